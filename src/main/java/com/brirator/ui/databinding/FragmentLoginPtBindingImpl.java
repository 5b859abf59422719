/*
 * Ties a login form to an SdkUiViewModel. The email and pwd edit texts are bound both ways to the
 * two MutableLiveData<String> values in the page data of the vm's ptLoginPresenter, and four click
 * views call the vm or that presenter. setVm and LiveData changes set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings takes those bits and walks vm, presenter, page data
 * and LiveData with a null check at each step; it then re-registers the observed LiveData and
 * writes their values into the fields. Edits go back through two InverseBindingListener fields
 * that store the typed text in the same LiveData, which then reports a change and starts the next
 * pass.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public class FragmentLoginPtBindingImpl extends FragmentLoginPtBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts here: mapBindings finds contentPanel by id, in slot 7, and the
     * other views by binding tag, in slots 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Click targets; what each one triggers is fixed by the callback that executeBindings attaches
     * to it.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView4;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationTextView mboundView5;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationTextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    /**
     * mCallback51 to mCallback54 forward clicks to _internalCallbackOnClick with ids 1 to 4 in
     * that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public FragmentLoginPtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: the tagged views in slots 0 to 6 plus contentPanel
        // in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: 0 is the email LiveData and 1 the pwd LiveData, as
        // registered by updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[7]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            );
        // mapBindings used the binding tags to place each view in its slot; clearing them
        // afterwards leaves the views' tags free.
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
        setRootTag(root);
        // listeners
        mCallback54 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Instance field initializers, including mDirtyFlags and both inverse listeners, have
        // already run before this body, so this call replaces the all-ones flags with 0x8, and the
        // first pass attaches watchers that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone makes every branch in executeBindings run, since each mask tested
                // there (0xf, 0xd, 0xe and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending exactly when any dirty bit is set; there is no included binding to ask.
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
     * Only BR.vm is accepted and handed to setVm; any other id returns false and changes nothing,
     * and a value of the wrong type fails the cast with ClassCastException.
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
     * Sets bit 0x4, which both the email mask 0xd and the pwd mask 0xe contain, so a new vm makes
     * the next pass re-read and re-register both LiveData values. A null vm leaves both fields
     * bound to null.
     */
    @Override
    public void setVm(@Nullable SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Local field 0 is the email LiveData and 1 the pwd LiveData; any other id is ignored and
     * returns false.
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
    /**
     * Only a BR._all change counts. It sets bit 0x1, which only the outer mask 0xf and the email
     * mask 0xd contain, so the next pass refreshes the email text without touching pwd.
     */
    private boolean onChangeVmPtLoginPresenterPtLoginPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for pwd: bit 0x2 falls under 0xf and 0xe, so only the pwd text is refreshed.
     */
    private boolean onChangeVmPtLoginPresenterPtLoginPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataPwd, int fieldId) {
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
        // Snapshot and clear under the lock, so bits set while this pass runs, for example by the
        // inverse listeners, stay set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPtLoginPresenterPtLoginPageDataEmailGetValue = null;
        // mVm is read once, so this whole pass works with one vm even if setVm is called
        // meanwhile.
        com.brirator.ui.SdkUiViewModel Vm = mVm;
        com.brirator.ui.model.PtLoginPageData vmPtLoginPresenterPtLoginPageData = null;
        java.lang.String vmPtLoginPresenterPtLoginPageDataPwdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataPwd = null;
        com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmPtLoginPresenterPtLoginPageDataEmail = null;

        // Any bit starts the walk from vm to page data. Each link is read only if the one before
        // it is non-null, so a missing vm, presenter or page data leaves the later values null.
        if ((dirtyFlags & 0xfL) != 0) {

                if (Vm != null) {
                    // read vm.ptLoginPresenter
                    vmPtLoginPresenter = Vm.getPtLoginPresenter();
                }
                if (vmPtLoginPresenter != null) {
                    // read vm.ptLoginPresenter.ptLoginPageData
                    vmPtLoginPresenterPtLoginPageData = vmPtLoginPresenter.getPtLoginPageData();
                }


                // 0xd is email (0x1), vm (0x4) or all (0x8). Example: after a pwd edit the flags
                // are 0x2, and 0x2 & 0xd is 0, so the email LiveData is neither re-read nor
                // re-registered.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vmPtLoginPresenterPtLoginPageData != null) {
                            // read vm.ptLoginPresenter.ptLoginPageData.email
                            VmPtLoginPresenterPtLoginPageDataEmail = vmPtLoginPresenterPtLoginPageData.getEmail();
                        }
                        // Makes the current email LiveData local field 0, replacing any earlier
                        // one; a null argument drops the observation. The library observes
                        // LiveData only while a lifecycle owner is set on this binding.
                        updateLiveDataRegistration(0, VmPtLoginPresenterPtLoginPageDataEmail);


                        if (VmPtLoginPresenterPtLoginPageDataEmail != null) {
                            // read vm.ptLoginPresenter.ptLoginPageData.email.getValue()
                            vmPtLoginPresenterPtLoginPageDataEmailGetValue = VmPtLoginPresenterPtLoginPageDataEmail.getValue();
                        }
                }
                // 0xe is pwd (0x2), vm (0x4) or all (0x8); the same steps follow for the pwd
                // LiveData as local field 1.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vmPtLoginPresenterPtLoginPageData != null) {
                            // read vm.ptLoginPresenter.ptLoginPageData.pwd
                            VmPtLoginPresenterPtLoginPageDataPwd = vmPtLoginPresenterPtLoginPageData.getPwd();
                        }
                        updateLiveDataRegistration(1, VmPtLoginPresenterPtLoginPageDataPwd);


                        if (VmPtLoginPresenterPtLoginPageDataPwd != null) {
                            // read vm.ptLoginPresenter.ptLoginPageData.pwd.getValue()
                            vmPtLoginPresenterPtLoginPageDataPwdGetValue = VmPtLoginPresenterPtLoginPageDataPwd.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter leaves the view alone when the contents are unchanged, so a value
            // the inverse listener just stored does not reset the text and cursor again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmPtLoginPresenterPtLoginPageDataEmailGetValue);
        }
        // Runs only on the first pass or after invalidateAll, so the text watchers and click
        // listeners are attached then and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            // After each text change the watcher calls emailandroidTextAttrChanged; the
            // before-change and on-change hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            // Pairing of views and ids: the image view gets id 1 (back), the button id 2
            // (ptLogin), the text in slot 5 id 3 (toPtRegisterPage) and the text in slot 6 id 4
            // (toFindPwdPage).
            this.mboundView1.setOnClickListener(mCallback51);
            this.mboundView4.setOnClickListener(mCallback52);
            this.mboundView5.setOnClickListener(mCallback53);
            this.mboundView6.setOnClickListener(mCallback54);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the chain broke, null is written here, which leaves the pwd field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmPtLoginPresenterPtLoginPageDataPwdGetValue);
        }
    }
    /**
     * Reads mVm at click time. Id 1 needs only the vm, while ids 2 to 4 also need its
     * ptLoginPresenter; if a needed link is missing the click does nothing, and an unknown id
     * matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Call
                    Vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getPtLoginPresenter()
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmPtLoginPresenterPresenter = Vm.getPtLoginPresenter();
                    if (vmPtLoginPresenterPresenter != null) {
                        // Call
                        vmPtLoginPresenterPresenter.ptLogin();
                    }
                }
                break;
            }
            // Id 3 comes from mCallback53, attached to the text view in slot 5.
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getPtLoginPresenter()
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmPtLoginPresenterPresenter = Vm.getPtLoginPresenter();
                    if (vmPtLoginPresenterPresenter != null) {
                        // Call
                        vmPtLoginPresenterPresenter.toPtRegisterPage();
                    }
                }
                break;
            }
            // Id 4 comes from mCallback54, attached to the text view in slot 6.
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getPtLoginPresenter()
                com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmPtLoginPresenterPresenter = Vm.getPtLoginPresenter();
                    if (vmPtLoginPresenterPresenter != null) {
                        // Call
                        vmPtLoginPresenterPresenter.toFindPwdPage();
                    }
                }
                break;
            }
        }
    }
    /**
     * Inverse side of the email binding: reads the field's current text and stores it with
     * setValue in the page data's email LiveData. If the vm, presenter, page data or LiveData is
     * null, the edit is not stored anywhere. Once stored, the LiveData reports a change and bit
     * 0x1 is set; the next pass then finds equal text and leaves the field as it is.
     */
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ptLoginPageData.getEmail()
            //         localize variables for thread safety
            // ptLoginPageData.getEmail()
            androidx.lifecycle.MutableLiveData<java.lang.String> ptLoginPageDataEmail = null;
            // vm.ptLoginPresenter != null
            boolean vmPtLoginPresenterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // ptLoginPageData
            com.brirator.ui.model.PtLoginPageData ptLoginPageData = null;
            // ptLoginPageData.getEmail() != null
            boolean ptLoginPageDataEmailJavaLangObjectNull = false;
            // ptLoginPageData != null
            boolean ptLoginPageDataJavaLangObjectNull = false;
            // (java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email)
            java.lang.String emailJavaLangStringObject = null;
            // vm.ptLoginPresenter
            com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
            // vm
            com.brirator.ui.SdkUiViewModel Vm = mVm;


            // read (java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email)
            emailJavaLangStringObject = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // read vm != null
            vmJavaLangObjectNull = (Vm) != (null);
            // Each step runs only when the one before produced a non-null object.
            if (vmJavaLangObjectNull) {


                // read vm.ptLoginPresenter
                vmPtLoginPresenter = Vm.getPtLoginPresenter();
                // read vm.ptLoginPresenter != null
                vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                if (vmPtLoginPresenterJavaLangObjectNull) {


                    // read vm.ptLoginPresenter.ptLoginPageData
                    ptLoginPageData = vmPtLoginPresenter.getPtLoginPageData();
                    // read ptLoginPageData != null
                    ptLoginPageDataJavaLangObjectNull = (ptLoginPageData) != (null);
                    if (ptLoginPageDataJavaLangObjectNull) {


                        // read ptLoginPageData.getEmail()
                        ptLoginPageDataEmail = ptLoginPageData.getEmail();

                        // read ptLoginPageData.getEmail() != null
                        ptLoginPageDataEmailJavaLangObjectNull = (ptLoginPageDataEmail) != (null);
                        if (ptLoginPageDataEmailJavaLangObjectNull) {




                            // LiveData.setValue must run on the main thread; this listener is
                            // called from the field's text watcher, which runs there with the
                            // view.
                            ptLoginPageDataEmail.setValue(((java.lang.String) (emailJavaLangStringObject)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the pwd field into the page data's pwd LiveData; the change it causes
     * sets bit 0x2, so the next pass refreshes only pwd.
     */
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ptLoginPageData.getPwd()
            //         localize variables for thread safety
            // ptLoginPageData.getPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> ptLoginPageDataPwd = null;
            // vm.ptLoginPresenter != null
            boolean vmPtLoginPresenterJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // ptLoginPageData
            com.brirator.ui.model.PtLoginPageData ptLoginPageData = null;
            // ptLoginPageData.getPwd() != null
            boolean ptLoginPageDataPwdJavaLangObjectNull = false;
            // ptLoginPageData != null
            boolean ptLoginPageDataJavaLangObjectNull = false;
            // (java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd)
            java.lang.String pwdJavaLangStringObject = null;
            // vm.ptLoginPresenter
            com.brirator.ui.presenter.IPtLoginPresenter vmPtLoginPresenter = null;
            // vm
            com.brirator.ui.SdkUiViewModel Vm = mVm;


            // read (java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd)
            pwdJavaLangStringObject = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // read vm != null
            vmJavaLangObjectNull = (Vm) != (null);
            if (vmJavaLangObjectNull) {


                // read vm.ptLoginPresenter
                vmPtLoginPresenter = Vm.getPtLoginPresenter();
                // read vm.ptLoginPresenter != null
                vmPtLoginPresenterJavaLangObjectNull = (vmPtLoginPresenter) != (null);
                if (vmPtLoginPresenterJavaLangObjectNull) {


                    // read vm.ptLoginPresenter.ptLoginPageData
                    ptLoginPageData = vmPtLoginPresenter.getPtLoginPageData();
                    // read ptLoginPageData != null
                    ptLoginPageDataJavaLangObjectNull = (ptLoginPageData) != (null);
                    if (ptLoginPageDataJavaLangObjectNull) {


                        // read ptLoginPageData.getPwd()
                        ptLoginPageDataPwd = ptLoginPageData.getPwd();

                        // read ptLoginPageData.getPwd() != null
                        ptLoginPageDataPwdJavaLangObjectNull = (ptLoginPageDataPwd) != (null);
                        if (ptLoginPageDataPwdJavaLangObjectNull) {




                            ptLoginPageDataPwd.setValue(((java.lang.String) (pwdJavaLangStringObject)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.ptLoginPresenter.ptLoginPageData.email
        flag 1 (0x2L): vm.ptLoginPresenter.ptLoginPageData.pwd
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
