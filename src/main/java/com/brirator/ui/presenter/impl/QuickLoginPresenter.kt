/*
 * Drives the quick-login page: it shows the stored platform UId, lets the user copy it, and signs
 * in either on a tap or when the countdown held in curCd reaches zero. startCount observes curCd
 * and starts at most one Timer. quickLogin stops that timer first and then uses the isLoging flag
 * so a second call cannot start another login. On OPPO or QOO store builds, initView hides the
 * content panel and logs in at once through the view model's third-party login. Other builds send
 * the saved platform token to UserTaskPresenter.quickLogin in a coroutine and pass the result to
 * the view model.
 */
package com.brirator.ui.presenter.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.CountDown
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.ui.widget.PixelationTextView
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.UserTaskPresenter
import com.brirator.task.bean.response.LoginResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiPresenter
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.QuickLoginFragment
import com.brirator.ui.model.QuickLoginPageData
import com.brirator.ui.presenter.IQuickLoginPresenter
import java.util.Timer

/**
 * 快速登录 presenter
 */
class QuickLoginPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val quickLoginPageData: QuickLoginPageData
) : IQuickLoginPresenter {

    /**
     * 是否正在登录，用于防止重复点击
     */
    var isLoging = false

    /**
     * 快速登录自动登录定时器
     */
    var timer: Timer? = null

    /**
     * curCd starts at this value, so the first tip rendered by the observer in startCount shows 3.
     */
    private val maxCd = 3
    var curCd: MutableLiveData<Int> =
        MutableLiveData(maxCd)


    override fun initView(quickLoginFragment: QuickLoginFragment) {
        quickLoginFragment.dataBinding.showID.setHtml(
            String.format(
                ResourceUtil.findStringByName("login_quick_platformUId"),
                quickLoginPageData.platformUId
            )
        )

        // Only these two store builds skip the visible page and call quickLogin straight from
        // initView.
        if (PlatformDef.OPPO == PlatformDef.STOREPLATFORM || PlatformDef.QOO == PlatformDef.STOREPLATFORM) {
            quickLoginFragment.dataBinding.contentPanel.visibility =
                View.GONE
            quickLogin()
        }
    }


    override fun copyID() {
        // Needs SdkUiActivity.sdkUiActivity to be set; the !! throws otherwise.
        val cm =
            SdkUiActivity.sdkUiActivity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("ID", quickLoginPageData.platformUId))
        LyToast.showLongTimeToast(
            SdkUiActivity.sdkUiActivity!!,
            ResourceUtil.findStringByName("platformUId_copy")
        )
    }

    override fun quickLogin() {
        // Runs before the isLoging check, so the countdown stops even when this call returns early
        // because a login is already running.
        cancelCount()
        if (isLoging) return
        isLoging = true
        if (PlatformDef.OPPO == PlatformDef.STOREPLATFORM) {
            sdkUiViewModel.thirdLogin(PlatformDef.OPPO)
        } else if (PlatformDef.QOO == PlatformDef.STOREPLATFORM) {
            sdkUiViewModel.thirdLogin(PlatformDef.QOO)
        } else {
            RunnableHandler.runWithCoroutine(
                {
                    LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
                },
                {
                    UserTaskPresenter.quickLogin(
                        quickLoginPageData.platformToken
                    )
                },
                {
                    // The flag is cleared only here, in the result callback, so repeated taps or a
                    // zero count are ignored until the request returns.
                    isLoging = false
                    LyXLoading.hideLoading()
                    sdkUiViewModel.handleLoginResult(it)
                    if (!it.res.isSuccess) {
                        // Any failure returns to the login home page; toLoginHome undoes the
                        // third-party sign-in, so it runs while the saved login type is still there.
                        toLoginHome()
                        // The no-response and signature-error codes keep the saved quick-login
                        // data for another attempt; any other failure code clears it.
                        if (it.res.code != CommonStatusCode.FAIL_NORESPONE.code
                            && it.res.code != CommonStatusCode.FAIL_SIGNATURE_ERROR.code
                        ) {
                            SdkUiPresenter.instance.clearQuickLoginData()
                        }
                    }
                }
            )
        }
    }


    override fun toLoginHome() {
        // Undoes the third-party authorization before leaving the page through the view model's
        // back handling.
        SdkUiPresenter.instance.undoThirdAuth()
        sdkUiViewModel.onBackPressed()
    }


    override fun startCount(quickLoginFragment: QuickLoginFragment) {
        curCd.observe(quickLoginFragment, Observer {
            quickLoginFragment.dataBinding.quickTips.setHtml(
                String.format(ResourceUtil.findStringByName("login_quick_tips"), it)
            )
            // Every value posted to curCd rewrites the tip text, but only 0 triggers a login.
            if (it != null && it == 0) {
                quickLogin()
            }
        })
        // Another call to startCount still adds an observer, but it creates no second timer while
        // one exists or a login is running.
        if (timer == null && !isLoging) {
            timer = Timer()
            CountDown.startCount(maxCd, curCd, timer!!)
        }
    }

    override fun cancelCount() {
        // Nulling the field lets a later startCount build a new Timer, because a cancelled
        // java.util.Timer cannot schedule tasks again.
        timer?.cancel()
        timer = null
    }

}
