package com.brirator.core.common.util

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * map1 maps a 6-bit value to its Base64 character. map2 maps an ASCII code back to that value, or
 * -1 for any character outside the alphabet, '=' included.
 */
object Base64Coder {
    var map1 = CharArray(64)
    var map2 = ByteArray(128)

    /**
     * Encodes the given string with the Base64 algorithm with given character encoding
     * @param s
     * @return The Base64-encoded data
     */
    @JvmStatic
    fun encodeString(s: String): String {
        // Any Throwable falls back to returning s unencoded.
        return try {
            String(encode(s.toByteArray(Charset.forName("UTF-8"))))
        } catch (t: Throwable) {
            t.printStackTrace()
            s
        }
    }

    /**
     * 压缩并编码字符串
     * @param input
     * @param convertFlag
     * @return
     */
    @JvmStatic
    fun compressAndEncode(input: String, convertFlag: Boolean): String {
        // If compression throws IOException, the original input is returned unchanged.
        var result = input
        try {
            val rawData = input.toByteArray(Charset.forName("UTF-8"))
            val s = ByteArrayOutputStream(rawData.size)
            val gzout = GZIPOutputStream(s)
            gzout.write(input.toByteArray(Charset.forName("UTF-8")))
            gzout.close()
            val compressedData = s.toByteArray()
            s.close()
            result = String(encode(compressedData, convertFlag))
        } catch (e: IOException) {
        }
        return result
    }

    /**
     * 解码字符串并解压
     * @param input
     * @param convertFlag
     * @return
     */
    @JvmStatic
    @Throws(Exception::class)
    fun decodeAndUnCompress(input: String, convertFlag: Boolean): String {
        // Any failure, including input that is not valid Base64 or not gzip data, returns input
        // unchanged instead of throwing.
        var result = input
        var gzipInputStream: GZIPInputStream? = null
        try {
            val decode = decode(input, convertFlag)
            var out = ByteArray(0)
            var byteArrayInputStream: InputStream = ByteArrayInputStream(decode)
            gzipInputStream = GZIPInputStream(byteArrayInputStream)
            val buffer = ByteArray(1024)
            while (true) {
                val readSize = gzipInputStream.read(buffer)
                if (readSize < 0) {
                    break
                }
                var current: ByteArray
                if (out.size != 0) {
                    current = ByteArray(out.size + readSize)
                    System.arraycopy(out, 0, current, 0, out.size)
                } else {
                    current = ByteArray(readSize)
                }
                System.arraycopy(buffer, 0, current, out.size, readSize)
                out = current
            }
            result = String(out, 0, out.size, Charset.forName("UTF-8"))
        } catch (e: Throwable) {
        } finally {
            gzipInputStream?.close()
        }
        return result
    }

    /**
     * Encodes the given string with the Base64 algorithm with given character encoding
     * @param s
     * @return The Base64-encoded data
     */
    fun encodeString(s: String, convertFlag: Boolean): String {
        return try {
            String(
                encode(
                    s.toByteArray(charset("UTF-8")),
                    convertFlag
                )
            )
        } catch (ex: UnsupportedEncodingException) {
            ex.printStackTrace()
            ""
        }

    }

    /**
     * Encodes a byte array into Base64 format.
     * No blanks or line breaks are inserted in the output.
     * @param input  An array containing the data bytes to be encoded.
     * @param convertFlag 是否进行混淆
     * @return A character array containing the Base64 encoded data.
     */
    @JvmStatic
    @JvmOverloads
    fun encode(input: ByteArray, convertFlag: Boolean = false): CharArray {
        val out = encode(input, input.size)
        // Only positions 0, 3, 6, ... are rotated back 4 places in the alphabet. '=' reads -1 from
        // map2 and is left as is. Example: 'E' (4) becomes 'A' (0), and 'A' (0) wraps to '8' (60).
        if (convertFlag) {
            val newOut = CharArray(out.size)
            for (i in out.indices) {
                try {
                    var currentIndex = map2[out[i].toInt()].toInt()
                    if (currentIndex >= 0 && currentIndex < 64 && i % 3 == 0) {
                        currentIndex -= 4
                        if (currentIndex < 0) {
                            currentIndex += 64
                        }
                        newOut[i] = map1[currentIndex]
                    } else {
                        //没有变化的情况
                        newOut[i] = out[i]
                    }
                } catch (e: Exception) {
                    newOut[i] = out[i]
                    e.printStackTrace()
                }
            }
            return newOut
        }
        return out
    }

    /**
     * Encodes a byte array into Base64 format.
     * No blanks or line breaks are inserted in the output.
     * @param in  An array containing the data bytes to be encoded.
     * @param iLen  Number of bytes to process in <code>in</code>.
     * @return A character array containing the Base64 encoded data.
     */
    private fun encode(`in`: ByteArray, iLen: Int): CharArray {
        // Example: "Ma" (2 bytes) gives oDataLen 3 and oLen 4, so the output is "TWE=". Each 3
        // input bytes become 4 characters.
        val oDataLen = (iLen * 4 + 2) / 3 // output length without padding
        var ip = 0
        val iEnd = iLen
        var op = 0
        val oLen = (iLen + 2) / 3 * 4 // output length including padding
        val out = CharArray(oLen)
        while (ip < iEnd) {
            val i0 = `in`[ip++].toInt() and 0xff
            // A missing second or third byte reads as 0. The positions it would fill are then
            // replaced by '=' below.
            val i1 = if (ip < iEnd) `in`[ip++].toInt() and 0xff else 0
            val i2 = if (ip < iEnd) `in`[ip++].toInt() and 0xff else 0
            val o0 = i0 ushr 2
            val o1 = i0 and 3 shl 4 or (i1 ushr 4)
            val o2 = i1 and 0xf shl 2 or (i2 ushr 6)
            val o3 = i2 and 0x3f
            out[op++] = map1[o0]
            out[op++] = map1[o1]
            // op is compared before it is incremented, so any position at or past oDataLen becomes
            // '='.
            out[op] = if (op < oDataLen) map1[o2] else '='
            op++
            out[op] = if (op < oDataLen) map1[o3] else '='
            op++
        }
        return out
    }

    /**
     * Decodes a string from Base64 format with given character encoding
     * @param s
     * @return A String containing the decoded data
     */
    fun decodeString(s: String, convertFlag: Boolean): String {
        return String(decode(s, convertFlag), Charset.forName("UTF-8"))
    }

    /**
     * Decodes a string from Base64 format with given character encoding
     * @param s
     * @return A String containing the decoded data
     */
    fun decodeString(s: String): String {
        return String(decode(s), Charset.forName("UTF-8"))
    }

    /**
     * Decodes a byte array from Base64 format.
     * @param s A Base64 String to be decoded.
     * @return An array containing the decoded data bytes.
     * @throws IllegalArgumentException If the input is not valid.
     */
    private fun decode(s: String, convertFlag: Boolean): ByteArray {
        var s = s
        if (convertFlag) {
            val out = s.toCharArray()
            for (i in out.indices) {
                var currentIndex = map2[out[i].toInt()].toInt()
                // This reverses the encode rotation: +4 mod 64 on positions 0, 3, 6, ... restores
                // standard Base64 before decoding. Example: '8' (60) wraps back to 'A' (0).
                if (currentIndex >= 0 && currentIndex < 64 && i % 3 == 0) {
                    currentIndex += 4
                    if (currentIndex >= 64) {
                        currentIndex -= 64
                    }
                    out[i] = map1[currentIndex]
                }
            }
            s = String(out)
        }
        return decode(s)
    }

    private fun decode(s: String): ByteArray {
        return decode(s.toCharArray())
    }

    /**
     * Decodes a byte array from Base64 format.
     * @param `in`  A character array containing the Base64 encoded data.
     * @return An array containing the decoded data bytes.
     * @throws IllegalArgumentException If the input is not valid.
     */
    private fun decode(`in`: CharArray, convertFlag: Boolean): ByteArray {
        if (convertFlag) {
            val out = CharArray(`in`.size)
            for (i in `in`.indices) {
                var currentIndex = map2[`in`[i].toInt()].toInt()
                out[i] = if (currentIndex >= 0 && currentIndex < 64 && i % 3 == 0) {
                    currentIndex += 4
                    if (currentIndex >= 64) {
                        currentIndex -= 64
                    }
                    map1[currentIndex]
                } else {
                    `in`[i]
                }
            }
            return decode(out)
        }
        return decode(`in`)
    }

    /**
     * Decodes a byte array from Base64 format.
     * @param `in`  A character array containing the Base64 encoded data.
     * @return An array containing the decoded data bytes.
     * @throws IllegalArgumentException If the input is not valid.
     */
    private fun decode(`in`: CharArray): ByteArray {
        val iLen = `in`.size
        // Unpadded input is rejected. The length must include the trailing '=' characters.
        require(iLen % 4 == 0) { "Length of Base64 encoded input string is not a multiple of 4." }
        var len = iLen
        // Trailing '=' is stripped first, so oLen counts only real data bytes.
        while (len > 0 && `in`[len - 1] == '=') {
            len--
        }
        // Example: "TWE=" leaves len 3, so oLen is 3 * 3 / 4 = 2 bytes.
        val oLen = len * 3 / 4
        val out = ByteArray(oLen)
        var ip = 0
        val iEnd = len
        var op = 0
        while (ip < iEnd) {
            val i0 = `in`[ip++]
            val i1 = `in`[ip++]
            // Characters missing at the end read as 'A' (value 0). The oLen checks below drop the
            // bytes they would add.
            val i2 = if (ip < iEnd) `in`[ip++] else 'A'
            val i3 = if (ip < iEnd) `in`[ip++] else 'A'
            // Codes above 127 are rejected before indexing map2, whose size is 128.
            require(!(i0.toInt() > 127 || i1.toInt() > 127 || i2.toInt() > 127 || i3.toInt() > 127)) {
                "Illegal character in Base64 encoded data."
            }
            val b0 = map2[i0.toInt()].toInt()
            val b1 = map2[i1.toInt()].toInt()
            val b2 = map2[i2.toInt()].toInt()
            val b3 = map2[i3.toInt()].toInt()
            // -1 from map2 marks a character outside the alphabet, such as '=' in the middle of
            // the data.
            require(!(b0 < 0 || b1 < 0 || b2 < 0 || b3 < 0)) { "Illegal character in Base64 encoded data." }
            val o0 = b0 shl 2 or (b1 ushr 4)
            val o1 = b1 and 0xf shl 4 or (b2 ushr 2)
            val o2 = b2 and 3 shl 6 or b3
            out[op++] = o0.toByte()
            if (op < oLen) {
                out[op++] = o1.toByte()
            }
            if (op < oLen) {
                out[op++] = o2.toByte()
            }
        }
        return out
    }

    const val CHARSET_UTF8 = "UTF-8"

    /**
     * Filling A-Z, a-z, 0-9, '+', '/' in this order gives the standard Base64 alphabet: values
     * 0-25, 26-51, 52-61, 62 and 63.
     */
    init {
        var i: Int
        // Populate the Base64 encoding and decoding tables
        // 26个大写字母
        i = 'A'.code
        var offset = 0
        while (i <= 'Z'.code) {
            map1[i - 65 + offset] = i.toChar()
            i++
        }
        offset += 26
        // 26个小写字母
        i = 'a'.code
        while (i <= 'z'.code) {
            map1[i - 97 + offset] = i.toChar()
            i++
        }
        offset += 26
        // 十个数字
        i = '0'.code
        while (i <= '9'.code) {
            map1[i - 48 + offset] = i.toChar()
            i++
        }
        offset += 10
        // 两个特殊符号：+ 和 /
        map1[offset + 0] = '+'
        map1[offset + 1] = '/'

        // map2 is set to -1 before the reverse pass, so every code not in map1 stays invalid for
        // decoding.
        i = 0
        while (i < map2.size) {
            map2[i] = -1
            i++
        }

        i = 0
        while (i < 64) {
            map2[map1[i].code] = i.toByte()
            i++
        }
    }
}
