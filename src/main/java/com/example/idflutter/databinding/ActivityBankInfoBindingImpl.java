/*
 * Concrete binding for activity_bank_info that shows btnChangeAccount only while the view model's
 * isChange ObservableBoolean is true. setViewModel, invalidateAll and the observable callback each
 * set one bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * reads the model, and re-registers the observable in slot 0 so later changes come back through
 * onFieldChange. It finishes by setting the button's visibility. All access to mDirtyFlags happens
 * under the object lock, so flags raised from other threads are not lost between passes.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.BR;
import com.example.idflutter.R;

public class ActivityBankInfoBindingImpl extends ActivityBankInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only recyclerView needs an id slot (2); btnChangeAccount still arrives in slot 1 and has
        // its tag cleared once located.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves registration slot 0 for the isChange observable.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnChangeAccount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; together with 0x2 (model replaced) and 0x1
                // (isChange changed) it forms the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 89 is the same id setViewModel passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (89 == variableId) {
            setViewModel((com.torbevan.fusepro.common.model.BankInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.torbevan.fusepro.common.model.BankInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the model as changed; the button updates on the next executeBindings, not
            // here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChange(androidx.databinding.ObservableBoolean ViewModelIsChange, int fieldId) {
        // Only BR._all marks the binding dirty; returning true lets the base class schedule a
        // rebind, and false ignores the event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsChange = null;
        boolean viewModelIsChangeGet = false;
        int viewModelIsChangeBtnChangeAccountAndroidVisibleGone = 0;
        com.torbevan.fusepro.common.model.BankInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isChange
                    viewModelIsChange = viewModel.isChange();
                }
                // Re-registers slot 0 on whatever isChange now returns, dropping the listener on
                // any previous observable; a null model unregisters the slot.
                updateRegistration(0, viewModelIsChange);


                if (viewModelIsChange != null) {
                    // read viewModel.isChange.get()
                    viewModelIsChangeGet = viewModelIsChange.get();
                }
            // Records which branch of the visibility choice was taken: 0x10 for true, 0x8 for
            // false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsChangeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isChange.get() ? View.VISIBLE : View.GONE
                viewModelIsChangeBtnChangeAccountAndroidVisibleGone = ((viewModelIsChangeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null isChange leaves viewModelIsChangeGet false, so the button is
            // GONE; only a true value makes it VISIBLE.
            this.btnChangeAccount.setVisibility(viewModelIsChangeBtnChangeAccountAndroidVisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
