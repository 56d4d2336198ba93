/*
 * Builds the concrete binding for order_list_items. mapBindings collects the eight named views
 * into slots 1 to 8. The private constructor casts them to the widget types the parent class
 * fields expect. With no variables or expressions, every rebind runs an empty executeBindings.
 */
package com.example.yesdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.yesdoc.R;

/** Holds the views of order_list_items; the screen's code fills them (no expressions in the layout). */
public class OrderListItemsBindingImpl extends OrderListItemsBinding {

    /**
     * Slot order must match the cast order in the private constructor. Swapping ivFree and tvFleet
     * here, for example, would hand a TextView to the ImageView cast and throw ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitles, 1);
        sViewsWithIds.put(R.id.ivFree, 2);
        sViewsWithIds.put(R.id.tvFleet, 3);
        sViewsWithIds.put(R.id.tvOrderNumber, 4);
        sViewsWithIds.put(R.id.ftvQualification, 5);
        sViewsWithIds.put(R.id.ftvFreeMonth, 6);
        sViewsWithIds.put(R.id.ftvMoney, 7);
        sViewsWithIds.put(R.id.ftvStatus, 8);
    }

    public OrderListItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one past the highest slot, 8, because the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OrderListItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Goes through the override to requestRebind, which schedules a pass running the empty
        // executeBindings. The pass changes no view, so the views keep what the layout and the
        // screen's code give them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is refused with false rather than stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
