/*
 * Three email code kinds, each pairing type number 1, 2 or 3 with its name.
 */
package com.brirator.ui.constant

enum class EmailCodeType(val type: Int, val typeName: String) {
    REGISTER(1, "REGISTER"),
    BINDPT(2, "BINDPT"),
    FINDPWD(3, "FINDPWD"),
}
