/*
 * Tests the Google Play payment path against SdkServer, a stub server started before each test.
 * setUp builds the Unity activity, logs in a fresh GP account, stores it in CommonDataDepot and
 * connects TestStore, and restoreTheStore puts a library-built billing client back afterward.
 * connect swaps the lazy billingClient inside GoogleStorePresenter through reflection, clears its
 * connection flags and timestamps, and redoes store init and the sku query from a real sdkInit
 * answer. pay runs IStorePayPresenter.pay through runWithCoroutine and returns a Paying that
 * receives the result. Tests feed purchases straight into the presenter's
 * purchasesUpdatedListener. idleUntil is the only wait: it idles the main looper until a condition
 * holds, or fails after 15 seconds.
 */
package com.brirator.googlepay

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.*
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PayStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.RunnableHandler
import com.brirator.task.CommonDataDepot
import com.brirator.task.DBTaskPresenter
import com.brirator.task.InitTaskPresenter
import com.brirator.task.PayTaskPresenter
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.PaymentInfo
import com.brirator.task.bean.RoleInfo
import com.brirator.task.bean.request.ReqInitData
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.inf.IStorePayPresenter
import com.brirator.task.inf.StorePayResult
import com.unity3d.player.UnityPlayerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.SdkServer
import java.time.Duration
import java.util.Base64
import java.util.concurrent.atomic.AtomicReference

/**
 * Pay from IStorePayPresenter (as LySDKManager calls it) down through StorePayPresenter and
 * GoogleStorePresenter. The first test uses the served billing client, which finds no store here.
 * The others put [TestStore] in its place: a connected store that shows the flow and consumes, but
 * has no purchase unless the test hands one over.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    private lateinit var game: ActivityController<UnityPlayerActivity>
    private lateinit var account: LoginResult
    private val store = TestStore()

    @Before
    fun setUp() = runBlocking {
        SdkServer.start()
        // Role info starts empty in every test.
        // aRecordTheServerDidNotConfirmIsResentWhenRoleInfoArrives sets it later to set off the
        // resend it expects.
        CommonDataDepot.roleInfoLiveData.value = null
        game = Robolectric.buildActivity(UnityPlayerActivity::class.java, Intent("com.brirator.action.main")).setup()
        // nanoTime in the third-party uid gives each test a new account on the stub server.
        account = UserTaskPresenter.thirdLogin(PlatformDef.GP, "gp${System.nanoTime()}", "gp-token", null)
        CommonDataDepot.loginResultLiveData.value = account
        connect(store)
    }

    /** The served client again, for the test classes after this one. */
    @After
    fun restoreTheStore() = connect(BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener(listener)
        .enablePendingPurchases().build())

    @Test
    fun withNoStoreThePayFailsAndTheServerIsToldOfIt() {
        connect(BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener(listener)
            .enablePendingPurchases().build())
        // The library's own client finds no store under Robolectric. The pay must fail with
        // NOTCONNECT, and the server's record of the order must carry the same code.
        val result = pay("gem_60").await()
        assertEquals(PayStatusCode.NOTCONNECT.code, result.code)
        assertEquals(PayStatusCode.NOTCONNECT.code, SdkServer.orders[result.platformOrderId]!!.code)
    }

    @Test
    fun aPurchaseForTheOrderInFlightIsVerifiedConsumedAndReported() {
        val paying = pay("gem_60")
        // Waits until TestStore.launchBillingFlow has been called, by which point the order in
        // flight has an id.
        idleUntil { store.flows > 0 }
        // The purchase embeds this order id, which ties it to the pay in flight.
        val orderId = IStorePayPresenter.platformOrderId!!
        val purchase = purchase("gem_60", orderId)
        // Delivers the purchase as Play would. The pay must end in SUCCESS with the game's ext,
        // the server must mark the order paid, the local in-game record must be gone, and the
        // token must be consumed exactly once.
        listener.onPurchasesUpdated(ok(), listOf(purchase))
        val result = paying.await()
        assertEquals(CommonStatusCode.SUCCESS.code, result.code)
        assertEquals(paying.ext, result.gameExt)
        assertTrue(SdkServer.orders[orderId]!!.paid)
        assertNull(DBTaskPresenter.getInGameOrder(orderId))
        assertEquals(listOf(purchase.purchaseToken), store.consumed)
    }

    @Test
    fun aGuestIsToldToBindAndNoFlowOpens() {
        // A guest login must get NEEDBIND, and launchBillingFlow is never called.
        val result = pay("gem_60", runBlocking { UserTaskPresenter.guestLogin() }).await()
        assertEquals(PayStatusCode.NEEDBIND.code, result.code)
        assertEquals(0, store.flows)
    }

    @Test
    fun aRecordTheServerDidNotConfirmIsResentWhenRoleInfoArrives() {
        val paying = pay("gem_300")
        idleUntil { store.flows > 0 }
        val orderId = IStorePayPresenter.platformOrderId!!
        // With answerKey set, the pay is expected to end with FAIL_SIGNATURE_ERROR and the in-game
        // record to stay in the database. answerKey is cleared in finally so later tests get
        // normal answers.
        SdkServer.answerKey = "lost-answer"
        try {
            listener.onPurchasesUpdated(ok(), listOf(purchase("gem_300", orderId)))
            assertEquals(CommonStatusCode.FAIL_SIGNATURE_ERROR.code, paying.await().code)
        } finally {
            SdkServer.answerKey = null
        }
        assertTrue(DBTaskPresenter.getInGameOrder(orderId) != null)
        // Posting role info must resend the kept record. The wait ends when the record is gone,
        // and the server must then show the order as paid.
        CommonDataDepot.roleInfoLiveData.value = RoleInfo.Builder().serverId("s1").roleId("r1").build()
        idleUntil { DBTaskPresenter.getInGameOrder(orderId) == null }
        assertTrue(SdkServer.orders[orderId]!!.paid)
    }

    @Test
    fun aPurchaseFoundOnResumeIsHandledTheSameWay() {
        // The order exists on the server but no pay is in flight. The purchase waits in
        // TestStore's owned list for the purchase query.
        val orderId = order("gem_60")
        store.owned += purchase("gem_60", orderId)
        // Pause and resume are expected to make the presenter query purchases. Advancing one
        // second of looper time first lets work posted with a delay run before the polling wait.
        game.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil { SdkServer.orders[orderId]!!.paid && DBTaskPresenter.getInGameOrder(orderId) == null }
        assertEquals(listOf(store.owned[0].purchaseToken), store.consumed)
    }

    @Test
    fun aGiftBoughtOutsideTheGameGoesToTheAccountBySign() {
        val gift = purchase("gift_daily", null)
        listener.onPurchasesUpdated(ok(), listOf(gift))
        idleUntil { SdkServer.outsidePurchases[gift.signature] != null && DBTaskPresenter.getOutsideGameOrder(gift.signature) == null }
        assertEquals(account.platformUId, SdkServer.outsidePurchases[gift.signature])
        assertEquals(listOf(gift.purchaseToken), store.consumed)
    }

    @Test
    fun aCancelInTheStoreIsToldAsCancelForTheOrderInFlight() {
        val paying = pay("gem_60")
        idleUntil { store.flows > 0 }
        // USER_CANCELED with no purchases must end the pay in flight as CANCEL and record CANCEL
        // on the server's order.
        listener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null)
        val result = paying.await()
        assertEquals(CommonStatusCode.CANCEL.code, result.code)
        assertEquals(CommonStatusCode.CANCEL.code, SdkServer.orders[result.platformOrderId]!!.code)
    }

    @Test
    fun aPendingPurchaseIsLeftAlone() {
        val orderId = order("gem_60")
        // State 4 is pending. After the looper runs, the server order must still have no code and
        // nothing may be consumed.
        listener.onPurchasesUpdated(ok(), listOf(purchase("gem_60", orderId, state = 4)))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, SdkServer.orders[orderId]!!.code)
        assertTrue(store.consumed.isEmpty())
    }

    /**
     * Reads the lazy purchasesUpdatedListener from GoogleStorePresenter's static delegate field.
     * Reading value creates the listener if it does not yet exist.
     */
    private val listener
        get() = (field("purchasesUpdatedListener\$delegate").get(null) as Lazy<*>).value as PurchasesUpdatedListener

    /**
     * get(null) and set(null, …) on these fields work only because the fields are static.
     */
    private fun field(name: String) = GoogleStorePresenter::class.java.getDeclaredField(name).apply { isAccessible = true }

    /** A fresh connection, as the SDK's init makes it, on [client]; the sku lists come from the init answer. */
    private fun connect(client: BillingClient) {
        // Writes the client into the lazy delegate's _value field, so later reads of billingClient
        // return it instead of the earlier instance. This depends on the delegate's internal field
        // name.
        val lazy = field("billingClient\$delegate").get(null)
        lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, client)
        // Both flags are cleared before initStorePay, so the new client starts from an unconnected
        // state.
        listOf("isConnected", "isConnecting").forEach { field(it).setBoolean(null, false) }
        IStorePayPresenter.initStorePay()
        // Sku details are queried with the answer of a real sdkInit call made against the stub
        // server.
        IStorePayPresenter.querySkuDetails(runBlocking { InitTaskPresenter.sdkInit(ReqInitData()) })
        // Only TestStore answers sku queries, so only then does connect wait for the in-app sku
        // map to fill.
        if (client is TestStore) idleUntil { ((field("inAppSkuDetails\$delegate").get(null) as Lazy<*>).value as Map<*, *>).isNotEmpty() }
        // The last purchase and query times are zeroed so that timestamps from an earlier run do
        // not carry into this one.
        listOf("lastPurchaseTime", "lastQueryInAppPurchasesTime").forEach { field(it).setLong(null, 0) }
    }

    /**
     * Creates an order on the stub server for goodsId without opening a billing flow, and returns
     * its platform order id.
     */
    private fun order(goodsId: String) = runBlocking { PayTaskPresenter.createOrder(payment(goodsId, account)) }.platformOrderId!!

    private fun payment(goodsId: String, login: LoginResult) = PaymentInfo().apply {
        platformUId = login.platformUId; authToken = login.authToken; this.goodsId = goodsId
        // A gameOrderId from nanoTime keeps each order unique. gameExt is built from it so a test
        // can check the ext that comes back.
        gameOrderId = "g${System.nanoTime()}"; amount = 99; currency = "USD"; gameExt = "ext-$gameOrderId"
    }

    /**
     * Holds the StorePayResult once onComplete sets it. await polls the looper until it is set.
     */
    private inner class Paying(val ext: String) : AtomicReference<StorePayResult>() {
        fun await(): StorePayResult = idleUntil { get() != null }.let { get() }
    }

    /**
     * Starts the pay through runWithCoroutine and returns at once. The result arrives later
     * through onComplete.
     */
    private fun pay(goodsId: String, login: LoginResult = account): Paying {
        val info = payment(goodsId, login)
        return Paying(info.gameExt).also { paying ->
            RunnableHandler.runWithCoroutine(onNext = { IStorePayPresenter.pay(game.get(), info) }, onComplete = { paying.set(it) })
        }
    }

    /**
     * Checks done, fails with "timed out" after 15 s, idles the main looper so posted work runs,
     * then sleeps 20 ms so work on other threads can advance.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun ok() = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /** A store purchase as Play reports it; [state] 0 is purchased, 4 pending. */
    private fun purchase(goodsId: String, orderId: String?, state: Int = 0): Purchase {
        // Token and signature both come from nanoTime, so each purchase is distinct, and the
        // signature can key outsidePurchases.
        val token = "token-${System.nanoTime()}"
        val profile = orderId?.let { ""","obfuscatedProfileId":"${Base64.getEncoder().encodeToString(it.toByteArray())}"""" } ?: ""
        return Purchase(
            """{"orderId":"GPA.$token","packageName":"com.turboseed.mirai","productId":"$goodsId","purchaseTime":1,""" +
                """"purchaseState":$state,"purchaseToken":"$token","quantity":1,"acknowledged":false$profile}""", "sign-$token"
        )
    }
}

/** The test's store: connects, lists the asked skus, shows the flow, consumes; purchases only from [owned]. */
private class TestStore : BillingClient() {
    /**
     * flows counts launchBillingFlow calls. owned is what queryPurchasesAsync returns. consumed
     * records tokens in the order consumeAsync received them.
     */
    var flows = 0
    val owned = ArrayList<Purchase>()
    val consumed = ArrayList<String>()
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Every listener is answered at once, on the calling thread, with OK.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
    override fun isReady() = true
    /**
     * Each requested sku gets a SkuDetails of the requested type, priced at 990000 micros in USD.
     */
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(ok, p.skusList.map {
        SkuDetails("""{"productId":"$it","type":"${p.skuType}","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD","title":"$it"}""")
    })
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = ok.also { flows++ }
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(ok, owned.toList())
    /**
     * Records the token, then answers OK with it.
     */
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(ok, p.purchaseToken.also { consumed += it })
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(ok)
    override fun endConnection() {}
    override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
    override fun isFeatureSupported(f: String) = ok
    /**
     * The remaining calls answer OK at once or never call back.
     */
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) {}
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) {}
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) {}
}
