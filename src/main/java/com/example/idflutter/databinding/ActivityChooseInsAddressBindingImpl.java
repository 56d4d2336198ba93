/*
 * Locates the 16 identified views and the root LinearLayout of the insurance address screen in one
 * pass and passes them to the parent's constructor. The layout declares no variables, so the
 * rebinding cycle tracks one dirty bit in mDirtyFlags, shared under the instance lock. The
 * constructor and invalidateAll set the bit and request a rebind, and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityChooseInsAddressBindingImpl extends ActivityChooseInsAddressBinding  {

    /**
     * No included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot map; with the root at slot 0 and ids in slots 1 to 16, the array has 17
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot here must match an index the private constructor reads; R.id.btn_next is slot
        // 16, which becomes btnNext.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tv_province_title, 2);
        sViewsWithIds.put(R.id.ll_province, 3);
        sViewsWithIds.put(R.id.tv_province, 4);
        sViewsWithIds.put(R.id.tv_country_title, 5);
        sViewsWithIds.put(R.id.ll_country, 6);
        sViewsWithIds.put(R.id.tv_country, 7);
        sViewsWithIds.put(R.id.tvDistrictTitle, 8);
        sViewsWithIds.put(R.id.llDistrict, 9);
        sViewsWithIds.put(R.id.tvDistrict, 10);
        sViewsWithIds.put(R.id.tvUrbanTitle, 11);
        sViewsWithIds.put(R.id.llUrban, 12);
        sViewsWithIds.put(R.id.tvUrban, 13);
        sViewsWithIds.put(R.id.tvRiskLocationTitle, 14);
        sViewsWithIds.put(R.id.edRiskLocation, 15);
        sViewsWithIds.put(R.id.btn_next, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseInsAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Reorders slots into the parent's parameter order; llCountry, third among the views, comes
     * from slot 6.
     */
    private ActivityChooseInsAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable data is bound.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[16]
            , (com.example.baselibrary.widget.FontEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag used during mapping.
        this.mboundView0.setTag(null);
        // Ties this binding to the root so later lookups on that root return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Queues a rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero from construction or invalidateAll until executeBindings runs.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false and never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, since no view values depend on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
