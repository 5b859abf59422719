/*
 * Binds the customer-service center screen. A back button and four text views each get a click
 * listener that forwards, by numeric source id, into _internalCallbackOnClick, which calls the
 * matching action on the view model or its CsCenterPresenter. Nothing in the layout observes model
 * data, so there are no LiveData slots and executeBindings only attaches listeners. Two dirty bits
 * exist, 0x1 when setVm runs and 0x2 for a full refresh, and only 0x2 does any work. Handlers read
 * mVm at click time, so swapping the view model needs no rebind.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public class FragmentCsCenterBindingImpl extends FragmentCsCenterBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * contentPanel and cs_community are found by resource id into slots 6 and 7; tagged views use
     * slots 0 to 5, which gives the 8 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentPanel, 6);
        sViewsWithIds.put(R.id.cs_community, 7);
    }

    /**
     * Root (slot 0) and back button (slot 1) stay private; the text views are public fields of the
     * superclass.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final com.brirator.core.ui.widget.PixelationImageView backButton;
    /**
     * Source ids: 1 back, 2 copyEmail, 3 openQa, 4 openManualCs, 5 openDelSelf; each must match a
     * case in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener delSelfClickListener;
    private final android.view.View.OnClickListener qaClickListener;
    private final android.view.View.OnClickListener manualClickListener;
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener copyEmailClickListener;
    /**
     * 0x1 vm replaced, 0x2 full refresh; starts at -1 until invalidateAll in the constructor sets
     * it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentCsCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentCsCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding observes no LiveData; slots 2, 5, 4, 3 and 7 become
        // csCenterCsEmail, csCenterDelSelf, csCenterManual, csCenterQa and csCommunity.
        super(bindingComponent, root, 0
                , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
                , (com.brirator.core.ui.widget.PixelationTextView) bindings[2]
                , (com.brirator.core.ui.widget.PixelationTextView) bindings[5]
                , (com.brirator.core.ui.widget.PixelationTextView) bindings[4]
                , (com.brirator.core.ui.widget.PixelationTextView) bindings[3]
                , (com.brirator.core.ui.widget.PixelationTextView) bindings[7]
        );
        // csCommunity is located by resource id rather than by tag, so only the four tagged text
        // views need their tags cleared.
        this.csCenterCsEmail.setTag(null);
        this.csCenterDelSelf.setTag(null);
        this.csCenterManual.setTag(null);
        this.csCenterQa.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        this.delSelfClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 5);
        this.qaClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 3);
        this.manualClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 4);
        this.backClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        this.copyEmailClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // Queues the first pass, which attaches all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-refresh bit is set, because it is the only bit executeBindings acts
            // on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares; other ids report false.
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
            // Bit 0x1 records the change, but executeBindings tests only 0x2, so the rebind does
            // no view work; the new model is used the next time a handler reads mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, matching how setVm and invalidateAll write the
            // flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SdkUiViewModel vm = mVm;
        // The listener objects are fixed for the life of the binding, so they are attached only on
        // a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.csCenterCsEmail.setOnClickListener(this.copyEmailClickListener);
            this.csCenterDelSelf.setOnClickListener(this.delSelfClickListener);
            this.csCenterManual.setOnClickListener(this.manualClickListener);
            this.csCenterQa.setOnClickListener(this.qaClickListener);
            this.backButton.setOnClickListener(this.backClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case re-reads mVm and, for ids 2 to 5, its CsCenterPresenter; a null at either step
        // turns the click into a no-op.
        switch (sourceId) {
            case 1:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        // Back goes straight to the view model and needs only a non-null vm, not a
                        // presenter.
                        vm.onBackPressed();
                    }
                    break;
                }
            case 2:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.csCenterPresenter
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmCsCenterPresenter = null;
                    // vm.csCenterPresenter != null
                    boolean vmCsCenterPresenterJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCsCenterPresenter = vm.getCsCenterPresenter();

                        vmCsCenterPresenterJavaLangObjectNull = (vmCsCenterPresenter) != (null);
                        // With a null presenter the tap is silently ignored; cases 3 to 5 follow
                        // the same pattern.
                        if (vmCsCenterPresenterJavaLangObjectNull) {


                            vmCsCenterPresenter.copyEmail();
                        }
                    }
                    break;
                }
            case 3:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.csCenterPresenter
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmCsCenterPresenter = null;
                    // vm.csCenterPresenter != null
                    boolean vmCsCenterPresenterJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCsCenterPresenter = vm.getCsCenterPresenter();

                        vmCsCenterPresenterJavaLangObjectNull = (vmCsCenterPresenter) != (null);
                        if (vmCsCenterPresenterJavaLangObjectNull) {


                            vmCsCenterPresenter.openQa();
                        }
                    }
                    break;
                }
            case 4:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.csCenterPresenter
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmCsCenterPresenter = null;
                    // vm.csCenterPresenter != null
                    boolean vmCsCenterPresenterJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCsCenterPresenter = vm.getCsCenterPresenter();

                        vmCsCenterPresenterJavaLangObjectNull = (vmCsCenterPresenter) != (null);
                        if (vmCsCenterPresenterJavaLangObjectNull) {


                            vmCsCenterPresenter.openManualCs();
                        }
                    }
                    break;
                }
            case 5:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.csCenterPresenter
                    com.brirator.ui.presenter.impl.CsCenterPresenter vmCsCenterPresenter = null;
                    // vm.csCenterPresenter != null
                    boolean vmCsCenterPresenterJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmCsCenterPresenter = vm.getCsCenterPresenter();

                        vmCsCenterPresenterJavaLangObjectNull = (vmCsCenterPresenter) != (null);
                        if (vmCsCenterPresenterJavaLangObjectNull) {


                            vmCsCenterPresenter.openDelSelf();
                        }
                    }
                    break;
                }
        }
    }
}
