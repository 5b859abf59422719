/*
 * Fragment that inflates fragment_bind_phone and, after the shared view model is set, hands itself
 * to bindPhonePresenter.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentBindPhoneBinding

class BindPhoneFragment : BaseFragment<FragmentBindPhoneBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_phone
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on super having assigned viewModel.
        viewModel.bindPhonePresenter.initView(this)
    }
}
