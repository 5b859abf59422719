/*
 * Defines account status codes, each with a numeric code and an English description;
 * fromStatusCode maps a raw code back to its constant.
 */
package com.brirator.core.common.constant

enum class AccountStatusCode(val code: Int, val des: String) {
    /**
     * 授权失败
     */
    AUTHFAIL(10101, "Authorization failure!"),

    /**
     * Google 2次认证失败
     */
    GOOGLE_OAUTH2_PATCH_FAILED(10102, "Google OAuth2 failed!"),
    GOOGLE_OAUTH2_PATCH_CANCELED(10103, "Google OAuth2 canceled!"),
    NULL(-1, "Initialization state");

    companion object {
        @JvmStatic
        fun fromStatusCode(code: Int): AccountStatusCode {
            for (statusCode in values()) {
                if (statusCode.code == code) {
                    return statusCode
                }
            }
            return NULL
        }
    }
}
