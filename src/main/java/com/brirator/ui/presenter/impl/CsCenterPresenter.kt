/*
 * Backs the customer-service screen: it shows the support email, hides entries whose address is
 * missing, and opens the community, FAQ, manual-support and account-deletion pages. Every action
 * reads the current value of CommonDataDepot.configLiveData and most use
 * SdkUiActivity.sdkUiActivity, so both must be set before any call, or the !! assertions throw.
 * Addresses containing "facebook.com" open in SDKBrowser; others go through openWebView.
 * openWebView adds device, login and optional role data to the URL as one query parameter, then
 * shows the in-app web page fragment.
 */
package com.brirator.ui.presenter.impl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.brirator.browser.SDKBrowser
import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.util.Base64Coder
import com.brirator.core.common.util.ResourceUtil
import com.brirator.core.common.util.http.GsonUtil
import com.brirator.core.ui.widget.PixelationTextView
import com.brirator.core.widget.LyToast
import com.brirator.task.CommonDataDepot
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.CsCenterFragment
import com.brirator.ui.model.CsCenterPageData
import com.brirator.ui.presenter.ICsCenterPresenter
import java.net.URLEncoder

class CsCenterPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val csCenterPageData: CsCenterPageData
) : ICsCenterPresenter {


    override fun initView(csCenterFragment: CsCenterFragment) {
        //  客服邮箱
        csCenterFragment.dataBinding.csCenterCsEmail.run {
            val csEmailDes =
                ResourceUtil.findStringByName("csCenter_csEmail_des")
            // The resource string is a format pattern, so it needs a placeholder for the email;
            // the filled-in text is rendered as HTML.
            val csEmailHtmlDes =
                csEmailDes.format(CommonDataDepot.configLiveData.value!!.csEmail)
            setHtml(csEmailHtmlDes)
        }

        // Any HTML link click in the community text opens the community address, whatever its flag
        // or text.
        csCenterFragment.dataBinding.csCommunity.setOnHtmlClickListener(
            object : PixelationTextView.OnHtmlClickListener {
                override fun onHtmlClick(flag: String, text: String) {
                    openCommunity()

                }

            })

        // An entry is hidden when its address is null or blank; for example, a qaAddress of "  "
        // hides the FAQ row.
        if (CommonDataDepot.configLiveData.value!!.qaAddress.isNullOrBlank()) {
            csCenterFragment.dataBinding.csCenterQa.visibility =
                View.GONE
        }
        if (CommonDataDepot.configLiveData.value!!.manualCsAddress.isNullOrBlank()) {
            csCenterFragment.dataBinding.csCenterManual.visibility =
                View.GONE
        }
        if (CommonDataDepot.configLiveData.value!!.cancelUserAddress.isNullOrBlank()) {
            csCenterFragment.dataBinding.csCenterDelSelf.visibility =
                View.GONE
        }
        // This only calls mayLaunchUrl for the community URL when one is set; the community row
        // itself is never hidden here.
        if (!CommonDataDepot.configLiveData.value!!.communityAddress.isNullOrBlank()) {
            SDKBrowser.mayLaunchUrl(CommonDataDepot.configLiveData.value!!.communityAddress!!)
        }
    }


    /**
     * 复制客服邮箱
     */
    override fun copyEmail() {
        // Copies the configured email as plain text under the clip label CSEMAIL, then confirms
        // with a long toast.
        val clipboard =
            SdkUiActivity.sdkUiActivity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(
                "CSEMAIL",
                CommonDataDepot.configLiveData.value!!.csEmail
            )
        clipboard.setPrimaryClip(clip)
        LyToast.showLongTimeToast(SdkUiActivity.sdkUiActivity!!,
            ResourceUtil.findStringByName("csCenter_csEmail_copy")
        )
    }

    private fun openWebView(url: String) {
        val dataMap = hashMapOf<String, Any?>()
        dataMap["gameId"] = BasicInfo.instance.gameId
        dataMap["channelId"] = BasicInfo.instance.channelId
        dataMap["channelIdSecond"] = BasicInfo.instance.channelIdSecond
        dataMap["sdkVersion"] = BasicInfo.instance.sdkVersion
        dataMap["terminal"] = BasicInfo.instance.terminal
        dataMap["manufacturer"] = BasicInfo.instance.manufacturer
        dataMap["model"] = BasicInfo.instance.model
        dataMap["adjustAdId"] = BasicInfo.instance.adjustAdId
        dataMap["versionName"] = BasicInfo.instance.versionName
        dataMap["packageName"] = BasicInfo.instance.packageName
        dataMap["language"] = BasicInfo.instance.language
        dataMap["regions"] = BasicInfo.instance.regions
        // loginResultLiveData must already hold a value, so this page is usable only after login.
        dataMap["platformUId"] = CommonDataDepot.loginResultLiveData.value!!.platformUId
        dataMap["platformToken"] = CommonDataDepot.loginResultLiveData.value!!.platformToken
        dataMap["authToken"] = CommonDataDepot.loginResultLiveData.value!!.authToken


        // Role fields are added only once a role has been stored; otherwise the payload has just
        // device and login fields.
        if (CommonDataDepot.roleInfoLiveData.value != null) {
            val roleInfo = CommonDataDepot.roleInfoLiveData.value!!
            dataMap["serverId"] = roleInfo.serverId
            dataMap["serverName"] = roleInfo.serverName
            dataMap["roleId"] = roleInfo.roleId
            dataMap["roleName"] = roleInfo.roleName
            dataMap["roleLevel"] = roleInfo.roleLevel
            dataMap["vipLevel"] = roleInfo.vipLevel
        }
        // The map is turned into JSON, passed through Base64Coder.compressAndEncode, then
        // URL-encoded so characters such as + / = survive as a query value.
        val json = GsonUtil.instance.toJson(dataMap)
        val dataB64 = URLEncoder.encode(
            Base64Coder.compressAndEncode(json, true),
            Charsets.UTF_8.name()
        )

        val sb = StringBuilder(url)
        // A url that already has a query string gets "&data=", and one without gets "?data=", so
        // existing parameters are kept.
        if (url.contains("?")) {
            sb.append("&data=$dataB64")
        } else {
            sb.append("?data=$dataB64")
        }

        val fullUrl = if (!sb.startsWith("http")) "https://$sb"
        else sb.toString()
        val bundle = Bundle()
        bundle.putString("url", fullUrl)
        // The final URL goes to the fragment tagged TAG_PAGE_WEBVIEW under the bundle key "url".
        sdkUiViewModel.showFragment(
            SdkUiActivity.sdkUiActivity!!,
            "TAG_PAGE_WEBVIEW",
            bundle
        )
    }


    override fun openCommunity() {
        // A null address does nothing. A blank one is hidden in initView but would still be passed
        // on here.
        CommonDataDepot.configLiveData.value!!.communityAddress?.let {
            SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!!, it)
        }
    }


    override fun openQa() {
        CommonDataDepot.configLiveData.value!!.qaAddress?.let {
            // This is a substring match, so an address with "facebook.com" anywhere opens
            // externally and gets no data payload.
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!!, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun openManualCs() {
        CommonDataDepot.configLiveData.value!!.manualCsAddress?.let {
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!!, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun openDelSelf() {
        CommonDataDepot.configLiveData.value!!.cancelUserAddress?.let {
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!!, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun onDestroy() {

    }
}
