/*
 * Fragment that inflates fragment_cs_center, hands itself to csCenterPresenter after setup and
 * tells that presenter when it is destroyed.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentCsCenterBinding

class CsCenterFragment : BaseFragment<FragmentCsCenterBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_cs_center
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.csCenterPresenter.initView(this)
    }

    override fun onDestroy() {
        // The presenter's teardown runs before the fragment's own onDestroy.
        viewModel.csCenterPresenter.onDestroy()
        super.onDestroy()
    }
}
