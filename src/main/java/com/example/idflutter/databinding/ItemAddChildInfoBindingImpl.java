/*
 * Concrete binding for item_add_child_info. It finds the root and 18 id'd views once, in a 19-slot
 * array, and passes them to the abstract base. There are no variables or observable fields. The
 * dirty-flag methods only track one invalidate bit, which executeBindings clears without touching
 * any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ItemAddChildInfoBindingImpl extends ItemAddChildInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to a fixed slot of the bindings array. The constructor reads these slot
        // numbers, so changing one here means changing the matching cast below.
        sViewsWithIds.put(R.id.ll_individual_info, 1);
        sViewsWithIds.put(R.id.filter_ll_capacity, 2);
        sViewsWithIds.put(R.id.tv_age_title, 3);
        sViewsWithIds.put(R.id.tv_index, 4);
        sViewsWithIds.put(R.id.ed_age, 5);
        sViewsWithIds.put(R.id.tv_gender_title, 6);
        sViewsWithIds.put(R.id.ll_male, 7);
        sViewsWithIds.put(R.id.cb_male, 8);
        sViewsWithIds.put(R.id.ll_female, 9);
        sViewsWithIds.put(R.id.cb_female, 10);
        sViewsWithIds.put(R.id.ll_male_height, 11);
        sViewsWithIds.put(R.id.tv_height_title, 12);
        sViewsWithIds.put(R.id.ed_height, 13);
        sViewsWithIds.put(R.id.ll_weight, 14);
        sViewsWithIds.put(R.id.tv_weight_title, 15);
        sViewsWithIds.put(R.id.ed_weight, 16);
        sViewsWithIds.put(R.id.tvDelete, 17);
        sViewsWithIds.put(R.id.tvAddMore, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 19 slots: slot 0 for the root plus the 18 ids registered above.
     */
    public ItemAddChildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemAddChildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. Casts follow the base constructor's
        // alphabetical order; for example, slot 10 (cb_female) goes first as cbFemale and slot 8
        // (cb_male) goes second.
        super(bindingComponent, root, 0
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[8]
                , (com.example.baselibrary.widget.FontEditText) bindings[5]
                , (com.example.baselibrary.widget.FontEditText) bindings[13]
                , (com.example.baselibrary.widget.FontEditText) bindings[16]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (com.example.baselibrary.widget.FontTextView) bindings[18]
                , (com.example.baselibrary.widget.FontTextView) bindings[3]
                , (com.example.baselibrary.widget.FontTextView) bindings[17]
                , (com.example.baselibrary.widget.FontTextView) bindings[6]
                , (com.example.baselibrary.widget.FontTextView) bindings[12]
                , (com.example.baselibrary.widget.FontTextView) bindings[4]
                , (com.example.baselibrary.widget.FontTextView) bindings[15]
        );
        // Root LinearLayout from slot 0; it is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0 is the only bit; setting it makes hasPendingBindings true until the next
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    /**
     * Stores nothing and reports true whatever the id or value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field was ever registered, so no change can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate; clearing the flag is the whole pass and ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
