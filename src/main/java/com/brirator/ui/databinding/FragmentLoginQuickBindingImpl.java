/*
 * Binds the quick-login layout to an SdkUiViewModel through clicks alone: no view model values are
 * displayed, and four click listeners are attached on the first full pass. Each listener
 * dispatches by source id through _internalCallbackOnClick to vm.quickLoginPresenter. mDirtyFlags
 * uses 0x1 for vm and 0x2 for full invalidation, and executeBindings acts only on 0x2. After
 * setVm, the listeners need no re-wiring, because the handlers read mVm when a click happens.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

public class FragmentLoginQuickBindingImpl extends FragmentLoginQuickBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // contentPanel goes to slot 5 and quickTips to slot 6, matching bindings[5] and
        // bindings[6] in the superclass call. showID is found by tag in slot 2.
        sViewsWithIds.put(R.id.contentPanel, 5);
        sViewsWithIds.put(R.id.quickTips, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView3;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView4;

    private long mDirtyFlags = -1L;

    public FragmentLoginQuickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginQuickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing is observed, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[5]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[6]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.brirator.core.ui.widget.PixelationButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.brirator.core.ui.widget.PixelationButton) bindings[4];
        this.mboundView4.setTag(null);
        this.showID.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback91 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this is what makes the first pass
                // attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is not tested in executeBindings, so the rebind that follows changes no
            // views. New clicks still use the new vm because they read mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setVm during the pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;

        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Reached only after invalidateAll, so the listeners are set once rather than on every
            // vm change.
            this.mboundView1.setOnClickListener(mCallback88);
            this.mboundView3.setOnClickListener(mCallback90);
            this.mboundView4.setOnClickListener(mCallback91);
            this.showID.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null vm or a null quickLoginPresenter makes the click a no-op. Ids 1 and 4 run the
        // same toLoginHome call.
        switch(sourceId) {
            case 1: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.quickLoginPresenter
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.quickLoginPresenter != null
                boolean vmQuickLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuickLoginPresenter = vm.getQuickLoginPresenter();

                    vmQuickLoginPresenterJavaLangObjectNull = (vmQuickLoginPresenter) != (null);
                    if (vmQuickLoginPresenterJavaLangObjectNull) {





                        vmQuickLoginPresenter.toLoginHome();
                    }
                }
                break;
            }
            case 2: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.quickLoginPresenter
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.quickLoginPresenter != null
                boolean vmQuickLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuickLoginPresenter = vm.getQuickLoginPresenter();

                    vmQuickLoginPresenterJavaLangObjectNull = (vmQuickLoginPresenter) != (null);
                    if (vmQuickLoginPresenterJavaLangObjectNull) {





                        vmQuickLoginPresenter.copyID();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.quickLoginPresenter
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.quickLoginPresenter != null
                boolean vmQuickLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuickLoginPresenter = vm.getQuickLoginPresenter();

                    vmQuickLoginPresenterJavaLangObjectNull = (vmQuickLoginPresenter) != (null);
                    if (vmQuickLoginPresenterJavaLangObjectNull) {





                        vmQuickLoginPresenter.quickLogin();
                    }
                }
                break;
            }
            case 4: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.quickLoginPresenter
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.quickLoginPresenter != null
                boolean vmQuickLoginPresenterJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmQuickLoginPresenter = vm.getQuickLoginPresenter();

                    vmQuickLoginPresenterJavaLangObjectNull = (vmQuickLoginPresenter) != (null);
                    if (vmQuickLoginPresenterJavaLangObjectNull) {





                        vmQuickLoginPresenter.toLoginHome();
                    }
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * The field numbers differ from the source ids: mCallback88 is 1, mCallback89 is 2,
     * mCallback90 is 3 and mCallback91 is 4.
     */
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
