/*
 * Fragment that inflates fragment_alert_bind and hands itself to the shared view model's
 * alertBindPresenter once that model is available.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentAlertBindBinding

class AlertBindFragment : BaseFragment<FragmentAlertBindBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_alert_bind
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must follow super, which assigns viewModel.
        viewModel.alertBindPresenter.initView(this)
    }
}
