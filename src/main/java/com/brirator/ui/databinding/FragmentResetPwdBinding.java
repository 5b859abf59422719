/*
 * Base binding for the reset-password layout. It holds contentPanel and two password edit texts
 * passed in by a subclass constructor, plus a bindable SdkUiViewModel that subclasses assign
 * through setVm. The static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_reset_pwd and cast the result, so that layout must resolve to a subclass of
 * this type.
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

import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class FragmentResetPwdBinding extends ViewDataBinding {
    @NonNull
    public final com.brirator.core.ui.widget.PixelationLinearLayout contentPanel;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationEditText pwd;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationEditText pwd1;
    @Bindable
    protected SdkUiViewModel mVm;

    protected FragmentResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brirator.core.ui.widget.PixelationLinearLayout contentPanel
        , com.brirator.core.ui.widget.PixelationEditText pwd
        , com.brirator.core.ui.widget.PixelationEditText pwd1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.pwd = pwd;
        this.pwd1 = pwd1;
    }

    public abstract void setVm(@Nullable SdkUiViewModel vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use DataBindingUtil's default component. The ones that
        // take a component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout is bound to a different binding class.
        return (FragmentResetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached to anything.
        return (FragmentResetPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reset_pwd, null, false, component);
    }

    public static FragmentResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentResetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated, using the same layout id to pick the binding
        // class.
        return (FragmentResetPwdBinding)bind(component, view, R.layout.fragment_reset_pwd);
    }
}
