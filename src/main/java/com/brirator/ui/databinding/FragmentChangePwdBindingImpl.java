/*
 * Binds the change-password layout to an SdkUiViewModel so that three edit texts stay in step with
 * the oldPwd, pwd and pwd1 LiveData strings on the presenter's page data, and two clickable views
 * call vm.onBackPressed() and the presenter's change(). All updates go through the shared
 * mDirtyFlags bitmask: setVm and LiveData change callbacks set bits and request a rebind, and
 * executeBindings takes and clears the bits, re-registers the LiveData observers and pushes values
 * into the text fields. Edits made by the user travel the other way through the three
 * InverseBindingListener fields, which write the typed text back into the matching LiveData. The
 * text watchers and click listeners are attached only on a full invalidation, which the
 * constructor triggers.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.BR;
import com.brirator.ui.R;

/**
 * Implements the click Listener so that both click listeners made in the constructor route back
 * into _internalCallbackOnClick, told apart by the id each was created with.
 */
public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a slot in the bindings array for a view that is found by id rather than by
     * a binding tag; here contentPanel lands in slot 6, which the private constructor passes to
     * the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentPanel, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Image view whose click is routed to callback id 1, which calls vm.onBackPressed().
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationImageView mboundView1;
    /**
     * Button whose click is routed to callback id 2, which calls the presenter's change().
     */
    @NonNull
    private final com.brirator.core.ui.widget.PixelationButton mboundView5;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Created once in the constructor with id 2 and attached to mboundView5 in executeBindings;
     * mCallback65 is the matching listener with id 1 for mboundView1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // listeners
    private InverseBindingListener oldPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the oldPwd field once setTextWatcher has installed this
        // listener; because it reads mVm at change time, replacing the view model later needs no
        // reinstall.
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.oldPwd
            //         is vm.changePwdPresenter.changePwdPageData.oldPwd.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwd);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.changePwdPresenter.changePwdPageData.oldPwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataOldPwd = null;
            // vm.changePwdPresenter.changePwdPageData.oldPwd != null
            boolean vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull = false;
            // vm.changePwdPresenter.changePwdPageData
            com.brirator.ui.model.ChangePwdPageData vmChangePwdPresenterChangePwdPageData = null;
            // vm.changePwdPresenter
            com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
            // vm.changePwdPresenter != null
            boolean vmChangePwdPresenterJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.changePwdPresenter.changePwdPageData != null
            boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;



            // Each link of vm, presenter, page data and LiveData is checked in turn, and a null
            // anywhere drops the typed text silently instead of throwing.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmChangePwdPresenter = vm.getChangePwdPresenter();

                vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);
                if (vmChangePwdPresenterJavaLangObjectNull) {


                    vmChangePwdPresenterChangePwdPageData = vmChangePwdPresenter.getChangePwdPageData();

                    vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {


                        vmChangePwdPresenterChangePwdPageDataOldPwd = vmChangePwdPresenterChangePwdPageData.getOldPwd();

                        vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataOldPwd) != (null);
                        if (vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull) {




                            // Writing the LiveData fires its observer, which sets flag 0x2 and
                            // schedules a rebind that calls setText on the same field with the
                            // same string; the library's setText leaves the view alone when the
                            // text already matches, so the echo does not loop.
                            vmChangePwdPresenterChangePwdPageDataOldPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk as the oldPwd listener, but it targets the pwd LiveData and is attached to the pwd
     * field.
     */
    private InverseBindingListener pwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.pwd
            //         is vm.changePwdPresenter.changePwdPageData.pwd.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);
            // localize variables for thread safety
            // vm.changePwdPresenter.changePwdPageData.pwd != null
            boolean vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull = false;
            // vm.changePwdPresenter.changePwdPageData
            com.brirator.ui.model.ChangePwdPageData vmChangePwdPresenterChangePwdPageData = null;
            // vm.changePwdPresenter.changePwdPageData.pwd
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwd = null;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.changePwdPresenter
            com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
            // vm.changePwdPresenter != null
            boolean vmChangePwdPresenterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmChangePwdPresenter = vm.getChangePwdPresenter();

                vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);
                if (vmChangePwdPresenterJavaLangObjectNull) {


                    vmChangePwdPresenterChangePwdPageData = vmChangePwdPresenter.getChangePwdPageData();

                    // The same boolean first holds whether the page data exists and is then reused
                    // for whether its pwd LiveData exists.
                    vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull) {


                        vmChangePwdPresenterChangePwdPageDataPwd = vmChangePwdPresenterChangePwdPageData.getPwd();

                        vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataPwd) != (null);
                        if (vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull) {




                            vmChangePwdPresenterChangePwdPageDataPwd.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same walk again for the pwd1 field and the pwd1 LiveData, whose observer sets flag 0x1.
     */
    private InverseBindingListener pwd1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.pwd1
            //         is vm.changePwdPresenter.changePwdPageData.pwd1.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd1);
            // localize variables for thread safety
            // vm.changePwdPresenter.changePwdPageData.pwd1
            androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwd1 = null;
            // vm.changePwdPresenter.changePwdPageData.pwd1 != null
            boolean vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull = false;
            // vm.changePwdPresenter.changePwdPageData
            com.brirator.ui.model.ChangePwdPageData vmChangePwdPresenterChangePwdPageData = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.brirator.ui.SdkUiViewModel vm = mVm;
            // vm.changePwdPresenter.changePwdPageData != null
            boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            // vm.changePwdPresenter
            com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
            // vm.changePwdPresenter != null
            boolean vmChangePwdPresenterJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmChangePwdPresenter = vm.getChangePwdPresenter();

                vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);
                if (vmChangePwdPresenterJavaLangObjectNull) {


                    vmChangePwdPresenterChangePwdPageData = vmChangePwdPresenter.getChangePwdPageData();

                    vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {


                        vmChangePwdPresenterChangePwdPageDataPwd1 = vmChangePwdPresenterChangePwdPageData.getPwd1();

                        vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataPwd1) != (null);
                        if (vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull) {




                            // setValue must run on the main thread, which holds here because text
                            // watcher callbacks come from the view's own thread.
                            vmChangePwdPresenterChangePwdPageDataPwd1.setValue(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // State variable
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): vm.changePwdPresenter.changePwdPageData.pwd1
        flag 1 (0x2L): vm.changePwdPresenter.changePwdPageData.oldPwd
        flag 2 (0x4L): vm.changePwdPresenter.changePwdPageData.pwd
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/

    public FragmentChangePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root into seven slots: slots 0 to 5 come from the views' binding
        // tags, and slot 6 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 sizes the observer slots for local field ids 0, 1 and 2, which onFieldChange and
        // updateLiveDataRegistration use for pwd1, oldPwd and pwd.
        super(bindingComponent, root, 3
            , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
            , (com.brirator.core.ui.widget.PixelationEditText) bindings[4]
            );
        // The tags that mapBindings used to find each view are cleared so they do not stay on the
        // views; setRootTag then links the root view to this binding.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (com.brirator.core.ui.widget.PixelationButton) bindings[5];
        this.mboundView5.setTag(null);
        this.oldPwd.setTag(null);
        this.pwd.setTag(null);
        this.pwd1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback66 = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        // This must come after the listeners and views are set, since it schedules the first
        // executeBindings, which attaches them; mDirtyFlags starts at -1, and this call replaces
        // that with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x10 bit, yet that bit is part of every mask in executeBindings
                // (0x19, 0x1a, 0x1c, 0x1f), so it forces every text value to be re-read and the
                // listeners to be reattached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout; for any other id the method returns false
        // so the caller knows nothing was set.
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
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model refreshes all three
            // text fields and re-registers all three LiveData observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered LiveData changes; the ids 0, 1 and 2 match
        // the updateLiveDataRegistration calls and the bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChangePwdPresenterChangePwdPageDataPwd1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmChangePwdPresenterChangePwdPageDataOldPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmChangePwdPresenterChangePwdPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChangePwdPresenterChangePwdPageDataPwd1(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataPwd1, int fieldId) {
        // Only a whole-value change counts; returning true tells the base class that a flag was
        // set and a rebind is needed, while any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangePwdPresenterChangePwdPageDataOldPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataOldPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmChangePwdPresenterChangePwdPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataPwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the binding
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.changePwdPresenter.changePwdPageData.pwd1
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString = null;
        // vm.changePwdPresenter.changePwdPageData.pwd1 != null
        boolean vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull = false;
        // vm.changePwdPresenter.changePwdPageData.pwd1.getValue()
        java.lang.String vmChangePwdPresenterChangePwdPageDataPwd1GetValue = null;
        // vm.changePwdPresenter.changePwdPageData.oldPwd.getValue()
        java.lang.String vmChangePwdPresenterChangePwdPageDataOldPwdGetValue = null;
        // vm.changePwdPresenter.changePwdPageData.oldPwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataOldPwd = null;
        // vm.changePwdPresenter.changePwdPageData.oldPwd != null
        boolean vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull = false;
        // vm.changePwdPresenter.changePwdPageData
        com.brirator.ui.model.ChangePwdPageData vmChangePwdPresenterChangePwdPageData = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.changePwdPresenter.changePwdPageData != null
        boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
        // vm.changePwdPresenter
        com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
        // vm.changePwdPresenter != null
        boolean vmChangePwdPresenterJavaLangObjectNull = false;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;
        // vm.changePwdPresenter.changePwdPageData.pwd.getValue()
        java.lang.String vmChangePwdPresenterChangePwdPageDataPwdGetValue = null;
        // vm.changePwdPresenter.changePwdPageData.pwd
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwd = null;
        // vm.changePwdPresenter.changePwdPageData.pwd != null
        boolean vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull = false;

        // 0x1f covers all five bits, so any change re-walks vm to presenter to page data before
        // the narrower masks decide which fields are touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // read vm.changePwdPresenter.changePwdPageData.pwd1
                vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString = null;
                // read vm.changePwdPresenter.changePwdPageData.oldPwd
                vmChangePwdPresenterChangePwdPageDataOldPwd = null;
                // read vm.changePwdPresenter.changePwdPageData.pwd
                vmChangePwdPresenterChangePwdPageDataPwd = null;
                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                        // read vm.changePwdPresenter
                        vmChangePwdPresenter = vm.getChangePwdPresenter();
                }
                // read vm.changePwdPresenter != null
                vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);


                // read vm.changePwdPresenter != null ? vm.changePwdPresenter.changePwdPageData : null
                vmChangePwdPresenterChangePwdPageData = (vmChangePwdPresenterJavaLangObjectNull) ? (vmChangePwdPresenter.getChangePwdPageData()) : (null);

                // read vm.changePwdPresenter.changePwdPageData != null
                vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageData) != (null);
            // Example: if only pwd1 changed, the flags are 0x1, and 0x1 & 0x19 is non-zero while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only pwd1 is re-read and re-registered.
            if((dirtyFlags & 0x19L) != 0) {
                if(vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {
                        // read vm.changePwdPresenter.changePwdPageData.pwd1
                        vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString = vmChangePwdPresenterChangePwdPageData.getPwd1();
                }
                // Slot 0 follows whichever pwd1 LiveData is current; passing null, as happens when
                // any link of the chain is null, drops the previous observer.
                updateLiveDataRegistration(0, vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString);
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {
                        // read vm.changePwdPresenter.changePwdPageData.oldPwd
                        vmChangePwdPresenterChangePwdPageDataOldPwd = vmChangePwdPresenterChangePwdPageData.getOldPwd();
                }
                // Slot 1 tracks oldPwd in the same way, so a new view model or page data moves the
                // observer to the new LiveData.
                updateLiveDataRegistration(1, vmChangePwdPresenterChangePwdPageDataOldPwd);
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {
                        // read vm.changePwdPresenter.changePwdPageData.pwd
                        vmChangePwdPresenterChangePwdPageDataPwd = vmChangePwdPresenterChangePwdPageData.getPwd();
                }
                // Slot 2 tracks pwd; without re-registering, changes to a replaced LiveData would
                // never reach the view.
                updateLiveDataRegistration(2, vmChangePwdPresenterChangePwdPageDataPwd);
            }


                // read vm.changePwdPresenter.changePwdPageData.pwd1 != null
                vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString) != (null);
                // read vm.changePwdPresenter.changePwdPageData.oldPwd != null
                vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataOldPwd) != (null);
                // read vm.changePwdPresenter.changePwdPageData.pwd != null
                vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull = (vmChangePwdPresenterChangePwdPageDataPwd) != (null);


            // A missing LiveData gives a null value, which setText then shows as empty text.
            if((dirtyFlags & 0x19L) != 0) {



                    // read vm.changePwdPresenter.changePwdPageData.pwd1.getValue()
                    vmChangePwdPresenterChangePwdPageDataPwd1GetValue = (vmChangePwdPresenterChangePwdPageDataPwd1JavaLangObjectNull) ? (vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString.getValue()) : (null);
            }
            if((dirtyFlags & 0x1aL) != 0) {



                    // read vm.changePwdPresenter.changePwdPageData.oldPwd.getValue()
                    vmChangePwdPresenterChangePwdPageDataOldPwdGetValue = (vmChangePwdPresenterChangePwdPageDataOldPwdJavaLangObjectNull) ? (vmChangePwdPresenterChangePwdPageDataOldPwd.getValue()) : (null);
            }
            if((dirtyFlags & 0x1cL) != 0) {



                    // read vm.changePwdPresenter.changePwdPageData.pwd.getValue()
                    vmChangePwdPresenterChangePwdPageDataPwdGetValue = (vmChangePwdPresenterChangePwdPageDataPwdJavaLangObjectNull) ? (vmChangePwdPresenterChangePwdPageDataPwd.getValue()) : (null);
            }
        }
        // Only a full invalidation, not setVm or a LiveData change, attaches the click listeners
        // and text watchers; they read mVm when they fire, so they stay valid across view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback65);
            this.mboundView5.setOnClickListener(mCallback66);
            // The only watcher passed is the inverse listener; the null before, on and after
            // callbacks mean no other hooks run.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwd1androidTextAttrChanged);
        }
        // Each field is written only when its own bit, the vm bit or the full-refresh bit is set,
        // using the value read above under the same mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwd, vmChangePwdPresenterChangePwdPageDataOldPwdGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmChangePwdPresenterChangePwdPageDataPwdGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd1, vmChangePwdPresenterChangePwdPageDataPwd1GetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.brirator.ui.SdkUiViewModel vm = mVm;



        // sourceId is the id given to the listener in the constructor: 1 for mboundView1, 2 for
        // mboundView5.
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                vmJavaLangObjectNull = (vm) != (null);
                // With no view model bound, the click does nothing.
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            // Reaches the presenter through the same vm, and either vm or presenter being null
            // turns the click into a no-op.
            case 2: {
                // vm.changePwdPresenter != null
                boolean vmChangePwdPresenterJavaLangObjectNull = false;
                // vm.changePwdPresenter
                com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm.changePwdPresenter.change()
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {


                    vmChangePwdPresenter = vm.getChangePwdPresenter();

                    vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);
                    if (vmChangePwdPresenterJavaLangObjectNull) {


                        // The typed passwords are not passed in; they are already in the page
                        // data's LiveData because the inverse listeners write them on every edit.
                        vmChangePwdPresenter.change();
                    }
                }
                break;
            }
        }
    }
}
