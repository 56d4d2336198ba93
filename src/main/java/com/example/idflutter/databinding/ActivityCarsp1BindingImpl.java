/*
 * Builds the concrete binding for activity_carsp1. One call to mapBindings walks the inflated tree
 * and fills a 32-slot array, placing the root at slot 0 and each view listed in sViewsWithIds at
 * its slot. The private constructor then casts each slot into the matching parent field. The
 * layout has no variables, observed fields or included layouts, so the rebind cycle is empty:
 * invalidateAll sets one dirty bit and requests a rebind, executeBindings only clears the bits,
 * and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityCarsp1BindingImpl extends ActivityCarsp1Binding {

    /**
     * The layout has no include tags, so mapBindings gets null for the included-layout table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 to 31 are used and slot 0
        // is left for the root, which is why mapBindings is asked for 32 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.buysp_sub_title2, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.ll_cantfind, 4);
        sViewsWithIds.put(R.id.tvUseNow, 5);
        sViewsWithIds.put(R.id.tv_brand_title, 6);
        sViewsWithIds.put(R.id.car_sp1_tv_brand, 7);
        sViewsWithIds.put(R.id.ll_year, 8);
        sViewsWithIds.put(R.id.tv_year_title, 9);
        sViewsWithIds.put(R.id.car_sp1_tv_year, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.tv_type_title, 12);
        sViewsWithIds.put(R.id.car_sp1_tv_type, 13);
        sViewsWithIds.put(R.id.car_sp1_ed_type, 14);
        sViewsWithIds.put(R.id.ll_series, 15);
        sViewsWithIds.put(R.id.tv_series_title, 16);
        sViewsWithIds.put(R.id.car_sp1_tv_series, 17);
        sViewsWithIds.put(R.id.tv_vehicle_title, 18);
        sViewsWithIds.put(R.id.car_sp1_tv_autotype, 19);
        sViewsWithIds.put(R.id.tv_area_title, 20);
        sViewsWithIds.put(R.id.car_sp1_tv_plate, 21);
        sViewsWithIds.put(R.id.tv_usage_title, 22);
        sViewsWithIds.put(R.id.car_sp1_tv_uaage, 23);
        sViewsWithIds.put(R.id.tv_coverage_title, 24);
        sViewsWithIds.put(R.id.car_sp1_tv_coverage, 25);
        sViewsWithIds.put(R.id.tv_vehicle_condition_title, 26);
        sViewsWithIds.put(R.id.ll_new, 27);
        sViewsWithIds.put(R.id.cb_new, 28);
        sViewsWithIds.put(R.id.ll_old, 29);
        sViewsWithIds.put(R.id.cb_old, 30);
        sViewsWithIds.put(R.id.bs1_btn_next, 31);
    }
    /**
     * Root LinearLayout taken from slot 0; it has no public field of its own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x1 before
     * the object is returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarsp1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id; for example, bindings[31] holds
     * the view with R.id.bs1_btn_next and becomes bs1BtnNext. The local field count is 0 because
     * no observable object is tracked.
     */
    private ActivityCarsp1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it. setRootTag then records this binding on
        // the root view, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // 0x1 is the only bit this class uses, and it stands for the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run and reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored; the method returns true for any id and
        // ignores the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flags is the whole
            // pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
