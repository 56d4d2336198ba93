/*
 * Finds thirty-two id-bearing views under a LinearLayout root and passes them, cast to their
 * widget types, to the ActivityAutomatesp1Binding constructor. The static table sViewsWithIds
 * assigns each view id a slot, and the public constructor has mapBindings fill a 33-slot array by
 * walking the tree. The private constructor reads the slots in the base constructor's parameter
 * order. No variables or observed fields exist, so mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatesp1BindingImpl extends ActivityAutomatesp1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot index, covering slots 1 to 32; slot 0 is the root, so the array passed to
     * mapBindings has 33 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.buysp_sub_title2, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.ll_cantfind, 4);
        sViewsWithIds.put(R.id.tvUseNow, 5);
        sViewsWithIds.put(R.id.tv_brand_title, 6);
        sViewsWithIds.put(R.id.car_sp1_tv_brand, 7);
        sViewsWithIds.put(R.id.edbrabd, 8);
        sViewsWithIds.put(R.id.ll_year, 9);
        sViewsWithIds.put(R.id.tv_year_title, 10);
        sViewsWithIds.put(R.id.car_sp1_tv_year, 11);
        sViewsWithIds.put(R.id.edyear, 12);
        sViewsWithIds.put(R.id.ll_type, 13);
        sViewsWithIds.put(R.id.tv_type_title, 14);
        sViewsWithIds.put(R.id.car_sp1_tv_type, 15);
        sViewsWithIds.put(R.id.edType, 16);
        sViewsWithIds.put(R.id.ll_series, 17);
        sViewsWithIds.put(R.id.tv_series_title, 18);
        sViewsWithIds.put(R.id.car_sp1_tv_series, 19);
        sViewsWithIds.put(R.id.edSeries, 20);
        sViewsWithIds.put(R.id.tv_vehicle_title, 21);
        sViewsWithIds.put(R.id.car_sp1_tv_autotype, 22);
        sViewsWithIds.put(R.id.edAutoType, 23);
        sViewsWithIds.put(R.id.tv_area_title, 24);
        sViewsWithIds.put(R.id.car_sp1_tv_plate, 25);
        sViewsWithIds.put(R.id.edPlateCode, 26);
        sViewsWithIds.put(R.id.tv_vehicle_condition_title, 27);
        sViewsWithIds.put(R.id.ll_new, 28);
        sViewsWithIds.put(R.id.cb_new, 29);
        sViewsWithIds.put(R.id.ll_old, 30);
        sViewsWithIds.put(R.id.cb_old, 31);
        // bs1_btn_next takes the highest slot, 32; adding a view means giving it slot 33 and
        // raising the count in the public constructor to 34.
        sViewsWithIds.put(R.id.bs1_btn_next, 32);
    }
    /**
     * Slot 0 of the bindings array, kept apart because the base constructor receives only the
     * id-bearing views.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityAutomatesp1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns Object[33], with the root at index 0 and each
        // mapped view at its table index; doing this inside this() runs the walk before the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatesp1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable local field count. Slots follow the table, not field names:
        // bs1BtnNext reads bindings[32], and buyspSubTitle reads bindings[3] while buyspSubTitle2
        // reads bindings[2]. A slot holding another view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[31]
            , (com.example.baselibrary.widget.FontEditText) bindings[23]
            , (com.example.baselibrary.widget.FontEditText) bindings[26]
            , (com.example.baselibrary.widget.FontEditText) bindings[20]
            , (com.example.baselibrary.widget.FontEditText) bindings[16]
            , (com.example.baselibrary.widget.FontEditText) bindings[8]
            , (com.example.baselibrary.widget.FontEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has read it; setRootTag then records this
        // binding on the root view for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, replacing the all-ones starting flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the reset in executeBindings; 1
                // is the only flag bit in use.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; with no included layouts there are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no expression is evaluated and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
