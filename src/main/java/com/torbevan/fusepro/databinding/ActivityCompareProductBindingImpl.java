/*
 * Concrete binding for activity_compare_product. The static table gives each of nineteen
 * id-bearing views a slot from 1 to 19, mapBindings walks the inflated tree once to fill a 20-slot
 * array, and the private constructor casts each slot into the matching field of
 * ActivityCompareProductBinding. No variables or observable fields exist, so the dirty flag only
 * records that a first bind is still due, and executeBindings clears it without touching any view.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ActivityCompareProductBindingImpl extends ActivityCompareProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor below indexes the array by these slot numbers; for example btnAddCompare
        // is put at 19, so bindings[19] is cast to FontButton and passed as the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvCompareNum, 2);
        sViewsWithIds.put(R.id.rv_top_title, 3);
        sViewsWithIds.put(R.id.header, 4);
        sViewsWithIds.put(R.id.tvPlanName, 5);
        sViewsWithIds.put(R.id.rvFloat, 6);
        sViewsWithIds.put(R.id.rv_form, 7);
        sViewsWithIds.put(R.id.rvFix, 8);
        sViewsWithIds.put(R.id.clFix, 9);
        sViewsWithIds.put(R.id.imgCmpIcon, 10);
        sViewsWithIds.put(R.id.tvFix, 11);
        sViewsWithIds.put(R.id.imgClose, 12);
        sViewsWithIds.put(R.id.tvProductName, 13);
        sViewsWithIds.put(R.id.diver, 14);
        sViewsWithIds.put(R.id.tvSelect, 15);
        sViewsWithIds.put(R.id.imgCopy, 16);
        sViewsWithIds.put(R.id.clNoProduct, 17);
        sViewsWithIds.put(R.id.tvNoplans, 18);
        sViewsWithIds.put(R.id.btnAddCompare, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCompareProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is root slot 0 plus the nineteen mapped ids, which is why the highest slot used is
        // 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCompareProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must use the slot of the field it feeds; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.torbevan.fusepro.smeReplacement.view.HVSingleRecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag then stores this binding on root so a
        // later lookup from the view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything, because no bindable variable is
        // declared here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so change callbacks report false and never schedule a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag so hasPendingBindings returns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
