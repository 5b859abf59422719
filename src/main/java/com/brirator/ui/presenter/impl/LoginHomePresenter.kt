/*
 * Runs the login home screen: it shows the login buttons that fit the store platform, sends
 * agreement link taps to a web page screen, and lets a login start only once the agreement is
 * accepted. initView wires the agreement text so its link taps reach showAgreement through the
 * view model's presenter. While isLock holds true, choiceLoginWay and showAgreement both return at
 * once.
 */
package com.brirator.ui.presenter.impl

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.brirator.core.common.constant.PlatformDef
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.ui.widget.PixelationTextView
import com.brirator.core.widget.LyToast
import com.brirator.task.CommonDataDepot
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.LoginHomeFragment
import com.brirator.ui.presenter.ILoginHomePresenter

import java.lang.ref.WeakReference

class LoginHomePresenter(override val sdkUiViewModel: SdkUiViewModel, override val acceptAgreement: MutableLiveData<Boolean>) : ILoginHomePresenter {

    /**
     * Held weakly so the presenter does not keep a destroyed fragment alive.
     */
    private var weakFragment: WeakReference<LoginHomeFragment>? = null
    private var isLock: WeakReference<Boolean>? = null
    /**
     * A null or cleared reference reads as false, meaning no agreement tip is on screen.
     */
    private var isAgreementTipsShowing: WeakReference<Boolean>? = null

    override fun initView(loginHomeFragment: LoginHomeFragment) {
        weakFragment = WeakReference(loginHomeFragment)
        loginHomeFragment.dataBinding.loginAgreement.lbAgreement.setOnHtmlClickListener(object : PixelationTextView.OnHtmlClickListener {
            override fun onHtmlClick(flag: String, text: String) {
                sdkUiViewModel.loginHomePresenter.showAgreement(flag, text)
            }
        })
        // At most one branch matches; any other platform keeps the layout's default buttons.
        if (PlatformDef.HUAWEI == PlatformDef.STOREPLATFORM) {
            loginHomeFragment.dataBinding.btnLoginGuest.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginHms.visibility = View.VISIBLE
        } else if (PlatformDef.OPPO == PlatformDef.STOREPLATFORM) {
            loginHomeFragment.dataBinding.btnLoginGuest.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginGoogle.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginFacebook.visibility = View.GONE
            // INVISIBLE still takes up its space in the layout, unlike the GONE buttons.
            loginHomeFragment.dataBinding.btnLoginPlatform.visibility = View.INVISIBLE
            loginHomeFragment.dataBinding.btnLoginOppo.visibility = View.VISIBLE
        } else if (PlatformDef.QOO == PlatformDef.STOREPLATFORM) {
            loginHomeFragment.dataBinding.btnLoginGuest.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginGoogle.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginFacebook.visibility = View.GONE
            loginHomeFragment.dataBinding.btnLoginPlatform.visibility = View.INVISIBLE
            loginHomeFragment.dataBinding.btnLoginQoo.visibility = View.VISIBLE
        }
    }

    override fun choiceLoginWay(platformDef: PlatformDef) {
        // A null lock reference counts as unlocked.
        if (isLock?.get() == true) {
            return
        }
        // Only an explicit false blocks login; a null value, meaning never set, goes on to
        // thirdLogin.
        if (acceptAgreement.value == false) {
            // show the agreement tip at most once every 3 seconds
            if (isAgreementTipsShowing?.get() != true) {
                isAgreementTipsShowing = WeakReference(true)
                LyToast.showLongTimeToast(ContextUtil.currentActivity, ResourceUtil.findStringByName("login_tips_agreement"))
                // Clearing the flag after 3000 ms lets the next tap show the toast again; taps
                // within that window show nothing and return.
                RunnableHandler.postDelayed({ isAgreementTipsShowing?.clear() }, 3000)
            }
            return
        }
        sdkUiViewModel.thirdLogin(platformDef)
    }

    override fun showAgreement(flag: String, text: String) {
        if (isLock?.get() == true) {
            return
        }
        val bundle = Bundle()
        // Flags are matched ignoring case, so "PrivacyPolicy" matches; an unknown flag leaves the
        // bundle empty, but the web page fragment is still shown.
        when {
            "termsofservice".equals(flag, true) -> {
                // The !! throws if the config has not loaded yet.
                bundle.putString("url", CommonDataDepot.configLiveData.value!!.serviceAddress)
                bundle.putString("title", text)
            }
            "privacypolicy".equals(flag, true) -> {
                bundle.putString("url", CommonDataDepot.configLiveData.value!!.privacyAddress)
                bundle.putString("title", text)
            }
        }
        sdkUiViewModel.showFragment(SdkUiActivity.sdkUiActivity!!, "TAG_PAGE_WEBVIEW", bundle)
    }

}
