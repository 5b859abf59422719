/*
 * Declares the views and the vm variable that bindings of the fragment_login_pt layout expose,
 * plus static factories that build such a binding by inflating that layout or by binding an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones that take it.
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

import com.brirator.core.ui.widget.PixelationEditText;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class FragmentLoginPtBinding extends ViewDataBinding {
  @NonNull
  public final PixelationLinearLayout contentPanel;

  @NonNull
  public final PixelationEditText email;

  @NonNull
  public final PixelationEditText pwd;

  @Bindable
  protected SdkUiViewModel mVm;

  /**
   * _localFieldCount is how many observable values the subclass will watch; the views arrive
   * already looked up.
   */
  protected FragmentLoginPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationLinearLayout contentPanel, PixelationEditText email, PixelationEditText pwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.email = email;
    this.pwd = pwd;
  }

  /**
   * Abstract, so each concrete binding decides which of its parts a new vm marks for rebinding.
   */
  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentLoginPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPtBinding>inflateInternal(inflater, R.layout.fragment_login_pt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without being attached to any view group.
    return ViewDataBinding.<FragmentLoginPtBinding>inflateInternal(inflater, R.layout.fragment_login_pt, null, false, component);
  }

  @NonNull
  public static FragmentLoginPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPtBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPtBinding)bind(component, view, R.layout.fragment_login_pt);
  }
}
