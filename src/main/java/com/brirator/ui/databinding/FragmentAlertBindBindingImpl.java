/*
 * Concrete binding for the alert-bind layout that wires three clickable views to the view model.
 * The constructor maps seven views. It keeps the root, an image view and two buttons from slots 0
 * to 3 and hands the id-only views in slots 4 to 6 to the superclass. Each listener wraps this
 * object with a source id, so every click lands in _internalCallbackOnClick, which reads mVm at
 * that moment. Dirty bit 0x2 marks a full invalidation, and it is the only bit executeBindings
 * acts on.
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

public class FragmentAlertBindBindingImpl extends FragmentAlertBindBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id get slots 4 to 6 of the bindings array, after the four tagged views in
    // slots 0 to 3.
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
  private final android.view.View.OnClickListener mCallback27;
  private final android.view.View.OnClickListener mCallback25;
  private final android.view.View.OnClickListener mCallback26;
  // dirty flags
  private long mDirtyFlags = -1L;

  public FragmentAlertBindBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 7 is the four bound views plus the three views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAlertBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.brirator.core.ui.widget.PixelationTextView) bindings[6]
      , (com.brirator.core.ui.widget.PixelationTextView) bindings[5]
      , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[4]
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.brirator.core.ui.widget.PixelationButton) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.brirator.core.ui.widget.PixelationButton) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so that a later lookup of the binding for that view
    // finds it.
    setRootTag(root);
    // listeners
    mCallback27 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
    mCallback25 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
    mCallback26 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
    // Sets bit 0x2, so the first executeBindings pass attaches all three listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // vm is the only variable this layout takes; any other id returns false, so the caller can
    // tell the value was not applied.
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
      // Bit 0x1 schedules a pass, but that pass changes no view, because clicks look up mVm when
      // they happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the lock means a setVm that runs after the snapshot
    // sets a fresh bit and requests another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.brirator.ui.SdkUiViewModel vm = mVm;
    // Example: after the constructor the flags are 0x2, so the listeners are attached. A later
    // setVm leaves 0x1, and 0x1 & 0x2 is 0, so nothing is rebound.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView1.setOnClickListener(mCallback25);
        this.mboundView2.setOnClickListener(mCallback26);
        this.mboundView3.setOnClickListener(mCallback27);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    final int viewId = sourceId;
    // A single read of mVm keeps every check in the chosen case on the same object, even if setVm
    // runs meanwhile.
    final com.brirator.ui.SdkUiViewModel vm = mVm;
    switch(viewId) {
      case 3: {
        // A null view model or presenter turns the click into a no-op.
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
      case 2: {
        if (vm != null) {
          final IAlertBindPresenter alertBindPresenter = vm.getAlertBindPresenter();
          if (alertBindPresenter != null) {
            alertBindPresenter.skipBind();
          }
        }
        break;
      }
    }
  }
}
