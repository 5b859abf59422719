/*
 * Computes MD5 digests of byte arrays or UTF-8 strings and returns either raw bytes or a hex
 * string built by HexUtil.
 */
package com.brirator.core.common.util

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object MD5Util {

    /**
     * Each access creates a new MessageDigest, so concurrent calls never share digest state.
     */
    val digest: MessageDigest
        get() {
            try {
                return MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }

        }

    /**
     * 对数据进行md5
     */
    @JvmStatic
    fun md5(data: ByteArray?): ByteArray {
        return digest.digest(data)
    }

    @JvmStatic
    fun md5(data: String): ByteArray {

        try {
            // Hashing the UTF-8 bytes keeps the result independent of the platform default
            // charset.
            return md5(data.toByteArray(Charset.forName("UTF-8")))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return md5(data.toByteArray())
        }

    }

    @JvmStatic
    fun md5Hex(data: ByteArray?): String {

        return HexUtil.toHexString(md5(data))
    }

    @JvmStatic
    fun md5Hex(data: String): String {

        return HexUtil.toHexString(md5(data))

    }

}
