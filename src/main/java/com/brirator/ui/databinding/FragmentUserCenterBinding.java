/*
 * Declares a user-center layout binding built from R.layout.fragment_user_center: it keeps fixed
 * references to the content panel and eight PixelationTextView children plus the mVm variable. Its
 * static inflate and bind methods return an instance for that layout, and setVm is left to a
 * subclass.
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

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
    @NonNull
    public final PixelationLinearLayout contentPanel;
    @NonNull
    public final PixelationTextView emailDes;
    @NonNull
    public final PixelationTextView phoneDes;
    @NonNull
    public final PixelationTextView platformTypeDes;
    @NonNull
    public final PixelationTextView platformUIdDes;
    @NonNull
    public final PixelationTextView userCenterAccountSwitch;
    @NonNull
    public final PixelationTextView userCenterBindAccount;
    @NonNull
    public final PixelationTextView userCenterBindPhone;
    @NonNull
    public final PixelationTextView userCenterChangePwd;
    /**
     * Written by a subclass's setVm; getVm returns it and gives null until a value is set.
     */
    @Bindable
    protected SdkUiViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * subclass uses; the view references are assigned once and never change.
     */
    protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PixelationLinearLayout contentPanel, PixelationTextView emailDes,
        PixelationTextView phoneDes, PixelationTextView platformTypeDes,
        PixelationTextView platformUIdDes, PixelationTextView userCenterAccountSwitch,
        PixelationTextView userCenterBindAccount, PixelationTextView userCenterBindPhone,
        PixelationTextView userCenterChangePwd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.emailDes = emailDes;
        this.phoneDes = phoneDes;
        this.platformTypeDes = platformTypeDes;
        this.platformUIdDes = platformUIdDes;
        this.userCenterAccountSwitch = userCenterAccountSwitch;
        this.userCenterBindAccount = userCenterBindAccount;
        this.userCenterBindPhone = userCenterBindPhone;
        this.userCenterChangePwd = userCenterChangePwd;
    }

    public abstract void setVm(@Nullable SdkUiViewModel vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true, the new view is
     * added to root.
     */
    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building this layout, whose binding class is this
        // type.
        return (FragmentUserCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and attachToRoot false, the caller must add the returned root view
        // itself.
        return (FragmentUserCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
    }

    public static FragmentUserCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from fragment_user_center instead of inflating a new
        // one.
        return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
    }
}
