/*
 * Shows a web page inside the SDK. It first pads its container away from a display notch, then
 * reads url and title arguments to pick either a toolbar or a close callback. It then sets up the
 * custom web view and loads the page. With no arguments, only the padding is applied.
 */
package com.brirator.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.brirator.core.common.util.ScreenUtil
import com.brirator.core.ui.widget.webview.CustomizeWebApi
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentWebviewBinding

/**
 * @ClassName: WebViewFragment
 * @Description: sdk内部官网展示界面
 */
class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //适配全面屏手机
        val notchHeight = ScreenUtil.getInstance(requireActivity())
            .notchHeight
        // Pads only when a notch exists and the cutout is used; a null height counts as 0. For a
        // notch of 80, landscape gets 80 left and right, and portrait gets 80 on top.
        if ((notchHeight ?: 0) > 0 && ScreenUtil.getInstance(requireActivity()).isUseCutout) {
            //横屏
            if (ScreenUtil.getInstance(requireActivity()).isLandscape(requireActivity())) {
                dataBinding.sdkWebsiteContainer.setPadding(
                    notchHeight ?: 0,
                    0,
                    notchHeight ?: 0,
                    0
                )
            } else {
                dataBinding.sdkWebsiteContainer.setPadding(
                    0,
                    notchHeight ?: 0,
                    0,
                    0
                )
            }
        }
        // Both extras must be Strings or absent.
        arguments?.also { bundle ->
            val url: String? = bundle["url"] as String?
            val title: String? = bundle["title"] as String?
            val useDefaultTBar = title.isNullOrBlank()

            var clickExitListener: CustomizeWebApi.ICloseAble? = null
            // A non-blank title keeps the toolbar, shows the title as bold sans-serif HTML, and
            // passes no close callback.
            if (!useDefaultTBar) {
                dataBinding.title.setTypeface(
                    Typeface.SANS_SERIF,
                    Typeface.BOLD
                )
                dataBinding.title.setHtml(title)
            } else {
                dataBinding.toolbar.visibility = View.GONE
                // With the toolbar hidden, a close from the page goes to the view model's back
                // handling.
                clickExitListener = object : CustomizeWebApi.ICloseAble {
                    override fun close() {
                        viewModel.onBackPressed()
                    }
                }
            }
            // Setup comes before loadUrl; a null url leaves the web view set up but empty.
            dataBinding.customizeWebViewLayout
                .setUpWebView(
                    requireActivity(),
                    requireActivity().window,
                    clickExitListener
                )
            if (url != null) {
                dataBinding.customizeWebViewLayout.loadUrl(url)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
