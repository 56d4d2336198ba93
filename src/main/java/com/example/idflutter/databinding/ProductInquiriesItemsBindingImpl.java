/*
 * Locates the twelve id-carrying views of product_inquiries_items in one pass over the inflated
 * tree and hands them to the base class. No variables or expressions are declared: setVariable
 * rejects every id, executeBindings does nothing and hasPendingBindings is always false. All real
 * work therefore happens in the constructor.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of product_inquiries_items; the screen's code fills them (no expressions in the layout). */
public class ProductInquiriesItemsBindingImpl extends ProductInquiriesItemsBinding {

    /**
     * Slot numbers 1 to 12 must match the index each cast in the private constructor reads. With
     * slot 0 reserved for the root, the array size passed to mapBindings is 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvNames, 1);
        sViewsWithIds.put(R.id.ftvMobile, 2);
        sViewsWithIds.put(R.id.ftvSeries, 3);
        sViewsWithIds.put(R.id.ftvCategory, 4);
        sViewsWithIds.put(R.id.llRemarks, 5);
        sViewsWithIds.put(R.id.ftvRemarks, 6);
        sViewsWithIds.put(R.id.ftvNotice, 7);
        sViewsWithIds.put(R.id.ftvTimes, 8);
        sViewsWithIds.put(R.id.ftvQuotation, 9);
        sViewsWithIds.put(R.id.llDetails, 10);
        sViewsWithIds.put(R.id.llDelete, 11);
        sViewsWithIds.put(R.id.llCall, 12);
    }

    public ProductInquiriesItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array indexed by those slots.
        // The private constructor unpacks that array before any field can be read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ProductInquiriesItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // The root's mapping tag was cleared just above; this attaches the binding to the root so
        // a later lookup on that view finds this instance.
        setRootTag(root);
        // A rebind is requested even though there are no expressions; the pass that follows runs
        // the empty executeBindings and changes no view.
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
        // Always false, so any caller that sets a variable by id on this binding learns the layout
        // declares none.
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
