/*
 * Inflates fragment_login_home and, once the activity-scoped view model is available, hands this
 * fragment to loginHomePresenter.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentLoginHomeBinding

/**
 * @Description: 登录首页Fragment
 */
class LoginHomeFragment : BaseFragment<FragmentLoginHomeBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_home
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Relies on super having assigned viewModel.
        viewModel.loginHomePresenter.initView(this)
    }
}
