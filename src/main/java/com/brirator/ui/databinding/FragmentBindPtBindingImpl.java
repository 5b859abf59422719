/*
 * Binds a fragment layout with three text fields and three clickable views to an SdkUiViewModel,
 * keeping each field's text and a MutableLiveData<String> on the presenter's page data in step
 * both ways. Changes arrive as bits in mDirtyFlags: setVm sets the vm bit, LiveData observers set
 * a per-field bit through onFieldChange, and invalidateAll sets a full-refresh bit; each then asks
 * the library to rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * affected LiveData values and refreshes the matching text, and on a full refresh attaches text
 * watchers and click listeners. Edits flow back through the inverse listeners and clicks through
 * _internalCallbackOnClick, both reading mVm only when they fire.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

public class FragmentBindPtBindingImpl extends FragmentBindPtBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views mapBindings locates by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes read from bindings[] in the private
        // constructor: slot 7 is cast to a PixelationLinearLayout and slot 8 to a
        // PixelationFrameLayout.
        sViewsWithIds.put(R.id.contentPanel, 7);
        sViewsWithIds.put(R.id.code, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Clickable image at slot 1; its click goes through mCallback72 (id 1) to vm.onBackPressed.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Edit text at slot 4 whose text is bound two-way to the page data's code LiveData.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationEditText mboundView4;
    /**
     * Button at slot 6; its click goes through mCallback74 (id 3) to the presenter's bind().
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on: mCallback72
     * is id 1 for mboundView1, mCallback73 is id 2 for sendEmailCode, and mCallback74 is id 3 for
     * mboundView6. They are created once in the constructor and attached only when bit 0x10 is
     * set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    // listeners
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email view's text changes: it reads the current text and writes it into
        // the email LiveData, reached through vm, its presenter and its page data. A null at any
        // link of that chain drops the edit, and the view and model stay apart until the next
        // rebind.
        @Override
        public void onChange() {
            // Inverse of vm.BindPtPresenter.bindPtPageData.email.getValue()
            //         is vm.BindPtPresenter.bindPtPageData.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // vm.BindPtPresenter
            com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
            // vm.BindPtPresenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmBindPtPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.BindPtPresenter.bindPtPageData.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataEmail = null;
            // vm.BindPtPresenter.bindPtPageData.email != null
            boolean vmBindPtPresenterBindPtPageDataEmailJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.BindPtPresenter != null
            boolean vmBindPtPresenterJavaLangObjectNull = false;
            // vm.BindPtPresenter.bindPtPageData != null
            boolean vmBindPtPresenterBindPtPageDataJavaLangObjectNull = false;



            // mVm was copied to a local first, so a concurrent setVm cannot swap the view model
            // between this null test and its use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                // The presenter is fetched again on every edit, so a presenter replaced on the
                // view model is picked up without a rebind.
                vmBindPtPresenter = vm.getBindPtPresenter();

                vmBindPtPresenterJavaLangObjectNull = (vmBindPtPresenter) != (null);
                if (vmBindPtPresenterJavaLangObjectNull) {


                    vmBindPtPresenterBindPtPageData = vmBindPtPresenter.getBindPtPageData();

                    vmBindPtPresenterBindPtPageDataJavaLangObjectNull = (vmBindPtPresenterBindPtPageData) != (null);
                    if (vmBindPtPresenterBindPtPageDataJavaLangObjectNull) {


                        vmBindPtPresenterBindPtPageDataEmail = vmBindPtPresenterBindPtPageData.getEmail();

                        vmBindPtPresenterBindPtPageDataEmailJavaLangObjectNull = (vmBindPtPresenterBindPtPageDataEmail) != (null);
                        if (vmBindPtPresenterBindPtPageDataEmailJavaLangObjectNull) {




                            // setValue notifies the observer registered in executeBindings, which
                            // sets bit 0x1 and schedules a rebind that writes the same text back;
                            // TextViewBindingAdapter.setText leaves the view alone when the text
                            // is unchanged, so the round trip does not loop.
                            vmBindPtPresenterBindPtPageDataEmail.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the email listener, but for mboundView4 and the page data's code
     * LiveData; the observer bit this triggers is 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.BindPtPresenter.bindPtPageData.code.getValue()
            //         is vm.BindPtPresenter.bindPtPageData.code.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.BindPtPresenter
            com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
            // vm.BindPtPresenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmBindPtPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.BindPtPresenter.bindPtPageData.code
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataCode = null;
            // vm.BindPtPresenter.bindPtPageData.code != null
            boolean vmBindPtPresenterBindPtPageDataCodeJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.BindPtPresenter != null
            boolean vmBindPtPresenterJavaLangObjectNull = false;
            // vm.BindPtPresenter.bindPtPageData != null
            boolean vmBindPtPresenterBindPtPageDataJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBindPtPresenter = vm.getBindPtPresenter();

                vmBindPtPresenterJavaLangObjectNull = (vmBindPtPresenter) != (null);
                if (vmBindPtPresenterJavaLangObjectNull) {


                    vmBindPtPresenterBindPtPageData = vmBindPtPresenter.getBindPtPageData();

                    vmBindPtPresenterBindPtPageDataJavaLangObjectNull = (vmBindPtPresenterBindPtPageData) != (null);
                    if (vmBindPtPresenterBindPtPageDataJavaLangObjectNull) {


                        vmBindPtPresenterBindPtPageDataCode = vmBindPtPresenterBindPtPageData.getCode();

                        vmBindPtPresenterBindPtPageDataCodeJavaLangObjectNull = (vmBindPtPresenterBindPtPageDataCode) != (null);
                        if (vmBindPtPresenterBindPtPageDataCodeJavaLangObjectNull) {




                            vmBindPtPresenterBindPtPageDataCode.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back path for the pwd view and the page data's pwd LiveData; the observer bit
     * this triggers is 0x4.
     */
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.BindPtPresenter.bindPtPageData.pwd.getValue()
            //         is vm.BindPtPresenter.bindPtPageData.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // vm.BindPtPresenter
            com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
            // vm.BindPtPresenter.bindPtPageData
            com.brirator.ui.model.BindPtPageData vmBindPtPresenterBindPtPageData = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.BindPtPresenter.bindPtPageData.pwd != null
            boolean vmBindPtPresenterBindPtPageDataPwdJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.BindPtPresenter != null
            boolean vmBindPtPresenterJavaLangObjectNull = false;
            // vm.BindPtPresenter.bindPtPageData != null
            boolean vmBindPtPresenterBindPtPageDataJavaLangObjectNull = false;
            // vm.BindPtPresenter.bindPtPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataPwd = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBindPtPresenter = vm.getBindPtPresenter();

                vmBindPtPresenterJavaLangObjectNull = (vmBindPtPresenter) != (null);
                if (vmBindPtPresenterJavaLangObjectNull) {


                    vmBindPtPresenterBindPtPageData = vmBindPtPresenter.getBindPtPageData();

                    vmBindPtPresenterBindPtPageDataJavaLangObjectNull = (vmBindPtPresenterBindPtPageData) != (null);
                    if (vmBindPtPresenterBindPtPageDataJavaLangObjectNull) {


                        vmBindPtPresenterBindPtPageDataPwd = vmBindPtPresenterBindPtPageData.getPwd();

                        vmBindPtPresenterBindPtPageDataPwdJavaLangObjectNull = (vmBindPtPresenterBindPtPageDataPwd) != (null);
                        if (vmBindPtPresenterBindPtPageDataPwdJavaLangObjectNull) {




                            vmBindPtPresenterBindPtPageDataPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and fills a 9-slot array, indexes 0 to 8, from view
     * tags and the ids in sViewsWithIds; the private constructor then takes the views out of that
     * array.
     */
    public FragmentBindPtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBindPtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields the base class tracks, matching
        // registration ids 0 to 2 in updateLiveDataRegistration and onFieldChange; the views
        // follow in slot order 8, 7, 2, 3, 5, which is the order the base constructor takes them.
        super(bindingComponent, root, 3
            , (com.brirator.core.ui.widget.PixelationFrameLayout) bindings[8]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            , (com.brirator.core.ui.widget.PixelationButton) bindings[5]
            );
        // Tags are cleared once mapBindings has used them to find the views, so the views no
        // longer carry binding-slot tags.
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
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback74 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback72 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        mCallback73 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones value mDirtyFlags starts with by the single full-refresh bit 0x10
        // and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in. Every mask tested in executeBindings (0x1f, 0x19,
     * 0x1a, 0x1c, 0x10) contains 0x10, so that bit alone re-reads every value and reattaches every
     * listener, and other pending bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the layout has no included bindings
     * whose state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false, telling the caller this layout has no
     * such variable. A value of the wrong type fails with a ClassCastException at the cast.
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
     * mVm is written outside the lock while the flag is set under it; every reader copies mVm into
     * a local before use. Example: on a binding with mDirtyFlags 0 this leaves 0x8, which passes
     * the 0x19, 0x1a and 0x1c tests but not 0x10, so all three texts refresh and the existing
     * listeners stay attached.
     */
    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells any observer of this binding that vm changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration: 0 for email, 1 for code, 2 for
     * pwd. Returning true tells the library a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * A LiveData observer reports a whole-value change as BR._all, so only that field id sets bit
     * 0x1; any other id is ignored and returns false.
     */
    private boolean onChangeVmBindPtPresenterBindPtPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPtPresenterBindPtPageDataEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the code LiveData, setting bit 0x2.
     */
    private boolean onChangeVmBindPtPresenterBindPtPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmBindPtPresenterBindPtPageDataCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the pwd LiveData, setting bit 0x4.
     */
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
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a change that arrives while
        // bindings execute sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBindPtPresenterBindPtPageDataEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataEmail = null;
        com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
        com.brirator.ui.model.BindPtPageData vmBindPtPresenterBindPtPageData = null;
        com.brirator.ui.SdkUiViewModel vm = mVm;
        java.lang.String vmBindPtPresenterBindPtPageDataCodeGetValue = null;
        java.lang.String vmBindPtPresenterBindPtPageDataPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataPwd = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPtPresenterBindPtPageDataCode = null;

        // 0x1f covers every bit, so the presenter and page data are read whenever anything is
        // dirty; each null check leaves everything below it null.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (vm != null) {
                    // read vm.BindPtPresenter
                    vmBindPtPresenter = vm.getBindPtPresenter();
                }


                if (vmBindPtPresenter != null) {
                    // read vm.BindPtPresenter.bindPtPageData
                    vmBindPtPresenterBindPtPageData = vmBindPtPresenter.getBindPtPageData();
                }
            // 0x19 means an email change (0x1), a vm change (0x8) or a full refresh (0x10).
            // Example: after an edit to the code field only 0x2 is set, and 0x2 & 0x19 is 0, so
            // the email LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vmBindPtPresenterBindPtPageData != null) {
                        // read vm.BindPtPresenter.bindPtPageData.email
                        vmBindPtPresenterBindPtPageDataEmail = vmBindPtPresenterBindPtPageData.getEmail();
                    }
                    // Points observer id 0 at the current email LiveData and drops any observer on
                    // an earlier one; passing null when page data is missing just stops
                    // observation. LiveData is only observed once a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, vmBindPtPresenterBindPtPageDataEmail);


                    if (vmBindPtPresenterBindPtPageDataEmail != null) {
                        // read vm.BindPtPresenter.bindPtPageData.email.getValue()
                        vmBindPtPresenterBindPtPageDataEmailGetValue = vmBindPtPresenterBindPtPageDataEmail.getValue();
                    }
            }
            // 0x1a means a code change (0x2), a vm change or a full refresh; the read-and-register
            // steps match the email ones, under observer id 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vmBindPtPresenterBindPtPageData != null) {
                        // read vm.BindPtPresenter.bindPtPageData.code
                        vmBindPtPresenterBindPtPageDataCode = vmBindPtPresenterBindPtPageData.getCode();
                    }
                    updateLiveDataRegistration(1, vmBindPtPresenterBindPtPageDataCode);


                    if (vmBindPtPresenterBindPtPageDataCode != null) {
                        // read vm.BindPtPresenter.bindPtPageData.code.getValue()
                        vmBindPtPresenterBindPtPageDataCodeGetValue = vmBindPtPresenterBindPtPageDataCode.getValue();
                    }
            }
            // 0x1c means a pwd change (0x4), a vm change or a full refresh, under observer id 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vmBindPtPresenterBindPtPageData != null) {
                        // read vm.BindPtPresenter.bindPtPageData.pwd
                        vmBindPtPresenterBindPtPageDataPwd = vmBindPtPresenterBindPtPageData.getPwd();
                    }
                    updateLiveDataRegistration(2, vmBindPtPresenterBindPtPageDataPwd);


                    if (vmBindPtPresenterBindPtPageDataPwd != null) {
                        // read vm.BindPtPresenter.bindPtPageData.pwd.getValue()
                        vmBindPtPresenterBindPtPageDataPwdGetValue = vmBindPtPresenterBindPtPageDataPwd.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // A null LiveData or a null value still reaches setText, which leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmBindPtPresenterBindPtPageDataEmailGetValue);
        }
        // Watchers and click listeners are attached only on a full refresh; they read mVm when
        // they fire, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher calls the inverse listener after each text change; the three null
            // arguments leave the before, on and after text callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback72);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback74);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            this.sendEmailCode.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same rule for the code view: a null value leaves it empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmBindPtPresenterBindPtPageDataCodeGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmBindPtPresenterBindPtPageDataPwdGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor; an id with no
        // case does nothing.
        switch(sourceId) {
            // Id 1, from mboundView1, calls vm.onBackPressed; with no view model set, the click
            // does nothing.
            case 1: {
                // localize variables for thread safety
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            // Id 2, from sendEmailCode, calls the presenter's getBindPtCode; a null view model or
            // presenter makes the click do nothing.
            case 2: {
                // localize variables for thread safety
                // vm.BindPtPresenter
                com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.BindPtPresenter != null
                boolean vmBindPtPresenterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmBindPtPresenter = vm.getBindPtPresenter();

                    vmBindPtPresenterJavaLangObjectNull = (vmBindPtPresenter) != (null);
                    if (vmBindPtPresenterJavaLangObjectNull) {


                        vmBindPtPresenter.getBindPtCode();
                    }
                }
                break;
            }
            // Id 3, from mboundView6, calls the presenter's bind(), with the same null guards as
            // id 2.
            case 3: {
                // localize variables for thread safety
                // vm.BindPtPresenter
                com.brirator.ui.presenter.IBindPtPresenter vmBindPtPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.BindPtPresenter != null
                boolean vmBindPtPresenterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmBindPtPresenter = vm.getBindPtPresenter();

                    vmBindPtPresenterJavaLangObjectNull = (vmBindPtPresenter) != (null);
                    if (vmBindPtPresenterJavaLangObjectNull) {


                        vmBindPtPresenter.bind();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.BindPtPresenter.bindPtPageData.email
        flag 1 (0x2L): vm.BindPtPresenter.bindPtPageData.code
        flag 2 (0x4L): vm.BindPtPresenter.bindPtPageData.pwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
