/*
 * Masking each nibble with 0x0F keeps sign extension out: byte -1 shifts to -1, masks to 15 and
 * gives "ff".
 */
package com.brirator.core.common.util

object HexUtil {
    private val DIGITS = "0123456789abcdef".toCharArray()

    /** Lower-case hex, two digits a byte. */
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(DIGITS[(b.toInt() shr 4) and 0x0F]).append(DIGITS[b.toInt() and 0x0F])
        }
        return sb.toString()
    }
}
