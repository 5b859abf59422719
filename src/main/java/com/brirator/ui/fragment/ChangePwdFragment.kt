/*
 * Fragment that inflates fragment_change_pwd and, once the shared view model exists, hands itself
 * to changePwdPresenter.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentChangePwdBinding

class ChangePwdFragment : BaseFragment<FragmentChangePwdBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_change_pwd
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on super having assigned viewModel.
        viewModel.changePwdPresenter.initView(this)
    }
}
