/*
 * Binds the activity layout, whose only binding writes a fixed version string into the sdkVersion
 * label. invalidateAll sets bit 0x1, and executeBindings takes and clears the flags under the lock
 * and writes the text when that bit was set. No other code sets a bit, so the text is written on
 * the first bind and after each explicit invalidation.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brirator.core.ui.widget.PixelationFrameLayout;
import com.brirator.core.ui.widget.PixelationTextView;

public class SdkuiActivityBindingImpl extends SdkuiActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; both slots come from tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    public SdkuiActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SdkuiActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound.
        super(bindingComponent, root, 0
            , (PixelationFrameLayout) bindings[0]
            , (PixelationTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the two views.
        this.fragmentContainer.setTag(null);
        this.sdkVersion.setTag(null);
        setRootTag(root);
        // Queues the first bind, which writes the version text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no data change ever schedules a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets a later invalidateAll queue a fresh write.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.sdkVersion, "v3.0.6");
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
