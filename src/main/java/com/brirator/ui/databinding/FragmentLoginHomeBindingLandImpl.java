/*
 * Connects a login-home layout to an SdkUiViewModel. Seven login views each get a click listener
 * that asks the vm's ILoginHomePresenter to choose a login way, and the included agreement layout
 * receives the same vm and lifecycle owner. The constructor maps the inflated views, registers the
 * included binding, builds the listeners and marks everything dirty. setVm, invalidateAll and
 * changes reported by the included binding set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, applies only the parts they select,
 * then runs the included binding's own pass.
 */
package com.brirator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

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

// ---------------------------------------------------------------------------------------------------------------------
public class FragmentLoginHomeBindingLandImpl extends FragmentLoginHomeBinding implements OnClickListener.Listener {

    // Objects
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    /**
     * Views found by resource id rather than by binding tag, each with its slot in the bindings
     * array; contentPanel takes slot 10, after the tagged views in slots 0 to 8 and the included
     * binding in slot 9.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 8 holds the included login_agreement layout, and its binding is stored
        // in slot 9 of the same array; with contentPanel in slot 10 that makes the 11 slots
        // mapBindings is asked for.
        sIncludes.setIncludes(8, new String[]{"login_agreement"}, new int[]{9}, new int[]{R.layout.login_agreement});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 10);
    }

    /**
     * Root view and agreement container; this class refers to them only in the constructor, to
     * clear their tags.
     */
    private final LinearLayoutCompat mboundView0;
    private final LinearLayoutCompat mboundView8;
    // listeners
    private final View.OnClickListener mCallback28;
    /**
     * Each listener forwards a click to _internalCallbackOnClick with the id given in the
     * constructor: mCallback28 through mCallback34 carry ids 1 through 7 in that order.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;

    // Fields
    private long mDirtyFlags = -1;


    // Constructors
    // ---------------------------------------------------------------------------------------------------------------------
    public FragmentLoginHomeBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array of views and the
        // included binding, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoginHomeBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included agreement binding is local
        // field 0, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (PixelationTextView) bindings[3] // btnLoginFacebook
                , (PixelationTextView) bindings[2] // btnLoginGoogle
                , (PixelationTextView) bindings[5] // btnLoginGuest
                , (PixelationTextView) bindings[1] // btnLoginHms
                , (PixelationTextView) bindings[6] // btnLoginOppo
                , (PixelationTextView) bindings[4] // btnLoginPlatform
                , (PixelationTextView) bindings[7] // btnLoginQoo
                , (PixelationLinearLayout) bindings[10] // contentPanel
                , (LoginAgreementBinding) bindings[9]);

        // mapBindings used the binding tags to place each view in its slot; clearing them
        // afterwards leaves the views' tags free.
        this.btnLoginFacebook.setTag(null);
        this.btnLoginGoogle.setTag(null);
        this.btnLoginGuest.setTag(null);
        this.btnLoginHms.setTag(null);
        this.btnLoginOppo.setTag(null);
        this.btnLoginPlatform.setTag(null);
        this.btnLoginQoo.setTag(null);
        // Agreement
        setContainedBinding(this.loginAgreement); // login_agreement
        // Slot 0 is the root and slot 8 the agreement container, both cast to LinearLayoutCompat;
        // a layout change that puts another view type there fails here with ClassCastException.
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);

        // Finishing Initialization
        setRootTag(root);
        // listeners
        this.mCallback28 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // These ids must match the case labels in _internalCallbackOnClick; which view gets which
        // listener is decided in executeBindings.
        this.mCallback34 = new com.brirator.ui.generated.callback.OnClickListener(this, 7);
        this.mCallback32 = new com.brirator.ui.generated.callback.OnClickListener(this, 5);
        this.mCallback33 = new com.brirator.ui.generated.callback.OnClickListener(this, 6);
        this.mCallback29 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        this.mCallback30 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        this.mCallback31 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);

        // Runs last, so the first binding pass, which attaches the listener fields above, finds
        // them assigned; it also replaces the initial all-ones mDirtyFlags with 0x4.
        invalidateAll();
    }

    // Methods
    // ---------------------------------------------------------------------------------------------------------------------
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone already selects every branch in executeBindings,
        // since both masks tested there, 0x4 and 0x6, contain it.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own values are rebuilt when
        // executeBindingsOn runs it.
        loginAgreement.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the included agreement binding reports
     * pending work; the lock is released before the child is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginAgreement.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic entry keyed by BR ids: only BR.vm is accepted and handed to setVm, and any other id
     * returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          if (BR.vm == variableId) {
              setVm((com.brirator.ui.SdkUiViewModel) variable);
          }
          else {
              variableSet = false;
          }
            return variableSet;
    }

    /**
     * Stores the vm, sets bit 0x2, notifies listeners of BR.vm and schedules a rebind. The
     * agreement layout gets the new vm only in the next executeBindings, not here. A null vm is
     * stored as well, and clicks then do nothing.
     */
    @Override
    public void setVm(@Nullable SdkUiViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included binding observes its data with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loginAgreement.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change. Local field 0 is the included
     * agreement binding; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginAgreement((LoginAgreementBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true so a rebind
     * follows, while a change to a single property returns false.
     */
    private boolean onChangeLoginAgreement(LoginAgreementBinding LoginAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------------------------------------
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits that a setter raises while this pass runs
        // stay set for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so this whole pass works with one vm even if setVm is called
        // meanwhile.
        com.brirator.ui.SdkUiViewModel Vm = mVm;

        // Bit 0x4 comes from invalidateAll and from the initial all-ones value, so listeners are
        // attached on the first pass and after a full invalidation, not on every vm change. The
        // view-to-callback pairing fixes the PlatformDef value each view sends; for example, the
        // guest view gets mCallback32, id 5, which passes PlatformDef.GUEST.
        if ((dirtyFlags & 0x4) != 0) {
            this.btnLoginFacebook.setOnClickListener(this.mCallback30);
            this.btnLoginGoogle.setOnClickListener(this.mCallback29);
            this.btnLoginGuest.setOnClickListener(this.mCallback32);
            this.btnLoginHms.setOnClickListener(this.mCallback28);
            this.btnLoginOppo.setOnClickListener(this.mCallback33);
            this.btnLoginPlatform.setOnClickListener(this.mCallback31);
            this.btnLoginQoo.setOnClickListener(this.mCallback34);
        }

        // 0x6 is vm (0x2) or full invalidation (0x4). Example: after setVm alone the flags are
        // 0x2, so 0x2 & 0x4 is 0 and the listener branch is skipped, while 0x2 & 0x6 is 2 and the
        // vm is passed to the agreement binding.
        if ((dirtyFlags & 0x6) != 0) {

                this.loginAgreement.setVm(Vm);

        }

        // Runs the included binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(loginAgreement);
    }

    // ---------------------------------------------------------------------------------------------------------------------
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Receives the id of the clicked listener. mVm and its presenter are read at click time,
        // so a vm set after the listeners were attached is the one used. If either is null the
        // click does nothing, and an id outside 1 to 7 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.HUAWEI);
                    }
                }
                break;
            }
            // Cases 2 to 7 repeat the same guarded lookup as case 1 and differ only in the
            // PlatformDef constant passed to choiceLoginWay.
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.GP);
                    }
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.FB);
                    }
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.PT);
                    }
                }
                break;
            }
            // Id 5 comes from mCallback32, which executeBindings attaches to the guest view.
            case 5: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.GUEST);
                    }
                }
                break;
            }
            case 6: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.OPPO);
                    }
                }
                break;
            }
            case 7: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.getLoginHomePresenter()
                ILoginHomePresenter vmLoginHomePresenterPresenter = null;
                // vm
                com.brirator.ui.SdkUiViewModel Vm = mVm;


                vmJavaLangObjectNull = (Vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmLoginHomePresenterPresenter = Vm.getLoginHomePresenter();
                    if (vmLoginHomePresenterPresenter != null) {
                        // Call
                        vmLoginHomePresenterPresenter.choiceLoginWay(PlatformDef.QOO);
                    }
                }
                break;
            }
        }
    }



}
