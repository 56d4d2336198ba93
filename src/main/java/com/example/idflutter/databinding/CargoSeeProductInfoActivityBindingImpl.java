/*
 * Connects the product-info layout's views to the binding. mapBindings fills a fourteen-slot array
 * from the root: slot 0 is the root LinearLayout and slots 1–13 come from the id table. The
 * private constructor casts each slot and passes it to the base in field-name order. setVariable
 * routes the viewMode id to setViewMode, which only stores the model. Bind passes write nothing to
 * the views and only clear the dirty flag, so after the first pass hasPendingBindings stays false
 * until invalidateAll is called again.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class CargoSeeProductInfoActivityBindingImpl extends CargoSeeProductInfoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These slot numbers are the indices the private constructor reads: tvTotal at 1 is passed
        // last, as bindings[1].
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.sdvLogo, 2);
        sViewsWithIds.put(R.id.tvCmpName, 3);
        sViewsWithIds.put(R.id.tvProname, 4);
        sViewsWithIds.put(R.id.tvBasePrice, 5);
        sViewsWithIds.put(R.id.tvStartDate, 6);
        sViewsWithIds.put(R.id.tvEndDate, 7);
        sViewsWithIds.put(R.id.tvBasetotal, 8);
        sViewsWithIds.put(R.id.tvServiceFee, 9);
        sViewsWithIds.put(R.id.tvAdmFee, 10);
        sViewsWithIds.put(R.id.llDiscount, 11);
        sViewsWithIds.put(R.id.tvDiscountFee, 12);
        sViewsWithIds.put(R.id.tvTotalService, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CargoSeeProductInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the 13 mapped ids plus the root slot, so it must track the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CargoSeeProductInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: llDiscount (slot 11) first, then sdvLogo
        // (2), tvAdmFee (10) and so on. The eleven FontTextView slots can be swapped without any
        // cast error, so a mismatch would wire the wrong text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts out dirty so that a first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // variable id of viewMode
        if (88 == variableId) {
            // Any other type fails this cast; null passes and clears the model.
            setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoSeeProductInfoViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoSeeProductInfoViewMode ViewMode) {
        // Stores only: no flag is set and no rebind follows, so changing the model later does not
        // refresh the views.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no change to react to; returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
