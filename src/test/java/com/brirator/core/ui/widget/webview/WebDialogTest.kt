/*
 * Tests WebDialog on a Unity player activity started with the main action. The dialog must load
 * its URL, expose a CustomizeWebApi under the JavaScript name lyWebApi, and be closable from the
 * page. Show and close must add and then remove exactly one global layout listener on the window.
 * A file chooser opened by the page must be answered through LySDKManager's onActivityResult, but
 * only for the chooser's own request code. Each test gets a fresh activity and an already shown
 * dialog from the field initialisers.
 */
package com.brirator.core.ui.widget.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.JsonParser
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class WebDialogTest {
    private val activity = Robolectric.buildActivity(
        UnityPlayerActivity::class.java, Intent("com.brirator.action.main")
    ).setup().get()
    /**
     * Shown at construction, so every test starts with the page loaded and WebDialog.isShowing
     * set.
     */
    private val dialog = WebDialog(activity, "https://cs.example.test/faq").apply { show() }
    private val webView = dialog.findViewById<WebView>(com.brirator.core.ui.R.id.sdk_webView)

    @Test
    fun opensThePageAndThePageClosesIt() {
        assertTrue(WebDialog.isShowing)
        assertEquals("https://cs.example.test/faq", shadowOf(webView).lastLoadedUrl)
        // getBasicInfo returns a JSON string, and only its packageName is checked against the
        // activity's.
        val api = shadowOf(webView).getJavascriptInterface("lyWebApi") as CustomizeWebApi
        val info = JsonParser.parseString(api.getBasicInfo()).asJsonObject
        assertEquals(activity.packageName, info["packageName"].asString)

        api.closeWindow()
        // closeWindow is expected to finish through the main looper, so the looper is idled before
        // checking that the dialog is hidden and detached from its parent.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(WebDialog.isShowing)
        assertNull(dialog.parent)
    }

    @Test
    fun aClosedDialogLeavesNoListenerOnTheWindow() {
        // Reads the size of the decor view's global layout listener list through reflection, since
        // the list is a private field of ViewTreeObserver.
        fun layoutListeners() = ReflectionHelpers.callInstanceMethod<Int>(
            ReflectionHelpers.getField<Any>(activity.window.decorView.viewTreeObserver, "mOnGlobalLayoutListeners"), "size")
        val before = layoutListeners()
        val second = WebDialog(activity, "https://cs.example.test/help").apply { show() }
        assertEquals(before + 1, layoutListeners())
        second.close()
        assertEquals(before, layoutListeners())
    }

    @Test
    fun aPickedFileReachesThePageThroughTheActivityResult() {
        var picked: Array<Uri?>? = null
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // The chrome client's file chooser is expected to start the intent from createIntent on
        // the activity for a result.
        shadowOf(webView).webChromeClient!!.onShowFileChooser(webView, ValueCallback { picked = it }, params)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)

        val file = Uri.parse("content://media/external/images/1")
        val app = com.brirator.sdk.entrance.LySDKManager.instance
        // Request code 1 is not the chooser's, so the callback must stay untouched. Only the
        // chooser's own request code delivers the picked Uri.
        app.onActivityResult(activity, 1, Activity.RESULT_OK, Intent().setData(file))
        assertNull(picked)
        app.onActivityResult(activity, chooser.requestCode, Activity.RESULT_OK, Intent().setData(file))
        assertEquals(listOf(file), picked!!.toList())
    }
}
