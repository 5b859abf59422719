/*
 * Abstract binding for the fragment_alert_bind layout. It holds direct references to the title and
 * description text views and the content panel, plus a bindable view-model slot that concrete
 * subclasses fill through setVm. All the static inflate and bind factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id
 * R.layout.fragment_alert_bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then call setVm, so that
 * the subclass's click handlers have a view model to act on.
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

public abstract class FragmentAlertBindBinding extends ViewDataBinding {
  @NonNull
  public final PixelationTextView alertBindDes;

  @NonNull
  public final PixelationTextView alertBindTitle;

  @NonNull
  public final PixelationLinearLayout contentPanel;

  @Bindable
  protected SdkUiViewModel mVm;

  /**
   * Subclasses take these three views from the array filled by mapBindings and pass them here.
   * FragmentAlertBindBindingImpl and FragmentAlertBindBindingLandImpl both pass 0 as the local
   * field count, because neither observes fields.
   */
  protected FragmentAlertBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PixelationTextView alertBindDes, PixelationTextView alertBindTitle,
      PixelationLinearLayout contentPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBindDes = alertBindDes;
    this.alertBindTitle = alertBindTitle;
    this.contentPanel = contentPanel;
  }

  /**
   * Implementations store the view model, mark the binding dirty and request a rebind.
   */
  public abstract void setVm(@Nullable SdkUiViewModel vm);

  @Nullable
  public SdkUiViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlertBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alert_bind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBindBinding>inflateInternal(inflater, R.layout.fragment_alert_bind, root, attachToRoot, component);
  }

  /**
   * With no parent and attachToRoot false, the inflated root is returned detached, and the caller
   * must add it to a container.
   */
  @NonNull
  public static FragmentAlertBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_alert_bind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAlertBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertBindBinding>inflateInternal(inflater, R.layout.fragment_alert_bind, null, false, component);
  }

  /**
   * The layout id passed on is always R.layout.fragment_alert_bind, so the view must be the root
   * of an inflated instance of that layout.
   */
  public static FragmentAlertBindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAlertBindBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlertBindBinding)bind(component, view, R.layout.fragment_alert_bind);
  }
}
