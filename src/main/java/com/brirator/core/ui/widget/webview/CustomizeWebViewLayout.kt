/*
 * Wraps an inflated layout holding a WebView, a progress bar and a close button, and configures
 * the WebView's settings as soon as it is inflated. Callers then call setUpWebView to attach the
 * keyboard listener, the JavaScript bridge and the two clients, and call loadUrl after that. If a
 * close callback is given, the bridge's closeWindow and the close button both use it.
 */
package com.brirator.core.ui.widget.webview

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.webkit.WebSettings

import androidx.appcompat.widget.LinearLayoutCompat

import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.NetworkUtils
import com.brirator.core.ui.databinding.CustomizeWebViewLayoutBinding

/**
 * class:webView插件的包裹容器View
 */
open class CustomizeWebViewLayout : LinearLayoutCompat {

    /**
     * Assigned by every constructor through inflate, so it is ready before any other member runs.
     */
    private val customizeWebViewLayoutBinding: CustomizeWebViewLayoutBinding

    constructor(context: Context) : super(context) {
        customizeWebViewLayoutBinding = inflate(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        customizeWebViewLayoutBinding = inflate(context)
    }

    constructor(
        context: Context, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        customizeWebViewLayoutBinding = inflate(context)
    }

    open fun addJavascriptInterface(
        webApi: CustomizeWebApi,
        webApiName: String
    ) {
        customizeWebViewLayoutBinding.sdkWebView.addJavascriptInterface(webApi, webApiName)
    }

    /**
     * Should run before loadUrl, because the bridge and clients installed here must be in place
     * when the first page loads.
     */
    fun setUpWebView(activity: Activity, window: Window, closeAble: CustomizeWebApi.ICloseAble? = null) {

        val sdkWebViewContainer = customizeWebViewLayoutBinding.sdkWebViewContainer
        val sdkWebView = customizeWebViewLayoutBinding.sdkWebView

        KeyBoardListener(window, sdkWebViewContainer, sdkWebView)
            .init()
        // Page scripts reach this bridge under the name held in interfaceName.
        addJavascriptInterface(
            CustomizeWebApi(activity, sdkWebView, closeAble),
            interfaceName
        )
        customizeWebViewLayoutBinding.sdkWebView.webViewClient = CustomizeWebViewClient()
        customizeWebViewLayoutBinding.sdkWebView.webChromeClient =
            CustomizeWebChromeClient(activity, customizeWebViewLayoutBinding.sdkProgressBar)

        // Without a callback the button is hidden, since a click would have nothing to call.
        if (closeAble != null) {
            customizeWebViewLayoutBinding.close.visibility = View.VISIBLE
            customizeWebViewLayoutBinding.close.setOnClickListener { closeAble.close() }
        } else {
            customizeWebViewLayoutBinding.close.visibility = View.GONE
        }
    }

    fun loadUrl(url: String) {
        customizeWebViewLayoutBinding.sdkWebView.loadUrl(url)
    }

    private fun inflate(context: Context): CustomizeWebViewLayoutBinding {

        // Inflated with this view as parent, so the layout's views become children of this
        // container.
        val customizeWebViewLayoutBinding =
            CustomizeWebViewLayoutBinding.inflate(LayoutInflater.from(context), this)

        customizeWebViewLayoutBinding.sdkWebView.setBackgroundColor(Color.TRANSPARENT)
        try {
            val webSettings: WebSettings = customizeWebViewLayoutBinding.sdkWebView.settings
            //LOAD_NO_CACHE-不使用缓存，只从网络获取数据。 LOAD_DEFAULT-（默认）根据cache-control决定是否从网络上取数据。 LOAD_CACHE_ONLY-不使用网络，只读取本地缓存数据 LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
            if (NetworkUtils.isNetworkAvailable(ContextUtil.getApplicationContext())) {
                webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            } else {
                webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Appends to the existing user agent string rather than replacing it.
            webSettings.userAgentString = webSettings.userAgentString + "MBNBrowser/2.0"
            // Lets the WebView load some insecure subresources inside a secure page, as the
            // platform decides.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webSettings.useWideViewPort = false
            webSettings.loadWithOverviewMode = false
            webSettings.setBuiltInZoomControls(false)
            webSettings.setSupportZoom(false)
            //设置字体不随系统字体而变化
            webSettings.textZoom = 100
        } catch (throwable: Throwable) {
            // Any failure while applying settings is printed and ignored, so the view still
            // inflates with the settings applied before the failure.
            throwable.printStackTrace()
        }
        return customizeWebViewLayoutBinding
    }

    companion object {
        /**
         * Name of the bridge object in page JavaScript, for example lyWebApi.getBasicInfo().
         */
        const val interfaceName = "lyWebApi"
    }
}
