/*
 * Second concrete binding for the alert-bind layout, with the same view mapping and click routing
 * as FragmentAlertBindBindingImpl but its own listener fields. mCallback22 carries source id 1 and
 * is set on the image view. mCallback23 (id 2) and mCallback24 (id 3) are set on the two buttons.
 * _internalCallbackOnClick resolves id 1 to onBackPressed, and ids 2 and 3 to skipBind and bindPt
 * on the view model's alert-bind presenter. Only a full invalidation attaches the listeners; a new
 * view model only sets bit 0x1.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.presenter.IAlertBindPresenter;

public class FragmentAlertBindBindingLandImpl extends FragmentAlertBindBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // mapBindings places the views found by these ids at indices 4, 5 and 6; indices 0 to 3 hold
    // the tagged views.
    sViewsWithIds.put(R.id.contentPanel, 4);
    sViewsWithIds.put(R.id.alertBind_title, 5);
    sViewsWithIds.put(R.id.alertBind_des, 6);
  }

  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
  @NonNull
  private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
  @NonNull
  private final com.brirator.core.ui.widget.PixelationButton mboundView2;
  @NonNull
  private final com.brirator.core.ui.widget.PixelationButton mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback23;
  private final android.view.View.OnClickListener mCallback24;
  private final android.view.View.OnClickListener mCallback22;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentAlertBindBindingLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: four tagged views and three views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAlertBindBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.brirator.core.ui.widget.PixelationTextView) bindings[6]
      , (com.brirator.core.ui.widget.PixelationTextView) bindings[5]
      , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[4]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the tag that marked this view for mapping once the reference is held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.brirator.core.ui.widget.PixelationButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.brirator.core.ui.widget.PixelationButton) bindings[3];
    this.mboundView3.setTag(null);
    // Attaches this binding to the root view for later lookup.
    setRootTag(root);
    // listeners
    mCallback23 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
    mCallback24 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
    mCallback22 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
    // Marks a full invalidation, so the listeners are set on the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the initial -1L and any 0x1 bit, since 0x2 alone already
        // drives every update here.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, so a pending 0x1 from setVm reports true even though its pass alters
      // no view.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is rejected with false; a vm value that is not an SdkUiViewModel fails
    // the cast with ClassCastException.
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
      // This bit alone alters no view, since the click handler looks up the view model when the
      // click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because this binding tracks no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a change made during binding is kept for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brirator.ui.SdkUiViewModel vm = mVm;
    // Case trace: the constructor sets 0x2, so 0x2 & 0x2 is nonzero and the listeners are set.
    // setVm alone gives 0x1 & 0x2 = 0 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback22);
        this.mboundView2.setOnClickListener(mCallback23);
        this.mboundView3.setOnClickListener(mCallback24);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    final int viewId = sourceId;
    // Captured once, so the null checks and the call below all see the same view model.
    final com.brirator.ui.SdkUiViewModel vm = mVm;
    switch(viewId) {
      case 2: {
        // Both the view model and its presenter must be non-null, or the click does nothing.
        if (vm != null) {
          final IAlertBindPresenter alertBindPresenter = vm.getAlertBindPresenter();
          if (alertBindPresenter != null) {
            alertBindPresenter.skipBind();
          }
        }
        break;
      }
      case 3: {
        if (vm != null) {
          final IAlertBindPresenter alertBindPresenter = vm.getAlertBindPresenter();
          if (alertBindPresenter != null) {
            alertBindPresenter.bindPt();
          }
        }
        break;
      }
      case 1: {
        if (vm != null) {
          vm.onBackPressed();
        }
        break;
      }
    }
  }
}
