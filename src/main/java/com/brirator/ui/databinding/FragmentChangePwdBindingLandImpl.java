/*
 * Binds the landscape change-password screen. Three edit texts stay in two-way sync with string
 * LiveData held on the view model's change-password page data, and there are also a back button
 * and a submit button. A single long, mDirtyFlags, records what has changed. setVm, invalidateAll
 * and the LiveData observers set bits in it and request a rebind. executeBindings later snapshots
 * and clears those bits, walks vm → presenter → page data → LiveData, re-registers observers and
 * pushes text into the views. Typing flows the other way through three InverseBindingListener
 * fields that write the edited text back into the same LiveData, and clicks arrive in
 * _internalCallbackOnClick keyed by listener id.
 */
package com.brirator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brirator.ui.BR;
import com.brirator.ui.R;
import com.brirator.ui.SdkUiViewModel;

public class FragmentChangePwdBindingLandImpl extends FragmentChangePwdBinding implements com.brirator.ui.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that belong to this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id instead of by binding tag; contentPanel lands in slot 6, after
     * tagged slots 0 to 5, which is why the constructor asks mapBindings for 7 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentPanel, 6);
    }

    /**
     * Root (slot 0), back button (slot 1) and submit button (slot 5) stay private here; only
     * contentPanel and the three edit texts are exposed through the superclass.
     */
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final com.brirator.core.ui.widget.PixelationImageView backButton;
    private final com.brirator.core.ui.widget.PixelationButton submitButton;
    /**
     * Both listeners forward to _internalCallbackOnClick, submit with source id 2 and back with id
     * 1; they are attached to the views only on a full-refresh pass of executeBindings.
     */
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener backClickListener;
    /**
     * Called by the text watcher on oldPwd after each edit; copies the current text into
     * changePwdPageData.oldPwd so the model follows what the user typed.
     */
    private InverseBindingListener oldPwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.oldPwd.getValue()
            java.lang.String oldPwdTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(oldPwd);

            // mVm is read once into a local so the whole walk below uses one consistent reference.
            SdkUiViewModel vm = mVm;
            boolean androidDatabindingVariableVmJavaLangObjectNull = false;
            boolean androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = false;
            com.brirator.ui.presenter.impl.ChangePwdPresenter changePwdPresenter;
            boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            com.brirator.ui.model.ChangePwdPageData changePwdPageData;
            boolean androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> oldPwd;



            // Each hop is null-checked; if the view model, presenter, page data or LiveData is
            // missing, the edit is dropped and nothing is written.
            androidDatabindingVariableVmJavaLangObjectNull = (vm) != (null);
            if (androidDatabindingVariableVmJavaLangObjectNull) {



                changePwdPresenter = vm.getChangePwdPresenter();

                androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = (changePwdPresenter) != (null);
                if (androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull) {



                    changePwdPageData = changePwdPresenter.getChangePwdPageData();

                    vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (changePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {


                        oldPwd = changePwdPageData.getOldPwd();

                        androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (oldPwd) != (null);
                        if (androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {




                            // setValue must run on the main thread, which is where the text
                            // watcher fires; it notifies the observer in slot 1, which sets bit
                            // 0x2 and schedules a rebind whose setText finds the text unchanged
                            // and leaves the view alone, so no edit loop forms.
                            oldPwd.setValue(((java.lang.String) (oldPwdTextString)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back as oldPwdTextListener, for the pwd view and the pwd LiveData (observer slot
     * 2, dirty bit 0x4).
     */
    private InverseBindingListener pwdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.pwd.getValue()
            java.lang.String pwdTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd);

            SdkUiViewModel vm = mVm;
            boolean androidDatabindingVariableVmJavaLangObjectNull = false;
            boolean androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = false;
            com.brirator.ui.presenter.impl.ChangePwdPresenter changePwdPresenter;
            boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            com.brirator.ui.model.ChangePwdPageData changePwdPageData;
            boolean androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> pwd;



            androidDatabindingVariableVmJavaLangObjectNull = (vm) != (null);
            if (androidDatabindingVariableVmJavaLangObjectNull) {



                changePwdPresenter = vm.getChangePwdPresenter();

                androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = (changePwdPresenter) != (null);
                if (androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull) {



                    changePwdPageData = changePwdPresenter.getChangePwdPageData();

                    vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (changePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {


                        pwd = changePwdPageData.getPwd();

                        androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (pwd) != (null);
                        if (androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {




                            pwd.setValue(((java.lang.String) (pwdTextString)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Same write-back for the pwd1 view and its LiveData (observer slot 0, dirty bit 0x1).
     */
    private InverseBindingListener pwd1TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.changePwdPresenter.changePwdPageData.pwd1.getValue()
            java.lang.String pwd1TextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pwd1);

            SdkUiViewModel vm = mVm;
            boolean androidDatabindingVariableVmJavaLangObjectNull = false;
            boolean androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = false;
            com.brirator.ui.presenter.impl.ChangePwdPresenter changePwdPresenter;
            boolean vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            com.brirator.ui.model.ChangePwdPageData changePwdPageData;
            boolean androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> pwd1;



            androidDatabindingVariableVmJavaLangObjectNull = (vm) != (null);
            if (androidDatabindingVariableVmJavaLangObjectNull) {



                changePwdPresenter = vm.getChangePwdPresenter();

                androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull = (changePwdPresenter) != (null);
                if (androidDatabindingVariableVmChangePwdPresenterJavaLangObjectNull) {



                    changePwdPageData = changePwdPresenter.getChangePwdPageData();

                    vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (changePwdPageData) != (null);
                    if (vmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {


                        pwd1 = changePwdPageData.getPwd1();

                        androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull = (pwd1) != (null);
                        if (androidDatabindingVariableVmChangePwdPresenterChangePwdPageDataJavaLangObjectNull) {




                            pwd1.setValue(((java.lang.String) (pwd1TextString)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 pwd1 changed, 0x2 oldPwd changed, 0x4 pwd changed, 0x8 vm replaced,
     * 0x10 full refresh; starts at -1 (every bit) until the constructor's invalidateAll narrows it
     * to 0x10, and is only touched under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 7-slot array from the binding tags and from
     * sViewsWithIds.
     */
    public FragmentChangePwdBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentChangePwdBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, the LiveData slots 0 to 2; array slots 6, 2,
        // 3 and 4 become contentPanel, oldPwd, pwd and pwd1.
        super(bindingComponent, root, 3
                , (com.brirator.core.ui.widget.PixelationLinearLayout) bindings[6]
                , (com.brirator.core.ui.widget.PixelationEditText) bindings[2]
                , (com.brirator.core.ui.widget.PixelationEditText) bindings[3]
                , (com.brirator.core.ui.widget.PixelationEditText) bindings[4]
        );
        // The tags held the markers mapBindings used to find these views; they are cleared once
        // each view has been resolved.
        this.oldPwd.setTag(null);
        this.pwd.setTag(null);
        this.pwd1.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (com.brirator.core.ui.widget.PixelationImageView) bindings[1];
        this.backButton.setTag(null);
        this.submitButton = (com.brirator.core.ui.widget.PixelationButton) bindings[5];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        this.submitClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 2);
        this.backClickListener = new com.brirator.ui.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass so listeners, text watchers and initial text get applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, is enough because each mask tested in executeBindings includes
            // 0x10, so this single bit refreshes everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // vm is the only variable this layout declares; any other id returns false so the caller
        // knows nothing was applied.
        if (BR.vm == variableId) {
            setVm((SdkUiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable SdkUiViewModel Vm) {
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model; 0x8 is part of all three text masks, so every field and observer is refreshed.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that vm changed, then asks for a rebind rather than
        // binding immediately.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 pwd1, 1 oldPwd, 2 pwd; an unknown
        // id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeVmChangePwdPresenterChangePwdPageDataPwd1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmChangePwdPresenterChangePwdPageDataOldPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmChangePwdPresenterChangePwdPageDataPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmChangePwdPresenterChangePwdPageDataPwd1(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataPwd1, int fieldId) {
        // A LiveData change is reported with BR._all; bit 0x1 makes the next pass re-read pwd1,
        // and returning true makes the binding request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChangePwdPresenterChangePwdPageDataOldPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataOldPwd, int fieldId) {
        // Same as the pwd1 handler, with bit 0x2 selecting oldPwd.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmChangePwdPresenterChangePwdPageDataPwd(androidx.lifecycle.MutableLiveData<java.lang.String> VmChangePwdPresenterChangePwdPageDataPwd, int fieldId) {
        // Same as the pwd1 handler, with bit 0x4 selecting pwd.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmChangePwdPresenterChangePwdPageDataPwd1 = null;
        com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataOldPwdAndroidxLifecycleMutableLiveDataJavaLangString = null;
        com.brirator.ui.model.ChangePwdPageData vmChangePwdPresenterChangePwdPageData = null;
        java.lang.String vmChangePwdPresenterChangePwdPageDataOldPwd = null;
        java.lang.String vmChangePwdPresenterChangePwdPageDataPwd = null;
        SdkUiViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChangePwdPresenterChangePwdPageDataPwdAndroidxLifecycleMutableLiveDataJavaLangString = null;

        // 0x1f covers every bit, so any pending work re-walks vm → presenter → page data; a null
        // along the way leaves the later locals null.
        if ((dirtyFlags & 0x1fL) != 0) {


            if (vm != null) {
                // read vm.changePwdPresenter
                vmChangePwdPresenter = vm.getChangePwdPresenter();
            }
            if (vmChangePwdPresenter != null) {
                // read vm.changePwdPresenter.changePwdPageData
                vmChangePwdPresenterChangePwdPageData = vmChangePwdPresenter.getChangePwdPageData();
            }


            // 0x19 = 0x10 | 0x8 | 0x1: full refresh, new vm, or pwd1 changed. If only oldPwd was
            // edited, the flags are 0x2, which fails this test and passes 0x1a, so only oldPwd is
            // re-read and re-set.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vmChangePwdPresenterChangePwdPageData != null) {
                    // read vm.changePwdPresenter.changePwdPageData.pwd1
                    vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString = vmChangePwdPresenterChangePwdPageData.getPwd1();
                }
                // Puts an observer on the current pwd1 LiveData in slot 0 in place of the previous
                // one; when the page data is null this passes null and the slot is cleared.
                updateLiveDataRegistration(0, vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString);


                // A missing LiveData leaves the value null, and the view is then given null text
                // below.
                if (vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read vm.changePwdPresenter.changePwdPageData.pwd1.getValue()
                    vmChangePwdPresenterChangePwdPageDataPwd1 = vmChangePwdPresenterChangePwdPageDataPwd1AndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2 selects oldPwd, observed through slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vmChangePwdPresenterChangePwdPageData != null) {
                    // read vm.changePwdPresenter.changePwdPageData.oldPwd
                    vmChangePwdPresenterChangePwdPageDataOldPwdAndroidxLifecycleMutableLiveDataJavaLangString = vmChangePwdPresenterChangePwdPageData.getOldPwd();
                }
                updateLiveDataRegistration(1, vmChangePwdPresenterChangePwdPageDataOldPwdAndroidxLifecycleMutableLiveDataJavaLangString);


                if (vmChangePwdPresenterChangePwdPageDataOldPwdAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read vm.changePwdPresenter.changePwdPageData.oldPwd.getValue()
                    vmChangePwdPresenterChangePwdPageDataOldPwd = vmChangePwdPresenterChangePwdPageDataOldPwdAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4 selects pwd, observed through slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (vmChangePwdPresenterChangePwdPageData != null) {
                    // read vm.changePwdPresenter.changePwdPageData.pwd
                    vmChangePwdPresenterChangePwdPageDataPwdAndroidxLifecycleMutableLiveDataJavaLangString = vmChangePwdPresenterChangePwdPageData.getPwd();
                }
                updateLiveDataRegistration(2, vmChangePwdPresenterChangePwdPageDataPwdAndroidxLifecycleMutableLiveDataJavaLangString);


                if (vmChangePwdPresenterChangePwdPageDataPwdAndroidxLifecycleMutableLiveDataJavaLangString != null) {
                    // read vm.changePwdPresenter.changePwdPageData.pwd.getValue()
                    vmChangePwdPresenterChangePwdPageDataPwd = vmChangePwdPresenterChangePwdPageDataPwdAndroidxLifecycleMutableLiveDataJavaLangString.getValue();
                }
            }
        }
        // Listeners and text watchers depend on nothing in the model, so they are attached only on
        // a full refresh; a new vm alone (0x8) leaves them as they are, since click handlers read
        // mVm at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            this.backButton.setOnClickListener(this.backClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            // The before, on and after hooks are all null; only the inverse listener is supplied,
            // and it is called on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, oldPwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwd1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, pwd1TextListener);
        }
        // Each view's text is set under the same mask that was used to read its value, so a value
        // is never applied without having been read in this pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPwd, vmChangePwdPresenterChangePwdPageDataOldPwd);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd, vmChangePwdPresenterChangePwdPageDataPwd);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pwd1, vmChangePwdPresenterChangePwdPageDataPwd1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 back, 2 submit.
        switch (sourceId) {
            case 1:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    // With no view model the click does nothing.
                    if (vmJavaLangObjectNull) {


                        vm.onBackPressed();
                    }
                    break;
                }
            case 2:
                {
                    // vm != null
                    boolean vmJavaLangObjectNull = false;
                    // vm.changePwdPresenter
                    com.brirator.ui.presenter.impl.ChangePwdPresenter vmChangePwdPresenter = null;
                    // vm.changePwdPresenter != null
                    boolean vmChangePwdPresenterJavaLangObjectNull = false;
                    // vm
                    SdkUiViewModel vm = mVm;


                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {


                        vmChangePwdPresenter = vm.getChangePwdPresenter();

                        vmChangePwdPresenterJavaLangObjectNull = (vmChangePwdPresenter) != (null);
                        // Submit is ignored unless both the view model and its presenter exist; no
                        // view text is passed to change().
                        if (vmChangePwdPresenterJavaLangObjectNull) {


                            vmChangePwdPresenter.change();
                        }
                    }
                    break;
                }
        }
    }
}
