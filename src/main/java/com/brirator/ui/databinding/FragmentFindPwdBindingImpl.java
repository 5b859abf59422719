/*
 * Keeps two edit texts and the LiveData strings in the find-password page data in sync both ways,
 * and routes three taps to the view model or its IFindPwdPresenter. executeBindings walks vm,
 * getFindPwdPresenter, getFindPwdPageData, then getCode or getEmail, subscribes to each LiveData
 * as local field 0 or 1, and writes its value into mboundView3 or email. The two
 * InverseBindingListener fields walk the same chain back and call setValue with the typed text.
 * LiveData changes reach onFieldChange, which sets a dirty bit. mDirtyFlags is touched only under
 * a lock on this.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Acts as the listener for the three click callbacks, receiving each tap with the source id its
 * callback was built with.
 */
public class FragmentFindPwdBindingImpl extends FragmentFindPwdBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 are found by view id and go to the superclass as contentPanel and code.
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.code, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationEditText mboundView3;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes; a null vm, presenter, page data or email LiveData
        // drops the edit without error.
        @Override
        public void onChange() {
            // Inverse of vm.findPwdPresenter.findPwdPageData.email.getValue()
            //         is vm.findPwdPresenter.findPwdPageData.email.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> findPwdPresenterFindPwdPageDataEmail = null;
            com.brirator.ui.SdkUiViewModel vm = mVm;
            com.brirator.ui.presenter.IFindPwdPresenter findPwdPresenter = null;
            com.brirator.ui.model.FindPwdPageData findPwdPresenterFindPwdPageData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.findPwdPresenter != null
            boolean vmFindPwdPresenterJavaLangObjectNull = false;
            // vm.findPwdPresenter.findPwdPageData != null
            boolean vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = false;
            // vm.findPwdPresenter.findPwdPageData.email != null
            boolean vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull = false;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                findPwdPresenter = vm.getFindPwdPresenter();

                vmFindPwdPresenterJavaLangObjectNull = (findPwdPresenter) != (null);
                if (vmFindPwdPresenterJavaLangObjectNull) {


                    findPwdPresenterFindPwdPageData = findPwdPresenter.getFindPwdPageData();

                    vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = (findPwdPresenterFindPwdPageData) != (null);
                    if (vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull) {


                        findPwdPresenterFindPwdPageDataEmail = findPwdPresenterFindPwdPageData.getEmail();

                        vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull = (findPwdPresenterFindPwdPageDataEmail) != (null);
                        if (vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull) {




                            // setValue notifies the observer registered at index 1, so flag 0x2 is
                            // set and a pass writes the same text back into email;
                            // TextViewBindingAdapter.setText skips unchanged text, which keeps
                            // this from looping.
                            findPwdPresenterFindPwdPageDataEmail.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, but it reads mboundView3 and writes the code LiveData
        // (local field 0, flag 0x1).
        @Override
        public void onChange() {
            // Inverse of vm.findPwdPresenter.findPwdPageData.code.getValue()
            //         is vm.findPwdPresenter.findPwdPageData.code.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> findPwdPresenterFindPwdPageDataCode = null;
            com.brirator.ui.SdkUiViewModel vm = mVm;
            com.brirator.ui.presenter.IFindPwdPresenter findPwdPresenter = null;
            com.brirator.ui.model.FindPwdPageData findPwdPresenterFindPwdPageData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.findPwdPresenter != null
            boolean vmFindPwdPresenterJavaLangObjectNull = false;
            // vm.findPwdPresenter.findPwdPageData != null
            boolean vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = false;
            // vm.findPwdPresenter.findPwdPageData.code != null
            boolean vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull = false;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                findPwdPresenter = vm.getFindPwdPresenter();

                vmFindPwdPresenterJavaLangObjectNull = (findPwdPresenter) != (null);
                if (vmFindPwdPresenterJavaLangObjectNull) {


                    findPwdPresenterFindPwdPageData = findPwdPresenter.getFindPwdPageData();

                    vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = (findPwdPresenterFindPwdPageData) != (null);
                    if (vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull) {


                        findPwdPresenterFindPwdPageDataCode = findPwdPresenterFindPwdPageData.getCode();

                        vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull = (findPwdPresenterFindPwdPageDataCode) != (null);
                        if (vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull) {




                            findPwdPresenterFindPwdPageDataCode.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };


    public FragmentFindPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFindPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: index 0 tracks the code LiveData and index 1 the email LiveData,
        // matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationFrameLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationButton) bindings[4]
            );
        // Tags used by mapBindings are cleared once each view is held in a field.
        this.email.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.brirator.core.ui.widget.PixelationEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.brirator.core.ui.widget.PixelationButton) bindings[5];
        this.mboundView5.setTag(null);
        this.sendEmailCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Source ids: 1 goes to mboundView1 (onBackPressed), 2 to sendEmailCode (getFindPwdCode)
        // and 3 to mboundView5 (verifyResetPwdCode).
        mCallback37 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Called after the callbacks exist, so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 3 (0x8) is set, yet it lies inside both masks 0xd and 0xe, so the pass
                // it schedules re-reads both strings, registers both LiveData and attaches the
                // watchers and listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while any bit waits for a pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) falls in both 0xd and 0xe, so the next pass re-walks the chain from the
            // new model and re-subscribes both LiveData, but leaves watchers and click listeners
            // alone because 0x8 is not set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; an unknown index returns
        // false and causes no pass.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFindPwdPresenterFindPwdPageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFindPwdPresenterFindPwdPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFindPwdPresenterFindPwdPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmFindPwdPresenterFindPwdPageDataCode, int fieldId) {
        // A LiveData change arrives as BR._all, and only that id marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeVmFindPwdPresenterFindPwdPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmFindPwdPresenterFindPwdPageDataEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes arriving mid-pass set
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFindPwdPresenterFindPwdPageDataCode = null;
        java.lang.String vmFindPwdPresenterFindPwdPageDataCodeGetValue = null;
        java.lang.String vmFindPwdPresenterFindPwdPageDataEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFindPwdPresenterFindPwdPageDataEmail = null;
        com.brirator.ui.SdkUiViewModel vm = mVm;
        com.brirator.ui.presenter.IFindPwdPresenter vmFindPwdPresenter = null;
        com.brirator.ui.model.FindPwdPageData vmFindPwdPresenterFindPwdPageData = null;

        // 0xf covers every flag, so any pending change re-walks vm to page data; a null at any
        // link leaves the later locals null.
        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.findPwdPresenter
                vmFindPwdPresenter = vm.getFindPwdPresenter();
            }


            if (vmFindPwdPresenter != null) {
                // read vm.findPwdPresenter.findPwdPageData
                vmFindPwdPresenterFindPwdPageData = vmFindPwdPresenter.getFindPwdPageData();
            }


            // 0xd is flags 0, 2 and 3: the code LiveData itself, a new vm, or a full invalidation.
            // Example: a change only in the email LiveData gives 0x2, and 0x2 & 0xd is 0, so code
            // is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmFindPwdPresenterFindPwdPageData != null) {
                        // read vm.findPwdPresenter.findPwdPageData.code
                        vmFindPwdPresenterFindPwdPageDataCode = vmFindPwdPresenterFindPwdPageData.getCode();
                    }
                    // Registration runs even when the LiveData is null, replacing any earlier
                    // subscription at index 0 with the new target or with none.
                    updateLiveDataRegistration(0, vmFindPwdPresenterFindPwdPageDataCode);


                    if (vmFindPwdPresenterFindPwdPageDataCode != null) {
                        // read vm.findPwdPresenter.findPwdPageData.code.getValue()
                        vmFindPwdPresenterFindPwdPageDataCodeGetValue = vmFindPwdPresenterFindPwdPageDataCode.getValue();
                    }
            }
            // 0xe is flags 1, 2 and 3, the email counterpart of 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmFindPwdPresenterFindPwdPageData != null) {
                        // read vm.findPwdPresenter.findPwdPageData.email
                        vmFindPwdPresenterFindPwdPageDataEmail = vmFindPwdPresenterFindPwdPageData.getEmail();
                    }
                    // Index 1 must match the email case in onFieldChange so email changes set 0x2.
                    updateLiveDataRegistration(1, vmFindPwdPresenterFindPwdPageDataEmail);


                    if (vmFindPwdPresenterFindPwdPageDataEmail != null) {
                        // read vm.findPwdPresenter.findPwdPageData.email.getValue()
                        vmFindPwdPresenterFindPwdPageDataEmailGetValue = vmFindPwdPresenterFindPwdPageDataEmail.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so setText never gets a value this pass skipped
        // reading; with a broken chain it receives null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmFindPwdPresenterFindPwdPageDataEmailGetValue);
        }
        // Only a full invalidation attaches the text watchers and click listeners, since they read
        // mVm when they fire and a new vm needs no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // With the three callbacks null, only the inverse listener hears edits to email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback35);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback37);
            this.sendEmailCode.setOnClickListener(mCallback36);
        }
        // Example: dirtyFlags 0x1 passes 0xd, so mboundView3 gets the fresh code value while email
        // is untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFindPwdPresenterFindPwdPageDataCodeGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // An id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Without a view model the back tap is ignored.
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Needs both vm and its presenter; otherwise the tap does nothing.
                if (vmJavaLangObjectNull) {
                    // vm.getFindPwdPresenter().getFindPwdCode()
                    com.brirator.ui.presenter.IFindPwdPresenter vmGetFindPwdPresenter = null;
                    // vm.getFindPwdPresenter()
                    vmGetFindPwdPresenter = vm.getFindPwdPresenter();
                    if (vmGetFindPwdPresenter != null) {
                        vmGetFindPwdPresenter.getFindPwdCode();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getFindPwdPresenter().verifyResetPwdCode()
                    com.brirator.ui.presenter.IFindPwdPresenter vmGetFindPwdPresenter = null;
                    // vm.getFindPwdPresenter()
                    vmGetFindPwdPresenter = vm.getFindPwdPresenter();
                    if (vmGetFindPwdPresenter != null) {
                        vmGetFindPwdPresenter.verifyResetPwdCode();
                    }
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each callback is assigned once in the constructor.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): vm.findPwdPresenter.findPwdPageData.code
        flag 1 (0x2L): vm.findPwdPresenter.findPwdPageData.email
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
