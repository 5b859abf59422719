package com.brirator.ui.presenter.impl

import android.app.Activity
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
import com.brirator.task.bean.RoleInfo
import com.brirator.task.bean.response.LoginResult
import com.brirator.task.bean.response.ReqInitResult
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.databinding.FragmentCsCenterBinding
import com.brirator.ui.fragment.CsCenterFragment
import com.brirator.ui.model.CsCenterPageData
import com.brirator.ui.presenter.ICsCenterPresenter
import java.net.URLEncoder

class CsCenterPresenter(
    override val sdkUiViewModel: SdkUiViewModel,
    override val csCenterPageData: CsCenterPageData
) : ICsCenterPresenter {


    /**
     * Requires the config LiveData to already hold a ReqInitResult; each !! here throws otherwise.
     */
    override fun initView(csCenterFragment: CsCenterFragment) {
        //  客服邮箱
        (csCenterFragment.dataBinding as FragmentCsCenterBinding).csCenterCsEmail.run {
            val csEmailDes =
                ResourceUtil.findStringByName("csCenter_csEmail_des")
            val csEmailHtmlDes =
                csEmailDes.format((CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).csEmail)
            setHtml(csEmailHtmlDes)
        }

        (csCenterFragment.dataBinding as FragmentCsCenterBinding).csCommunity.setOnHtmlClickListener(
            object : PixelationTextView.OnHtmlClickListener {
                override fun onHtmlClick(flag: String, text: String) {
                    openCommunity()

                }

            })

        // Entries whose address is null or blank are hidden, so the open methods below are reached
        // only for addresses with text.
        if ((CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).qaAddress.isNullOrBlank()) {
            (csCenterFragment.dataBinding as FragmentCsCenterBinding).csCenterQa.visibility =
                View.GONE
        }
        if ((CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).manualCsAddress.isNullOrBlank()) {
            (csCenterFragment.dataBinding as FragmentCsCenterBinding).csCenterManual.visibility =
                View.GONE
        }
        if ((CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).cancelUserAddress.isNullOrBlank()) {
            (csCenterFragment.dataBinding as FragmentCsCenterBinding).csCenterDelSelf.visibility =
                View.GONE
        }
        // The community address goes to SDKBrowser.mayLaunchUrl only when it is non-blank, which
        // makes the !! below hold.
        if (!(CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).communityAddress.isNullOrBlank()) {
            SDKBrowser.mayLaunchUrl((CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).communityAddress!!)
        }
    }


    /**
     * 复制客服邮箱
     */
    override fun copyEmail() {
        // Requires SdkUiActivity.sdkUiActivity to be set; both !! reads throw when it is null.
        val clipboard =
            SdkUiActivity.sdkUiActivity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText(
                "CSEMAIL",
                (CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).csEmail
            )
        clipboard.setPrimaryClip(clip)
        LyToast.showLongTimeToast(SdkUiActivity.sdkUiActivity!!,
            ResourceUtil.findStringByName("csCenter_csEmail_copy")
        )
    }

    /**
     * Only reached after login, because the !! reads on the login result throw when no login
     * result is held.
     */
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
        dataMap["platformUId"] = (CommonDataDepot.getLoginResultLiveData().value!! as LoginResult).platformUId
        dataMap["platformToken"] = (CommonDataDepot.getLoginResultLiveData().value!! as LoginResult).platformToken
        dataMap["authToken"] = (CommonDataDepot.getLoginResultLiveData().value!! as LoginResult).authToken


        // Role fields go into the payload only once role info is set; before that the JSON holds
        // only device and account fields.
        if (CommonDataDepot.getRoleInfoLiveData().value != null) {
            val roleInfo = CommonDataDepot.getRoleInfoLiveData().value!! as RoleInfo
            dataMap["serverId"] = roleInfo.serverId
            dataMap["serverName"] = roleInfo.serverName
            dataMap["roleId"] = roleInfo.roleId
            dataMap["roleName"] = roleInfo.roleName
            dataMap["roleLevel"] = roleInfo.roleLevel
            dataMap["vipLevel"] = roleInfo.vipLevel
        }
        val gValue = GsonUtil.instance.toJson(dataMap)
        // URL-encoding runs after the compress-and-encode step so that characters in the encoded
        // text with meaning in a query string survive as one data value.
        val dataB64 = URLEncoder.encode(
            Base64Coder.compressAndEncode(gValue, true),
            Charsets.UTF_8.name()
        )

        val sb = StringBuilder(url)
        // The data parameter is joined with "&" when the address already has a query, so "faq?x=1"
        // becomes "faq?x=1&data=X", and with "?" when it has none.
        if (url.contains("?")) {
            sb.append("&data=$dataB64")
        } else {
            sb.append("?data=$dataB64")
        }

        val fullUrl = if (!sb.startsWith("http")) "https://$sb"
        else sb.toString()
        val bundle = Bundle()
        bundle.putString("url", fullUrl)
        sdkUiViewModel.showFragment(
            SdkUiActivity.sdkUiActivity!!,
            "TAG_PAGE_WEBVIEW",
            bundle
        )
    }


    override fun openCommunity() {
        (CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).communityAddress?.let {
            SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!! as Activity, it)
        }
    }


    override fun openQa() {
        (CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).qaAddress?.let {
            // Addresses containing "facebook.com" go to SDKBrowser without the data payload; every
            // other address opens in the SDK webview with it.
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!! as Activity, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun openManualCs() {
        (CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).manualCsAddress?.let {
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!! as Activity, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun openDelSelf() {
        (CommonDataDepot.getConfigLiveData().value!! as ReqInitResult).cancelUserAddress?.let {
            if (it.contains("facebook.com")) {
                SDKBrowser.openUrl(SdkUiActivity.sdkUiActivity!! as Activity, it)
            } else {
                openWebView(it)
            }
        }
    }

    override fun onDestroy() {

    }
}
