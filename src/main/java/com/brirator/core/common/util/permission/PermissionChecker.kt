/*
 * Both arrays are joined with ", " into one debug line. Example: code 7 with one grant logs "7:
 * <name> -> 0", since a denial would show -1.
 */
package com.brirator.core.common.util.permission

import com.brirator.core.common.util.LyLog

/**
 * Sees each permission result before the lifecycle items do. The SDK itself asks for no
 * permission, so it only logs what was granted.
 */
object PermissionChecker {
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        LyLog.d("permission result $requestCode: ${permissions.joinToString()} -> ${grantResults.joinToString()}")
    }
}
