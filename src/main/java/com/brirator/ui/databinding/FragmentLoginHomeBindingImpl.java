/*
 * Binds the login-home layout to an SdkUiViewModel. Seven text views each pass a different
 * PlatformDef value to the view model's login-home presenter when clicked, and an included login
 * agreement binding receives the same view model. invalidateAll, setVm and change notices from the
 * included binding set bits in mDirtyFlags. executeBindings consumes those bits, attaching
 * listeners on a full rebind and pushing vm down when it changes. The included binding is kept in
 * step through invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindingsOn.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.brirator.core.common.constant.PlatformDef;
import com.brirator.core.ui.widget.PixelationLinearLayout;
import com.brirator.core.ui.widget.PixelationTextView;
import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;
import com.brirator.ui.generated.callback.OnClickListener;
import com.brirator.ui.presenter.ILoginHomePresenter;

public class FragmentLoginHomeBindingImpl extends FragmentLoginHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView8;
    /**
     * Each callback carries a source id from 1 to 7. For example, mCallback48 has id 5 and is set
     * on btnLoginGuest, and mCallback47 has id 4 and is set on btnLoginPlatform.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Holds the pending work as bits: 0x1 means the included agreement binding reported a change,
     * 0x2 the vm was replaced and 0x4 a full rebind is needed.
     */
    private long mDirtyFlags = -1L;

    static {
        // The array has eleven slots. Slot 8 is the LinearLayoutCompat kept as mboundView8, which
        // holds the login_agreement layout; that layout's binding goes into slot 9. contentPanel
        // is found by id and placed in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(8
                , new String[]{"login_agreement"}
                , new int[]{9}
                , new int[]{R.layout.login_agreement});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 10);
    }

    public FragmentLoginHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));

    }

    private FragmentLoginHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, slot 0, which onFieldChange maps to the included
        // loginAgreement binding.
        super(bindingComponent, root, 1
                , (PixelationTextView) bindings[3]
                , (PixelationTextView) bindings[2]
                , (PixelationTextView) bindings[5]
                , (PixelationTextView) bindings[1]
                , (PixelationTextView) bindings[6]
                , (PixelationTextView) bindings[4]
                , (PixelationTextView) bindings[7]
                , (PixelationLinearLayout) bindings[10]
                , (com.brirator.ui.databinding.LoginAgreementBinding) bindings[9]
        );


        this.btnLoginFacebook.setTag(null);

        this.btnLoginGoogle.setTag(null);

        this.btnLoginGuest.setTag(null);

        this.btnLoginHms.setTag(null);

        this.btnLoginOppo.setTag(null);

        this.btnLoginPlatform.setTag(null);

        this.btnLoginQoo.setTag(null);

        // Links loginAgreement as a child, so that its rebind requests are routed to this binding.
        // This binding then runs them through executeBindingsOn.
        setContainedBinding(this.loginAgreement);

        this.mboundView0 = (LinearLayoutCompat) bindings[0];

        this.mboundView0.setTag(null);

        this.mboundView8 = (LinearLayoutCompat) bindings[8];

        this.mboundView8.setTag(null);

        setRootTag(root);

        // listeners
        mCallback49 = new OnClickListener(this, 6);
        mCallback47 = new OnClickListener(this, 4);
        mCallback48 = new OnClickListener(this, 5);
        mCallback45 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 3);
        mCallback44 = new OnClickListener(this, 1);
        mCallback50 = new OnClickListener(this, 7);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both tests in executeBindings, the 0x4 test and the 0x6 test.
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because it only runs when this binding calls
        // executeBindingsOn.
        loginAgreement.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child counts as pending here too, since it is flushed only through
        // this binding.
        if (loginAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((SdkUiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SdkUiViewModel Vm) {

        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 passes only the 0x6 test, so a new vm reaches loginAgreement without the
            // seven listeners being attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes its LiveData with the same lifecycle
        // owner.
        loginAgreement.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoginAgreement((com.brirator.ui.databinding.LoginAgreementBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginAgreement(com.brirator.ui.databinding.LoginAgreementBinding LoginAgreement, int fieldId) {
        // Only BR._all marks a change; any other field id is reported back as no change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change that arrives during the pass
        // stays pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SdkUiViewModel vm = mVm;

        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLoginFacebook.setOnClickListener(mCallback46);
            this.btnLoginGoogle.setOnClickListener(mCallback45);
            this.btnLoginGuest.setOnClickListener(mCallback48);
            this.btnLoginHms.setOnClickListener(mCallback44);
            this.btnLoginOppo.setOnClickListener(mCallback49);
            this.btnLoginPlatform.setOnClickListener(mCallback47);
            this.btnLoginQoo.setOnClickListener(mCallback50);
        }
        // 0x6 means a vm change or a full rebind. A change in the included binding alone (0x1)
        // skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.loginAgreement.setVm(vm);
        }
        // Runs every pass, after vm has been passed down, so the child's pending bindings see the
        // current vm.
        executeBindingsOn(loginAgreement);
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.loginHomePresenter
        ILoginHomePresenter vmLoginHomePresenter = null;
        // vm.loginHomePresenter != null
        boolean vmLoginHomePresenterJavaLangObjectNull = false;


        // For example, a click on btnLoginGuest arrives as id 5. When vm and its login-home
        // presenter are both non-null, it calls choiceLoginWay(PlatformDef.GUEST). Each other case
        // does the same with its own PlatformDef value, and any null link makes the click do
        // nothing.
        switch (sourceId) {
            case 6: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.OPPO);
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        // Id 4 comes from btnLoginPlatform, through mCallback47.
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.PT);
                    }
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.GUEST);
                    }
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.GP);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.FB);
                    }
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        // Id 1 comes from btnLoginHms, through mCallback44.
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.HUAWEI);
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vmLoginHomePresenter = vm.getLoginHomePresenter();
                    vmLoginHomePresenterJavaLangObjectNull = (vmLoginHomePresenter) != (null);
                    if (vmLoginHomePresenterJavaLangObjectNull) {
                        // Id 7 comes from btnLoginQoo, through mCallback50, the last of the seven
                        // callbacks.
                        vmLoginHomePresenter.choiceLoginWay(PlatformDef.QOO);
                    }
                }
                break;
            }
        }
    }
}
