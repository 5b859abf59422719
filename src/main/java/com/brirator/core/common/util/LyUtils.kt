/*
 * Holds Android helpers for reading manifest meta-data, cleaning strings, opening the Play Store
 * listing or a mail composer, checking Google Play services, fingerprinting the signing
 * certificate and matching country codes against a fixed list. The only shared state is three
 * atomic counters that hand out increasing request codes. Most helpers catch their own failures
 * and return a fallback such as true, -1 or an empty string.
 */
package com.brirator.core.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.brirator.core.widget.LyToast
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

/**
 * 提供一些常用的算法
 */
object LyUtils {

    private const val PACKAGENAME_ANDROID_GMS = "com.google.android.gms"
    private const val PACKAGENAME_GOOGLE_PLAY = "com.android.vending"

    /**
     * Each getter returns the current value and then increments it, so calls on any thread get
     * distinct codes: 15000, then 15001. The bind counter starts at 16000.
     */
    private val activityRequestCode = AtomicInteger(15000)
    private val activityBindCode = AtomicInteger(16000)
    private val permissionRequestCode = AtomicInteger(15000)


    /**
     * Defaults to true when the key is blank or missing, or when the lookup throws. A null
     * meta-data bundle also throws here and ends up in the catch.
     */
    fun getBooleanMeTaData(ctx: Context, key: String?): Boolean {
        var result = true
        if (key == null || "" == key) {
            return result
        }
        try {
            val ai = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            result = bundle.getBoolean(key, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a missing key and a stored 0 both come back as
     * -1.
     */
    fun getIntNoXMeTaData(ctx: Context, key: String?): Int {
        var result = -1
        if (key == null || "" == key) {
            return result
        }
        try {
            val ai = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            val value = bundle.getInt(key)
            LyLog.p("MeTaData", value.toString())
            if (0 != value) {
                result = value
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }


    fun gTrim(target: String): String {
        if (TextUtils.isEmpty(target)) {
            return ""
        }

        // Removes every whitespace character, not only leading and trailing ones: " a b\n" becomes
        // "ab".
        val p = Pattern.compile("\\s*")
        val m = p.matcher(target)
        return m.replaceAll("")
    }


    /**
     * Drops at most one trailing comma: "a,b," becomes "a,b", but "a,b,," becomes "a,b,".
     */
    fun cutLastComma(target: String): String {
        return when {
            TextUtils.isEmpty(target) -> ""
            "," == target.substring(target.length - 1) -> target.substring(0, target.length - 1)
            else -> target
        }
    }


    @JvmStatic
    fun openMarketDetailPage(activity: Activity) {
        // Prefers the package named by the play_packagename string resource and falls back to this
        // app's own package.
        var play = ResourceUtil.findStringByName("play_packagename")
        if (TextUtils.isEmpty(play)) {
            play = activity.packageName
        }
        val uri = "market://details?id=$play"
        val intent = Intent(Intent.ACTION_VIEW)
        // Pinning the intent to the Play Store app makes startActivity throw when that app is
        // absent. The catch then opens the same listing as a web page.
        intent.setPackage("com.android.vending")
        intent.data = Uri.parse(uri)
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$play")))
        }

    }

    fun isClazzExist(clazzName: String?): Boolean {
        return try {
            Class.forName(clazzName)
            true
        } catch (ignore: ClassNotFoundException) {
            false
        }
    }

    /**
     * Returns false only when the check runs and reports something other than SUCCESS. If the
     * check itself throws, the result is true.
     */
    @JvmStatic
    fun isSupportGoogleServices(context: Context): Boolean {
        try {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val code: Int = googleApiAvailability.isGooglePlayServicesAvailable(context)

            if (ConnectionResult.SUCCESS != code) {
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }


    @JvmStatic
    fun getActivityRequestCodeByIncrement(): Int {
        return activityRequestCode.andIncrement
    }

    fun getActivityThirdbindCodeByIncrement(): Int {
        return activityBindCode.andIncrement
    }


    fun getPermissionRequestCodeByIncrement(): Int {
        return permissionRequestCode.andIncrement
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase hex pairs joined by colons,
     * so bytes 0x0A,0xFF give "0A:FF". Returns "" when there is no signature or the lookup fails.
     */
    fun getSHA1(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val cert = info.signatures?.firstOrNull()?.toByteArray() ?: return ""
            val md = MessageDigest.getInstance("SHA1")
            val publicKey = md.digest(cert)
            val hexString = StringBuffer()
            for (aPublicKey in publicKey) {
                // Masking with 0xFF maps negative bytes into 0..255, so toHexString gives one or
                // two digits. A single digit is padded with a zero.
                val appendString = Integer.toHexString(0xFF and aPublicKey.toInt()).toUpperCase(Locale.ENGLISH)
                if (appendString.length == 1)
                    hexString.append("0")
                hexString.append(appendString).append(":")
            }
            val result = hexString.toString()
            // Strips the colon appended after the last byte.
            return result.substring(0, result.length - 1)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * Concatenates the Base64 of each signature's SHA digest. Base64.DEFAULT ends each encoding
     * with a newline, so the result has one line per signature.
     */
    fun getKeyHash(context: Context): String {
        try {
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            val sb = StringBuilder()
            for (signature in info.signatures.orEmpty()) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                sb.append(Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private val GDPRZONE = arrayOf<String?>("AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR",
            "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES", "SE", "GB", "GF", "GP",
            "MQ", "ME", "YT", "RE", "MF", "GI", "AX", "PM", "GL", "BL", "SX", "AW", "CW", "WF", "PF", "NC", "TF", "AI",
            "BM", "IO", "VG", "KY", "FK", "MS", "PN", "SH", "GS", "TC", "AD", "LI", "MC", "SM", "VA", "JE", "GG", "GI",
            "CH")

    /**
     * Upper-cases with Locale.ROOT, so "fr" matches "FR". An empty code gives false.
     */
    fun isGDPRZONE(zone: String): Boolean {
        if (TextUtils.isEmpty(zone)) {
            return false
        } else {
            return ArrayUtils.contains(GDPRZONE, zone.toUpperCase(Locale.ROOT))
        }
    }


    @JvmStatic
    fun mailto(activity: Activity, mailAdress: String, subject: String?, content: String?) {
        if (TextUtils.isEmpty(mailAdress)) {
            LyLog.e("收件邮箱地址不能为空")
            return
        }

        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$mailAdress")
            if (!TextUtils.isEmpty(subject)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
            }
            if (!TextUtils.isEmpty(content)) {
                intent.putExtra(Intent.EXTRA_TEXT, content)
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            LyToast.showShortTimeToast(activity, "The Email application could not be found!")
        }

    }
}
