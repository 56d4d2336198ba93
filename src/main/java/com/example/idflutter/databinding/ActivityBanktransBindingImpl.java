/*
 * Keeps the bank-transfer screen in step with a BankTransViewModel in one direction only. The view
 * model's bonus field becomes the formatted text of withdrawTvSaldoBonus, and its showAdd field
 * switches between the add-bank row and the bank list. setViewModel, the two observable callbacks
 * and invalidateAll each mark bits in mDirtyFlags and request a rebind. executeBindings snapshots
 * those bits, re-reads and re-registers only the observables they cover, and then updates the
 * matching views. The constructor maps the views and calls invalidateAll, so the first pass
 * updates everything.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.BankTransViewModel;

public class ActivityBanktransBindingImpl extends ActivityBanktransBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in all: slots 0 to 3 are the root, withdrawTvSaldoBonus, myRecycle and
        // banktransLlAddbank, found by tag, and these ids fill slots 4 to 13 with views that have
        // no expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fuse_points, 4);
        sViewsWithIds.put(R.id.cv_bank, 5);
        sViewsWithIds.put(R.id.tv_go_exchange, 6);
        sViewsWithIds.put(R.id.banktrans_ed_amount, 7);
        sViewsWithIds.put(R.id.banktrans_ll_choosebank, 8);
        sViewsWithIds.put(R.id.banktrans_tv_bankname, 9);
        sViewsWithIds.put(R.id.banktrans_ed_password, 10);
        sViewsWithIds.put(R.id.rvNotes, 11);
        sViewsWithIds.put(R.id.tvContactFuse, 12);
        sViewsWithIds.put(R.id.banktrans_btn_proses, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x8, so hasPendingBindings is
     * true from the start.
     */
    private long mDirtyFlags = -1L;
    public ActivityBanktransBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBanktransBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local observable slots: 0 for bonus and 1 for showAdd.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontButton) bindings[13]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        // Clears the tags that mapBindings relied on, then tags the root with this binding.
        this.banktransLlAddbank.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myRecycle.setTag(null);
        this.withdrawTvSaldoBonus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings (0xf, 0xd, 0xe), so it alone forces
                // a full pass.
                mDirtyFlags = 0x8L;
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
        // Only id 89 is accepted; other ids return false and change nothing.
        if (89 == variableId) {
            setViewModel((BankTransViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BankTransViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model re-reads and re-registers both bonus
            // and showAdd.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 is bonus and 1 is showAdd; fieldId 0 is a
        // whole-value change such as ObservableField.set, and returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonus(androidx.databinding.ObservableField<java.lang.String> ViewModelBonus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A showAdd change adds only 0x2, so only the 0xe blocks run and the bonus
                    // text is left alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the pass set new bits
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBonusGet = null;
        com.torbevan.fusepro.common.model.BankTransViewModel viewModel = mViewModel;
        int recyclevisibile = 0;
        int viewModelShowAddViewVISIBLEViewViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAdd = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBonus = null;
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is the bonus, view-model and full-rebind bits.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.bonus
                    viewModelBonus = viewModel.getBonus();
                }
                // Points slot 0 at the current bonus field; a null field removes the registration.
                updateRegistration(0, viewModelBonus);


                // read com.example.baselibrary.utils.TextUtil.addCommaForAmount(viewModel.bonus.get())
                viewModelBonusGet = com.example.baselibrary.utils.TextUtil.addCommaForAmount(viewModelBonus != null ? viewModelBonus.get() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAdd
                    viewModelShowAdd = viewModel.getShowAdd();
                }
                updateRegistration(1, viewModelShowAdd);

                // safeUnbox maps null to false: showAdd true gives row VISIBLE and list GONE,
                // while false or no view model gives row GONE and list VISIBLE.
                boolean viewModelShowAddGetAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAdd != null ? viewModelShowAdd.get() : null);

                if(viewModelShowAddGetAndroidxDatabindingViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(!viewModelShowAddGetAndroidxDatabindingViewDataBindingSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the add-bank row and the bank list are shown alternately
                viewModelShowAddViewVISIBLEViewViewGONE = ((viewModelShowAddGetAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                recyclevisibile = ((viewModelShowAddGetAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Both visibilities are written in the same pass, so one of the two views is visible and
        // the other gone after every update.
        if ((dirtyFlags & 0xeL) != 0) {

            this.banktransLlAddbank.setVisibility(viewModelShowAddViewVISIBLEViewViewGONE);
            this.myRecycle.setVisibility(recyclevisibile);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawTvSaldoBonus, viewModelBonusGet);
        }
    }
    /* flag mapping


        flag 0 (0x1L): viewModel.bonus
        flag 1 (0x2L): viewModel.showAdd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.showAdd is false
        flag 5 (0x20L): viewModel.showAdd is true
        flag 6 (0x40L): !viewModel.showAdd is false
        flag 7 (0x80L): !viewModel.showAdd is true
    flag mapping end*/
}
