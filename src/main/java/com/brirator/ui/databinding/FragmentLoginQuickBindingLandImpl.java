/*
 * Connects the quick-login layout to an SdkUiViewModel, but only for clicks: no view content is
 * read from the model. The constructor maps the views out of the inflated root and wraps four
 * click sources in listener objects numbered 1 to 4. The first rebind attaches those listeners to
 * their views. A click comes back through _internalCallbackOnClick, which reads mVm at that moment
 * and forwards to the quick-login presenter. setVm, invalidateAll and executeBindings share one
 * piece of state, the mDirtyFlags bitmask, always touched while synchronized on this;
 * executeBindings acts only on its 0x2 bit.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * 快速登录页面 Land横屏
 */
public class FragmentLoginQuickBindingLandImpl extends FragmentLoginQuickBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are placed by id into fixed slots of the
     * bindings array: contentPanel goes to 5 and quickTips to 6. Slots 0 to 4 hold the views that
     * carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 5);
        sViewsWithIds.put(R.id.quickTips, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mRootLayout;
    /**
     * Slot 1, click source 1; a click leads to toLoginHome.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mImageView;
    /**
     * Slot 3, click source 3; a click leads to quickLogin.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mFirstButton;
    /**
     * Slot 4, click source 4; a click also leads to toLoginHome.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mSecondButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * The numbers in the field names do not match the source ids: mCallback61 is 1, 62 is 2, 63 is
     * 3 and 64 is 4. _internalCallbackOnClick switches on the source id, not on the field.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;

    /**
     * mapBindings fills 7 slots, 0 to 6, which must cover the highest index used in sViewsWithIds
     * (6).
     */
    public FragmentLoginQuickBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 0 means no LiveData or observable is watched. Slots 5, 6 and 2 are
     * passed to the superclass in that order.
     */
    private FragmentLoginQuickBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[5]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[6]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[2]
            );
        this.mRootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // mapBindings found these views through their tags, so each tag is cleared once the view
        // has been taken from its slot.
        this.mRootLayout.setTag(null);
        this.mImageView = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mImageView.setTag(null);
        this.mFirstButton = (com.brirator.core.ui.widget.PixelationButton) bindings[3];
        this.mFirstButton.setTag(null);
        this.mSecondButton = (com.brirator.core.ui.widget.PixelationButton) bindings[4];
        this.mSecondButton.setTag(null);
        this.showID.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback63 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        // Each listener keeps a reference to this binding and a fixed source id, so any click
        // lands in _internalCallbackOnClick.
        mCallback64 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        mCallback61 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        mCallback62 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Must run last, after the views and listeners exist, so the first executeBindings sees
        // the 0x2 bit and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces the initial all-ones value with just the
                // bit for a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Example: after setVm alone the flags are 0x1, so this
            // returns true, even though executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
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
            // OR rather than assign, so a 0x2 still waiting from invalidateAll survives a setVm
            // that comes before the first bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirator.ui.SdkUiViewModel Vm = mVm;


        // Listeners are attached only after a full invalidation. Changing vm needs no reattach,
        // because each click reads mVm when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mImageView.setOnClickListener(mCallback61);
            this.mFirstButton.setOnClickListener(mCallback63);
            this.mSecondButton.setOnClickListener(mCallback64);
            this.showID.setOnClickListener(mCallback62);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (image) and 4 (second button) call toLoginHome, 2 (showID) calls copyID, and 3
        // (first button) calls quickLogin.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getQuickLoginPresenter()
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.getQuickLoginPresenter() != null
                boolean vmQuickLoginPresenterJavaLangObjectNull = false;



                // If vm or its presenter is null, the click is dropped without any effect.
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
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getQuickLoginPresenter()
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.getQuickLoginPresenter() != null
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
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getQuickLoginPresenter()
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.getQuickLoginPresenter() != null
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
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.brirator.ui.SdkUiViewModel vm = mVm;
                // vm.getQuickLoginPresenter()
                com.brirator.ui.presenter.IQuickLoginPresenter vmQuickLoginPresenter = null;
                // vm.getQuickLoginPresenter() != null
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
