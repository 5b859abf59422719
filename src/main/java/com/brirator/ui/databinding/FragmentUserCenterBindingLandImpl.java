/*
 * Connects the clickable views of a user-center layout to the presenter that the view model
 * exposes, using the same slot layout, listener ids and presenter calls as
 * FragmentUserCenterBindingImpl. mapBindings fills twelve view slots, and the constructor clears
 * the binding tags, creates seven listeners with ids 1 to 7 and calls invalidateAll. That sets bit
 * 0x2 so the next executeBindings attaches every listener. On a tap, _internalCallbackOnClick
 * routes the id to a private handler that reads mVm at that moment; this is why setVm only records
 * the model and raises bit 0x1. Access to mDirtyFlags inside the methods is synchronized on this
 * object.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brirator.ui.BR;

/**
 * Acting as the listener target lets all seven click listeners call back into this binding with
 * their own id.
 */
public class FragmentUserCenterBindingLandImpl extends FragmentUserCenterBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No sub-layouts are included, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only views that have no binding expression, keyed by resource id and mapped to slots 8
     * to 11; slots 0 to 7 are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // contentPanel goes to slot 8, the first view passed up to the superclass.
        sViewsWithIds.put(com.brirator.ui.R.id.contentPanel, 8);
        sViewsWithIds.put(com.brirator.ui.R.id.platformTypeDes, 9);
        sViewsWithIds.put(com.brirator.ui.R.id.phoneDes, 10);
        sViewsWithIds.put(com.brirator.ui.R.id.emailDes, 11);
    }

    // dirty flags: 0x1 = vm, 0x2 = initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Wired to listener id 1, whose handler calls close on the presenter.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Wired to listener id 7, whose handler calls openCsPage.
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationTextView mboundView7;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Field numbers and listener ids differ (mCallback14 has id 5 and mCallback10 has id 1), so
     * follow the constructor calls when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings scans the root view into an array of 12 slots, indices 0 to 11, which the
     * private constructor casts into typed views.
     */
    public FragmentUserCenterBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserCenterBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 observed fields goes up with the views, consistent with onFieldChange
        // returning false; the casts must stay in the superclass parameter order, for example slot
        // 6 for userCenterAccountSwitch.
        super(bindingComponent, root, 0
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[8]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[11]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[10]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[9]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[2]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[6]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[5]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[4]
            , (com.brirator.core.ui.widget.PixelationTextView) bindings[3]
            );
        // Slots 0, 1 and 7 are not superclass fields, so this class keeps them itself;
        // setTag(null) clears the marker that located each one.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (com.brirator.core.ui.widget.PixelationTextView) bindings[7];
        this.mboundView7.setTag(null);
        // The bound superclass views from slots 2 to 6 also have their marker tags cleared.
        this.platformUIdDes.setTag(null);
        this.userCenterAccountSwitch.setTag(null);
        this.userCenterBindAccount.setTag(null);
        this.userCenterBindPhone.setTag(null);
        this.userCenterChangePwd.setTag(null);
        // Attaches this binding to the root view so that the binding can later be found from it.
        setRootTag(root);
        // listeners
        mCallback16 = new com.brirator.ui.generated.callback.OnClickListener(this, 7);
        // These must be built before invalidateAll below, because the rebind it triggers attaches
        // them; each id matches one switch case in _internalCallbackOnClick.
        mCallback14 = new com.brirator.ui.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.brirator.ui.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Turns the all-bits -1 start value into 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards a pending 0x1 bit, which is harmless because executeBindings
                // tests only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; other ids return false so the caller knows the value was ignored,
        // and a wrongly typed vm fails with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.brirator.ui.SdkUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.brirator.ui.SdkUiViewModel Vm) {
        // mVm is inherited from FragmentUserCenterBinding and read fresh by every click handler,
        // so the new model applies from the next tap on.
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so this rebind leaves the
            // listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that vm changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags under one lock ensures that a set arriving afterward
            // survives into the next pass rather than being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brirator.ui.SdkUiViewModel vm = mVm;

        // Example: after construction the flags are 0x2 and all seven listeners are attached;
        // after only setVm the flags are 0x1 and nothing is rewired, since the listeners never
        // hold the model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback16);
            this.platformUIdDes.setOnClickListener(mCallback11);
            this.userCenterAccountSwitch.setOnClickListener(mCallback15);
            this.userCenterBindAccount.setOnClickListener(mCallback14);
            this.userCenterBindPhone.setOnClickListener(mCallback13);
            this.userCenterChangePwd.setOnClickListener(mCallback12);
        }
    }

    /**
     * Taps on mboundView1 (id 1) land here; a null model or a null presenter makes the tap a
     * no-op.
     */
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.close();
            }
        }
    }
    /**
     * Taps on platformUIdDes (id 2) land here and call copyID when the model and the presenter are
     * present.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.copyID();
            }
        }
    }
    /**
     * Taps on userCenterChangePwd (id 3) land here and call openChangePwdPage.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.openChangePwdPage();
            }
        }
    }
    /**
     * Taps on userCenterBindPhone (id 4) land here and call openBindPhonePage.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.openBindPhonePage();
            }
        }
    }
    /**
     * Taps on userCenterBindAccount (id 5) land here and call openBindPtPage.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.openBindPtPage();
            }
        }
    }
    /**
     * Taps on userCenterAccountSwitch (id 6) land here and call switchAccount.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.switchAccount();
            }
        }
    }
    /**
     * Taps on mboundView7 (id 7) land here and call openCsPage.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // vm.userCenterPresenter
            com.brirator.ui.presenter.IUserCenterPresenter vmUserCenterPresenter = vm.getUserCenterPresenter();

            boolean vmUserCenterPresenterJavaLangObjectNull = (vmUserCenterPresenter) != (null);
            if (vmUserCenterPresenterJavaLangObjectNull) {
                vmUserCenterPresenter.openCsPage();
            }
        }
    }

	// callback impls
	@Override
	public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
		// Handler suffixes run one below the id: id 3 reaches _internalCallbackOnClick2; ids
		// outside 1 to 7 fall through every case, and nothing happens.
		switch(callbackId) {
			case 1: {
				_internalCallbackOnClick0(callbackId, callbackArg_0);
				break;
			}
			case 2: {
				_internalCallbackOnClick1(callbackId, callbackArg_0);
				break;
			}
			case 3: {
				_internalCallbackOnClick2(callbackId, callbackArg_0);
				break;
			}
			case 4: {
				_internalCallbackOnClick3(callbackId, callbackArg_0);
				break;
			}
			case 5: {
				_internalCallbackOnClick4(callbackId, callbackArg_0);
				break;
			}
			case 6: {
				_internalCallbackOnClick5(callbackId, callbackArg_0);
				break;
			}
			case 7: {
				_internalCallbackOnClick6(callbackId, callbackArg_0);
				break;
			}
		}
	}
}
