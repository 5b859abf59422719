/*
 * Names the request and response events exchanged for init, permissions, login, bind, logout, pay,
 * SKU query, share and user center; getEventType turns a received name string back into its
 * constant.
 */
package com.brirator.core.common.constant

enum class EventType private constructor(val typeName: String) {
    INIT_REQ("INIT_REQ"), INIT_RES("INIT_RES"),
    INIT_ADDRESS_REQ("INIT_ADDRESS_REQ"), INIT_ADDRESS_RES("INIT_ADDRESS_RES"),
    CHECK_PERMISSIONS_REQ("CHECK_PERMISSIONS_REQ"), CHECK_PERMISSIONS_RES("CHECK_PERMISSIONS_RES"),
    LOGIN_REQ("LOGIN_REQ"), LOGIN_RES("LOGIN_RES"),
    BIND_REQ("BIND_REQ"), BIND_RES("BIND_RES"),
    LOGOUT_REQ("LOGOUT_REQ"), LOGOUT_RES("LOGOUT_RES"), EXIT("EXIT"),
    PAY_REQ("PAY_REQ"), PAY_RES("PAY_RES"),
    QUERY_SKULIST_REQ("QUERY_SKULIST_REQ"), QUERY_SKULIST_RES("QUERY_SKULIST_RES"),
    SHARE_REQ("SHARE_REQ"), SHARE_RES("SHARE_RES"),
    USERCENTER_REQ("USERCENTER_REQ");

    companion object {
        /**
         * Matches typeName exactly and case-sensitively; each typeName equals its constant's name,
         * so "LOGIN_REQ" returns LOGIN_REQ, while "login_req" or an unknown name returns null.
         */
        fun getEventType(typeName: String): EventType? {
            for (eventType in values()) {
                if (typeName == eventType.typeName) {
                    return eventType
                }
            }
            return null
        }
    }
}
