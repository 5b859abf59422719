/*
 * Connects the landscape registration form to an SdkUiViewModel in both directions. Email,
 * password and code strings held as LiveData in the page data of the view model's register
 * presenter are shown in three edit texts, and inverse-binding listeners write edits back into the
 * same LiveData. A long of dirty bits records what changed: setVm, invalidateAll and the LiveData
 * callbacks set bits and request a rebind. executeBindings then clears the bits, walks vm →
 * presenter → page data → LiveData, re-registers observers and updates only the views those bits
 * cover. Clicks on three views all pass through one dispatcher that calls back, send-code or
 * register actions, with every link in the chain null-checked.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three OnClickListener instances can share one
 * handler: each reports its numeric id to _internalCallbackOnClick.
 */
public class FragmentRegisterBindingLandImpl extends FragmentRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no binding expression to slots 7 and 8 of the bindings array,
     * so mapBindings puts contentPanel and code there for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 7);
        sViewsWithIds.put(R.id.code, 8);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat mainLayout;
    private final com.brirator.core.ui.widget.PixelationImageView backImage;
    private final com.brirator.core.ui.widget.PixelationEditText codeEdit;
    private final com.brirator.core.ui.widget.PixelationButton registerButton;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentRegisterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots: indices 0–6 come from tagged views and 7–8 from
        // sViewsWithIds. sIncludes is null because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the LiveData slots 0–2 used by
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at that
        // index in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 3
                , (com.brirator.core.ui.widget.PixelationFrameLayout) bindings[8]
                , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
                , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
                , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
                , (com.brirator.core.ui.widget.PixelationButton) bindings[5]
        );
        // The tags were only used to find views while mapping, so they are cleared here and not
        // left on the views.
        this.email.setTag(null);
        this.mainLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mainLayout.setTag(null);
        this.backImage = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.backImage.setTag(null);
        this.codeEdit = (com.brirator.core.ui.widget.PixelationEditText) bindings[4];
        this.codeEdit.setTag(null);
        this.registerButton = (com.brirator.core.ui.widget.PixelationButton) bindings[6];
        this.registerButton.setTag(null);
        this.pwd.setTag(null);
        this.sendEmailCode.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // The ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on.
        // executeBindings attaches 1 to backImage, 2 to sendEmailCode and 3 to registerButton.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first executeBindings to install the listeners and read all three values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 4 instead of OR-ing it in. That is enough because every
            // mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) includes 0x10, so each branch
            // runs. It also overwrites the all-ones starting value of mDirtyFlags.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding has no child bindings, so any set dirty bit is the only thing that
            // makes a bind pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id returns false so the caller knows the value was
        // ignored, and a value of the wrong type fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 3 (0x8) is in masks 0x19, 0x1a and 0x1c, so a new vm re-reads and re-observes
            // all three fields. It is not in 0x10, so listeners are not reinstalled. For example,
            // setVm after the first bind leaves flags at 0x8, and 0x8 & 0x10 is 0.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's vm property, then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 pwd, 1 code, 2 email.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmPtRegisterPresenterPtRegisterPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmPtRegisterPresenterPtRegisterPageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmPtRegisterPresenterPtRegisterPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataPwd, int fieldId) {
        // LiveData changes arrive with BR._all. Bit 0 is tested only by masks 0x1f and 0x19, so a
        // password change refreshes only the pwd view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataCode, int fieldId) {
        // Bit 1 is covered by masks 0x1f and 0x1a, so a code change refreshes only codeEdit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPtRegisterPresenterPtRegisterPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtRegisterPresenterPtRegisterPageDataEmail, int fieldId) {
        // Bit 2 is covered by masks 0x1f and 0x1c, so an email change refreshes only the email
        // view.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataPwdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataEmail1 = null;
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataPwd1 = null;
        com.brirator.ui.SdkUiViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataCode = null;
        java.lang.String vmPtRegisterPresenterPtRegisterPageDataEmailGet = null;
        com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
        com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData1 = null;

        // Any bit from 0 to 4 needs the chain, so vm → presenter → page data is resolved once and
        // shared by the three field branches below. A null link leaves later values null.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.ptRegisterPresenter
                    vmPtRegisterPresenter = vm.getPtRegisterPresenter();
                }
                if (vmPtRegisterPresenter != null) {
                    // read vm.ptRegisterPresenter.ptRegisterPageData
                    vmPtRegisterPresenterPtRegisterPageData1 = vmPtRegisterPresenter.getPtRegisterPageData();
                }

            // 0x19 means bit 0 (pwd changed), bit 3 (vm replaced) or bit 4 (full invalidation).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmPtRegisterPresenterPtRegisterPageData1 != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.pwd
                        vmPtRegisterPresenterPtRegisterPageDataPwd1 = vmPtRegisterPresenterPtRegisterPageData1.getPwd();
                    }
                    // Runs even when the LiveData is null, so the observer on the previous pwd
                    // LiveData in slot 0 is dropped when the chain breaks or changes.
                    updateLiveDataRegistration(0, vmPtRegisterPresenterPtRegisterPageDataPwd1);


                if (vmPtRegisterPresenterPtRegisterPageDataPwd1 != null) {
                    // read vm.ptRegisterPresenter.ptRegisterPageData.pwd.getValue()
                    vmPtRegisterPresenterPtRegisterPageDataPwdGet = vmPtRegisterPresenterPtRegisterPageDataPwd1.getValue();
                }
            }
            // 0x1a covers bits 1, 3 and 4, for the code field in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmPtRegisterPresenterPtRegisterPageData1 != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.code
                        vmPtRegisterPresenterPtRegisterPageDataCode = vmPtRegisterPresenterPtRegisterPageData1.getCode();
                    }
                    updateLiveDataRegistration(1, vmPtRegisterPresenterPtRegisterPageDataCode);


                if (vmPtRegisterPresenterPtRegisterPageDataCode != null) {
                    // read vm.ptRegisterPresenter.ptRegisterPageData.code.getValue()
                    vmPtRegisterPresenterPtRegisterPageDataCodeGet = vmPtRegisterPresenterPtRegisterPageDataCode.getValue();
                }
            }
            // 0x1c covers bits 2, 3 and 4, for the email field in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmPtRegisterPresenterPtRegisterPageData1 != null) {
                        // read vm.ptRegisterPresenter.ptRegisterPageData.email
                        vmPtRegisterPresenterPtRegisterPageDataEmail1 = vmPtRegisterPresenterPtRegisterPageData1.getEmail();
                    }
                    updateLiveDataRegistration(2, vmPtRegisterPresenterPtRegisterPageDataEmail1);


                if (vmPtRegisterPresenterPtRegisterPageDataEmail1 != null) {
                    // read vm.ptRegisterPresenter.ptRegisterPageData.email.getValue()
                    vmPtRegisterPresenterPtRegisterPageDataEmailGet = vmPtRegisterPresenterPtRegisterPageDataEmail1.getValue();
                }
            }
        }
        // The email text is set only for bits 2, 3 or 4. TextViewBindingAdapter.setText leaves the
        // view alone when the text is already equal, which stops a write-back from the inverse
        // listener from resetting the text again.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmPtRegisterPresenterPtRegisterPageDataEmailGet);
        }
        // Only a full invalidation sets bit 4, so watchers and click listeners are installed once,
        // not on every vm change. That is enough because they read mVm when an event fires.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.backImage.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.registerButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            this.sendEmailCode.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmPtRegisterPresenterPtRegisterPageDataCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmPtRegisterPresenterPtRegisterPageDataPwdGet);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local once, so a setVm on another thread cannot swap it
        // between the null check and the call. If vm or the presenter is null, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getPtRegisterPresenter()
                com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
                // vm.getPtRegisterPresenter() != null
                boolean vmPtRegisterPresenterJavaLangObjectNull = false;



                // Send-code click: vm and its presenter are both checked before getPtRegisterCode
                // is called.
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
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getPtRegisterPresenter()
                com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getPtRegisterPresenter() != null
                boolean vmPtRegisterPresenterJavaLangObjectNull = false;



                // Register click: the same two null checks guard ptRegister.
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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the view's current text and walks vm → presenter → page data → email. It calls
        // setValue only if every link is non-null, and otherwise drops the edit. setValue fires
        // the slot 2 observer, which sets bit 0x4, and the rebind calls setText with the same
        // text, which changes nothing.
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.email.getValue()
            //         is vm.ptRegisterPresenter.ptRegisterPageData.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataEmail = null;
            // vm.ptRegisterPresenter.ptRegisterPageData.email != null
            boolean vmPtRegisterPresenterPtRegisterPageDataEmailJavaLangObjectNull = false;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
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




                            vmPtRegisterPresenterPtRegisterPageDataEmail.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back as for email, but for pwd. setValue leads back through slot 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.pwd.getValue()
            //         is vm.ptRegisterPresenter.ptRegisterPageData.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.ptRegisterPresenter.ptRegisterPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataPwd = null;
            // vm.ptRegisterPresenter.ptRegisterPageData.pwd != null
            boolean vmPtRegisterPresenterPtRegisterPageDataPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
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




                            vmPtRegisterPresenterPtRegisterPageDataPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for codeEdit into the code LiveData. setValue leads back through slot 1 and
     * bit 0x2.
     */
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.ptRegisterPresenter.ptRegisterPageData.code.getValue()
            //         is vm.ptRegisterPresenter.ptRegisterPageData.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.ptRegisterPresenter
            com.brirator.ui.presenter.IPtRegisterPresenter vmPtRegisterPresenter = null;
            // vm.ptRegisterPresenter != null
            boolean vmPtRegisterPresenterJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData
            com.brirator.ui.model.PtRegisterPageData vmPtRegisterPresenterPtRegisterPageData = null;
            // vm.ptRegisterPresenter.ptRegisterPageData != null
            boolean vmPtRegisterPresenterPtRegisterPageDataJavaLangObjectNull = false;
            // vm.ptRegisterPresenter.ptRegisterPageData.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPtRegisterPresenterPtRegisterPageDataCode = null;
            // vm.ptRegisterPresenter.ptRegisterPageData.code != null
            boolean vmPtRegisterPresenterPtRegisterPageDataCodeJavaLangObjectNull = false;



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




                            vmPtRegisterPresenterPtRegisterPageDataCode.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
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
