/*
 * Defines share result codes; fromStatusCode maps a raw code to its constant.
 */
package com.brirator.core.common.constant

enum class ShareStatusCode(val code: Int, val des: String) {
    NULL(-1, "Initialization state");

    companion object {
        /**
         * NULL is the only constant, so every input, including -1, returns NULL.
         */
        fun fromStatusCode(code: Int): ShareStatusCode {
            for (statusCode in values()) {
                if (statusCode.code == code) {
                    return statusCode
                }
            }
            return NULL
        }
    }
}
