/*
 * Defines login and store platforms as shared PlatformDef instances with a display name and
 * numeric id. Two lookups map a name or an id back to one of these instances and fall back to
 * UNDEFINED. STOREPLATFORM picks the store this build belongs to from the application package
 * name, using the name lookup after two special cases. It is computed once, on first access, and
 * is then cached.
 */
package com.brirator.core.common.constant

import com.brirator.core.common.util.ContextUtil
import java.util.Locale
import kotlin.LazyThreadSafetyMode

open class PlatformDef protected constructor(var platformName: String, var platformId: Int) {
    companion object {
        /**
         * 游戏未定义的渠道
         */
        @JvmField
        var UNDEFINED = PlatformDef("UNDEFINED", 0)

        /**
         * 游戏渠道ID
         */
        @JvmField
        var PT = PlatformDef("Platform", 1)

        /**
         * 游客登录渠道ID
         */
        @JvmField
        var GUEST = PlatformDef("Guest", 2)

        /**
         * 快捷登录渠道ID
         */
        @JvmField
        var QUICK = PlatformDef("QUICK", 3)

        /**
         * facebook渠道ID
         */
        @JvmField
        var FB = PlatformDef("Facebook", 4)

        /**
         * google渠道ID
         */
        @JvmField
        var GP = PlatformDef("Google", 5)

        /**
         * 苹果渠道ID
         */
        @JvmField
        var APPLE = PlatformDef("Apple", 5)

        /**
         * 华为渠道ID
         */
        @JvmField
        var HUAWEI = PlatformDef("Huawei", 7)

        /**
         * OPPO商店ID
         */
        @JvmField
        var OPPO = PlatformDef("Oppo", 8)

        /**
         * Qoo商店ID
         */
        @JvmField
        var QOO = PlatformDef("Qoo", 9)

        @JvmStatic
        fun getPlatformDefByName(platformName: String): PlatformDef {
            return if (platformName.uppercase(Locale.getDefault()) == GP.platformName.uppercase(Locale.getDefault())) {
                GP
            } else if (platformName.uppercase(Locale.getDefault()) == FB.platformName.uppercase(Locale.getDefault())) {
                FB
            } else if (platformName.uppercase(Locale.getDefault()) == GUEST.platformName.uppercase(Locale.getDefault())) {
                GUEST
            } else if (platformName.uppercase(Locale.getDefault()) == PT.platformName.uppercase(Locale.getDefault())) {
                PT
            } else if (platformName.uppercase(Locale.getDefault()) == HUAWEI.platformName.uppercase(Locale.getDefault())) {
                HUAWEI
            } else if (platformName.uppercase(Locale.getDefault()) == OPPO.platformName.uppercase(Locale.getDefault())) {
                OPPO
            } else if (platformName.uppercase(Locale.getDefault()) == QOO.platformName.uppercase(Locale.getDefault())) {
                QOO
            } else {
                UNDEFINED
            }
        }

        @JvmStatic
        fun getPlatformDefById(platformId: Int): PlatformDef {
            return if (platformId == GP.platformId) {
                GP
            } else if (platformId == FB.platformId) {
                FB
            } else if (platformId == GUEST.platformId) {
                GUEST
            } else if (platformId == PT.platformId) {
                PT
            } else if (platformId == HUAWEI.platformId) {
                HUAWEI
            } else if (platformId == OPPO.platformId) {
                OPPO
            } else if (platformId == QOO.platformId) {
                QOO
            } else {
                UNDEFINED
            }
        }

        val STOREPLATFORM: PlatformDef by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Needs the application context to be set up before the first read of STOREPLATFORM.
            val packageName = ContextUtil.getApplicationContext().packageName
            // Takes the text after the last dot, so "a.b.huawei" gives "huawei". A name with no
            // dot is used whole, because lastIndexOf returns -1 and adding 1 makes it 0.
            val app = packageName.substring(packageName.lastIndexOf(".") + 1)
            var platformDef: PlatformDef
            if ("gamecenter" == app) {
                platformDef = OPPO
            } else if ("qooapp" == app) {
                platformDef = QOO
            } else {
                // For "huawei" the case-insensitive lookup returns HUAWEI. A suffix it does not
                // know gives UNDEFINED, which becomes GP just below.
                platformDef = getPlatformDefByName(app)
                if (platformDef == UNDEFINED) {
                    platformDef = GP
                }
            }
            platformDef
        }
    }
}
