/*
 * Builds the car product row binding by looking up twelve views plus the root in one pass and
 * handing them to the parent's typed fields. The constructor runs mapBindings over the root using
 * the id-to-slot table, casts each slot into the parent constructor, clears the root's lookup tag,
 * records this binding on the root and invalidates. A single dirty flag tracks pending work.
 * executeBindings clears it without touching any view, because no expressions or variables exist
 * in the layout.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ItemCarproductBindingImpl extends ItemCarproductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 12 in the order listed. Slot 0 is reserved for the root, so the
        // array size passed to mapBindings is 13.
        sViewsWithIds.put(R.id.item_car_pro_sdv_cmpicon, 1);
        sViewsWithIds.put(R.id.item_car_pro_tv_cmpname, 2);
        sViewsWithIds.put(R.id.item_car_pro_tv_proname, 3);
        sViewsWithIds.put(R.id.item_car_pro_tv_price, 4);
        sViewsWithIds.put(R.id.item_car_pro_tv_year, 5);
        sViewsWithIds.put(R.id.numstar, 6);
        sViewsWithIds.put(R.id.ll_overriding, 7);
        sViewsWithIds.put(R.id.tv_overriding, 8);
        sViewsWithIds.put(R.id.tv_canuse_coupon, 9);
        sViewsWithIds.put(R.id.img_isexpress, 10);
        sViewsWithIds.put(R.id.tv_cov_type, 11);
        sViewsWithIds.put(R.id.diver, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCarproductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCarproductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example,
        // itemCarProTvPrice takes slot 4 and itemCarProTvProname slot 3, because the table lists
        // proname before price.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.torbevan.fusepro.widget.InnerItemImage) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.torbevan.fusepro.widget.NumStar) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout. Clearing its tag drops the lookup marker, and
        // setRootTag then stores this binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After construction the flags equal 0x1 rather than the all-ones initializer value. They
        // stay non-zero until the requested rebind runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count passed up is 0, so there
        // is never a change to handle and false is returned.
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
