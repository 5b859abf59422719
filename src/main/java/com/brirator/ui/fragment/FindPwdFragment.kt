/*
 * Fragment that inflates fragment_find_pwd and passes itself to the shared view model's
 * findPwdPresenter after setup.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentFindPwdBinding

class FindPwdFragment : BaseFragment<FragmentFindPwdBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_pwd
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Valid only after super has set viewModel.
        viewModel.findPwdPresenter.initView(this)
    }
}
