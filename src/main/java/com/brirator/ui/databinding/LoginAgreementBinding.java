/*
 * Declares the three views of the login agreement layout and its one view-model variable. Static
 * factories either inflate that layout or attach to a view that is already inflated. Each factory
 * passes the layout id to the data binding library, which creates the concrete subclass, and then
 * casts the result back to this type. The subclass constructor fills the three final view fields.
 * mVm stays null until a subclass's setVm stores a model.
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

import com.brirator.core.ui.widget.PixelationCheckBox;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public abstract class LoginAgreementBinding extends ViewDataBinding {
    @NonNull
    public final PixelationLinearLayout agreementLine;
    @NonNull
    public final PixelationCheckBox checkboxAgreement;
    @NonNull
    public final PixelationTextView lbAgreement;
    /**
     * Marked bindable, so notifyPropertyChanged with the vm id reaches observers of this binding;
     * getVm returns it as is.
     */
    @Bindable
    protected SdkUiViewModel mVm;

    protected LoginAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, PixelationLinearLayout agreementLine, PixelationCheckBox checkboxAgreement, PixelationTextView lbAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementLine = agreementLine;
        this.checkboxAgreement = checkboxAgreement;
        this.lbAgreement = lbAgreement;
    }

    /**
     * Subclasses store the model and schedule a rebind. A null model leaves the checkbox showing
     * unchecked.
     */
    public abstract void setVm(@Nullable SdkUiViewModel vm);

    @Nullable
    public SdkUiViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component shared by the process. With attachToRoot false, the root only
     * supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static LoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LoginAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_agreement, root, attachToRoot, component);
    }

    @NonNull
    public static LoginAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    @Deprecated
    public static LoginAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LoginAgreementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.login_agreement, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from the login agreement layout.
     */
    @NonNull
    public static LoginAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginAgreementBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoginAgreementBinding)bind(component, view, R.layout.login_agreement);
    }
}
