/*
 * Binds the landscape password-login layout to an SdkUiViewModel in both directions.
 * executeBindings reads the email and pwd LiveData under vm.ptLoginPresenter.ptLoginPageData into
 * the two edit texts. The two InverseBindingListener fields write typed text back into those same
 * LiveData. Four click listeners route through _internalCallbackOnClick by source id to back,
 * login, register and find-password actions. State is shared through the mDirtyFlags bit mask
 * under synchronized(this): setVm, onFieldChange and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears the bits and does only the matching work.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor call
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentLoginPtBindingLandImpl extends FragmentLoginPtBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding tag are listed here so mapBindings can place them by id
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentPanel lands in slot 7, which is the bindings[7] element the constructor hands to
        // the superclass.
        sViewsWithIds.put(R.id.contentPanel, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image view in slot 1, wired to mCallback6 (source id 1), which calls vm.onBackPressed.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Button in slot 4, wired to mCallback7 (source id 2), which calls ptLogin on the presenter.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView4;
    /**
     * Text view in slot 5, wired to mCallback8 (source id 3), which calls toPtRegisterPage.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationTextView mboundView5;
    /**
     * Text view in slot 6, wired to mCallback9 (source id 4), which calls toFindPwdPage.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationTextView mboundView6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every change to the email field's text through the watcher attached in
        // executeBindings. It reads the current text first and then walks vm to presenter to page
        // data to email.
        @Override
        public void onChange() {
            // Inverse of vm.ptLoginPresenter.ptLoginPageData.email.getValue()
            //         is vm.ptLoginPresenter.ptLoginPageData.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // vm.ptLoginPresenter != null
            boolean vmPtLoginPresenterJavaLangObjectNull = false;
            // vm.ptLoginPresenter.ptLoginPageData.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtLoginPresenterPtLoginPageDataEmail = null;
            // vm.ptLoginPresenter.ptLoginPageData.email != null
            boolean vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ptLoginPresenter
            com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
            // vm.ptLoginPresenter.ptLoginPageData
            com.brirator.ui.model.PtLoginPageData vmPtLoginPresenterPtLoginPageData = null;
            // vm.ptLoginPresenter.ptLoginPageData != null
            boolean vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = false;



            // Each link in the chain is checked before the next is read, so a missing vm,
            // presenter, page data or LiveData silently drops the edit instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPtLoginPresenter = vm.getPtLoginPresenter();

                vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                if (vmPtLoginPresenterJavaLangObjectNull) {


                    vmPtLoginPresenterPtLoginPageData = vmPtLoginPresenter.getPtLoginPageData();

                    vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageData) != (null);
                    if (vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull) {


                        vmPtLoginPresenterPtLoginPageDataEmail = vmPtLoginPresenterPtLoginPageData.getEmail();

                        vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageDataEmail) != (null);
                        if (vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull) {




                            // Setting the value fires the observer at slot 0, which sets dirty bit
                            // 0x1 and schedules a rebind that calls setText with the same text.
                            // The library adapter's setText leaves the field untouched when the
                            // text already matches, which keeps this round trip from looping.
                            vmPtLoginPresenterPtLoginPageDataEmail.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same walk as the email listener, but it ends at the pwd LiveData. Its write comes back
        // through observer slot 1 and dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.ptLoginPresenter.ptLoginPageData.pwd.getValue()
            //         is vm.ptLoginPresenter.ptLoginPageData.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // vm.ptLoginPresenter != null
            boolean vmPtLoginPresenterJavaLangObjectNull = false;
            // vm.ptLoginPresenter.ptLoginPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtLoginPresenterPtLoginPageDataPwd = null;
            // vm.ptLoginPresenter.ptLoginPageData.pwd != null
            boolean vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ptLoginPresenter
            com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
            // vm.ptLoginPresenter.ptLoginPageData
            com.brirator.ui.model.PtLoginPageData vmPtLoginPresenterPtLoginPageData = null;
            // vm.ptLoginPresenter.ptLoginPageData != null
            boolean vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPtLoginPresenter = vm.getPtLoginPresenter();

                vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                if (vmPtLoginPresenterJavaLangObjectNull) {


                    vmPtLoginPresenterPtLoginPageData = vmPtLoginPresenter.getPtLoginPageData();

                    vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageData) != (null);
                    if (vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull) {


                        vmPtLoginPresenterPtLoginPageDataPwd = vmPtLoginPresenterPtLoginPageData.getPwd();

                        vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageDataPwd) != (null);
                        if (vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull) {




                            vmPtLoginPresenterPtLoginPageDataPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call immediately replaces it
     * with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root for 8 views (slots 0 to 7), finding them by binding tag or
     * through sViewsWithIds.
     */
    public FragmentLoginPtBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPtBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the email LiveData and slot 1 the
        // pwd LiveData, both through updateLiveDataRegistration. Slots 2 and 3 are the email and
        // pwd edit texts.
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            );
        // Tags used by mapBindings to locate views are cleared once each view is captured, so they
        // do not stay on the views.
        this.email.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.brirator.core.ui.widget.PixelationButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.brirator.core.ui.widget.PixelationTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.brirator.core.ui.widget.PixelationTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pwd.setTag(null);
        // Ties the root view to this binding so later bind lookups on the same root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which reads both texts and attaches all watchers and click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because the email mask 0xd and the pwd
                // mask 0xe both contain it, and the listener block tests it directly.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.vm; any other id returns false, telling the caller this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Bit 0x4 is in both 0xd and 0xe, so a new vm makes the next pass re-read both texts and move
     * both observer slots to the new LiveData objects.
     */
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of the @Bindable vm property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 for email, 1 for pwd.
     * A true result asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPtLoginPresenterPtLoginPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPtLoginPresenterPtLoginPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPtLoginPresenterPtLoginPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataEmail, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Bit 0x1 is in 0xd but not 0xe, so only the
        // email text is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPtLoginPresenterPtLoginPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe only, so a pwd change re-reads just the pwd text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that lands during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.ptLoginPresenter
        com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
        // vm.ptLoginPresenter != null
        boolean vmPtLoginPresenterJavaLangObjectNull = false;
        // vm.ptLoginPresenter.ptLoginPageData
        com.brirator.ui.model.PtLoginPageData vmPtLoginPresenterPtLoginPageData = null;
        // vm.ptLoginPresenter.ptLoginPageData.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtLoginPresenterPtLoginPageDataEmail = null;
        // vm.ptLoginPresenter.ptLoginPageData.email.getValue()
        java.lang.String vmPtLoginPresenterPtLoginPageDataEmailGetValue = null;
        // vm.ptLoginPresenter.ptLoginPageData.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtLoginPresenterPtLoginPageDataPwd = null;
        // vm.ptLoginPresenter.ptLoginPageData != null
        boolean vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = false;
        // vm.ptLoginPresenter.ptLoginPageData.email != null
        boolean vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull = false;
        // vm.ptLoginPresenter.ptLoginPageData.pwd != null
        boolean vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull = false;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.ptLoginPresenter.ptLoginPageData.pwd.getValue()
        java.lang.String vmPtLoginPresenterPtLoginPageDataPwdGetValue = null;


        // 0xf covers every bit, so any change walks vm to presenter to page data. When a link is
        // null, the values below it stay null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.ptLoginPresenter
                    vmPtLoginPresenter = vm.getPtLoginPresenter();
                }


                // read vm.ptLoginPresenter != null
                vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                if (vmPtLoginPresenterJavaLangObjectNull) {


                    // read vm.ptLoginPresenter.ptLoginPageData
                    vmPtLoginPresenterPtLoginPageData = vmPtLoginPresenter.getPtLoginPageData();
                }


                // read vm.ptLoginPresenter.ptLoginPageData != null
                vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageData) != (null);

            // 0xd is email 0x1, vm 0x4 and full 0x8. Example: dirtyFlags 0x2 (pwd changed) gives
            // 0x2 & 0xd = 0, so email is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull) {
                        // read vm.ptLoginPresenter.ptLoginPageData.email
                        vmPtLoginPresenterPtLoginPageDataEmail = vmPtLoginPresenterPtLoginPageData.getEmail();
                    }
                    // Moves slot 0's observer to the current email LiveData, or drops it when
                    // null; this observer is what drives case 0 of onFieldChange. LiveData updates
                    // reach the binding only while a lifecycle owner is set on it.
                    updateLiveDataRegistration(0, vmPtLoginPresenterPtLoginPageDataEmail);


                    // read vm.ptLoginPresenter.ptLoginPageData.email != null
                    vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageDataEmail) != (null);
                    if (vmPtLoginPresenterPtLoginPageDataEmailJavaLangObjectNull) {




                        // read vm.ptLoginPresenter.ptLoginPageData.email.getValue()
                        vmPtLoginPresenterPtLoginPageDataEmailGetValue = vmPtLoginPresenterPtLoginPageDataEmail.getValue();
                    }
            }
            // 0xe is pwd 0x2, vm 0x4 and full 0x8. Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so
            // pwd is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmPtLoginPresenterPtLoginPageDataJavaLangObjectNull) {
                        // read vm.ptLoginPresenter.ptLoginPageData.pwd
                        vmPtLoginPresenterPtLoginPageDataPwd = vmPtLoginPresenterPtLoginPageData.getPwd();
                    }
                    updateLiveDataRegistration(1, vmPtLoginPresenterPtLoginPageDataPwd);


                    // read vm.ptLoginPresenter.ptLoginPageData.pwd != null
                    vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull = (vmPtLoginPresenterPtLoginPageDataPwd) != (null);
                    if (vmPtLoginPresenterPtLoginPageDataPwdJavaLangObjectNull) {




                        // read vm.ptLoginPresenter.ptLoginPageData.pwd.getValue()
                        vmPtLoginPresenterPtLoginPageDataPwdGetValue = vmPtLoginPresenterPtLoginPageDataPwd.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // A null result from a broken chain is passed to setText as well.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmPtLoginPresenterPtLoginPageDataEmailGetValue);
        }
        // Only a full invalidation attaches the watchers and click listeners. A vm change does not
        // need them re-attached, because the handlers read mVm at event time.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is supplied, so each edit of the email field
            // runs emailandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback7);
            this.mboundView5.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmPtLoginPresenterPtLoginPageDataPwdGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVm is read at click time, so clicks follow the latest setVm. A null vm, or a null
        // presenter for ids 2 to 4, turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // The back action goes to the view model itself, not to the presenter, so it
                    // needs only a non-null vm.
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.ptLoginPresenter
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
                // vm.ptLoginPresenter != null
                boolean vmPtLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPtLoginPresenter = vm.getPtLoginPresenter();

                    vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                    if (vmPtLoginPresenterJavaLangObjectNull) {





                        vmPtLoginPresenter.ptLogin();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.ptLoginPresenter
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
                // vm.ptLoginPresenter != null
                boolean vmPtLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPtLoginPresenter = vm.getPtLoginPresenter();

                    vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                    if (vmPtLoginPresenterJavaLangObjectNull) {





                        vmPtLoginPresenter.toPtRegisterPage();
                    }
                }
                break;
            }
            case 4: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.ptLoginPresenter
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
                // vm.ptLoginPresenter != null
                boolean vmPtLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPtLoginPresenter = vm.getPtLoginPresenter();

                    vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                    if (vmPtLoginPresenterJavaLangObjectNull) {





                        vmPtLoginPresenter.toFindPwdPage();
                    }
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The field numbers differ from the source ids: mCallback6 is 1, mCallback7 is 2, mCallback8
     * is 3 and mCallback9 is 4.
     */
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.ptLoginPresenter.ptLoginPageData.email
        flag 1 (0x2L): vm.ptLoginPresenter.ptLoginPageData.pwd
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
