/*
 * Converts objects to and from JSON through one shared Gson instance, and adds a signature for
 * types that implement SignAble. On output, a SignAble object becomes a JsonObject, gets a
 * timestamp if its own is 0, and is signed; the sign is written both onto the object and into the
 * JSON. On input, the parsed object is handed a sign recomputed from the raw JSON through verify.
 * Both paths build the sign the same way in signData, from the sorted key=value pairs, the
 * timestamp and a key read from resources when the singleton is first created.
 */
package com.brirator.core.common.util.http

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.brirator.core.common.bean.SignAble
import com.brirator.core.common.util.MD5Util
import com.brirator.core.common.util.ResourceUtil
import java.lang.reflect.Type
import java.util.TreeSet

class GsonUtil private constructor() {
    // 一个Gson实例
    val gson: Gson
    /**
     * Looked up once by resource name at construction and appended to every signed string, so
     * signing and verifying both depend on it.
     */
    private val gameKey: String

    init {
        gson = GsonBuilder().disableHtmlEscaping().create()
        gameKey = ResourceUtil.findStringByName("briraTorKey")
    }

    fun <T> fromJson(json: String?, classOfT: Type): T? {
        return try {
            val `object`: T = gson.fromJson(json, classOfT)
            if (`object` is SignAble) {
                val jsonObject = gson.fromJson(json, JsonObject::class.java)
                // A reply without a timestamp field makes this throw, which the catch below turns
                // into JsonSyntaxException.
                val timestamp = jsonObject["timestamp"].asLong
                val sign = signData(jsonObject, timestamp)
                `object`.verify(sign)
            }
            `object`
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while parsing or signing reaches the caller as JsonSyntaxException, so
            // callers handle one exception type.
            throw JsonSyntaxException(e.message)
        }
    }

    fun toJson(src: Any?): String {
        if (src is SignAble) {
            //转为json
            val jsonObject = gson.toJsonTree(src).asJsonObject
            var timestamp = jsonObject["timestamp"].asLong
            if (timestamp == 0L) {
                timestamp = System.currentTimeMillis()
                jsonObject.addProperty("timestamp", timestamp)
            }
            val sign = signData(jsonObject, timestamp)
            src.sign = sign
            jsonObject.addProperty("sign", sign)
            return jsonObject.toString()
        }
        return gson.toJson(src)
    }

    /**
     * 根据key字母序对参数的key进行排序，拼接后生成签名
     */
    private fun signData(jsonObject: JsonObject, timeStamp: Long): String {
        var data = ""
        val keys: MutableSet<String> = TreeSet(Comparator<String> { o1, o2 -> o1.compareTo(o2) })
        keys.addAll(jsonObject.keySet())

        val sb = StringBuilder()
        for (key in keys) {
            if (jsonObject[key] == null) {
                continue
            }
            // Values keep their JSON form, so strings keep their quotes:
            // {"b":1,"a":"x","timestamp":5} gives a="x"&b=1, then 5 and the key are appended
            // before hashing.
            val value: String = jsonObject[key].toString()
            if (("sign" == key) || ("timestamp" == key)) {
                continue
            }

            if (TextUtils.isEmpty(value) || "\"\"" == value) {
                continue
            }

            sb.append(key)
            sb.append("=")
            sb.append(value)
            sb.append("&")
        }
        var signStr: String
        // With no field left to sign, no hash is computed.
        if (sb.length > 1) {
            signStr = sb.substring(0, sb.length - 1)
            sb.setLength(0)
            sb.append(signStr).append(timeStamp).append(gameKey)
            signStr = sb.toString()
            data = MD5Util.md5Hex(signStr)
        }
        return data
    }

    companion object {

        @JvmStatic
        val instance: GsonUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonUtil()
        }
    }
}
