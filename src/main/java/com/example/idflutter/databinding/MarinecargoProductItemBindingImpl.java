/*
 * Concrete binding for marinecargo_product_item that collects its twelve id views into a 13-slot
 * array and passes them to the parent's final fields. There is no model variable, so the flag word
 * only records whether invalidateAll has run since the last executeBindings. executeBindings
 * clears that word without touching any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MarinecargoProductItemBindingImpl extends MarinecargoProductItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the field order. For example R.id.diver is 12 and R.id.sdvIcon
        // is 1, so the constructor casts bindings[12] into diver and bindings[1] into sdvIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdvIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvProName, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.item_car_pro_tv_year, 5);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 6);
        sViewsWithIds.put(R.id.numstar, 7);
        sViewsWithIds.put(R.id.imgIsexpress, 8);
        sViewsWithIds.put(R.id.tv_cov_type, 9);
        sViewsWithIds.put(R.id.ll_overriding, 10);
        sViewsWithIds.put(R.id.tv_overriding, 11);
        sViewsWithIds.put(R.id.diver, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MarinecargoProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root LinearLayout and 1 to 12 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MarinecargoProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.torbevan.fusepro.widget.InnerItemImage) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.torbevan.fusepro.widget.NumStar) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root, so bind on the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero bit is enough, because the flag word carries no per-variable meaning
                // here. hasPendingBindings then reports true until executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change is never reported as needing a
        // rebind.
        return false;
    }



@Override
protected void executeBindings() {
synchronized(this) {
    mDirtyFlags = 0;
}
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
