/*
 * Base for the UI's data-bound fragments. onCreateView inflates the layout a subclass names
 * through getLayoutId. onActivityCreated then fetches the activity-scoped SdkUiViewModel and tries
 * to bind it as the layout's vm variable. Subclasses must call super.onActivityCreated before
 * touching viewModel, or the lateinit read throws.
 */
package com.brirator.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brirator.ui.SdkUiViewModel

abstract class BaseFragment<D : ViewDataBinding> : Fragment() {

    lateinit var dataBinding: D
    protected lateinit var viewModel: SdkUiViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //绑定布局
        dataBinding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Lets LiveData-backed binding expressions update while this fragment's lifecycle is
        // active.
        dataBinding.lifecycleOwner = this
        return dataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the host activity, so every fragment in it shares one SdkUiViewModel.
        viewModel = requireActivity().run {
            ViewModelProvider(this).get(SdkUiViewModel::class.java)
        }
        try {
            // A binding whose layout has no vm variable has no setVm method; the lookup throws and
            // is only logged.
            dataBinding.javaClass
                .getMethod("setVm", SdkUiViewModel::class.java)
                .invoke(dataBinding, viewModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * @return 布局文件id
     */
    protected abstract fun getLayoutId(): Int

    companion object {
        /**
         * Builds a fragment through its no-argument constructor and returns null if that throws.
         */
        fun <T : BaseFragment<out ViewDataBinding>> newInstance(clazz: Class<T>): T? {
            return try {
                clazz.newInstance()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
