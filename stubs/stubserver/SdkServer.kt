/*
 * Stand-in for the SDK's account and pay server (a sign-in and billing service that cannot be had
 * here): a plain HTTP server on 127.0.0.1:18080 answering every TaskConfig URL
 * (<base><path>/g/<gameId>?language=..&regions=..) in the project's wire format: bodies are
 * Base64Coder.compressAndEncode(json, true) both ways, every answer carries `res` {code, msg} plus
 * `timestamp` and an MD5 `sign` computed as GsonUtil.signData does with the briraTorKey resource,
 * and a request whose sign does not check out is refused. Accounts (guest, email/password, third
 * party by platform + thirdUId), email codes, sessions, bound emails and phones, orders, outside
 * purchases and online pings live in memory; each answer is computed from the request. It also
 * keeps the SensorsData reports posted to /sdk/DataReport/index/g/<gameId> in [reports], and
 * serves a plain page for the web addresses its init answer names (/page/<name>). Google's OAuth2
 * sign-in stand-in (GoogleOAuthServer) answers under /o/oauth2/ on the same address.
 */
package stubserver

import com.brirator.core.common.constant.AccountStatusCode
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.ResourceUtil
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SdkServer {
    const val BASE = "http://127.0.0.1:18080"

    /** Bodies of the SensorsData reports received, oldest first. */
    val reports: MutableList<String> = CopyOnWriteArrayList()

    /** The platformUId of each online ping received, oldest first. */
    val heartbeats: MutableList<String> = CopyOnWriteArrayList()

    /** Orders made, by platform order id. */
    val orders: MutableMap<String, Order> = ConcurrentHashMap()

    /** Purchases made outside the game, by purchase sign: the platformUId they went to. */
    val outsidePurchases: MutableMap<String, String> = ConcurrentHashMap()

    /** The key answers are signed with; null is briraTorKey. Another key stands for a tampered answer. */
    @Volatile
    var answerKey: String? = null

    class Account(val platformId: Int, val deviceId: String? = null, val thirdKey: String? = null) {
        val platformUId = (100000 + accountCount++).toString()
        val platformToken = newToken()
        var email: String? = null
        var password: String? = null
        var phone: String? = null
        var adId: String? = null
    }

    class Order(val platformOrderId: String, val platformUId: String, val goodsId: String, val gameOrderId: String) {
        /** The store's code once notified; 200 is paid. */
        var code: Int? = null
        var purchaseSign: String? = null
        val paid get() = code == CommonStatusCode.SUCCESS.code
    }

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private var key = ""
    private var accountCount = 0
    private val random = SecureRandom()
    private val accounts = ArrayList<Account>()
    private val sessions = HashMap<String, Account>()
    private val codes = HashMap<String, String>()
    private val lastCodes = HashMap<String, String>()
    private val resetTokens = HashMap<String, String>()

    private val goods = linkedMapOf(
        "pre" to listOf("pre_pack"), "inapp" to listOf("gem_60", "gem_300"),
        "gift" to listOf("gift_daily"), "subs" to listOf("vip_month")
    )
    private val notifyPaths = mapOf(
        "/sdk/Pay/preOrderVerify" to "pre", "/sdk/Pay/inappOrderVerify" to "inapp",
        "/sdk/Pay/giftOrderVerify" to "gift", "/sdk/Pay/subsOrderVerify" to "subs"
    )
    private val areas = listOf(
        Triple("US", 1, "United States"), Triple("GB", 44, "United Kingdom"), Triple("DE", 49, "Germany"),
        Triple("BR", 55, "Brazil"), Triple("JP", 81, "Japan"), Triple("CN", 86, "China")
    )

    private val SUCCESS = CommonStatusCode.SUCCESS.code
    private val AUTHFAIL = AccountStatusCode.AUTHFAIL.code
    private val SIGNATURE_ERROR = CommonStatusCode.FAIL_SIGNATURE_ERROR
    private val NOT_LOGGED = CommonStatusCode.FAIL_NOTLOGGED
    private val GUEST = PlatformDef.GUEST.platformId
    private val PT = PlatformDef.PT.platformId
    private val QUICK = PlatformDef.QUICK.platformId
    private val THIRD = listOf(PlatformDef.FB, PlatformDef.GP, PlatformDef.HUAWEI, PlatformDef.OPPO, PlatformDef.QOO).map { it.platformId }
    private const val NO_ACCOUNT = "Account does not exist!"
    private const val EMAIL_USED = "The email is already registered!"
    private const val BAD_EMAIL = "Invalid email!"
    private const val WRONG_CODE = "Wrong verification code!"
    private const val WRONG_PWD = "Wrong password!"

    /** Starts listening; a second start while it runs does nothing. */
    @Synchronized
    fun start() {
        if (server != null) return
        key = ResourceUtil.findStringByName("briraTorKey")
        executor = Executors.newCachedThreadPool { Thread(it, "SdkServer").apply { isDaemon = true } }
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 18080), 0).apply {
            executor = this@SdkServer.executor
            createContext("/") { exchange ->
                try {
                    serve(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdown()
        server = null
    }

    /** The last email code sent to this address (the stand-in's mailbox). */
    @Synchronized
    fun lastEmailCode(email: String): String? = lastCodes[email.trim().lowercase()]

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (path.startsWith("/sdk/DataReport/index/g/")) {
            reports.add(body)
            reply(exchange, 200, "")
        } else if (path.startsWith("/o/oauth2/") && GoogleOAuthServer.serve(exchange, path, body)) {
            return
        } else if (path.startsWith("/page/")) {
            reply(exchange, 200, "<html><body><h1>${path.substring(6).filter { it.isLetterOrDigit() }}</h1></body></html>", "text/html;charset=utf-8")
        } else {
            val match = Regex("^(/sdk/.+)/g/(\\d+)$").find(path)
            val request = runCatching { JsonParser.parseString(Base64Coder.decodeAndUnCompress(body, true)).asJsonObject }.getOrNull()
            val answer = if (match == null || request == null) null else answer(match.groupValues[1], match.groupValues[2], request)
            if (answer == null) {
                reply(exchange, 404, "")
            } else {
                val timestamp = System.currentTimeMillis()
                answer.addProperty("timestamp", timestamp)
                answer.addProperty("sign", sign(answer, timestamp, answerKey ?: key))
                reply(exchange, 200, Base64Coder.compressAndEncode(answer.toString(), true))
            }
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, text: String, type: String = "text/plain;charset=utf-8") {
        val bytes = text.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    /** As GsonUtil.signData: sorted non-empty "key=value" pairs but sign and timestamp, then timestamp and key, MD5. */
    private fun sign(json: JsonObject, timestamp: Long, key: String): String {
        val data = json.keySet().sorted().filter { it != "sign" && it != "timestamp" }
            .map { it to json[it].toString() }.filter { it.second.isNotEmpty() && it.second != "\"\"" }
            .joinToString("&") { "${it.first}=${it.second}" }
        if (data.isEmpty()) return ""
        return MessageDigest.getInstance("MD5").digest((data + timestamp + key).toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
    }

    @Synchronized
    private fun answer(path: String, gameId: String, req: JsonObject): JsonObject? {
        val timestamp = runCatching { req["timestamp"].asLong }.getOrDefault(0L)
        if (req.str("sign") != sign(req, timestamp, key)) return fail(SIGNATURE_ERROR.code, SIGNATURE_ERROR.des)
        return when (path) {
            "/sdk/Operate/init" -> init()
            "/sdk/UserLogin/login" -> login(req)
            "/sdk/UserLogin/register" -> register(req)
            "/sdk/EmailCode/send" -> sendCode(req)
            "/sdk/User/forgotPassword" -> findPwd(req)
            "/sdk/User/updatePassword" -> resetPwd(req)
            "/sdk/User/changePwd" -> changePwd(req)
            "/sdk/UserLogin/upgrade" -> bindPt(req)
            "/sdk/User/bindPhone" -> bindPhone(req)
            "/sdk/Area/getAreaJson" -> session(req)?.let { ok("areaJson" to areaJson()) } ?: notLogged()
            "/sdk/User/onlinePop" -> session(req)?.let { heartbeats.add(it.platformUId); ok() } ?: notLogged()
            "/sdk/User/updateAdId" -> session(req)?.let { it.adId = req.str("adId"); ok() } ?: notLogged()
            "/sdk/Pay/order" -> createOrder(req, gameId)
            in notifyPaths -> notify(notifyPaths.getValue(path), req)
            else -> null
        }
    }

    private fun init() = ok(
        "goods" to JsonObject().apply { goods.forEach { (type, ids) -> add(type, JsonArray().apply { ids.forEach { add(it) } }) } },
        "needOpenIdsTurbo" to false,
        "serviceAddress" to "$BASE/page/service", "privacyAddress" to "$BASE/page/privacy",
        "csEmail" to "support@localhost", "qaAddress" to "$BASE/page/qa", "manualCsAddress" to "$BASE/page/cs",
        "cancelUserAddress" to "$BASE/page/cancel", "communityAddress" to "$BASE/page/community"
    )

    private fun login(req: JsonObject): JsonObject {
        val platformId = runCatching { req["platformId"].asInt }.getOrDefault(0)
        val account = when (platformId) {
            GUEST -> req.str("uniqueId")?.let { id -> accounts.find { it.platformId == GUEST && it.deviceId == id } }
                ?: Account(GUEST, deviceId = req.str("uniqueId")).also { accounts.add(it) }
            PT -> {
                val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
                val account = accounts.find { it.email == email } ?: return fail(AUTHFAIL, NO_ACCOUNT)
                if (account.password != req.str("password")) return fail(AUTHFAIL, WRONG_PWD)
                account
            }
            QUICK -> accounts.find { it.platformToken == req.str("platformToken") }
                ?: return fail(AUTHFAIL, "Login has expired, please log in again!")
            in THIRD -> {
                val thirdUId = req.str("thirdUId")
                if (thirdUId.isNullOrBlank() || req.str("thirdToken").isNullOrBlank()) return fail(AUTHFAIL, AccountStatusCode.AUTHFAIL.des)
                accounts.find { it.thirdKey == "$platformId:$thirdUId" }
                    ?: Account(platformId, thirdKey = "$platformId:$thirdUId").also { accounts.add(it) }
            }
            else -> return fail(AUTHFAIL, "Unknown login platform!")
        }
        return loginAnswer(account, platformId)
    }

    private fun loginAnswer(account: Account, platformId: Int): JsonObject {
        val authToken = newToken()
        sessions[authToken] = account
        return ok(
            "platformId" to platformId, "platformUId" to account.platformUId, "platformToken" to account.platformToken,
            "authToken" to authToken, "secondToken" to newToken(),
            "isNoNeedBind" to (account.platformId != GUEST || account.email != null),
            "email" to account.email, "phone" to account.phone
        )
    }

    private fun register(req: JsonObject): JsonObject {
        val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
        if (accounts.any { it.email == email }) return fail(AUTHFAIL, EMAIL_USED)
        val password = req.str("password")
        if (password.isNullOrBlank()) return fail(AUTHFAIL, WRONG_PWD)
        if (!useCode(1, email, req.str("verifyCode"))) return fail(AUTHFAIL, WRONG_CODE)
        val account = Account(PT).apply { this.email = email; this.password = password }
        accounts.add(account)
        return loginAnswer(account, PT)
    }

    private fun sendCode(req: JsonObject): JsonObject {
        val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
        val type = runCatching { req["type"].asInt }.getOrDefault(0)
        val registered = accounts.any { it.email == email }
        when (type) {
            1, 2 -> if (registered) return fail(AUTHFAIL, EMAIL_USED)
            3 -> if (!registered) return fail(AUTHFAIL, NO_ACCOUNT)
            else -> return fail(AUTHFAIL, "Unknown code type!")
        }
        val code = "%06d".format(random.nextInt(1000000))
        codes["$type:$email"] = code
        lastCodes[email] = code
        println("[SdkServer] email code for $email: $code")
        return ok()
    }

    /** Whether code is the one sent to email for type; a right code is used up. */
    private fun useCode(type: Int, email: String, code: String?): Boolean =
        (code != null && codes["$type:$email"] == code).also { if (it) codes.remove("$type:$email") }

    private fun findPwd(req: JsonObject): JsonObject {
        val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
        if (!useCode(3, email, req.str("code"))) return fail(AUTHFAIL, WRONG_CODE)
        val token = newToken()
        resetTokens[email] = token
        return ok("updatePassToken" to token)
    }

    private fun resetPwd(req: JsonObject): JsonObject {
        val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
        val token = resetTokens[email]
        if (token == null || token != req.str("updatePassToken")) return fail(AUTHFAIL, "The reset has expired, please start again!")
        val password = req.str("password")
        if (password.isNullOrBlank()) return fail(AUTHFAIL, WRONG_PWD)
        accounts.find { it.email == email }?.password = password
        resetTokens.remove(email)
        return ok()
    }

    private fun changePwd(req: JsonObject): JsonObject {
        val account = session(req) ?: return notLogged()
        if (account.password == null || account.password != req.str("oldPassword")) return fail(AUTHFAIL, WRONG_PWD)
        val password = req.str("password")
        if (password.isNullOrBlank()) return fail(AUTHFAIL, WRONG_PWD)
        account.password = password
        return ok()
    }

    private fun bindPt(req: JsonObject): JsonObject {
        val account = session(req) ?: return notLogged()
        if (account.email != null) return fail(AUTHFAIL, "The account is already bound to an email!")
        val email = req.email() ?: return fail(AUTHFAIL, BAD_EMAIL)
        if (accounts.any { it.email == email }) return fail(AUTHFAIL, EMAIL_USED)
        val password = req.str("password")
        if (password.isNullOrBlank()) return fail(AUTHFAIL, WRONG_PWD)
        if (!useCode(2, email, req.str("verifyCode"))) return fail(AUTHFAIL, WRONG_CODE)
        account.email = email
        account.password = password
        return ok("email" to email, "phone" to account.phone)
    }

    private fun bindPhone(req: JsonObject): JsonObject {
        val account = session(req) ?: return notLogged()
        val areaCode = req.str("areaCode")
        if (areas.none { it.second.toString() == areaCode }) return fail(AUTHFAIL, "Unknown area code!")
        val phone = req.str("phone")
        if (phone == null || !phone.matches(Regex("\\d{5,15}"))) return fail(AUTHFAIL, "Invalid phone number!")
        account.phone = "(+$areaCode) $phone"
        return ok()
    }

    private fun areaJson() = JsonArray().apply {
        areas.forEach { (flag, code, name) ->
            add(JsonObject().apply { addProperty("areaFlag", flag); addProperty("areaCode", code); addProperty("areaName", name) })
        }
    }

    private fun createOrder(req: JsonObject, gameId: String): JsonObject {
        val account = session(req) ?: return notLogged()
        if (account.platformId == GUEST && account.email == null) return fail(PayStatusCode.NEEDBIND.code, PayStatusCode.NEEDBIND.des)
        val goodsId = req.str("goodsId")
        val type = goods.entries.find { goodsId in it.value }?.key
            ?: return fail(PayStatusCode.NOPRODUCT.code, PayStatusCode.NOPRODUCT.des.format(goodsId))
        val gameOrderId = req.str("gameOrderId")
        if (goodsId == null || gameOrderId.isNullOrBlank()) return fail(PayStatusCode.CREATEORDERFAIL.code, PayStatusCode.CREATEORDERFAIL.des)
        val order = Order("LY" + newToken().take(16), account.platformUId, goodsId, gameOrderId)
        orders[order.platformOrderId] = order
        val notifyPath = notifyPaths.entries.first { it.value == type }.key
        return ok("platformOrderId" to order.platformOrderId, "goodsId" to goodsId, "notifyUrl" to "$BASE$notifyPath/g/$gameId")
    }

    /**
     * A store purchase told for goods of [type]: one with a platform order id settles that order,
     * one without goes to the logged-in account. Told again with the same sign, it is confirmed again.
     */
    private fun notify(type: String, req: JsonObject): JsonObject {
        val goodsId = req.str("goodsId")
        if (goodsId == null || goodsId !in goods.getValue(type)) return fail(PayStatusCode.NOPRODUCT.code, PayStatusCode.NOPRODUCT.des.format(goodsId))
        val code = runCatching { req["code"].asInt }.getOrDefault(0)
        val purchaseSign = req.str("purchaseSign")
        val orderId = req.str("platformOrderId")
        val owned = fail(PayStatusCode.PRODUCTOWNED.code, PayStatusCode.PRODUCTOWNED.des)
        val notBought = fail(PayStatusCode.NOPRODUCTINSTORE.code, PayStatusCode.NOPRODUCTINSTORE.des)
        if (orderId != null) {
            val order = orders[orderId] ?: return fail(PayStatusCode.CREATEORDERFAIL.code, "Order $orderId does not exist!")
            if (order.goodsId != goodsId) return fail(PayStatusCode.NOPRODUCT.code, PayStatusCode.NOPRODUCT.des.format(goodsId))
            if (order.paid) return if (order.purchaseSign == purchaseSign) ok() else owned
            if (code == SUCCESS && !isPurchaseOf(req, goodsId)) return notBought
            order.code = code
            order.purchaseSign = purchaseSign
            return ok()
        }
        val account = session(req) ?: return notLogged()
        if (code != SUCCESS) return ok()
        if (purchaseSign == null || !isPurchaseOf(req, goodsId)) return notBought
        return if (outsidePurchases.getOrPut(purchaseSign) { account.platformUId } == account.platformUId) ok() else owned
    }

    /** Whether purchaseData (the store's purchase JSON, Base64 then compressed) is a signed purchase of goodsId. */
    private fun isPurchaseOf(req: JsonObject, goodsId: String): Boolean = !req.str("purchaseSign").isNullOrBlank() && runCatching {
        val data = Base64Coder.decodeString(Base64Coder.decodeAndUnCompress(req.str("purchaseData")!!, true))
        val purchase = JsonParser.parseString(data).asJsonObject
        purchase.str("productId") == goodsId || purchase.getAsJsonArray("productIds")?.any { it.asString == goodsId } == true
    }.getOrDefault(false)

    /** The account the request's authToken (and platformUId, when given) belongs to. */
    private fun session(req: JsonObject): Account? {
        val account = sessions[req.str("authToken")] ?: return null
        val platformUId = req.str("platformUId")
        return if (platformUId == null || platformUId == account.platformUId) account else null
    }

    private fun newToken() = UUID.randomUUID().toString().replace("-", "")

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private fun JsonObject.email(): String? = str("email")?.trim()?.lowercase()?.takeIf { it.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) }

    private fun notLogged() = fail(NOT_LOGGED.code, NOT_LOGGED.des)

    private fun fail(code: Int, msg: String) = ok().apply {
        add("res", JsonObject().apply { addProperty("code", code); addProperty("msg", msg) })
    }

    private fun ok(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        add("res", JsonObject().apply { addProperty("code", SUCCESS); addProperty("msg", CommonStatusCode.SUCCESS.des) })
        fields.forEach { (name, value) ->
            when (value) {
                null -> Unit
                is JsonElement -> add(name, value)
                is Number -> addProperty(name, value)
                is Boolean -> addProperty(name, value)
                else -> addProperty(name, value.toString())
            }
        }
    }
}
