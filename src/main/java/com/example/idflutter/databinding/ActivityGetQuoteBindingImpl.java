/*
 * Builds an ActivityGetQuoteBinding from an inflated activity_get_quote tree: a static table gives
 * each view id a slot, mapBindings fills a seventeen-entry array by walking the tree, and the
 * constructor casts each slot to its widget type for the parent. Slot 0 holds the root
 * LinearLayout, which is kept privately. The layout has no variables or observed fields, so the
 * rebind cycle only sets and clears a dirty flag read by hasPendingBindings.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityGetQuoteBindingImpl extends ActivityGetQuoteBinding {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table shared by all instances; slot 0 is reserved for the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 follow this order; for example R.id.tvVerifyHint at 6 becomes the parent's
        // tvVerifyHint, the last constructor argument.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.llVerifyHint, 4);
        sViewsWithIds.put(R.id.imgAboveNext, 5);
        sViewsWithIds.put(R.id.tvVerifyHint, 6);
        sViewsWithIds.put(R.id.tvInsCompany, 7);
        sViewsWithIds.put(R.id.tvProductName, 8);
        sViewsWithIds.put(R.id.llLob, 9);
        sViewsWithIds.put(R.id.tvLogTitle, 10);
        sViewsWithIds.put(R.id.tvLob, 11);
        sViewsWithIds.put(R.id.llClient, 12);
        sViewsWithIds.put(R.id.tvCtitle, 13);
        sViewsWithIds.put(R.id.svClient, 14);
        sViewsWithIds.put(R.id.rvBenefitPlan, 15);
        sViewsWithIds.put(R.id.btnGetQuote, 16);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGetQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 equals the root slot plus sixteen ids, so the largest index read below is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityGetQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order: bindings[16]
        // first as btnGetQuote, then bindings[3] as buyspSubTitle.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.torbevan.fusepro.propertyIns.SwitcherView) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        // Slot 0 is the root, cast to LinearLayout; a layout with a different root type would fail
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer; invalidateAll sets it to 1 and
        // requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent between invalidateAll, hasPendingBindings and
        // executeBindings if they run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial all ones and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id although nothing is stored, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; with no expressions there is nothing to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
