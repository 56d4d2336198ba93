/*
 * Concrete binding for activity_automatesp6 that only locates views and binds no data. mapBindings
 * fills a nineteen-slot array, with slot 0 the root LinearLayout and slots 1 to 18 the ids in
 * sViewsWithIds. The private constructor passes those slots to the superclass in its parameter
 * order and then marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the object lock. Since no variables or observables exist, a rebind just
 * clears the flag.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatesp6BindingImpl extends ActivityAutomatesp6Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eighteen ids take slots 1 to 18; for example R.id.btnPayNow maps to 18 and R.id.mytitle
        // to 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.buysp_sub_title, 2);
        sViewsWithIds.put(R.id.tvSeeDetail, 3);
        sViewsWithIds.put(R.id.tvCmpName, 4);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.car_sp6_tv_coverage, 6);
        sViewsWithIds.put(R.id.tv_carinfotitle, 7);
        sViewsWithIds.put(R.id.tv_ownertitle, 8);
        sViewsWithIds.put(R.id.sp6_tv_ktptitle, 9);
        sViewsWithIds.put(R.id.tvExistingTitle, 10);
        sViewsWithIds.put(R.id.cbAgreement, 11);
        sViewsWithIds.put(R.id.sp3_tv_cmpagreement, 12);
        sViewsWithIds.put(R.id.tvCondition, 13);
        sViewsWithIds.put(R.id.ll_bottom_price, 14);
        sViewsWithIds.put(R.id.bs6_tv_total, 15);
        sViewsWithIds.put(R.id.tv_badge, 16);
        sViewsWithIds.put(R.id.btnPayLater, 17);
        sViewsWithIds.put(R.id.btnPayNow, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAutomatesp6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 is the eighteen id slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatesp6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical parameter order, not slot order: bs6TvTotal
        // is slot 15, btnPayLater 17, btnPayNow 18, buyspSubTitle 2, and so on; a mismatch would
        // fail the cast or wire the wrong view.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontButton) bindings[17]
            , (com.example.baselibrary.widget.FontButton) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view.
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single invalidate bit; any non-zero
                // value makes hasPendingBindings return true.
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
            // Returns true for any id and keeps nothing, since this binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is the whole pass: no view reads a value from this binding.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
