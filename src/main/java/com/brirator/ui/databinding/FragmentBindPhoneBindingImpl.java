/*
 * Keeps the bind-phone screen's views in step with an SdkUiViewModel. Two edit texts show and
 * write back the phone and code LiveData reached through
 * vm.getBindPhonePresenter().getBindPhonePageData(), and three clickable views forward to the view
 * model or its presenter. Changes arrive through setVm, invalidateAll or onFieldChange; each sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * and pushes only the affected values into the views. User edits travel the other way through the
 * two InverseBindingListener fields, and clicks reach _internalCallbackOnClick through
 * OnClickListener objects tagged with source ids 1 to 3.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Implements OnClickListener.Listener so the three click callbacks built in the constructor can
 * all call _internalCallbackOnClick, each passing its own source id.
 */
public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed at fixed slots of the bindings
        // array: contentPanel at 6 and spinner at 7, the two highest of the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.spinner, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slots 0, 1, 3, 4 and 5 of the bindings array end up in these fields, while slots 2, 6 and 7
     * go to the superclass constructor.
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
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback38 sits on the image view with source id 1, and mCallback39 and mCallback40 sit on
     * the two buttons with ids 2 and 3. The id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes and copies the field's current text into the
        // code LiveData, so the view model holds what the user typed.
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



            // Each link of vm.bindPhonePresenter.bindPhonePageData.code is checked in turn. If any
            // link is null, the typed text is dropped and nothing is stored.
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




                            // While this binding observes this LiveData through registration 1,
                            // setValue leads to onFieldChange, which sets bit 0x2 so the next
                            // rebind sets the same text back on the field.
                            vmBindPhonePresenterBindPhonePageDataCode.setValue(((java.lang.String) (callbackArg0)));
                        }
                    }
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the phone field's text changes and copies it into the phone LiveData,
        // mirroring the code field's listener.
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




            // Walks vm, presenter, page data and the phone LiveData with a null check at each
            // step. A null anywhere means the edit is not stored.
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




                            // If registration 0 is observing this LiveData, the write comes back
                            // through onFieldChange as dirty bit 0x1.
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
     * mapBindings scans root into an 8-slot array, using sViewsWithIds to place the id-only views
     * at slots 6 and 7, and then hands the array to the private constructor.
     */
    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching LiveData registration ids 0
        // (phone) and 1 (code) in executeBindings and onFieldChange.
        super(bindingComponent, root, 2
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationSpinner) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each captured view has its tag reset to null right after it is read from the bindings
        // array.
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
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback38 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select back, request code and bind phone in
        // _internalCallbackOnClick.
        mCallback39 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last, after every view field and callback is assigned, so the first
        // executeBindings installs non-null listeners.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the phone LiveData changed, 0x2 the code LiveData changed, 0x4 the vm
     * was replaced, and 0x8 a full rebind. mDirtyFlags starts at -1L with every bit set. This
     * method replaces all bits with 0x8, and because 0x8 falls inside both the 0xd and 0xe masks,
     * the next pass reinstalls the listeners and resets both texts.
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
        // Reads under the same lock the writers use, and reports true while any dirty bit is still
        // waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.vm is recognized, and any other id returns false. The cast throws
        // ClassCastException if the value is not an SdkUiViewModel.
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
     * Null is accepted. The next executeBindings then resolves every value to null, stops
     * observing both LiveData objects and sets both texts to null.
     */
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new vm refreshes phone and code
            // without reinstalling the listeners, which depend on 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's vm property first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration, 0 for phone and
        // 1 for code. Any other id is ignored and returns false.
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
            // Only a BR._all notification sets bit 0x1. Returning true signals that a rebind is
            // needed.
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
            // Same as the phone case, but it sets bit 0x2 for the code LiveData.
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
        // Takes and clears the flags under the lock, so a change arriving while this method runs
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBindPhonePresenterBindPhonePageDataCode = null;
        com.brirator.ui.model.BindPhonePageData vmBindPhonePresenterBindPhonePageData = null;
        com.brirator.ui.presenter.IBindPhonePresenter vmBindPhonePresenter = null;
        com.brirator.ui.SdkUiViewModel vm = mVm;
        java.lang.String vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue = null;

        // 0xf is any of the four bits. The vm to presenter to page-data chain is read once here
        // and shared by both fields.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.bindPhonePresenter
                    vmBindPhonePresenter = vm.getBindPhonePresenter();
                }


                if (vmBindPhonePresenter != null) {
                    // read vm.bindPhonePresenter.bindPhonePageData
                    vmBindPhonePresenterBindPhonePageData = vmBindPhonePresenter.getBindPhonePageData();
                }
                // 0xd is 0x1, 0x4 and 0x8 together. For example, if only the code LiveData
                // changed, dirtyFlags is 0x2. Then 0x2 & 0xd is 0, so phone is skipped, while 0x2
                // & 0xe is 0x2, so only code is refreshed.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (vmBindPhonePresenterBindPhonePageData != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.phone
                            vmBindPhonePresenterBindPhonePageDataPhone = vmBindPhonePresenterBindPhonePageData.getPhone();
                        }
                        // Called even when the LiveData is null. This moves observation to the
                        // current phone LiveData, or drops it, so a replaced LiveData stops
                        // triggering rebinds.
                        updateLiveDataRegistration(0, vmBindPhonePresenterBindPhonePageDataPhone);


                        // A null LiveData leaves the text value null, so the phone field is
                        // cleared further down.
                        if (vmBindPhonePresenterBindPhonePageDataPhone != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.phone.getValue()
                            vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue = vmBindPhonePresenterBindPhonePageDataPhone.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8 together: the code value is re-read when the code
                // LiveData changed, the vm changed or a full rebind is due.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (vmBindPhonePresenterBindPhonePageData != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.code
                            vmBindPhonePresenterBindPhonePageDataCode = vmBindPhonePresenterBindPhonePageData.getCode();
                        }
                        // Registration id 1 matches case 1 in onFieldChange.
                        updateLiveDataRegistration(1, vmBindPhonePresenterBindPhonePageDataCode);


                        if (vmBindPhonePresenterBindPhonePageDataCode != null) {
                            // read vm.bindPhonePresenter.bindPhonePageData.code.getValue()
                            vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue = vmBindPhonePresenterBindPhonePageDataCode.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on bit 0x8, which the constructor's invalidateAll raises.
            // They read mVm at event time, so a later setVm needs no reinstall.
            this.mboundView1.setOnClickListener(mCallback38);
            // Only the inverse listener is passed, and the three null hooks add no other text
            // callbacks, so typing in the code field reaches the code LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Shows the code value, or clears the field when any link of the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmBindPhonePresenterBindPhonePageDataCodeVmBindPhonePresenterBindPhonePageDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Shows the phone value, or clears the field when any link of the chain was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmBindPhonePresenterBindPhonePageDataPhoneVmBindPhonePresenterBindPhonePageDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener that received the click. Ids outside 1 to 3
        // match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;



                // mVm is read at click time, so a click before setVm, or after setVm(null), does
                // nothing.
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



                // Both vm and its presenter must be non-null before the code request is made.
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



                // Bind phone follows the same guard: the click is ignored unless both vm and
                // presenter are present.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vmBindPhonePresenter = vm.getBindPhonePresenter();

                    vmBindPhonePresenterJavaLangObjectNull = (vmBindPhonePresenter) != (null);
                    if (vmBindPhonePresenterJavaLangObjectNull) {


                        // The call is made only for its effect; nothing here reads a result.
                        vmBindPhonePresenter.bindPhone();
                    }
                }
                break;
            }
        }
    }
}
