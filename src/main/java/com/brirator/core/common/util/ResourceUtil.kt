/*
 * Each lookup resolves the name with getIdentifier against the context's own package, so resources
 * merged in from library modules are found as well. The overloads without a context use
 * ContextUtil.applicationContext and need it set. changeLocale and decodeBitmap don't look names
 * up.
 */
package com.brirator.core.common.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Looks resources up by name in the app's package, so that the SDK code needs no R class of the
 * game; a missing name gives an empty or zero answer.
 */
object ResourceUtil {
    private val context: Context
        get() = ContextUtil.applicationContext

    /**
     * getIdentifier answers 0 for an unknown name or for a name of another type.
     */
    private fun idOf(ctx: Context, name: String, type: String): Int =
        ctx.resources.getIdentifier(name, type, ctx.packageName)

    @JvmStatic
    fun findStringByName(name: String): String = findStringByName(context, name)

    @JvmStatic
    fun findStringByName(ctx: Context, name: String): String {
        val id = idOf(ctx, name, "string")
        // Example: a name with no string resource gives "" rather than throwing.
        return if (id == 0) "" else ctx.getString(id)
    }

    @JvmStatic
    fun findStringArrayByName(name: String): Array<String>? {
        val id = idOf(context, name, "array")
        return if (id == 0) null else context.resources.getStringArray(id)
    }

    @JvmStatic
    fun findIntegerByName(name: String): Int {
        val id = idOf(context, name, "integer")
        return if (id == 0) 0 else context.resources.getInteger(id)
    }

    @JvmStatic
    fun findColorByName(name: String): Int {
        val id = idOf(context, name, "color")
        // A missing colour gives 0, which is also fully transparent, so callers can't tell the two
        // apart.
        return if (id == 0) 0 else ContextCompat.getColor(context, id)
    }

    @JvmStatic
    fun findDrawableIdByName(name: String): Int = idOf(context, name, "drawable")

    @JvmStatic
    fun findDrawableByName(name: String): Drawable? {
        val id = findDrawableIdByName(name)
        return if (id == 0) null else ContextCompat.getDrawable(context, id)
    }

    @JvmStatic
    fun findAnimIdByName(name: String): Int = idOf(context, name, "anim")

    /**
     * Gives a context whose resources use the locale (the current default when null).
     */
    @JvmStatic
    fun changeLocale(ctx: Context, locale: Locale?): Context {
        val target = locale ?: Locale.getDefault()
        val configuration = ctx.resources.configuration
        // The same context comes back, and nothing new is built, when its first locale already
        // matches.
        if (configuration.locales[0] == target) return ctx
        // A copy, so the passed context's own configuration is left unchanged.
        val newConfiguration = android.content.res.Configuration(configuration)
        newConfiguration.setLocale(target)
        return ctx.createConfigurationContext(newConfiguration)
    }

    /** Decodes an image file, scaled down by powers of two to about reqWidth pixels wide. */
    @JvmStatic
    fun decodeBitmap(path: String, reqWidth: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, this pass fills in outWidth only and allocates no pixels.
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // Example: outWidth 4000, reqWidth 1000: 2000 and then 1000 pass, doubling to 4; 500
        // fails, so the image decodes 1000 wide. A reqWidth of 0 or less keeps full size.
        while (reqWidth > 0 && options.outWidth / (sampleSize * 2) >= reqWidth) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(path, options)
    }

    /** A manifest <meta-data> value of the application, or null. */
    @JvmStatic
    fun getApplicationMetaData(key: String): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Null without meta-data. Any value type comes back as its toString, so an integer
            // entry reads as digits.
            info.metaData?.get(key)?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
