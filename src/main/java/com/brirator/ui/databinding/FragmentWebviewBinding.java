package com.brirator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirator.core.ui.widget.PixelationImageView;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.core.ui.widget.webview.CustomizeWebViewLayout;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

/**
 * Abstract binding for fragment_webview. It exposes the views that have ids and the vm variable,
 * and FragmentWebviewBindingImpl supplies the binding logic.
 */
public abstract class FragmentWebviewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final PixelationImageView back;
    @NonNull
    public final CustomizeWebViewLayout customizeWebViewLayout;
    @NonNull
    public final PixelationLinearLayout sdkWebsiteContainer;
    @NonNull
    public final PixelationTextView title;
    @NonNull
    public final PixelationLinearLayout toolbar;

    @Bindable
    protected SdkUiViewModel mVm;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PixelationImageView back
            , CustomizeWebViewLayout customizeWebViewLayout
            , PixelationLinearLayout sdkWebsiteContainer
            , PixelationTextView title
            , PixelationLinearLayout toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.customizeWebViewLayout = customizeWebViewLayout;
        this.sdkWebsiteContainer = sdkWebsiteContainer;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setVm(@Nullable SdkUiViewModel Vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component));
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component));
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentWebviewBinding) bind(component, view, R.layout.fragment_webview);
    }
}
