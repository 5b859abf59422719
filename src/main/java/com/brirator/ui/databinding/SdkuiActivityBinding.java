/*
 * Holds the fragment container and version label of the activity layout. Static factories inflate
 * that layout or bind to an existing view. Each factory hands the layout id to the data binding
 * library, which builds the concrete subclass, and casts the result to this type. The binding has
 * no view-model variable, so the two final view fields are its whole state.
 */
package com.brirator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirator.core.ui.widget.PixelationFrameLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.ui.R;

public abstract class SdkuiActivityBinding extends ViewDataBinding {
    @NonNull
    public final PixelationFrameLayout fragmentContainer;
    @NonNull
    public final PixelationTextView sdkVersion;

    protected SdkuiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, PixelationFrameLayout fragmentContainer, PixelationTextView sdkVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Defaults to the shared binding component; the deprecated overloads let a caller supply its
     * own.
     */
    @NonNull
    public static SdkuiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdkuiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SdkuiActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sdkui_activity, root, attachToRoot, component);
    }

    @NonNull
    public static SdkuiActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root view gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static SdkuiActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SdkuiActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sdkui_activity, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from the activity layout.
     */
    @NonNull
    public static SdkuiActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SdkuiActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (SdkuiActivityBinding)bind(component, view, R.layout.sdkui_activity);
    }
}
