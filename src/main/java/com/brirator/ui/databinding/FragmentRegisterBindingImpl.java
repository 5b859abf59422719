/*
 * Binds the register layout both ways to the page data of the register presenter. The email,
 * password and code edit texts show three MutableLiveData<String> values reached through vm,
 * getPtRegisterPresenter and getPtRegisterPageData. Text typed into those edit texts is written
 * back into the same LiveData by inverse binding listeners. Three click sources call
 * vm.onBackPressed, getPtRegisterCode and ptRegister. mDirtyFlags uses 0x1, 0x2 and 0x4 for the
 * password, code and email LiveData, 0x8 for vm and 0x10 for a full invalidation. Setters and
 * LiveData callbacks set these bits under a lock, and executeBindings takes them and reads again
 * only what they cover.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * 注册页面
 */
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contentPanel goes to slot 7 and code to slot 8. Together with the tagged views in slots 0 to
     * 6 this gives the 9 slots requested from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 7);
        sViewsWithIds.put(R.id.code, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    /**
     * Slot 1, click source 1, which leads to vm.onBackPressed.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mImageView;
    /**
     * Slot 4; it shows the code LiveData and writes typed text back through
     * mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationEditText mCodeEditText;
    /**
     * Slot 6, click source 3, which leads to the presenter's ptRegister.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mRegisterButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    /**
     * mCallback58 is source 1, 59 is source 2 and 60 is source 3; _internalCallbackOnClick
     * switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email text changes, through the TextWatcher set in executeBindings. It
        // reads the current text and walks vm, presenter, page data and email LiveData, stopping
        // without error at the first null.
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.email.getValue()
            String emailJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // vm.ptRegisterPresenter.ptRegisterPageData.email != null
            boolean vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataEmail = null;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.ptRegisterPresenter.ptRegisterPageData != null
            boolean vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPtRegisterPresenter = vm.getPtRegisterPresenter();

                vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                if (vmPtRegisterPresenterJavaLangObjectNull) {


                    vmPtRegisterPresenterPtRegisterPageData = vmPtRegisterPresenter.getPtRegisterPageData();

                    vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageData) != (null);
                    if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {


                        vmPtRegisterPresenterPtRegisterPageDataEmail = vmPtRegisterPresenterPtRegisterPageData.getEmail();

                        vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageDataEmail) != (null);
                        if (vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangObjectNull) {




                            // setValue fires the email observer, which sets flag 0x4 and leads to
                            // a rebind that writes the same text back.
                            // TextViewBindingAdapter.setText skips text that has not changed, so
                            // this does not loop.
                            vmPtRegisterPresenterPtRegisterPageDataEmail.setValue(((java.lang.String) (emailJavaLangStringGet)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain as the email listener, but it reads mCodeEditText and writes into the code
     * LiveData.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.code.getValue()
            String mCodeEditTextJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mCodeEditText);
            // vm.ptRegisterPresenter.ptRegisterPageData.code != null
            boolean vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataCode = null;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.ptRegisterPresenter.ptRegisterPageData != null
            boolean vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPtRegisterPresenter = vm.getPtRegisterPresenter();

                vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                if (vmPtRegisterPresenterJavaLangObjectNull) {


                    vmPtRegisterPresenterPtRegisterPageData = vmPtRegisterPresenter.getPtRegisterPageData();

                    vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageData) != (null);
                    if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {


                        vmPtRegisterPresenterPtRegisterPageDataCode = vmPtRegisterPresenterPtRegisterPageData.getCode();

                        vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageDataCode) != (null);
                        if (vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangObjectNull) {




                            // Like the email case, this setValue sets flag 0x2 through
                            // onFieldChange, and the rebind that follows writes back the same
                            // text.
                            vmPtRegisterPresenterPtRegisterPageDataCode.setValue(((java.lang.String) (mCodeEditTextJavaLangStringGet)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same chain again, reading pwd and writing into the password LiveData.
     */
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.pwd.getValue()
            String pwdJavaLangStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // vm.ptRegisterPresenter.ptRegisterPageData.pwd != null
            boolean vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataPwd = null;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.ptRegisterPresenter.ptRegisterPageData != null
            boolean vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPtRegisterPresenter = vm.getPtRegisterPresenter();

                vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                if (vmPtRegisterPresenterJavaLangObjectNull) {


                    vmPtRegisterPresenterPtRegisterPageData = vmPtRegisterPresenter.getPtRegisterPageData();

                    vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageData) != (null);
                    if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {


                        vmPtRegisterPresenterPtRegisterPageDataPwd = vmPtRegisterPresenterPtRegisterPageData.getPwd();

                        vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageDataPwd) != (null);
                        if (vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangObjectNull) {




                            // Sets flag 0x1 through onFieldChange, which leads to a rebind of pwd
                            // with the value just typed.
                            vmPtRegisterPresenterPtRegisterPageDataPwd.setValue(((java.lang.String) (pwdJavaLangStringGet)));
                        }
                    }
                }
            }
        }
    };

    /**
     * A local field count of 3 matches the three LiveData observation slots (0 password, 1 code, 2
     * email) used by onFieldChange and updateLiveDataRegistration. Slots 8, 7, 2, 3 and 5 are
     * passed to the superclass in the order code, contentPanel, email, pwd, sendEmailCode.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.brirator.core.ui.widget.PixelationFrameLayout) bindings[8]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            , (com.brirator.core.ui.widget.PixelationButton) bindings[5]
            );
        // The tags that mapBindings used to find each bound view are cleared once the view has
        // been captured.
        this.email.setTag(null);
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mCodeEditText = (com.brirator.core.ui.widget.PixelationEditText) bindings[4];
        this.mCodeEditText.setTag(null);
        this.mRegisterButton = (com.brirator.core.ui.widget.PixelationButton) bindings[6];
        this.mRegisterButton.setTag(null);
        this.pwd.setTag(null);
        this.sendEmailCode.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view returns it.
        setRootTag(root);
        // listeners
        mCallback58 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Each listener holds this binding and a fixed source id.
        mCallback59 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback60 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        // Called last, so the first pass sees 0x10 and attaches the watchers and click listeners.
        invalidateAll();
    }
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the highest index (8) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-invalidation bit. executeBindings' outer mask 0x1f and all
                // three per-field masks include it, so every LiveData is read again and all
                // listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a vm bit that has not been processed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and returns false for any other id; a value of the wrong type fails
        // at the cast.
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new vm makes all three
            // LiveData be looked up again and observed again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 password, 1 code, 2
        // email. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPtRegisterPresenterPtRegisterPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPtRegisterPresenterPtRegisterPageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPtRegisterPresenterPtRegisterPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataPwd, int fieldId) {
        // A LiveData change arrives with BR._all. This sets the password bit and returns true,
        // which reports the binding as dirty. Any other field id changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataCode, int fieldId) {
        // Marks the code bit 0x2, picked up by the 0x1a branches of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataEmail, int fieldId) {
        // Marks the email bit 0x4, picked up by the 0x1c branches of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so changes made during this
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm.ptRegisterPresenter.ptRegisterPageData.pwd.getValue()
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangStringGet = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.ptRegisterPresenter.ptRegisterPageData
        com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.ptRegisterPresenter.ptRegisterPageData.code
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataCode = null;
        // vm.ptRegisterPresenter.ptRegisterPageData != null
        boolean vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = false;
        // vm.ptRegisterPresenter.ptRegisterPageData.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataPwd = null;
        // vm.ptRegisterPresenter.ptRegisterPageData.email.getValue()
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangStringGet = null;
        // vm.ptRegisterPresenter
        com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
        // vm.ptRegisterPresenter.ptRegisterPageData.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataEmail = null;
        // vm.ptRegisterPresenter != null
        boolean vmPtRegisterPresenterJavaLangObjectNull = false;
        // vm.ptRegisterPresenter.ptRegisterPageData.code.getValue()
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangStringGet = null;


        // Any bit resolves the page data once, through null-checked steps. If vm or the presenter
        // is null, the page data stays null and each LiveData below stays null too.
        if ((dirtyFlags & 0x1fL) != 0) {

                    // read vm.ptRegisterPresenter.ptRegisterPageData
                    vmPtRegisterPresenterPtRegisterPageData = null;
                    // vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        // read vm.ptRegisterPresenter
                        vmPtRegisterPresenter = vm.getPtRegisterPresenter();
                        // read vm.ptRegisterPresenter != null
                        vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                        if (vmPtRegisterPresenterJavaLangObjectNull) {
                            // read vm.ptRegisterPresenter.ptRegisterPageData
                            vmPtRegisterPresenterPtRegisterPageData = vmPtRegisterPresenter.getPtRegisterPageData();
                        }
                    }


                    // read vm.ptRegisterPresenter.ptRegisterPageData != null
                    vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = (vmPtRegisterPresenterPtRegisterPageData) != (null);
                // 0x19 is password (0x1), vm (0x8) and all (0x10). Example: typing a code sets
                // only 0x2, so only the 0x1a branch runs and the password and email are neither
                // read nor set.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {
                            // read vm.ptRegisterPresenter.ptRegisterPageData.pwd
                            vmPtRegisterPresenterPtRegisterPageDataPwd = vmPtRegisterPresenterPtRegisterPageData.getPwd();
                        }

                    // Watches the current password LiveData in slot 0. Passing null drops any
                    // earlier observation, so switching vm moves the observation to the new
                    // object.
                    updateLiveDataRegistration(0, vmPtRegisterPresenterPtRegisterPageDataPwd);


                    // With no LiveData, the string stays null and setText below receives null.
                    if (vmPtRegisterPresenterPtRegisterPageDataPwd != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.pwd.getValue()
                        vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangStringGet = vmPtRegisterPresenterPtRegisterPageDataPwd.getValue();
                    }
                }
                // 0x1a is code (0x2), vm and all; it watches slot 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {
                            // read vm.ptRegisterPresenter.ptRegisterPageData.code
                            vmPtRegisterPresenterPtRegisterPageDataCode = vmPtRegisterPresenterPtRegisterPageData.getCode();
                        }

                    updateLiveDataRegistration(1, vmPtRegisterPresenterPtRegisterPageDataCode);


                    if (vmPtRegisterPresenterPtRegisterPageDataCode != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.code.getValue()
                        vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangStringGet = vmPtRegisterPresenterPtRegisterPageDataCode.getValue();
                    }
                }
                // 0x1c is email (0x4), vm and all; it watches slot 2.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull) {
                            // read vm.ptRegisterPresenter.ptRegisterPageData.email
                            vmPtRegisterPresenterPtRegisterPageDataEmail = vmPtRegisterPresenterPtRegisterPageData.getEmail();
                        }

                    updateLiveDataRegistration(2, vmPtRegisterPresenterPtRegisterPageDataEmail);


                    if (vmPtRegisterPresenterPtRegisterPageDataEmail != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.email.getValue()
                        vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangStringGet = vmPtRegisterPresenterPtRegisterPageDataEmail.getValue();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Each view write uses the same mask as its read above, so a view is set only when its
            // string was computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangStringGet);
        }
        // Only a full invalidation attaches the watchers and click listeners; a vm change does not
        // reattach them, because the callbacks read mVm when they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the InverseBindingListener is given, so each text change just pushes the text
            // into the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mImageView.setOnClickListener(mCallback58);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mCodeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mRegisterButton.setOnClickListener(mCallback60);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            this.sendEmailCode.setOnClickListener(mCallback59);
        }
        // Uses the code mask 0x1a, matching the branch that read the code string.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCodeEditText, vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangStringGet);
        }
        // Uses the password mask 0x19, matching the branch that read the password string.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangStringGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (image) calls vm.onBackPressed, 2 (sendEmailCode) calls getPtRegisterCode and 3
        // (register button) calls ptRegister.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;



                // Back needs only vm; a null vm drops the click.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.ptRegisterPresenter
                com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.ptRegisterPresenter != null
                boolean vmPtRegisterPresenterJavaLangObjectNull = false;



                // A null vm or null presenter drops the request for a code.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPtRegisterPresenter = vm.getPtRegisterPresenter();

                    vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                    if (vmPtRegisterPresenterJavaLangObjectNull) {




                        vmPtRegisterPresenter.getPtRegisterCode();
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm.ptRegisterPresenter
                com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.ptRegisterPresenter != null
                boolean vmPtRegisterPresenterJavaLangObjectNull = false;



                // A null vm or null presenter drops the register click.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPtRegisterPresenter = vm.getPtRegisterPresenter();

                    vmPtRegisterPresenterJavaLangObjectNull = (vmPtRegisterPresenter) != (null);
                    if (vmPtRegisterPresenterJavaLangObjectNull) {




                        vmPtRegisterPresenter.ptRegister();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ptRegisterPresenter.ptRegisterPageData.pwd
        flag 1 (0x2L): vm.ptRegisterPresenter.ptRegisterPageData.code
        flag 2 (0x4L): vm.ptRegisterPresenter.ptRegisterPageData.email
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
