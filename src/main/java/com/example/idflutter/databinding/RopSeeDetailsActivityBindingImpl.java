/*
 * Binds the details screen's fourteen views with ids under a root LinearLayout and accepts one
 * view model variable. mapBindings fills a fifteen-slot array once, and the constructor passes
 * fourteen of the slots up in field order, then requests a full rebind. setVariable routes one id
 * to setViewMode, which only stores the model. The dirty flags are written under the object's
 * lock, and executeBindings clears them without touching any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopSeeDetailsActivityBindingImpl extends RopSeeDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table: tvTotal is 1 and tvTotalService is 14; 0 is the root layout.
        sViewsWithIds.put(R.id.tvTotal, 1);
        sViewsWithIds.put(R.id.sdvLogo, 2);
        sViewsWithIds.put(R.id.tvCmpName, 3);
        sViewsWithIds.put(R.id.tvProname, 4);
        sViewsWithIds.put(R.id.tvBasePrice, 5);
        sViewsWithIds.put(R.id.rvListData, 6);
        sViewsWithIds.put(R.id.tvStartDate, 7);
        sViewsWithIds.put(R.id.tvEndDate, 8);
        sViewsWithIds.put(R.id.tvBasetotal, 9);
        sViewsWithIds.put(R.id.tvServiceFee, 10);
        sViewsWithIds.put(R.id.tvAdmFee, 11);
        sViewsWithIds.put(R.id.llDiscount, 12);
        sViewsWithIds.put(R.id.tvDiscountFee, 13);
        sViewsWithIds.put(R.id.tvTotalService, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RopSeeDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RopSeeDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot of the field at that position, e.g. llDiscount first from
        // slot 12 and tvTotal thirteenth from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this layout's full-invalidate mask; the all-ones starting value would
                // also read as pending.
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
        // binding id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopSeeDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopSeeDetailsMode ViewMode) {
        // Stored only; no flag is set and no rebind is requested.
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
