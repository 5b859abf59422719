/*
 * Routes taps on the web-view layout's back view to the view model's onBackPressed. The
 * constructor maps five views, creates one listener with id 1 and calls invalidateAll, so that the
 * first executeBindings sees bit 0x2 and attaches the listener to back. The handler reads mVm at
 * tap time, so setVm only stores the model and sets bit 0x1, which executeBindings does not act
 * on.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 4 are found by resource id; slots 0 and 1 are bound views found by their tags,
     * which the constructor then clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.brirator.ui.R.id.toolbar, 2);
        sViewsWithIds.put(com.brirator.ui.R.id.title, 3);
        sViewsWithIds.put(com.brirator.ui.R.id.customizeWebViewLayout, 4);
    }

    // dirty flags: 0x1 = vm, 0x2 = initial binding
    private long mDirtyFlags = -1L;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the casts follow the superclass parameter order, with
        // back taken from slot 1 and sdkWebsiteContainer from slot 0.
        super(bindingComponent, root, 0
            , (com.brirator.core.ui.widget.PixelationImageView) bindings[1]
            , (com.brirator.core.ui.widget.webview.CustomizeWebViewLayout) bindings[4]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[0]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[3]
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[2]
            );
        this.back.setTag(null);
        this.sdkWebsiteContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // The listener must exist before this call, because the pass it schedules attaches
        // mCallback71.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only 0x2, so overwriting a pending 0x1 bit loses nothing
                // there.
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

    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a concurrent set for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirator.ui.SdkUiViewModel vm = mVm;

        // After construction the flags are 0x2 and back is wired; a lone setVm leaves 0x1 and
        // skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // Only one listener exists, so sourceId is never checked; with a null model the tap does
        // nothing.
        if (vmJavaLangObjectNull) {
            vm.onBackPressed();
        }
    }
}
