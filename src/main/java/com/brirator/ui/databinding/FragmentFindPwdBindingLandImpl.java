/*
 * Binds a find-password screen layout to an SdkUiViewModel. Two edit fields show the email and
 * code LiveData held in the presenter's FindPwdPageData and write typed text back into them. Three
 * views forward clicks to the view model or its presenter. setVm and LiveData change notices set
 * bits in mDirtyFlags and request a rebind; executeBindings then reads and clears those bits and
 * refreshes only the views they cover. Typed text flows back through the two
 * InverseBindingListener fields, and every click funnels into _internalCallbackOnClick, keyed by a
 * small source id.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirator.core.ui.widget.PixelationButton;
import com.brirator.core.ui.widget.PixelationEditText;
import com.brirator.core.ui.widget.PixelationFrameLayout;
import com.brirator.core.ui.widget.PixelationImageView;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;
import com.brirator.ui.generated.callback.OnClickListener;
import com.brirator.ui.model.FindPwdPageData;
import com.brirator.ui.presenter.IFindPwdPresenter;

/**
 * Implements OnClickListener.Listener so that the three callbacks built in the constructor route
 * back into _internalCallbackOnClick with source ids 1, 2 and 3.
 */
public class FragmentFindPwdBindingLandImpl extends FragmentFindPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no binding expression to their slot in the bindings
     * array: contentPanel goes to slot 6 and code to slot 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each mboundViewN field holds a view that has a binding expression but no id; N is its slot
     * in the bindings array.
     */
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final PixelationImageView mboundView1;
    @NonNull
    private final PixelationButton mboundView5;
    /**
     * The number in each callback name is not its source id: mCallback67 carries 1, mCallback68
     * carries 2 and mCallback69 carries 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @NonNull
    private final PixelationEditText mboundView3;
    /**
     * The email field's text watcher calls this after each edit, and it copies the text into
     * vm.findPwdPresenter.findPwdPageData.email. Each link of that chain is checked in turn, so an
     * edit made while any link is null is dropped without error.
     */
    private InverseBindingListener emailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of vm.findPwdPresenter.findPwdPageData.email.getValue()
            String inEmail = TextViewBindingAdapter.getTextString(email);
            // vm.findPwdPresenter.findPwdPageData.email.setValue(inEmail)
            boolean vmJavaLangObjectNull = false;
            boolean vmFindPwdPresenterJavaLangObjectNull = false;
            boolean vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = false;
            boolean vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull = false;
            SdkUiViewModel vm = mVm;
            IFindPwdPresenter vmFindPwdPresenter = null;
            FindPwdPageData vmFindPwdPresenterFindPwdPageData = null;
            MutableLiveData<String> vmFindPwdPresenterFindPwdPageDataEmail = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFindPwdPresenter = vm.getFindPwdPresenter();
                vmFindPwdPresenterJavaLangObjectNull = (vmFindPwdPresenter) != (null);
                if (vmFindPwdPresenterJavaLangObjectNull) {


                    vmFindPwdPresenterFindPwdPageData = vmFindPwdPresenter.getFindPwdPageData();
                    vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = (vmFindPwdPresenterFindPwdPageData) != (null);
                    if (vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull) {


                        vmFindPwdPresenterFindPwdPageDataEmail = vmFindPwdPresenterFindPwdPageData.getEmail();

                        vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull = (vmFindPwdPresenterFindPwdPageDataEmail) != (null);
                        if (vmFindPwdPresenterFindPwdPageDataEmailJavaLangObjectNull) {
                            // Setting the value fires the slot-1 observer, which marks bit 0x2 and
                            // rebinds the email field. TextViewBindingAdapter.setText skips text
                            // that has not changed, so this does not loop.
                            vmFindPwdPresenterFindPwdPageDataEmail.setValue(inEmail);
                        }
                    }
                }
            }
        }
    };
    /**
     * Does the same as the email listener, but for the edit field in slot 3 and the code LiveData,
     * which it reaches by way of observer slot 0 and bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse of vm.findPwdPresenter.findPwdPageData.code.getValue()
            String inCode = TextViewBindingAdapter.getTextString(mboundView3);
            // vm.findPwdPresenter.findPwdPageData.code.setValue(inCode)
            boolean vmJavaLangObjectNull = false;
            boolean vmFindPwdPresenterJavaLangObjectNull = false;
            boolean vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = false;
            boolean vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull = false;
            SdkUiViewModel vm = mVm;
            IFindPwdPresenter vmFindPwdPresenter = null;
            FindPwdPageData vmFindPwdPresenterFindPwdPageData = null;
            MutableLiveData<String> vmFindPwdPresenterFindPwdPageDataCode = null;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmFindPwdPresenter = vm.getFindPwdPresenter();
                vmFindPwdPresenterJavaLangObjectNull = (vmFindPwdPresenter) != (null);
                if (vmFindPwdPresenterJavaLangObjectNull) {


                    vmFindPwdPresenterFindPwdPageData = vmFindPwdPresenter.getFindPwdPageData();
                    vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull = (vmFindPwdPresenterFindPwdPageData) != (null);
                    if (vmFindPwdPresenterFindPwdPageDataJavaLangObjectNull) {


                        vmFindPwdPresenterFindPwdPageDataCode = vmFindPwdPresenterFindPwdPageData.getCode();

                        vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull = (vmFindPwdPresenterFindPwdPageDataCode) != (null);
                        if (vmFindPwdPresenterFindPwdPageDataCodeJavaLangObjectNull) {
                            vmFindPwdPresenterFindPwdPageDataCode.setValue(inCode);
                        }
                    }
                }
            }
        }
    };
    /**
     * Holds the pending work as bits: 0x1 means the code LiveData changed, 0x2 the email LiveData
     * changed, 0x4 the vm was replaced and 0x8 a full rebind is needed. Every read and write
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.code, 7);
    }

    public FragmentFindPwdBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 8-slot array, by view tag and by the ids in
        // sViewsWithIds. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));

    }

    private FragmentFindPwdBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the code LiveData and slot 1 for
        // the email LiveData. These are the same ids that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 2
                , (PixelationFrameLayout) bindings[7]
                , (PixelationLinearLayout) bindings[6]
                , (PixelationEditText) bindings[2]
                , (PixelationButton) bindings[4]
        );


        // Clears the marker tag that mapBindings used to find the view, which leaves the view's
        // tag free.
        this.email.setTag(null);

        this.mboundView0 = (LinearLayoutCompat) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView1 = (PixelationImageView) bindings[1];

        this.mboundView1.setTag(null);

        this.mboundView3 = (PixelationEditText) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView5 = (PixelationButton) bindings[5];

        this.mboundView5.setTag(null);

        this.sendEmailCode.setTag(null);

        // Stores this binding on the root view, so that later binding lookups on that view return
        // this object.
        setRootTag(root);

        // listeners
        mCallback69 = new OnClickListener(this, 3);
        mCallback67 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 2);

        // Sets the full-rebind bit so that the first executeBindings attaches every listener and
        // fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs the flags, because 0x8 alone already passes every test
            // in executeBindings: 0xd, 0xe and 0x8 all include it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is handled here. Any other id returns false, which tells the caller
        // the value was not applied.
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {

        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both LiveData values and re-register their
            // observers against the new vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.brirator.ui.BR.vm);
        // Schedules executeBindings rather than running it now, so several changes made in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. Returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmFindPwdPresenterFindPwdPageDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmFindPwdPresenterFindPwdPageDataEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFindPwdPresenterFindPwdPageDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmFindPwdPresenterFindPwdPageDataCode, int fieldId) {
        // LiveData changes are reported with BR._all, so any other field id counts as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFindPwdPresenterFindPwdPageDataEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VmFindPwdPresenterFindPwdPageDataEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives while the views
        // are updating stays pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmFindPwdPresenterFindPwdPageDataCodeGetValue = null;
        SdkUiViewModel vm = mVm;
        IFindPwdPresenter vmFindPwdPresenter = null;
        MutableLiveData<String> vmFindPwdPresenterFindPwdPageDataCode = null;
        MutableLiveData<String> vmFindPwdPresenterFindPwdPageDataEmail = null;
        FindPwdPageData vmFindPwdPresenterFindPwdPageData = null;
        String vmFindPwdPresenterFindPwdPageDataEmailGetValue = null;

        // 0xf is the union of all four bits, so the presenter and page data are looked up only
        // when some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // read vm.findPwdPresenter
            if (vm != null) {
                vmFindPwdPresenter = vm.getFindPwdPresenter();
            }
            // read vm.findPwdPresenter.findPwdPageData
            if (vmFindPwdPresenter != null) {
                vmFindPwdPresenterFindPwdPageData = vmFindPwdPresenter.getFindPwdPageData();
            }

            // 0xd covers a full rebind, a vm change or a code change. For example, setVm alone
            // gives 0x4, which passes both this test and the 0xe test but not the 0x8 test, so
            // both fields refresh while the listeners are left as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.findPwdPresenter.findPwdPageData.code
                    vmFindPwdPresenterFindPwdPageDataCode = (vmFindPwdPresenterFindPwdPageData != null) ? vmFindPwdPresenterFindPwdPageData.getCode() : null;

                    // Moves the slot-0 observer onto the current code LiveData and drops the old
                    // one, so that a new presenter or page data is followed. Passing null only
                    // unregisters.
                    updateLiveDataRegistration(0, vmFindPwdPresenterFindPwdPageDataCode);


                    if (vmFindPwdPresenterFindPwdPageDataCode != null) {
                        // read vm.findPwdPresenter.findPwdPageData.code.getValue()
                        vmFindPwdPresenterFindPwdPageDataCodeGetValue = vmFindPwdPresenterFindPwdPageDataCode.getValue();
                    }


            }
            // 0xe covers a full rebind, a vm change or an email change; a change to the code alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.findPwdPresenter.findPwdPageData.email
                    vmFindPwdPresenterFindPwdPageDataEmail = (vmFindPwdPresenterFindPwdPageData != null) ? vmFindPwdPresenterFindPwdPageData.getEmail() : null;

                    updateLiveDataRegistration(1, vmFindPwdPresenterFindPwdPageDataEmail);


                    if (vmFindPwdPresenterFindPwdPageDataEmail != null) {
                        // read vm.findPwdPresenter.findPwdPageData.email.getValue()
                        vmFindPwdPresenterFindPwdPageDataEmailGetValue = vmFindPwdPresenterFindPwdPageDataEmail.getValue();
                    }


            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // When any link of the chain is null the value stays null, and the field is shown
            // empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmFindPwdPresenterFindPwdPageDataEmailGetValue);
        }
        // Listeners are attached only on a full rebind. They read mVm when a click happens, so a
        // later setVm does not need them attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) emailandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback67);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) mboundView3androidTextAttrChanged);
            this.mboundView5.setOnClickListener(mCallback69);
            this.sendEmailCode.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmFindPwdPresenterFindPwdPageDataCodeGetValue);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.findPwdPresenter
        com.brirator.ui.presenter.IFindPwdPresenter vmFindPwdPresenter = null;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.findPwdPresenter != null
        boolean vmFindPwdPresenterJavaLangObjectNull = false;


        // sourceId 3 comes from mboundView5, 1 from mboundView1 and 2 from sendEmailCode. vm is
        // read into a local once, so a single click sees a single value.
        switch (sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.findPwdPresenter
                    vmFindPwdPresenter = vm.getFindPwdPresenter();
                    // vm.findPwdPresenter != null
                    vmFindPwdPresenterJavaLangObjectNull = (vmFindPwdPresenter) != (null);
                    if (vmFindPwdPresenterJavaLangObjectNull) {


                        // If vm or its presenter is null, the click does nothing.
                        vmFindPwdPresenter.verifyResetPwdCode();
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Only vm needs to be non-null for the back action; no presenter is involved.
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.findPwdPresenter
                    vmFindPwdPresenter = vm.getFindPwdPresenter();
                    // vm.findPwdPresenter != null
                    vmFindPwdPresenterJavaLangObjectNull = (vmFindPwdPresenter) != (null);
                    if (vmFindPwdPresenterJavaLangObjectNull) {


                        // sendEmailCode asks the presenter for a code. Like case 3, it is ignored
                        // while vm or the presenter is null.
                        vmFindPwdPresenter.getFindPwdCode();
                    }
                }
                break;
            }
        }
    }
}
