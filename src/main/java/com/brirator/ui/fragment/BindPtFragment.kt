/*
 * Fragment that inflates fragment_bind_pt and passes itself to the shared view model's
 * bindPtPresenter after setup.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import com.brirator.ui.R
import com.brirator.ui.databinding.FragmentBindPtBinding

class BindPtFragment : BaseFragment<FragmentBindPtBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_bind_pt
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Valid only after super has set viewModel.
        viewModel.bindPtPresenter.initView(this)
    }
}
