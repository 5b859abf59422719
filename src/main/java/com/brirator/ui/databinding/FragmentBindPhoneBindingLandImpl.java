/*
 * Binds the bind-phone screen's views to an SdkUiViewModel exactly as FragmentBindPhoneBindingImpl
 * does: same slots, dirty bits, LiveData registrations, inverse text listeners and click routing,
 * differing only in the callback field names. The phone and code edit texts mirror LiveData under
 * vm.getBindPhonePresenter().getBindPhonePageData() in both directions. setVm, invalidateAll and
 * onFieldChange record bits in mDirtyFlags and request a rebind, and executeBindings consumes
 * them. Clicks arrive at _internalCallbackOnClick carrying source ids 1 to 3.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Acts as the shared Listener for its three click callbacks, each of which calls
 * _internalCallbackOnClick with its own id.
 */
public class FragmentBindPhoneBindingLandImpl extends FragmentBindPhoneBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // contentPanel and spinner carry no binding expression, so they are found by id and put at
        // slots 6 and 7 of the 8-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.spinner, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * These fields take slots 0, 1, 3, 4 and 5, while slots 2, 6 and 7 go to the superclass
     * constructor.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationEditText mboundView3;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView4;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    /**
     * mCallback55 sits on the image view with id 1, mCallback56 on the first button with id 2, and
     * mCallback57 on the second button with id 3. Declaration order does not matter, only the ids.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback55;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each change of the code field's text and writes that text into the code
        // LiveData.
        @Override
        public void onChange() {
            // Inverses of 'code'
            //         is vmBindPhonePresenterBindPhonePageDataCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // vmBindPhonePresenterBindPhonePageDataCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataCode = null;
            // vmBindPhonePresenterBindPhonePageData
            com.brirator.ui.model.BindPhonePageData vmBindPhonePresenterBindPhonePageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.bindPhonePresenter
            com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;
            // vm.bindPhonePresenter.bindPhonePageData.code != null
            boolean vmBindPhonePresenterBindPhonePageDataCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bindPhonePresenter != null
            boolean vmBindPhonePresenterJavaLangObjectNull = false;
            // vm.bindPhonePresenter.bindPhonePageData != null
            boolean vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull = false;



            // If vm, its presenter, the page data or the code LiveData is null, the edit is
            // silently discarded.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBindPhonePresenter = vm.getBindPhonePresenter();

                vmBindPhonePresenterJavaLangObjectNull = (vmBindPhonePresenter) != (null);
                if (vmBindPhonePresenterJavaLangObjectNull) {


                    vmBindPhonePresenterBindPhonePageData = vmBindPhonePresenter.getBindPhonePageData();

                    vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull = (vmBindPhonePresenterBindPhonePageData) != (null);
                    if (vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull) {


                        vmBindPhonePresenterBindPhonePageDataCode = vmBindPhonePresenterBindPhonePageData.getCode();

                        vmBindPhonePresenterBindPhonePageDataCodeJavaLangObjectNull = (vmBindPhonePresenterBindPhonePageDataCode) != (null);
                        if (vmBindPhonePresenterBindPhonePageDataCodeJavaLangObjectNull) {




                            // When registration 1 is observing this LiveData, the write returns
                            // through onFieldChange as dirty bit 0x2.
                            vmBindPhonePresenterBindPhonePageDataCode.setValue(((java.lang.String) (callbackArg0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on each change of the phone field's text and writes it into the phone LiveData.
        @Override
        public void onChange() {
            // Inverses of 'phone'
            //         is vmBindPhonePresenterBindPhonePageDataPhone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // vmBindPhonePresenterBindPhonePageDataPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataPhone = null;
            // vm.bindPhonePresenter
            com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vmBindPhonePresenterBindPhonePageData
            com.brirator.ui.model.BindPhonePageData vmBindPhonePresenterBindPhonePageData = null;
            // vm.bindPhonePresenter.bindPhonePageData.phone != null
            boolean vmBindPhonePresenterBindPhonePageDataPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.bindPhonePresenter.bindPhonePageData != null
            boolean vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull = false;
            // vm.bindPhonePresenter != null
            boolean vmBindPhonePresenterJavaLangObjectNull = false;




            // A null at any step of vm, presenter, page data or phone LiveData means the typed
            // text is not stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmBindPhonePresenter = vm.getBindPhonePresenter();

                vmBindPhonePresenterJavaLangObjectNull = (vmBindPhonePresenter) != (null);
                if (vmBindPhonePresenterJavaLangObjectNull) {


                    vmBindPhonePresenterBindPhonePageData = vmBindPhonePresenter.getBindPhonePageData();

                    vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull = (vmBindPhonePresenterBindPhonePageData) != (null);
                    if (vmBindPhonePresenterBindPhonePageDataJavaLangObjectNull) {


                        vmBindPhonePresenterBindPhonePageDataPhone = vmBindPhonePresenterBindPhonePageData.getPhone();

                        vmBindPhonePresenterBindPhonePageDataPhoneJavaLangObjectNull = (vmBindPhonePresenterBindPhonePageDataPhone) != (null);
                        if (vmBindPhonePresenterBindPhonePageDataPhoneJavaLangObjectNull) {




                            // With registration 0 active, this write comes back as dirty bit 0x1
                            // and triggers a rebind.
                            vmBindPhonePresenterBindPhonePageDataPhone.setValue(((java.lang.String) (callbackArg0)));
                        }
                    }
                }
            }
        }
    };
    // End To Two-Way Databinding events

    private long mDirtyFlags = -1L;

    /**
     * Builds the bindings array from root, 8 slots with the id-only views at 6 and 7, before
     * delegating.
     */
    public FragmentBindPhoneBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching registrations 0 (phone) and 1
        // (code).
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationSpinner) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are reset to null once each view has been taken from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.brirator.core.ui.widget.PixelationEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirator.core.ui.widget.PixelationButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirator.core.ui.widget.PixelationButton) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        // Ties the root view to this binding so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback56 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Ids 2 and 3 select request code and bind phone, and id 1 on the next line selects back.
        mCallback57 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback55 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Runs last so that the listeners installed by the first pass are already non-null.
        invalidateAll();
    }

    /**
     * Bit meanings: 0x1 phone LiveData changed, 0x2 code LiveData changed, 0x4 vm replaced, 0x8
     * full rebind. mDirtyFlags begins at -1L. This method sets exactly 0x8, which both the 0xd and
     * 0xe masks include, so listeners and both texts are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the flags under the writers' lock, and returns true until executeBindings has
        // taken every bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts only BR.vm and returns false for any other id. A value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vm makes the next pass null every value, drop both LiveData observations and clear
     * both fields.
     */
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 refreshes phone and code through the 0xd and 0xe masks but leaves the listeners
            // untouched.
            mDirtyFlags |= 0x4L;
        }
        // Property observers hear about the new vm before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration id 0 is phone and 1 is code. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBindPhonePresenterBindPhonePageDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBindPhonePresenterBindPhonePageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBindPhonePresenterBindPhonePageDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPhonePresenterBindPhonePageDataPhone, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0x1, and true asks for a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmBindPhonePresenterBindPhonePageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPhonePresenterBindPhonePageDataCode, int fieldId) {
        switch (fieldId) {
            // For the code LiveData, BR._all marks bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so bits set during this pass survive for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataCode = null;
        com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;
        java.lang.String vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataPhone = null;
        com.brirator.ui.SdkUiViewModel vm = mVm;
        com.brirator.ui.model.BindPhonePageData vmBindPhonePresenterBindPhonePageData = null;

        // Any of the four bits leads into this block, and the vm, presenter and page-data chain is
        // resolved once for both fields.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.bindPhonePresenter
                    vmBindPhonePresenter = vm.getBindPhonePresenter();
                }


                if (vmBindPhonePresenter != null) {
                    // read vm.bindPhonePresenter.bindPhonePageData
                    vmBindPhonePresenterBindPhonePageData = vmBindPhonePresenter.getBindPhonePageData();
                }
                // 0xd covers bits 0x1, 0x4 and 0x8. For example, dirtyFlags 0x1 gives 0x1 & 0xd =
                // 0x1, so phone is re-read, while 0x1 & 0xe = 0, so code is left alone.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (vmBindPhonePresenterBindPhonePageData != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.phone
                            vmBindPhonePresenterBindPhonePageDataPhone = vmBindPhonePresenterBindPhonePageData.getPhone();
                        }
                        // Runs even with a null LiveData, so observation follows the current phone
                        // LiveData and a stale one is released.
                        updateLiveDataRegistration(0, vmBindPhonePresenterBindPhonePageDataPhone);


                        // Without a LiveData the value stays null and the phone field gets
                        // cleared.
                        if (vmBindPhonePresenterBindPhonePageDataPhone != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.phone.getValue()
                            vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue = vmBindPhonePresenterBindPhonePageDataPhone.getValue();
                        }
                }
                // 0xe covers bits 0x2, 0x4 and 0x8 for the code value.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (vmBindPhonePresenterBindPhonePageData != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.code
                            vmBindPhonePresenterBindPhonePageDataCode = vmBindPhonePresenterBindPhonePageData.getCode();
                        }
                        // Registration id 1 lines up with case 1 of onFieldChange.
                        updateLiveDataRegistration(1, vmBindPhonePresenterBindPhonePageDataCode);


                        if (vmBindPhonePresenterBindPhonePageDataCode != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.code.getValue()
                            vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue = vmBindPhonePresenterBindPhonePageDataCode.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Click and text listeners are attached only on a full rebind (bit 0x8). They look up
            // mVm when an event fires, so vm changes need no reattachment.
            this.mboundView1.setOnClickListener(mCallback55);
            // Passes only the inverse listener, with no before, on or after text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback56);
            this.mboundView5.setOnClickListener(mCallback57);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Sets the code text, or null when any link was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Sets the phone text, or null when any link was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the callback that received the click. Ids other than 1, 2 and 3
        // do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;



                // The vm is read at click time, so without one the back click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.bindPhonePresenter != null
                boolean vmBindPhonePresenterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.bindPhonePresenter
                com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;



                // The code request needs both vm and presenter to be non-null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmBindPhonePresenter = vm.getBindPhonePresenter();

                    vmBindPhonePresenterJavaLangObjectNull = (vmBindPhonePresenter) != (null);
                    if (vmBindPhonePresenterJavaLangObjectNull) {


                        vmBindPhonePresenter.getBindPhoneCode();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.bindPhonePresenter != null
                boolean vmBindPhonePresenterJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.bindPhonePresenter
                com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;



                // Bind phone is skipped unless vm and its presenter are both present.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmBindPhonePresenter = vm.getBindPhonePresenter();

                    vmBindPhonePresenterJavaLangObjectNull = (vmBindPhonePresenter) != (null);
                    if (vmBindPhonePresenterJavaLangObjectNull) {


                        // Invoked for its effect only; no result is used here.
                        vmBindPhonePresenter.bindPhone();
                    }
                }
                break;
            }
        }
    }
}
