/*
 * Ties the agreement checkbox to the acceptAgreement LiveData reached through the view model's
 * login home presenter, updating in both directions. setVm, LiveData changes and invalidateAll set
 * the bits 0x2, 0x1 and 0x4 in mDirtyFlags, and each then requests a rebind. executeBindings swaps
 * the flags to zero under the lock. It then follows vm, presenter and LiveData, re-registers the
 * observer on slot 0 and sets the checkbox state. When the user toggles the box, the inverse
 * listener stores the new state back into that LiveData.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brirator.core.ui.widget.PixelationCheckBox;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;
import com.brirator.ui.presenter.ILoginHomePresenter;

public class LoginAgreementBindingLandImpl extends LoginAgreementBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the checkbox state back into vm.loginHomePresenter.acceptAgreement
    private InverseBindingListener checkboxAgreementandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The checked state is read first. It is written only if vm, its presenter and the
            // LiveData are all non-null; otherwise the toggle reaches no model.
            boolean callbackArg_0 = checkboxAgreement.isChecked();
            // localize variables for thread safety
            // vm
            SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.loginHomePresenter
            ILoginHomePresenter vmLoginHomePresenter = null;
            // vm.loginHomePresenter != null
            boolean vmLoginHomePresenterJavaLangObjectNull = false;
            // vm.loginHomePresenter.acceptAgreement
            MutableLiveData<Boolean> vmLoginHomePresenterAcceptAgreement = null;
            // vm.loginHomePresenter.acceptAgreement != null
            boolean vmLoginHomePresenterAcceptAgreementJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmLoginHomePresenter = vm.getLoginHomePresenter();

                vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                if (vmLoginHomePresenterJavaLangObjectNull) {

                    vmLoginHomePresenterAcceptAgreement = vmLoginHomePresenter.getAcceptAgreement();

                    vmLoginHomePresenterAcceptAgreementJavaLangObjectNull = (vmLoginHomePresenterAcceptAgreement) != (null);
                    if (vmLoginHomePresenterAcceptAgreementJavaLangObjectNull) {

                        // This write triggers the slot-0 observer, which sets bit 0x1 and queues a
                        // rebind. The rebind hands the same value back, and the adapter ignores
                        // it.
                        vmLoginHomePresenterAcceptAgreement.setValue(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * All bits set means pending until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    static {
        // The label has no binding expression, so it is looked up by id into slot 2; the other two
        // views are found by layout tags.
        sViewsWithIds.put(R.id.lb_agreement, 2);
    }

    public LoginAgreementBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the agreement line, the checkbox and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoginAgreementBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0 for watching acceptAgreement.
        super(bindingComponent, root, 1
            , (PixelationLinearLayout) bindings[0]
            , (PixelationCheckBox) bindings[1]
            , (PixelationTextView) bindings[2]
            );
        // Removes the tags mapBindings relied on to find these views.
        this.agreementLine.setTag(null);
        this.checkboxAgreement.setTag(null);
        setRootTag(root);
        // Schedules the initial bind, which both sets the checkbox state and attaches the
        // write-back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards other pending bits. Bit 0x4 alone still passes the 0x7
                // mask in executeBindings, so the state is fully re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, from construction until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; other ids return false. A value of the wrong type fails the
        // cast.
        if (BR.vm == variableId) {
            setVm((SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // OR-ing preserves other pending changes so that one bind covers them all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVmLoginHomePresenterAcceptAgreement((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmLoginHomePresenterAcceptAgreement(MutableLiveData<Boolean> VmLoginHomePresenterAcceptAgreement, int fieldId) {
        // LiveData changes arrive with BR._all; other ids leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a change made while binding queues
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmLoginHomePresenterAcceptAgreementReadVmLoginHomePresenterAcceptAgreementGet = false;
        // localize variables for thread safety
        // vm
        SdkUiViewModel vm = mVm;
        // vm.loginHomePresenter.acceptAgreement
        MutableLiveData<Boolean> vmLoginHomePresenterAcceptAgreement = null;
        // vm.loginHomePresenter
        ILoginHomePresenter vmLoginHomePresenter = null;
        // vm.loginHomePresenter.acceptAgreement.get()
        Boolean vmLoginHomePresenterAcceptAgreementGet = null;

        // Any bit among 0x7 re-walks the chain. For example, after setVm gives 0x2 the new model's
        // LiveData is found, and 0x1 alone re-reads the current one.
        if ((dirtyFlags & 0x7L) != 0) {

                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                }

                // vm.loginHomePresenter != null
                boolean vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                if (vmLoginHomePresenterJavaLangObjectNull) {

                    vmLoginHomePresenterAcceptAgreement = vmLoginHomePresenter.getAcceptAgreement();
                }
                // Points the slot-0 observer at the LiveData just reached, or unregisters it when
                // the chain is null, so an old LiveData no longer updates the box.
                updateLiveDataRegistration(0, vmLoginHomePresenterAcceptAgreement);

                if (vmLoginHomePresenterAcceptAgreement != null) {
                    // read vm.loginHomePresenter.acceptAgreement.get()
                    vmLoginHomePresenterAcceptAgreementGet = vmLoginHomePresenterAcceptAgreement.getValue();
                }

                // read safeUnbox(vm.loginHomePresenter.acceptAgreement.get())
                VmLoginHomePresenterAcceptAgreementReadVmLoginHomePresenterAcceptAgreementGet = ViewDataBinding.safeUnbox(vmLoginHomePresenterAcceptAgreementGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the call when the box already has this state, which keeps
            // write-backs from looping.
            CompoundButtonBindingAdapter.setChecked(this.checkboxAgreement, VmLoginHomePresenterAcceptAgreementReadVmLoginHomePresenterAcceptAgreementGet);
        }
        // Bit 0x4 comes only from invalidateAll, so a value change such as 0x1 never reinstalls
        // the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            // Passes no separate change listener. Each toggle goes only to the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.checkboxAgreement, (CompoundButton.OnCheckedChangeListener)null, checkboxAgreementandroidCheckedAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.loginHomePresenter.acceptAgreement
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
