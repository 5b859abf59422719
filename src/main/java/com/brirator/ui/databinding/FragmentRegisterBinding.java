/*
 * Declares the register screen's binding type. It exposes five views that have ids as public final
 * fields, holds the bindable view model, and offers static inflate and bind factories that all use
 * R.layout.fragment_register. A concrete subclass supplies setVm and the work of binding. The
 * two-argument factories without a component pass on the default data binding component.
 */
package com.brirator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.R;

/**
 * 注册页面
 */
public abstract class FragmentRegisterBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected com.brirator.ui.SdkUiViewModel mVm;

    /**
     * The subclass passes in the views it took from the bindings array; the fields are final and
     * set only here.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
, com.brirator.core.ui.widget.PixelationFrameLayout code
, com.brirator.core.ui.widget.PixelationLinearLayout contentPanel
, com.brirator.core.ui.widget.PixelationEditText email
, com.brirator.core.ui.widget.PixelationEditText pwd
, com.brirator.core.ui.widget.PixelationButton sendEmailCode
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.contentPanel = contentPanel;
        this.email = email;
        this.pwd = pwd;
        this.sendEmailCode = sendEmailCode;
    }

    @NonNull
    public final com.brirator.core.ui.widget.PixelationFrameLayout code;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationLinearLayout contentPanel;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationEditText email;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationEditText pwd;
    @NonNull
    public final com.brirator.core.ui.widget.PixelationButton sendEmailCode;

    /**
     * Implementations store mVm, mark it dirty and schedule a rebind.
     */
    public abstract void setVm(@Nullable com.brirator.ui.SdkUiViewModel vm);
    @Nullable
    public com.brirator.ui.SdkUiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from one.
        return androidx.databinding.ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, null, false, component);
    }
    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from fragment_register, using the given
        // component.
        return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
    }
}
