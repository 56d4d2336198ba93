/*
 * Gives OtherSearchActivityBinding its views. The constructor walks the inflated tree once through
 * mapBindings, passes the four id-carrying views up to the parent and keeps the two LinearLayouts
 * at slots 0 and 1 for itself. With no variables or observed fields, the only state is
 * mDirtyFlags. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's own lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class OtherSearchActivityBindingImpl extends OtherSearchActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slots 0 and 1 are left out
        // because the two LinearLayouts are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvSearch, 2);
        sViewsWithIds.put(R.id.ivClearMobile, 3);
        sViewsWithIds.put(R.id.ftvCancel, 4);
        sViewsWithIds.put(R.id.rvData, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OtherSearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest slot plus one: slots 0 to 5 need 6 entries, and a smaller
        // count would make bindings[5] below throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OtherSearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 4 comes first,
        // then 2, 3 and 5. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step keeps an invalidateAll from another
        // thread from falling between the two; no view value is written afterward.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
