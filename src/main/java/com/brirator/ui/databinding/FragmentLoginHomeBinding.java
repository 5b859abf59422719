/*
 * Declares the typed view fields and the bindable vm of the fragment_login_home layout, along with
 * static factories that inflate or bind that layout and return it as this type. A concrete
 * subclass supplies setVm and the update logic, and it passes in views it has already located so
 * the constructor can store them once.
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

public abstract class FragmentLoginHomeBinding extends androidx.databinding.ViewDataBinding {


    @NonNull
    public final PixelationTextView btnLoginFacebook;
    @NonNull
    public final PixelationTextView btnLoginGoogle;
    @NonNull
    public final PixelationTextView btnLoginGuest;
    @NonNull
    public final PixelationTextView btnLoginHms;
    @NonNull
    public final PixelationTextView btnLoginOppo;
    @NonNull
    public final PixelationTextView btnLoginPlatform;
    @NonNull
    public final PixelationTextView btnLoginQoo;
    @NonNull
    public final PixelationLinearLayout contentPanel;
    @NonNull
    public final LoginAgreementBinding loginAgreement;

    @Bindable
    protected SdkUiViewModel mVm;

    /**
     * _localFieldCount is the number of observed slots the subclass tracks. Each view argument
     * must already be cast from that subclass's bindings array.
     */
    protected FragmentLoginHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PixelationTextView btnLoginFacebook
            , PixelationTextView btnLoginGoogle
            , PixelationTextView btnLoginGuest
            , PixelationTextView btnLoginHms
            , PixelationTextView btnLoginOppo
            , PixelationTextView btnLoginPlatform
            , PixelationTextView btnLoginQoo
            , PixelationLinearLayout contentPanel
            , LoginAgreementBinding loginAgreement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLoginFacebook = btnLoginFacebook;
        this.btnLoginGoogle = btnLoginGoogle;
        this.btnLoginGuest = btnLoginGuest;
        this.btnLoginHms = btnLoginHms;
        this.btnLoginOppo = btnLoginOppo;
        this.btnLoginPlatform = btnLoginPlatform;
        this.btnLoginQoo = btnLoginQoo;
        this.contentPanel = contentPanel;
        this.loginAgreement = loginAgreement;
    }

    /**
     * Abstract so that each subclass can set its own dirty bit and request a rebind after storing
     * the value.
     */
    public abstract void setVm(@Nullable SdkUiViewModel Vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentLoginHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_home, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoginHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the layout with no parent and without attaching it anywhere.
        return ((FragmentLoginHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_home, null, false, component));
    }

    @NonNull
    public static FragmentLoginHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLoginHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLoginHomeBinding) bind(component, view, R.layout.fragment_login_home);
    }


}
