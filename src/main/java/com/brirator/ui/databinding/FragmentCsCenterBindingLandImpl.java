/*
 * Forwards taps on an image view and four text views inside a LinearLayoutCompat root to the bound
 * SdkUiViewModel or its CsCenterPresenter. The constructor finds the views through mapBindings,
 * builds five click callbacks that each carry a source id, and calls invalidateAll so the first
 * executeBindings pass attaches them. Clicks arrive in _internalCallbackOnClick, which reads mVm
 * at click time, so swapping the view model takes effect without re-attaching listeners. Setters
 * and the binding pass share mDirtyFlags and touch it only under a lock on this.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Each callback OnClickListener built with this as its listener reports a click back through
 * _internalCallbackOnClick, passing the source id it was built with.
 */
public class FragmentCsCenterBindingLandImpl extends FragmentCsCenterBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 and 7 of the bindings array are found by view id, while slots 0 to 5 are the
        // views the private constructor casts and clears tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.cs_community, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    // variables
    private long mDirtyFlags = -1L;

    public FragmentCsCenterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indexes 0 through 7 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCsCenterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[2]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[5]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[4]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[3]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[7]
            );
        // mapBindings located these views by their tags, and the tags are cleared once the
        // references are held in fields.
        this.csCenterCsEmail.setTag(null);
        this.csCenterDelSelf.setTag(null);
        this.csCenterManual.setTag(null);
        this.csCenterQa.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be retrieved
        // from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick:
        // executeBindings gives id 1 to mboundView1, 2 to csCenterCsEmail, 3 to csCenterQa, 4 to
        // csCenterManual and 5 to csCenterDelSelf.
        mCallback21 = new com.brirator.ui.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        // Runs only after all five callbacks are assigned, so the pass it requests never attaches
        // a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial -1 with only flag 1 (0x2),
                // the one bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any waiting bit counts as pending, including a lone vm bit that executeBindings
            // would not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false so the caller knows nothing
        // was set.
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
            // Flag 0 is recorded, but executeBindings acts only on 0x2, so a new view model leaves
            // the listeners as they are; the click handlers pick up the new mVm when they run.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bindable vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change that arrives during the
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // Example: after construction mDirtyFlags is 0x2, so the first pass attaches all five
        // listeners; a later setVm leaves only 0x1, this test fails and nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.csCenterCsEmail.setOnClickListener(mCallback18);
            this.csCenterDelSelf.setOnClickListener(mCallback21);
            this.csCenterManual.setOnClickListener(mCallback20);
            this.csCenterQa.setOnClickListener(mCallback19);
            this.mboundView1.setOnClickListener(mCallback17);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A source id outside 1 to 5 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model bound, the back tap is ignored.
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Both the view model and its presenter must be non-null; otherwise the tap is
                // dropped without error.
                if (vmJavaLangObjectNull) {
                    // vm.getCsCenterPresenter().copyEmail()
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmGetCsCenterPresenter = null;
                    // vm.getCsCenterPresenter()
                    vmGetCsCenterPresenter = vm.getCsCenterPresenter();
                    if (vmGetCsCenterPresenter != null) {
                        vmGetCsCenterPresenter.copyEmail();
                    }
                }
                break;
            }
            case 3: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getCsCenterPresenter().openQa()
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmGetCsCenterPresenter = null;
                    // vm.getCsCenterPresenter()
                    vmGetCsCenterPresenter = vm.getCsCenterPresenter();
                    if (vmGetCsCenterPresenter != null) {
                        vmGetCsCenterPresenter.openQa();
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.getCsCenterPresenter().openManualCs()
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmGetCsCenterPresenter = null;
                    // vm.getCsCenterPresenter()
                    vmGetCsCenterPresenter = vm.getCsCenterPresenter();
                    if (vmGetCsCenterPresenter != null) {
                        vmGetCsCenterPresenter.openManualCs();
                    }
                }
                break;
            }
            case 5: {
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Same null guards as the other presenter cases, here ending in openDelSelf.
                if (vmJavaLangObjectNull) {
                    // vm.getCsCenterPresenter().openDelSelf()
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmGetCsCenterPresenter = null;
                    // vm.getCsCenterPresenter()
                    vmGetCsCenterPresenter = vm.getCsCenterPresenter();
                    if (vmGetCsCenterPresenter != null) {
                        vmGetCsCenterPresenter.openDelSelf();
                    }
                }
                break;
            }
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each listener is assigned once in the constructor before invalidateAll and reports its own
     * source id.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
