/*
 * Declares the view fields and factory methods for the customer-service center layout: an abstract
 * binding holding the content panel, five text views and the vm variable. All static inflate and
 * bind overloads end in ViewDataBinding calls with R.layout.fragment_cs_center, and those without
 * a component argument pass DataBindingUtil's default component. A subclass supplies setVm and the
 * binding logic itself.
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

public abstract class FragmentCsCenterBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor from views the subclass
     * resolves.
     */
    @NonNull
    public final com.brirator.core.ui.widget.PixelationLinearLayout contentPanel;
        @NonNull
    public final com.brirator.core.ui.widget.PixelationTextView csCenterCsEmail;
        @NonNull
    public final com.brirator.core.ui.widget.PixelationTextView csCenterDelSelf;
        @NonNull
    public final com.brirator.core.ui.widget.PixelationTextView csCenterManual;
        @NonNull
    public final com.brirator.core.ui.widget.PixelationTextView csCenterQa;
        @NonNull
    public final com.brirator.core.ui.widget.PixelationTextView csCommunity;
    
    /**
     * Bindable so that notifyPropertyChanged(BR.vm) in setVm reaches observers of this binding;
     * read back through getVm.
     */
    @Bindable
    protected SdkUiViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches and sizes the
     * superclass's observer table.
     */
    protected FragmentCsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brirator.core.ui.widget.PixelationLinearLayout contentPanel
        , com.brirator.core.ui.widget.PixelationTextView csCenterCsEmail
        , com.brirator.core.ui.widget.PixelationTextView csCenterDelSelf
        , com.brirator.core.ui.widget.PixelationTextView csCenterManual
        , com.brirator.core.ui.widget.PixelationTextView csCenterQa
        , com.brirator.core.ui.widget.PixelationTextView csCommunity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentPanel = contentPanel;
        this.csCenterCsEmail = csCenterCsEmail;
        this.csCenterDelSelf = csCenterDelSelf;
        this.csCenterManual = csCenterManual;
        this.csCenterQa = csCenterQa;
        this.csCommunity = csCommunity;
    }
    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setVm(@Nullable SdkUiViewModel Vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    /**
     * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
     */
    @NonNull
    public static FragmentCsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_cs_center and returns the binding that
        // DataBindingUtil builds for that layout.
        return ViewDataBinding.<FragmentCsCenterBinding>inflateInternal(inflater, R.layout.fragment_cs_center, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCsCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCsCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false creates the view unattached, without layout params
        // from any parent.
        return ViewDataBinding.<FragmentCsCenterBinding>inflateInternal(inflater, R.layout.fragment_cs_center, null, false, component);
    }
    @NonNull
    public static FragmentCsCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCsCenterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCsCenterBinding)bind(component, view, R.layout.fragment_cs_center);
    }
}
