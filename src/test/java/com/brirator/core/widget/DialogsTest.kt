/*
 * Tests the SDK's dialogs, loading overlays and toast under Robolectric. LyDialog and LyLoading
 * run on a plain Unity player activity, while LyXDialog and LyXLoading run on an
 * AppCompatActivity's support fragment manager. Every show, click and hide is followed by idle()
 * before state is checked, because these calls are expected to post to the main looper. The
 * clicked list records which button actions ran, in order. The tests also check that dialogs do
 * not return after the activity is recreated, and that a hide issued before the looper runs still
 * closes the overlay.
 */
package com.brirator.core.widget

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.unity3d.player.UnityPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Runs every task queued on the main looper now, including posted shows and dismissals.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private val clicked = mutableListOf<String>()

    @Test
    fun lyDialogButtonsRunTheirActionAndClose() {
        val activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // The same message is shown once per button. Each click must both run its action and leave
        // LyDialog.isShowing false.
        for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            assertTrue(LyDialog.showDialog(activity, "Retry?", "Yes", { clicked += "yes" }, "No", { clicked += "no" }))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertEquals("Retry?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(button).performClick()
            idle()
            assertFalse(dialog.isShowing)
            assertFalse(LyDialog.isShowing)
        }
        assertEquals(listOf("yes", "no"), clicked)

        // With a null negative label only the positive action is given, and hideDialog must close
        // the dialog without any click.
        LyDialog.showDialog(activity, "Exit?", "Yes", {}, null)
        idle()
        assertTrue(LyDialog.isShowing)
        LyDialog.hideDialog()
        idle()
        assertFalse(LyDialog.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun lyXDialogButtonsRunTheirActionAndASecondShowReplacesTheFirst() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The second showDialog comes before the first is answered. Only one LyDialogXFragment may
        // remain, the one held in LyDialogXFragment.lyDialogXFragment, and the first call's action
        // must never run.
        LyXDialog.showDialog(activity, "First", "OK", { clicked += "first" }, "Cancel")
        idle()
        LyXDialog.showDialog(activity, "Second", "OK", { clicked += "ok" }, "Cancel", { clicked += "cancel" })
        idle()
        val shown = activity.supportFragmentManager.fragments.filterIsInstance<LyDialogXFragment>()
        assertEquals(1, shown.size)
        assertSame(shown[0], LyDialogXFragment.lyDialogXFragment)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Second", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Cancel runs the second call's negative action and must remove the fragment from the
        // manager.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(listOf("cancel"), clicked)
        assertFalse(LyXDialog.isShowing())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // Only a positive action is given here, so the click adds just "ok" to the record.
        LyXDialog.showDialog(activity, "Third", "OK", { clicked += "ok" }, null)
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(listOf("cancel", "ok"), clicked)
        assertFalse(LyXDialog.isShowing())
    }

    @Test
    fun aDialogRestoredWithARecreatedActivityIsClosed() {
        val plain = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup()
        LyDialog.showDialog(plain.get(), "Retry?", "Yes", {}, "No", {})
        val x = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        LyXDialog.showDialog(x.get(), "Retry?", "Yes", {}, "No", {})
        idle()
        // Recreation restores fragments from saved state. The LyDialog and LyXDialog tags must be
        // gone afterward, and no dialog may remain showing.
        plain.recreate()
        x.recreate()
        idle()
        assertNull(plain.get().fragmentManager.findFragmentByTag("LyDialog"))
        assertNull(x.get().supportFragmentManager.findFragmentByTag("LyXDialog"))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    @Test
    fun loadingShowsItsTextAndHides() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        LyXLoading.showLoading(activity, "Logging in")
        idle()
        assertTrue(LyXLoading.isShowing())
        // loadingView is the overlay's root. Its first child is a ViewGroup whose second child is
        // the TextView holding the message.
        val view = LyLoadingXFragment.lyLoadingXFragment!!.loadingView
        assertTrue(view.isAttachedToWindow)
        val text = (view.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as TextView
        assertEquals("Logging in", text.text.toString())
        LyXLoading.hideLoading()
        idle()
        assertFalse(LyXLoading.isShowing())
        assertFalse(view.isAttachedToWindow)
        // a hide that comes before the main looper runs again, as a quick server answer can, closes it too
        LyXLoading.showLoading(activity)
        LyXLoading.hideLoading()
        idle()
        assertFalse(LyXLoading.isShowing())

        val plain = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        LyLoading.showLoading(plain, "Paying")
        idle()
        assertTrue(LyLoading.isShowing())
        assertTrue(LyLoadingFragment.lyLoadingFragment!!.loadingView.isAttachedToWindow)
        LyLoading.hideLoading()
        idle()
        assertFalse(LyLoading.isShowing())
    }

    @Test
    fun toastShowsItsMessage() {
        val activity = Robolectric.buildActivity(UnityPlayerActivity::class.java).setup().get()
        // The message is markup, and the toast must show only its text with the bold tag parsed
        // away.
        LyToast.showShortTimeToast(activity, "<b>Saved</b>")
        idle()
        assertEquals("Saved", (ShadowToast.getLatestToast().view as TextView).text.toString())
    }
}
