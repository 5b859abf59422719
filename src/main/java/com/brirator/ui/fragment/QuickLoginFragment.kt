/*
 * Inflates fragment_login_quick, hands itself to quickLoginPresenter, then starts that presenter's
 * count; hiding the fragment cancels the count.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentLoginQuickBinding

/**
 * @Description: 快速登录Fragment
 */
class QuickLoginFragment : BaseFragment<FragmentLoginQuickBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_quick
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.quickLoginPresenter.initView(this)
        // Runs once per view creation, after initView.
        viewModel.quickLoginPresenter.startCount(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding cancels the count; showing the fragment again does not restart it here.
        if (hidden)
            viewModel.quickLoginPresenter.cancelCount()
    }
}
