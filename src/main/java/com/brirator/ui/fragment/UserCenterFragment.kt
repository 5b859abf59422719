/*
 * Fragment that inflates fragment_user_center and, once the shared view model exists, hands itself
 * to userCenterPresenter.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentUserCenterBinding

class UserCenterFragment : BaseFragment<FragmentUserCenterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_user_center
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Valid only after super has set viewModel.
        viewModel.userCenterPresenter.initView(this)
    }
}
