/*
 * Concrete binding for first_in_online_store_activity. It maps the three views with ids, passes
 * them to the base class and keeps no dirty state. As a result invalidateAll only schedules a
 * pass, and that pass runs an empty executeBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.idflutter.R;

/** Holds the views of first_in_online_store_activity; the screen's code fills them (no expressions in the layout). */
public class FirstInOnlineStoreActivityBindingImpl extends FirstInOnlineStoreActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slots follow the order in which the base constructor takes the views, which is
        // title, cancel, open-now.
        sViewsWithIds.put(R.id.ftvTItles, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnOpenNow, 3);
    }

    public FirstInOnlineStoreActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FirstInOnlineStoreActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three slots are cast to FontTextView, so a swapped index would not throw; it would
        // silently hand out the wrong view.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so that later lookups from the view find it.
        setRootTag(root);
        // This only schedules a pass, because the override below keeps no flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Without dirty flags there is nothing to mark, so this only calls requestRebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work at any time, since no state is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so any variable offered to this binding is reported as
        // unused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because the layout has no binding expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
    }
}
