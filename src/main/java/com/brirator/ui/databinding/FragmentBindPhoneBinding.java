/*
 * Abstract binding for the fragment_bind_phone layout. It gives direct access to the layout's
 * content panel, phone input field and spinner, and holds a bindable view model that a concrete
 * subclass sets through setVm. Every inflate and bind factory resolves to the fixed layout
 * R.layout.fragment_bind_phone. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the variants that take the component as Object.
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
import com.brirator.core.ui.widget.PixelationSpinner;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final PixelationLinearLayout contentPanel;

  @NonNull
  public final PixelationEditText phone;

  @NonNull
  public final PixelationSpinner spinner;

  @Bindable
  protected SdkUiViewModel mVm;

  /**
   * The three view references are final and set once here, so they stay tied to the layout
   * instance this binding was made from.
   */
  protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationLinearLayout contentPanel, PixelationEditText phone, PixelationSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPanel = contentPanel;
    this.phone = phone;
    this.spinner = spinner;
  }

  /**
   * Each subclass decides how assigning the view model schedules a rebind.
   */
  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_bind_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_bind_phone layout, because that
   * layout id is the one handed to ViewDataBinding.bind.
   */
  public static FragmentBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
  }
}
