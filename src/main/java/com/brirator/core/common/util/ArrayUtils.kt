/*
 * Provides linear searches over object and primitive arrays that tolerate null. A null array
 * counts as empty, so the searches return false or -1 instead of throwing. The generic contains
 * builds on indexOf, which compares through equal, while each primitive overload scans on its own.
 */
package com.brirator.core.common.util

object ArrayUtils {
    /**
     * Uses ==, which calls equals and treats two nulls as equal.
     */
    fun <T> equal(element1: T, element2: T): Boolean {
        return element1 == element2
    }

    /**
     * Returns the first matching position: searching 2 in [1, 2, 2] gives 1. The array!! is
     * reached only when len is above zero, so array is non-null there.
     */
    fun <T> indexOf(array: Array<T?>?, searchValue: T): Int {
        val len = if (array == null) 0 else array.size
        var i = 0
        while (i < len) {
            if (equal(array!![i], searchValue)) {
                return i
            }
            i++
        }
        return -1
    }

    fun <T> contains(array: Array<T?>?, searchValue: T): Boolean {
        return indexOf(array, searchValue) >= 0
    }

    fun contains(array: ByteArray?, value: Byte): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    fun contains(array: BooleanArray?, value: Boolean): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    fun contains(array: CharArray?, value: Char): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    fun contains(array: ShortArray?, value: Short): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    fun contains(array: IntArray?, value: Int): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    /**
     * Compares with IEEE ==, so a NaN value never matches and 0.0 matches -0.0.
     */
    fun contains(array: DoubleArray?, value: Double): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            if (v == value) {
                return true
            }
        }
        return false
    }

    /**
     * Matches within delta on either side, inclusive: value 2.0 with delta 0.5 matches 1.5 or 2.5
     * but not 2.6.
     */
    fun contains(array: FloatArray?, value: Float, delta: Float): Boolean {
        if (array == null) {
            return false
        }
        val low = value - delta
        val high = value + delta
        for (v in array) {
            if (low <= v && v <= high) {
                return true
            }
        }
        return false
    }

    fun containsIgnoreCase(array: Array<String?>?, value: String): Boolean {
        if (array == null) {
            return false
        }
        for (v in array) {
            // The identity check catches the same String instance first; null elements never
            // match, because value is non-null.
            if (v === value) {
                return true
            }
            if (v != null) {
                if (v.equals(value, ignoreCase = true)) {
                    return true
                }
            }
        }
        return false
    }
}
