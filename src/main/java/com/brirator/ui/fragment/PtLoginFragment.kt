package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentLoginPtBinding

/**
 * @Description: 普通账号登录Fragment
 */
class PtLoginFragment : BaseFragment<FragmentLoginPtBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_pt
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must follow super, which sets viewModel.
        viewModel.ptLoginPresenter.initView(this)
    }
}
