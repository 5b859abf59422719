/*
 * Fragment that inflates fragment_register and, after the shared view model is set, hands itself
 * to ptRegisterPresenter.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentRegisterBinding

class PtRegisterFragment : BaseFragment<FragmentRegisterBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Valid only after super has set viewModel.
        viewModel.ptRegisterPresenter.initView(this)
    }
}
