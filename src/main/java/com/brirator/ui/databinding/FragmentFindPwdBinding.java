/*
 * Holds typed references to the views of the fragment_find_pwd layout and a bindable
 * SdkUiViewModel slot. Static inflate and bind factories build the concrete binding through
 * ViewDataBinding, and the shorter forms pass DataBindingUtil's default component to the
 * component-taking ones.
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

import com.brirator.core.ui.widget.PixelationButton;
import com.brirator.core.ui.widget.PixelationEditText;
import com.brirator.core.ui.widget.PixelationFrameLayout;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class FragmentFindPwdBinding extends ViewDataBinding {
  @NonNull
  public final PixelationFrameLayout code;

  @NonNull
  public final PixelationLinearLayout contentPanel;

  @NonNull
  public final PixelationEditText email;

  @NonNull
  public final PixelationButton sendEmailCode;

  @Bindable
  protected SdkUiViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the concrete binding tracks, and
   * the view arguments come from that binding's mapping of the layout.
   */
  protected FragmentFindPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationFrameLayout code, PixelationLinearLayout contentPanel, PixelationEditText email,
      PixelationButton sendEmailCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.contentPanel = contentPanel;
    this.email = email;
    this.sendEmailCode = sendEmailCode;
  }

  /**
   * The implementation stores the model in mVm, marks it dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_find_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root belongs to no view group.
    return ViewDataBinding.<FragmentFindPwdBinding>inflateInternal(inflater, R.layout.fragment_find_pwd, null, false, component);
  }

  public static FragmentFindPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view as the fragment_find_pwd layout, then casts it to
    // this type.
    return (FragmentFindPwdBinding)bind(component, view, R.layout.fragment_find_pwd);
  }
}
