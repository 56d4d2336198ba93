/*
 * Maps the three views that carry ids into the base class fields once, at construction, and
 * afterwards only stores the screen model. Nothing from the model reaches a view: executeBindings
 * is empty and hasPendingBindings always answers false. Every view update therefore comes from the
 * screen's own code.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of product_inquiries_activity; the screen's code fills them (no expressions in the layout). */
public class ProductInquiriesActivityBindingImpl extends ProductInquiriesActivityBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 to 3 and the array size passed below is 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.rvListData, 2);
        sViewsWithIds.put(R.id.flShare, 3);
    }

    public ProductInquiriesActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ProductInquiriesActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds, so changing a view's slot or type in
        // one place requires the same change in the other.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Once the root's mapping tag has been cleared, this stores the binding on the root, so a
        // later lookup on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.ProductInquiriesMode viewMode) {
        // Only stores the model: no dirty bit is set, no listener is notified and no rebind is
        // requested.
        this.mViewMode = viewMode;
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
        // Returns true only for the viewMode id; any other id reports the variable as not handled.
        // A value of the wrong type throws ClassCastException at the cast.
        if (com.example.idflutter.BR.viewMode == variableId) {
            setViewMode((com.torbevan.fusepro.microShop.mode.ProductInquiriesMode) variable);
            return true;
        }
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
