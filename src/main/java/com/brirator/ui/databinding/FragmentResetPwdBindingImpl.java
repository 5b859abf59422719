/*
 * Binds a password-reset screen's two PixelationEditText fields, pwd and pwd1, in both directions
 * to the MutableLiveData strings pwd and pwd1, which are reached through
 * mVm.getResetPwdPresenter().getResetPwdPageData(). It also wires two clicks: the image view calls
 * mVm.onBackPressed() and the button calls the presenter's resetPwd(). The state these share is
 * the long mDirtyFlags: 0x1 marks pwd1, 0x2 marks pwd, 0x4 marks mVm and 0x8 marks the one-time
 * listener setup. setVm, the LiveData observers and invalidateAll only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits and updates only the views they select,
 * while typed text flows back through the two InverseBindingListener fields.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Implements the click Listener so that both click wrappers built in the constructor route into
 * _internalCallbackOnClick, told apart only by their source id.
 */
public class FragmentResetPwdBindingImpl extends FragmentResetPwdBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, for views that mapBindings must find by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentPanel goes to slot 5; executeBindings never touches it, and it is only passed up
        // to the base class.
        sViewsWithIds.put(R.id.contentPanel, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 1; clicking it runs the back action through source id 1.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Slot 4; clicking it runs resetPwd through source id 2.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback76;
    /**
     * mCallback76 (source id 2, for the button) and this wrapper (source id 1, for the image view)
     * are attached once in executeBindings under bit 0x8, not on every data change.
     */
    private final android.view.View.OnClickListener mCallback75;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener pwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after each text change in pwd, once setTextWatcher has installed it in
        // executeBindings: it reads the field's current text and writes it into the pwd LiveData.
        // Each link of the chain mVm, presenter, page data and LiveData is checked for null first,
        // and if any link is missing the typed text is silently dropped. When the binding is
        // observing that LiveData, the write comes back as a change for local id 1 and sets bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.resetPwdPresenter.resetPwdPageData.pwd
            //         is vm.resetPwdPresenter.resetPwdPageData.pwd.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.resetPwdPresenter.resetPwdPageData
            com.brirator.ui.model.ResetPwdPageData resetPwdPageData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.resetPwdPresenter.resetPwdPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmResetPwdPresenterResetPwdPageDataPwd = null;
            // vm.resetPwdPresenter
            com.brirator.ui.presenter.IResetPwdPresenter vmResetPwdPresenter = null;
            // vm.resetPwdPresenter.resetPwdPageData != null
            boolean vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull = false;
            // vm.resetPwdPresenter.resetPwdPageData.pwd != null
            boolean vmResetPwdPresenterResetPwdPageDataPwdJavaLangObjectNull = false;
            // vm.resetPwdPresenter != null
            boolean vmResetPwdPresenterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmResetPwdPresenter = vm.getResetPwdPresenter();

                vmResetPwdPresenterJavaLangObjectNull = (vmResetPwdPresenter) != (null);
                if (vmResetPwdPresenterJavaLangObjectNull) {


                    resetPwdPageData = vmResetPwdPresenter.getResetPwdPageData();

                    vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull = (resetPwdPageData) != (null);
                    if (vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull) {


                        vmResetPwdPresenterResetPwdPageDataPwd = resetPwdPageData.getPwd();

                        vmResetPwdPresenterResetPwdPageDataPwdJavaLangObjectNull = (vmResetPwdPresenterResetPwdPageDataPwd) != (null);
                        if (vmResetPwdPresenterResetPwdPageDataPwdJavaLangObjectNull) {




                            // MutableLiveData.setValue must run on the main thread; this holds
                            // here because the call comes from the EditText's own text watcher.
                            vmResetPwdPresenterResetPwdPageDataPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same as the pwd listener, but it copies pwd1's text into the pwd1 LiveData, whose observer
     * uses local id 0 and bit 0x1.
     */
    private androidx.databinding.InverseBindingListener pwd1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.resetPwdPresenter.resetPwdPageData.pwd1
            //         is vm.resetPwdPresenter.resetPwdPageData.pwd1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(pwd1);
            // localize variables for thread safety
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.resetPwdPresenter.resetPwdPageData
            com.brirator.ui.model.ResetPwdPageData resetPwdPageData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.resetPwdPresenter.resetPwdPageData.pwd1
            androidx.lifecycle.MutableLiveData<java.lang.String> vmResetPwdPresenterResetPwdPageDataPwd1 = null;
            // vm.resetPwdPresenter
            com.brirator.ui.presenter.IResetPwdPresenter vmResetPwdPresenter = null;
            // vm.resetPwdPresenter.resetPwdPageData != null
            boolean vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull = false;
            // vm.resetPwdPresenter.resetPwdPageData.pwd1 != null
            boolean vmResetPwdPresenterResetPwdPageDataPwd1JavaLangObjectNull = false;
            // vm.resetPwdPresenter != null
            boolean vmResetPwdPresenterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmResetPwdPresenter = vm.getResetPwdPresenter();

                vmResetPwdPresenterJavaLangObjectNull = (vmResetPwdPresenter) != (null);
                if (vmResetPwdPresenterJavaLangObjectNull) {


                    resetPwdPageData = vmResetPwdPresenter.getResetPwdPageData();

                    vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull = (resetPwdPageData) != (null);
                    if (vmResetPwdPresenterResetPwdPageDataJavaLangObjectNull) {


                        vmResetPwdPresenterResetPwdPageDataPwd1 = resetPwdPageData.getPwd1();

                        vmResetPwdPresenterResetPwdPageDataPwd1JavaLangObjectNull = (vmResetPwdPresenterResetPwdPageDataPwd1) != (null);
                        if (vmResetPwdPresenterResetPwdPageDataPwd1JavaLangObjectNull) {




                            vmResetPwdPresenterResetPwdPageDataPwd1.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree into a 6-slot array (indices 0 to 5), which the private
     * constructor unpacks by index.
     */
    public FragmentResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable slots: id 0 for the pwd1 LiveData and id 1 for
        // the pwd LiveData, the same ids used by updateLiveDataRegistration and onFieldChange.
        // Slots 2 and 3 become pwd and pwd1.
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[5]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Tags are cleared once each view is mapped, and setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.brirator.core.ui.widget.PixelationButton) bindings[4];
        this.mboundView4.setTag(null);
        this.pwd.setTag(null);
        this.pwd1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind finds every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, yet every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8
                // itself) contains that bit. A full invalidate therefore re-reads both texts,
                // renews both LiveData registrations and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending. The field starts at -1L, with all bits set,
            // so the binding counts as pending even before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false and changes nothing. A variable of
        // the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        // The field is written before bit 0x4 is set, so the next executeBindings reads the new
        // value. Since 0x4 lies in both 0xd and 0xe, both texts and both LiveData registrations
        // are refreshed; 0x8 is not set, so the listeners stay as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is pwd1 and 1 is pwd.
        // Any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmResetPwdPresenterResetPwdPageDataPwd1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmResetPwdPresenterResetPwdPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmResetPwdPresenterResetPwdPageDataPwd1(androidx.lifecycle.MutableLiveData<java.lang.String> VmResetPwdPresenterResetPwdPageDataPwd1, int fieldId) {
        // Only BR._all counts as a change here. The method marks bit 0x1 and returns true, which
        // tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmResetPwdPresenterResetPwdPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmResetPwdPresenterResetPwdPageDataPwd, int fieldId) {
        // Works like the pwd1 handler above, but marks bit 0x2 for the pwd LiveData.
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
        // The bits are copied and cleared under the lock, so any bit set by another thread while
        // the views are being updated survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.resetPwdPresenter.resetPwdPageData
        com.brirator.ui.model.ResetPwdPageData vmResetPwdPresenterResetPwdPageData = null;
        // vm.resetPwdPresenter.resetPwdPageData.pwd1
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResetPwdPresenterResetPwdPageDataPwd1 = null;
        // vm.resetPwdPresenter.resetPwdPageData.pwd1.getValue()
        java.lang.String vmResetPwdPresenterResetPwdPageDataPwd1GetValue = null;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.resetPwdPresenter.resetPwdPageData.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmResetPwdPresenterResetPwdPageDataPwd = null;
        // vm.resetPwdPresenter
        com.brirator.ui.presenter.IResetPwdPresenter vmResetPwdPresenter = null;
        // vm.resetPwdPresenter.resetPwdPageData.pwd.getValue()
        java.lang.String vmResetPwdPresenterResetPwdPageDataPwdGetValue = null;

        // 0xf matches any bit. The chain mVm, presenter and page data is read once here and shared
        // by both text branches; if any link is null, the later locals stay null.
        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                    // read vm.resetPwdPresenter
                    vmResetPwdPresenter = vm.getResetPwdPresenter();
            }
            if (vmResetPwdPresenter != null) {
                    // read vm.resetPwdPresenter.resetPwdPageData
                    vmResetPwdPresenterResetPwdPageData = vmResetPwdPresenter.getResetPwdPageData();
            }


            // 0xd is 0x1, 0x4 and 0x8 together, so pwd1 is refreshed when it changes, when mVm
            // changes or on a full invalidate. Example: dirtyFlags 0x2 (only pwd changed) gives
            // 0x2 & 0xd = 0, so pwd1 is neither re-read nor re-set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vmResetPwdPresenterResetPwdPageData != null) {
                        // read vm.resetPwdPresenter.resetPwdPageData.pwd1
                        vmResetPwdPresenterResetPwdPageDataPwd1 = vmResetPwdPresenterResetPwdPageData.getPwd1();
                    }
                    // Registers whatever pwd1 LiveData is current in slot 0, even null, so a new
                    // presenter or page data moves observation to the new LiveData and a null one
                    // stops it.
                    updateLiveDataRegistration(0, vmResetPwdPresenterResetPwdPageDataPwd1);

                    if (vmResetPwdPresenterResetPwdPageDataPwd1 != null) {
                        // read vm.resetPwdPresenter.resetPwdPageData.pwd1.getValue()
                        vmResetPwdPresenterResetPwdPageDataPwd1GetValue = vmResetPwdPresenterResetPwdPageDataPwd1.getValue();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8 together. Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so a
            // change to pwd1 alone leaves pwd untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vmResetPwdPresenterResetPwdPageData != null) {
                        // read vm.resetPwdPresenter.resetPwdPageData.pwd
                        vmResetPwdPresenterResetPwdPageDataPwd = vmResetPwdPresenterResetPwdPageData.getPwd();
                    }
                    // Slot 1 tracks the pwd LiveData in the same way that slot 0 tracks pwd1.
                    updateLiveDataRegistration(1, vmResetPwdPresenterResetPwdPageDataPwd);

                    if (vmResetPwdPresenterResetPwdPageDataPwd != null) {
                        // read vm.resetPwdPresenter.resetPwdPageData.pwd.getValue()
                        vmResetPwdPresenterResetPwdPageDataPwdGetValue = vmResetPwdPresenterResetPwdPageDataPwd.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, because no other path sets 0x8; setVm and LiveData
        // changes never reattach listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView4.setOnClickListener(mCallback76);
            // Only the inverse listener is supplied; the before, on and after text callbacks are
            // all null.
            TextViewBindingAdapter.setTextWatcher(this.pwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.pwd1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pwd1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // If any link in the chain was null, the value is null, and the field is shown empty.
            TextViewBindingAdapter.setText(this.pwd, vmResetPwdPresenterResetPwdPageDataPwdGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.pwd1, vmResetPwdPresenterResetPwdPageDataPwd1GetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each click wrapper in the constructor: 1 for the image view
        // and 2 for the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Without mVm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.resetPwdPresenter
                com.brirator.ui.presenter.IResetPwdPresenter vmResetPwdPresenter = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.resetPwdPresenter != null
                boolean vmResetPwdPresenterJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;


                // resetPwd runs only when both mVm and its presenter are non-null; otherwise the
                // click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmResetPwdPresenter = vm.getResetPwdPresenter();

                    vmResetPwdPresenterJavaLangObjectNull = (vmResetPwdPresenter) != (null);
                    if (vmResetPwdPresenterJavaLangObjectNull) {






                        vmResetPwdPresenter.resetPwd();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.resetPwdPresenter.resetPwdPageData.pwd1
        flag 1 (0x2L): vm.resetPwdPresenter.resetPwdPageData.pwd
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
