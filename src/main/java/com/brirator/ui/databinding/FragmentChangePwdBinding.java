/*
 * Declares the binding type for the change-password layout. It holds the content panel, three edit
 * texts (oldPwd, pwd, pwd1) and a bindable view model, and leaves setVm to a concrete subclass.
 * Static inflate and bind methods create a binding for R.layout.fragment_change_pwd, or attach one
 * to a view already inflated from it, using the default component when none is given.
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

public abstract class FragmentChangePwdBinding extends ViewDataBinding {

    @NonNull
    public final PixelationLinearLayout contentPanel;
    @NonNull
    public final PixelationEditText oldPwd;
    @NonNull
    public final PixelationEditText pwd;
    @NonNull
    public final PixelationEditText pwd1;
    /**
     * Protected so the subclass's setVm can store it; getVm only returns it and may return null
     * before setVm runs.
     */
    @Bindable
    protected SdkUiViewModel mVm;

    /**
     * _localFieldCount is the number of observable values the concrete subclass tracks.
     */
    protected FragmentChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PixelationLinearLayout contentPanel, PixelationEditText oldPwd, PixelationEditText pwd
        , PixelationEditText pwd1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.oldPwd = oldPwd;
        this.pwd = pwd;
        this.pwd1 = pwd1;
    }

    public abstract void setVm(@Nullable SdkUiViewModel vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the view is created unattached and without parent layout
        // params.
        return ViewDataBinding.<FragmentChangePwdBinding>inflateInternal(inflater, R.layout.fragment_change_pwd, null, false, component);
    }
    public static FragmentChangePwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePwdBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for a view that was inflated from fragment_change_pwd.
        return (FragmentChangePwdBinding)bind(component, view, R.layout.fragment_change_pwd);
    }
}
