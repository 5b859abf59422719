/*
 * Declares the typed view handles and the view-model slot for the fragment_bind_pt layout,
 * together with static ways to obtain one. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Concrete
 * subclasses provide setVm and fill these fields through the protected constructor.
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

public abstract class FragmentBindPtBinding extends ViewDataBinding {
  @NonNull
  public final PixelationFrameLayout code;

  @NonNull
  public final PixelationLinearLayout contentPanel;

  @NonNull
  public final PixelationEditText email;

  @NonNull
  public final PixelationEditText pwd;

  @NonNull
  public final PixelationButton sendEmailCode;

  /**
   * Set by a subclass's setVm. getVm returns it, and it is null until then.
   */
  @Bindable
  protected SdkUiViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentBindPtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationFrameLayout code, PixelationLinearLayout contentPanel, PixelationEditText email,
      PixelationEditText pwd, PixelationButton sendEmailCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.contentPanel = contentPanel;
    this.email = email;
    this.pwd = pwd;
    this.sendEmailCode = sendEmailCode;
  }

  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBindPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as the binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPtBinding>inflateInternal(inflater, R.layout.fragment_bind_pt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBindPtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBindPtBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is created detached and no parent layout
    // params are applied.
    return ViewDataBinding.<FragmentBindPtBinding>inflateInternal(inflater, R.layout.fragment_bind_pt, null, false, component);
  }

  public static FragmentBindPtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBindPtBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the given view.
    return (FragmentBindPtBinding)bind(component, view, R.layout.fragment_bind_pt);
  }
}
