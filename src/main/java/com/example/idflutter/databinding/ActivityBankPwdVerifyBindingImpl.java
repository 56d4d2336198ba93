/*
 * Binds a password-verification screen to a BankPwdVerifyViewModel in both directions. Three
 * observable fields of the view model drive the next button's enabled state and background, the
 * title text and the password box, and typing in the password box writes back into the view
 * model's password field. setViewModel, the observable callbacks routed through onFieldChange and
 * invalidateAll only mark bits in mDirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and updates just the views whose bits are set. The constructor
 * maps the views before its invalidateAll schedules the first full pass.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.BankPwdVerifyViewModel;

public class ActivityBankPwdVerifyBindingImpl extends ActivityBankPwdVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by resource id, and each value is that view's
        // slot in the bindings array; slots 0 to 3 hold the root, tvTitle, edPwd and btnNext,
        // which are found by tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPwd, 4);
        sViewsWithIds.put(R.id.toggleButton, 5);
        sViewsWithIds.put(R.id.viewLinePwd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers

        @NonNull
        private androidx.databinding.InverseBindingListener edPwdTextChanged = new androidx.databinding.InverseBindingListener() {
            // Runs when the user edits edPwd, since executeBindings installs this listener as its
            // text watcher, and copies the current text into viewModel.getPassword(); if the view
            // model or its password field is null, the typed text is not written anywhere.
            @Override
            public void onChange() {
                // Inverse of viewModel.getPassword()
                //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPwd);
                // localize variables for thread safety
                // viewModel
                com.torbevan.fusepro.common.model.BankPwdVerifyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.getPassword()
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelPassword = viewModel.getPassword();

                    // The same boolean is reused for the second null check, so the write happens
                    // only when both the view model and its password field exist.
                    viewModelJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor's
     * invalidateAll replaces it with 0x10; every read and write takes this object's lock, so bits
     * marked while executeBindings takes its snapshot are not lost.
     */
    private long mDirtyFlags = -1L;
    public ActivityBankPwdVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three bound views and the three id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBankPwdVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontButton) bindings[3]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, then tags the root with
        // this binding so it can be looked up from the view.
        this.btnNext.setTag(null);
        this.edPwd.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every block, including attaching the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone satisfies every mask in executeBindings
                // (0x19, 0x1a, 0x1c and 0x10), so this one bit stands for a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 89 belongs to this layout; any other id returns false so the caller
        // knows nothing was applied.
        if (89 == variableId) {
            setViewModel((BankPwdVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BankPwdVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside the masks 0x19, 0x1a and 0x1c, so a new view model makes
            // executeBindings re-read and re-register all three observables, but it does not
            // reattach the text watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // isEnabled, 1 for isAdd, 2 for password; an unknown slot returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // fieldId 0 is what a whole-value change such as ObservableField.set reports; returning
        // true tells the base class to schedule a rebind, and because only 0x1 is added, only the
        // 0x19 blocks for the button run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // A password change adds 0x4, which only the 0x1c blocks test, so the text box is
        // refreshed without touching the button or the title; this also happens after
        // edPwdTextChanged writes the user's own text into the field.
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledJavaLangObjectNull = false;
        com.torbevan.fusepro.common.model.BankPwdVerifyViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordGet = null;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableBtnNextContextVie = null;
        java.lang.String tvTitleResourcesGetString = null;
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is the isEnabled, view-model and full-rebind bits, so this block runs when any
            // of those three changed.
            if((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled();
                }
                // Registering under slot 0 moves the listener to the current isEnabled field, so a
                // replaced view model's field no longer reaches this binding; a null field just
                // drops the registration.
                updateRegistration(0, viewModelIsEnabled);
                // safeUnbox turns null into false, so with no view model or a null value the
                // button is disabled and gets the grey shape; true enables it with the red shape.
                viewModelIsEnabledJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled != null ? viewModelIsEnabled.get() : null);

                if(viewModelIsEnabledJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), viewModel.isEnabled ? R.drawable.shape_6dp_rectangle_red: R.drawable.shape_6dp_rectangle_grey)
                androidxAppcompatAppCompatResourcesGetDrawableBtnNextContextVie = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnNext.getContext(), viewModelIsEnabledJavaLangObjectNull ? R.drawable.shape_6dp_rectangle_red : R.drawable.shape_6dp_rectangle_grey);
            }

            if((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAdd = null;
                if (viewModel != null) {
                    // read viewModel.isAdd
                    viewModelIsAdd = viewModel.isAdd();
                }
                updateRegistration(1, viewModelIsAdd);
                boolean viewModelIsAddGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAdd != null ? viewModelIsAdd.get() : null);

                if(viewModelIsAddGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read tvTitle.getResources().getString(viewModel.isAdd ? R.string.withdraw_banktrans_akunbank : R.string.withdraw_change_bank_account)
                tvTitleResourcesGetString = tvTitle.getResources().getString(viewModelIsAddGet ? R.string.withdraw_banktrans_akunbank : R.string.withdraw_change_bank_account);
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(2, viewModelPassword);
                // With no view model or no password field, the text stays null and edPwd is given
                // null.
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnNext, androidxAppcompatAppCompatResourcesGetDrawableBtnNextContextVie);
            this.btnNext.setEnabled(viewModelIsEnabledJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPwd, viewModelPasswordGet);
        }
        // Only a full invalidation carries 0x10, so the inverse text watcher is attached after
        // construction or invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPwdTextChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetString);
        }
    }
    /* flag mapping


        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.isAdd
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isEnabled is false
        flag 6 (0x40L): viewModel.isEnabled is true
        flag 7 (0x80L): viewModel.isAdd is false
        flag 8 (0x100L): viewModel.isAdd is true
    flag mapping end*/
}
