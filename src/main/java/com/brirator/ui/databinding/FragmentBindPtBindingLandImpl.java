/*
 * Keeps a three-field form (email, code, pwd) in step with the view model, in both directions. In
 * one direction, the presenter's page data exposes three MutableLiveData strings that
 * executeBindings writes into three edit texts. In the other, text-change listeners write the
 * edited text back into the same LiveData. A bit mask, mDirtyFlags, records what changed: setVm,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind, and
 * executeBindings takes the mask, clears it and refreshes only the affected views. Three click
 * callbacks, numbered 1 to 3, all route into _internalCallbackOnClick, which calls the view model
 * or its presenter.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.generated.callback.OnClickListener;

/**
 * Also serves as the click target for its own OnClickListener callbacks, so one switch on the
 * callback id handles every click.
 */
public class FragmentBindPtBindingLandImpl extends FragmentBindPtBinding  implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound expression to their slot in the bindings array;
        // mapBindings fills slots 7 and 8 from these, and the private constructor reads them back
        // by those indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 7);
        sViewsWithIds.put(R.id.code, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image view whose click (callback id 1) calls vm.onBackPressed.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Edit text bound two-way to page data code; its listener and setText are keyed by flag 1
     * (0x2).
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationEditText mboundView4;
    /**
     * Button whose click (callback id 3) calls presenter.bind().
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView6;
    // listeners
    private final View.OnClickListener mCallback94;
    /**
     * Click callbacks carry the ids 3, 1 and 2 set in the constructor; _internalCallbackOnClick
     * switches on that id, not on the field name.
     */
    private final View.OnClickListener mCallback92;
    private final View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailandroidTextAttrChanged =new InverseBindingListener() {
        // Called on every text change of email once executeBindings has installed the watcher. It
        // reads the current text, then walks vm, presenter, page data and email, and stops without
        // writing at the first null. Setting the value notifies the LiveData observer, which sets
        // flag 0 and triggers setText on the same view.
        @Override
        public void onChange() {
            // Inverse of vm.presenter.bindPtPageData.email.value
            //         is email.getText().toString()
            java.lang.String vmPresenterBindPtPageDataEmailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // vm.presenter.bindPtPageData.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPresenterBindPtPageDataEmail = null;
            // vm.presenter.bindPtPageData != null
            boolean vmPresenterBindPtPageDataJavaLangObjectNull = false;
            // vm.presenter.bindPtPageData.email != null
            boolean vmPresenterBindPtPageDataEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.presenter != null
            boolean vmPresenterJavaLangObjectNull = false;
            // vm.presenter
            com.brirator.ui.presenter.IBindPtPresenter vmPresenter = null;
            // vm.presenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;



            // Reads mVm at event time rather than at install time, so the listener keeps working
            // after setVm swaps the view model without reinstalling the watcher.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPresenter = vm.getBindPtPresenter();

                vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                if (vmPresenterJavaLangObjectNull) {


                    vmPresenterBindPtPageData = vmPresenter.getBindPtPageData();

                    vmPresenterBindPtPageDataJavaLangObjectNull = (vmPresenterBindPtPageData) != (null);
                    if (vmPresenterBindPtPageDataJavaLangObjectNull) {




                        vmPresenterBindPtPageDataEmail = vmPresenterBindPtPageData.getEmail();


                        vmPresenterBindPtPageDataEmailJavaLangObjectNull = (vmPresenterBindPtPageDataEmail) != (null);
                        if (vmPresenterBindPtPageDataEmailJavaLangObjectNull) {


                            // Writing an equal string back through setText in the next bind does
                            // not change the view, so the edit does not echo back.
                            vmPresenterBindPtPageDataEmail.setValue(((java.lang.String) (vmPresenterBindPtPageDataEmailValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path as the email listener, but copies mboundView4's text into page data code; a null
     * anywhere in the chain drops the edit.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.presenter.bindPtPageData.code.value
            //         is mboundView4.getText().toString()
            java.lang.String vmPresenterBindPtPageDataCodeValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm.presenter.bindPtPageData.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPresenterBindPtPageDataCode = null;
            // vm.presenter.bindPtPageData != null
            boolean vmPresenterBindPtPageDataJavaLangObjectNull = false;
            // vm.presenter.bindPtPageData.code != null
            boolean vmPresenterBindPtPageDataCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.presenter != null
            boolean vmPresenterJavaLangObjectNull = false;
            // vm.presenter
            com.brirator.ui.presenter.IBindPtPresenter vmPresenter = null;
            // vm.presenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPresenter = vm.getBindPtPresenter();

                vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                if (vmPresenterJavaLangObjectNull) {


                    vmPresenterBindPtPageData = vmPresenter.getBindPtPageData();

                    vmPresenterBindPtPageDataJavaLangObjectNull = (vmPresenterBindPtPageData) != (null);
                    if (vmPresenterBindPtPageDataJavaLangObjectNull) {




                        vmPresenterBindPtPageDataCode = vmPresenterBindPtPageData.getCode();


                        vmPresenterBindPtPageDataCodeJavaLangObjectNull = (vmPresenterBindPtPageDataCode) != (null);
                        if (vmPresenterBindPtPageDataCodeJavaLangObjectNull) {


                            vmPresenterBindPtPageDataCode.setValue(((java.lang.String) (vmPresenterBindPtPageDataCodeValue)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same path again for pwd: the text of the pwd view is stored into page data pwd, and nothing
     * is stored if any link is null.
     */
    private InverseBindingListener pwdandroidTextAttrChanged =new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.presenter.bindPtPageData.pwd.value
            //         is pwd.getText().toString()
            java.lang.String vmPresenterBindPtPageDataPwdValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // vm.presenter.bindPtPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPresenterBindPtPageDataPwd = null;
            // vm.presenter.bindPtPageData != null
            boolean vmPresenterBindPtPageDataJavaLangObjectNull = false;
            // vm.presenter.bindPtPageData.pwd != null
            boolean vmPresenterBindPtPageDataPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.presenter != null
            boolean vmPresenterJavaLangObjectNull = false;
            // vm.presenter
            com.brirator.ui.presenter.IBindPtPresenter vmPresenter = null;
            // vm.presenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPresenter = vm.getBindPtPresenter();

                vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                if (vmPresenterJavaLangObjectNull) {


                    vmPresenterBindPtPageData = vmPresenter.getBindPtPageData();

                    vmPresenterBindPtPageDataJavaLangObjectNull = (vmPresenterBindPtPageData) != (null);
                    if (vmPresenterBindPtPageDataJavaLangObjectNull) {




                        vmPresenterBindPtPageDataPwd = vmPresenterBindPtPageData.getPwd();


                        vmPresenterBindPtPageDataPwdJavaLangObjectNull = (vmPresenterBindPtPageDataPwd) != (null);
                        if (vmPresenterBindPtPageDataPwdJavaLangObjectNull) {


                            vmPresenterBindPtPageDataPwd.setValue(((java.lang.String) (vmPresenterBindPtPageDataPwdValue)));
                        }
                    }
                }
            }
        }
    };


    /**
     * mapBindings walks the root view and fills an array of 9 slots. Tagged bound views land in 0
     * to 6, and the two id-only views land in 7 and 8.
     */
    public FragmentBindPtBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBindPtBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots, matching onFieldChange cases 0 to 2. The
        // views at indices 8, 7, 2, 3 and 5 go to the superclass, which exposes them as public
        // fields.
        super(bindingComponent, root, 3
            , (com.brirator.core.ui.widget.PixelationFrameLayout) bindings[8]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            , (com.brirator.core.ui.widget.PixelationButton) bindings[5]
            );
        // Clears the tags that mapBindings used to locate each view, so the views carry no
        // leftover binding tag.
        this.email.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.brirator.core.ui.widget.PixelationEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.brirator.core.ui.widget.PixelationButton) bindings[6];
        this.mboundView6.setTag(null);
        this.pwd.setTag(null);
        this.sendEmailCode.setTag(null);
        // Ties the root view to this binding object, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 3);
        mCallback92 = new OnClickListener(this, 1);
        mCallback93 = new OnClickListener(this, 2);
        // Must run last, after every field and callback is assigned, because the first
        // executeBindings reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10 rather than OR-ing it, replacing the all-ones start value. Because
                // 0x10 sits inside every mask that executeBindings tests (0x1f, 0x1c, 0x19, 0x1a),
                // this one bit re-reads all three values and also installs the watchers and click
                // listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings resets the mask to 0, so this turns false
            // only after a bind has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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

    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for email, 1 for code, 2 for pwd. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBindPtPresenterBindPtPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmBindPtPresenterBindPtPageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmBindPtPresenterBindPtPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBindPtPresenterBindPtPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPtPresenterBindPtPageDataEmail, int fieldId) {
        // LiveData changes arrive with the BR._all field id; any other id is ignored and returns
        // false, so no bit is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBindPtPresenterBindPtPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPtPresenterBindPtPageDataCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBindPtPresenterBindPtPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPtPresenterBindPtPageDataPwd, int fieldId) {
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
        // Copies and clears the mask under the lock, so a change that arrives while the views are
        // updating sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.presenter.bindPtPageData.email
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataEmail = null;
        // vm.presenter.bindPtPageData.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataPwd = null;
        // vm.presenter.bindPtPageData.code
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataCode = null;
        // vm.presenter.bindPtPageData.pwd.value
        java.lang.String vmBindPtPresenterBindPtPageDataPwdValue = null;
        // vm.presenter
        com.brirator.ui.presenter.IBindPtPresenter vmPresenter = null;
        // vm.presenter.bindPtPageData.email.value
        java.lang.String vmBindPtPresenterBindPtPageDataEmailValue = null;
        // vm.presenter.bindPtPageData
        com.brirator.ui.model.BindPtPageData vmPresenterBindPtPageData = null;
        // vm.presenter.bindPtPageData.code.value
        java.lang.String vmBindPtPresenterBindPtPageDataCodeValue = null;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;

        // 0x1f covers all five flags, so the vm, presenter and page data chain is read on any
        // change; a null link leaves every later value null.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.presenter
                    vmPresenter = vm.getBindPtPresenter();
                }
                if (vmPresenter != null) {
                    // read vm.presenter.bindPtPageData
                    vmPresenterBindPtPageData = vmPresenter.getBindPtPageData();
                }
            // 0x1c is pwd (0x4), vm (0x8) and invalidateAll (0x10). A change to email alone (0x1)
            // skips this block.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmPresenterBindPtPageData != null) {
                        // read vm.presenter.bindPtPageData.pwd
                        vmBindPtPresenterBindPtPageDataPwd = vmPresenterBindPtPageData.getPwd();
                    }
                    // Points observation slot 2 at the current pwd LiveData and drops the previous
                    // one. With null, observation simply stops, and the view is then set to a null
                    // value.
                    updateLiveDataRegistration(2, vmBindPtPresenterBindPtPageDataPwd);


                    if (vmBindPtPresenterBindPtPageDataPwd != null) {
                            // read vm.presenter.bindPtPageData.pwd.value
                            vmBindPtPresenterBindPtPageDataPwdValue = vmBindPtPresenterBindPtPageDataPwd.getValue();
                    }
            }
            // 0x19 is email (0x1), vm (0x8) and invalidateAll (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmPresenterBindPtPageData != null) {
                        // read vm.presenter.bindPtPageData.email
                        vmBindPtPresenterBindPtPageDataEmail = vmPresenterBindPtPageData.getEmail();
                    }
                    // Slot 0 must match case 0 in onFieldChange, or email changes would set the
                    // wrong bit.
                    updateLiveDataRegistration(0, vmBindPtPresenterBindPtPageDataEmail);


                    if (vmBindPtPresenterBindPtPageDataEmail != null) {
                            // read vm.presenter.bindPtPageData.email.value
                            vmBindPtPresenterBindPtPageDataEmailValue = vmBindPtPresenterBindPtPageDataEmail.getValue();
                    }
            }
            // 0x1a is code (0x2), vm (0x8) and invalidateAll (0x10). For example, dirtyFlags 0x2
            // gives 0x2 & 0x1a = 0x2, so only the code field is re-read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmPresenterBindPtPageData != null) {
                        // read vm.presenter.bindPtPageData.code
                        vmBindPtPresenterBindPtPageDataCode = vmPresenterBindPtPageData.getCode();
                    }
                    updateLiveDataRegistration(1, vmBindPtPresenterBindPtPageDataCode);


                    if (vmBindPtPresenterBindPtPageDataCode != null) {
                            // read vm.presenter.bindPtPageData.code.value
                            vmBindPtPresenterBindPtPageDataCodeValue = vmBindPtPresenterBindPtPageDataCode.getValue();
                    }
            }
        }

        // The same mask as the email read above, so the view is written only when that value was
        // refreshed.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmBindPtPresenterBindPtPageDataEmailValue);
        }
        // Only flag 4 installs the watchers and click listeners, so this runs once after
        // invalidateAll. For example, setVm alone gives 0x8 & 0x10 = 0, and the listeners stay as
        // they are because they read mVm when they fire.
        if ((dirtyFlags & 0x10L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback92);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback94);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            this.sendEmailCode.setOnClickListener(mCallback93);
        }
        // 0x1a matches the code read block, so mboundView4 is written with the value computed
        // there.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBindPtPresenterBindPtPageDataCodeValue);
        }
        // 0x1c matches the pwd read block.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmBindPtPresenterBindPtPageDataPwdValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.presenter
        com.brirator.ui.presenter.IBindPtPresenter vmPresenter = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.presenter != null
        boolean vmPresenterJavaLangObjectNull = false;


        // vm is copied to a local once, and each case re-checks it and the presenter for null, so
        // a click with either missing does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getBindPtPresenter();
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        // Callback id 3, from mboundView6.
                        vmPresenter.bind();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Callback id 1, from mboundView1; the presenter is not needed here, so only
                    // vm is checked.
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmPresenter = vm.getBindPtPresenter();
                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        // Callback id 2, from sendEmailCode; the return value, if any, is ignored.
                        vmPresenter.getBindPtCode();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.presenter.bindPtPageData.email
        flag 1 (0x2L): vm.presenter.bindPtPageData.code
        flag 2 (0x4L): vm.presenter.bindPtPageData.pwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
