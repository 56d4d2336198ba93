/*
 * Concrete binding for activity_claim_list that holds no variables or observed fields. The static
 * table gives the sixteen views with ids slots 1 to 16. mapBindings fills a 17-slot array with the
 * root LinearLayout in slot 0. The private constructor casts each slot to its widget type and
 * hands it to the base class. A single dirty bit tracks a pending rebind, and executeBindings only
 * clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityClaimListBindingImpl extends ActivityClaimListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Several ids are snake_case while their fields are camelCase: R.id.ll_search gets slot 6,
        // and bindings[6] is passed as llSearch. Changing an id therefore means changing both this
        // table and the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.slHead, 1);
        sViewsWithIds.put(R.id.ivRefresh, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.vXian, 4);
        sViewsWithIds.put(R.id.ftvSearch, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_search_back, 7);
        sViewsWithIds.put(R.id.ed_region, 8);
        sViewsWithIds.put(R.id.iv_search_clear, 9);
        sViewsWithIds.put(R.id.ll_search_cancel, 10);
        sViewsWithIds.put(R.id.btn_search_cancel, 11);
        sViewsWithIds.put(R.id.llNum, 12);
        sViewsWithIds.put(R.id.ftvNums, 13);
        sViewsWithIds.put(R.id.rvlList, 14);
        sViewsWithIds.put(R.id.view_none, 15);
        sViewsWithIds.put(R.id.lpData, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityClaimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is root slot 0 plus slots 1 to 16; slot 16, for lpData, is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityClaimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-constructor order, not slot order: the first argument,
        // btnSearchCancel, is bindings[11]. Each cast throws ClassCastException if the layout
        // declares a different widget type under that id.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[11]
            , (com.example.baselibrary.widget.FontEditText) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.baselibrary.widget.LoadingPage) bindings[16]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[14]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; requestRebind schedules executeBindings, and
                // hasPendingBindings reports true until then.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a rebind only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
