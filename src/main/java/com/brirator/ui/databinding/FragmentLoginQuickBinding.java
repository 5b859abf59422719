/*
 * Defines the quick-login screen binding base: the contentPanel, quickTips and showID views, plus
 * the @Bindable mVm that subclasses read during binding. The static inflate and bind methods build
 * an instance for R.layout.fragment_login_quick through ViewDataBinding, using the default
 * component unless one is given. setVm is left abstract so the concrete binding can mark itself
 * dirty when the view model changes.
 */
package com.brirator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class FragmentLoginQuickBinding extends ViewDataBinding {
  @NonNull
  public final PixelationLinearLayout contentPanel;

  @NonNull
  public final PixelationTextView quickTips;

  @NonNull
  public final PixelationTextView showID;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected FragmentLoginQuickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationLinearLayout contentPanel, PixelationTextView quickTips,
      PixelationTextView showID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.quickTips = quickTips;
    this.showID = showID;
  }

  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected SdkUiViewModel mVm;

  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginQuickBinding>inflateInternal(inflater, R.layout.fragment_login_quick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginQuickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentLoginQuickBinding>inflateInternal(inflater, R.layout.fragment_login_quick, null, false, component);
  }

  public static FragmentLoginQuickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginQuickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding creates for this layout id on the given view.
    return (FragmentLoginQuickBinding)bind(component, view, R.layout.fragment_login_quick);
  }
}
