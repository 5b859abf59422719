/*
 * Runs the bind-phone page: initView fills an area-code spinner from CommonDataDepot.areaResult,
 * and bindPhone checks the form and sends the area code and phone number for the current login.
 * The adapter's name list and areaCodeList are built in the same order, each with a hint entry at
 * index 0, so one spinner position indexes both. The chosen code is written into
 * bindPhonePageData, which validateFormData and bindPhone then read. A successful bind writes the
 * formatted number back into the shared login result and leaves the page.
 */
package com.brirator.ui.presenter.impl

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckedTextView
import android.graphics.drawable.ColorDrawable

import com.brirator.core.common.bean.BasicInfo
import com.brirator.core.common.constant.CommonStatusCode
import com.brirator.core.common.util.ContextUtil
import com.brirator.core.common.util.ResourceUtil.findColorByName
import com.brirator.core.common.util.ResourceUtil.findDrawableByName
import com.brirator.core.common.util.ResourceUtil.findStringByName
import com.brirator.core.common.util.RunnableHandler
import com.brirator.core.widget.LyToast
import com.brirator.core.widget.LyXLoading
import com.brirator.task.CommonDataDepot
import com.brirator.task.UserTaskPresenter
import com.brirator.ui.R
import com.brirator.ui.SdkUiActivity
import com.brirator.ui.SdkUiViewModel
import com.brirator.ui.fragment.BindPhoneFragment
import com.brirator.ui.model.BindPhonePageData
import com.brirator.ui.presenter.IBindPhonePresenter

import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.Locale

import kotlin.LazyThreadSafetyMode

class BindPhonePresenter(private val sdkUiViewModel: SdkUiViewModel, private val bindPhonePageData: BindPhonePageData) :
    IBindPhonePresenter {

    override fun getSdkUiViewModel(): SdkUiViewModel {
        return sdkUiViewModel
    }

    override fun getBindPhonePageData(): BindPhonePageData {
        return bindPhonePageData
    }

    /**
     * Set by initView; being lateinit, reading it before initView runs throws.
     */
    lateinit var weakFragment: WeakReference<BindPhoneFragment>
    /**
     * Sentinel code stored for the hint row; validateFormData treats it the same as no selection.
     */
    private val tipsItem = "tipsItem"
    //手机号规则
    private val phoneRegex by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Built once, on first use, from a string resource; matches() requires the whole phone
        // value to fit the pattern.
        findStringByName("regex_phone").toRegex()
    }

    override fun initView(bindPhoneFragment: BindPhoneFragment) {
        weakFragment= WeakReference(bindPhoneFragment)
        // Without area data there is nothing to offer, so the page closes at once.
        if (CommonDataDepot.areaResult == null) {
            sdkUiViewModel.onBackPressed()
            return
        }
        var areaCode: String? = null
        val areaCodeList = LinkedList<String>()
        areaCodeList.add(tipsItem)
        val areaNameList = LinkedList<String>()
        areaNameList.add(findStringByName("bindPhone_hint_areaCode"))
        val sdkUiActivity = SdkUiActivity.sdkUiActivity!!
        // Region flags are compared after uppercasing both sides; if several entries share the
        // current region, the last one becomes the default.
        CommonDataDepot.areaResult!!.areaJson!!.forEach { item ->
            // 当前地区对应的区号作为默认选择
            if (item.areaFlag.uppercase(Locale.getDefault()) == BasicInfo.instance.regions.uppercase(Locale.getDefault()))
                areaCode = item.areaCode.toString()
            areaCodeList.add(item.areaCode.toString())
            // An area named Foo with code 44 adds code "44" and label "Foo  +44" at the same
            // index.
            areaNameList.add(item.areaName + "  +" + item.areaCode)
        }
        //添加下拉框提示
        val adapter: ArrayAdapter<String> = object : ArrayAdapter<String>(sdkUiActivity, R.layout.item_select, areaNameList) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getDropDownView(position, convertView, parent)
                // The last row gets the plain default background instead of an underline whatever
                // its enabled state; with only the hint present, position 0 is also the last row
                // and takes this branch.
                if(position == count-1){
                    textView.background = ColorDrawable(findColorByName("bgcolor_default"))
                }else if (isEnabled(position)) {
                    if (textView is CheckedTextView) {
                        textView.setTextColor(findColorByName("textcolor_default"))
                    }
                    textView.background = findDrawableByName("view_underline")
                } else {
                    if (textView is CheckedTextView) {
                        textView.setTextColor(findColorByName("textcolor_disable"))
                    }
                    textView.background = findDrawableByName("view_underline_disable")
                }
                return textView
            }

            override fun isEnabled(position: Int): Boolean {
                return if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    false
                } else {
                    true
                }
            }
        }
        // Drop down layout style - list view with radio button
        adapter.setDropDownViewResource(R.layout.item_single_choice)
        val spinner = bindPhoneFragment.dataBinding.spinner
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position maps straight into areaCodeList, so selecting the hint stores tipsItem.
                bindPhonePageData.areaCode = areaCodeList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        adapter.notifyDataSetChanged()
        // A code already held in bindPhonePageData takes priority over the region default; with
        // neither, the hint sentinel is stored.
        if (!TextUtils.isEmpty(areaCode) && TextUtils.isEmpty(bindPhonePageData.areaCode))
            bindPhonePageData.areaCode = areaCode
        if (TextUtils.isEmpty(bindPhonePageData.areaCode))
            bindPhonePageData.areaCode = tipsItem
        if(bindPhonePageData.areaCode != tipsItem)
            // Position 0 is the hint, so selection is only set for a real code.
            spinner.setSelection(areaCodeList.indexOf(bindPhonePageData.areaCode))
    }

    private fun validateFormData():Boolean{
        // Checks run in order and stop at the first failure, each with its own toast: no area code
        // or the hint, an empty phone, then a phone not matching phoneRegex.
        if (TextUtils.isEmpty(bindPhonePageData.areaCode) || tipsItem == bindPhonePageData.areaCode) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), findStringByName("bindPhone_hint_areaCode"))
            return false
        } else if (TextUtils.isEmpty(bindPhonePageData.phone.value)) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), findStringByName("bindPhone_hint_phone"))
            return false
        }else if (bindPhonePageData.phone.value==null ||!(phoneRegex.matches(bindPhonePageData.phone.value!!))) {
            LyToast.showLongTimeToast(ContextUtil.getCurrentActivity(), findStringByName("bindPhone_phone_mismatch"))
            return false
        }
        return true
    }

    override fun getBindPhoneCode() {
    }

    override fun bindPhone() {
        if (!validateFormData()) return

        // The three lambdas are passed in order: show the loading view, call
        // UserTaskPresenter.bindPhone, then handle its result as it.
        RunnableHandler.runWithCoroutine({
            LyXLoading.showLoading(SdkUiActivity.sdkUiActivity!!)
        }, {
            // Uses the uid and token of the login result currently held; throws if none is held,
            // since the value is force-unwrapped.
            UserTaskPresenter.bindPhone(
                CommonDataDepot.loginResultLiveData.value!!.platformUId,
                CommonDataDepot.loginResultLiveData.value!!.authToken,
                bindPhonePageData.areaCode!!,
                bindPhonePageData.phone.value!!
            )
        }, {
            LyXLoading.hideLoading()
            if (it.res.isSuccess) {
                CommonDataDepot.loginResultLiveData.value!!.apply {
                    // For area code 44 and phone 5550100 this stores "(+44) 5550100"; postValue
                    // republishes the same object so observers see the new phone.
                    phone = "(+${bindPhonePageData.areaCode}) ${bindPhonePageData.phone.value}"
                    CommonDataDepot.loginResultLiveData.postValue(this)
                }
                LyToast.showLongTimeToast(
                    ContextUtil.getCurrentActivity(),
                    findStringByName("bindPhone_tips_success")
                )
                sdkUiViewModel.onBackPressed()
            } else if (!TextUtils.isEmpty(it.res.msg)) {
                LyToast.showLongTimeToast(
                    ContextUtil.getCurrentActivity(),
                    it.res.msg!!
                )
            } else {
                LyToast.showLongTimeToast(
                    ContextUtil.getCurrentActivity(),
                    CommonStatusCode.FAIL_NORESPONE.des
                )
            }
        })
    }
}
