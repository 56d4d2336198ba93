/*
 * Supplies the concrete binding for activity_automatesp2. A static table gives each view id a slot
 * number, and mapBindings walks the root's hierarchy into a 26-slot array. The private constructor
 * then casts each slot into the matching parent field. Slot 0 holds the root LinearLayout, which
 * has no id entry and is kept in a private field. No variables or observed fields are bound, so
 * the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags without touching any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatesp2BindingImpl extends ActivityAutomatesp2Binding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 and index the bindings array, with 0 left for the root. The array
        // size passed to mapBindings must therefore be one more than the largest slot, 26 here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.buysp_sub_title, 2);
        sViewsWithIds.put(R.id.tvcmpNameTitle, 3);
        sViewsWithIds.put(R.id.llChoosecmp, 4);
        // Example: R.id.edCompanyName goes to slot 5, and the private constructor passes
        // bindings[5] as the seventh view argument, which the parent stores as edCompanyName.
        sViewsWithIds.put(R.id.edCompanyName, 5);
        sViewsWithIds.put(R.id.tvcmpName, 6);
        sViewsWithIds.put(R.id.imgEdit, 7);
        sViewsWithIds.put(R.id.tvPolicyNumberTitle, 8);
        sViewsWithIds.put(R.id.edPolicyNumber, 9);
        sViewsWithIds.put(R.id.tvExpireDateTitle, 10);
        sViewsWithIds.put(R.id.ll_start_date, 11);
        sViewsWithIds.put(R.id.tvExpireDate, 12);
        sViewsWithIds.put(R.id.ll_enddate_title, 13);
        sViewsWithIds.put(R.id.tvCarValueTitle, 14);
        sViewsWithIds.put(R.id.tv_currency2, 15);
        sViewsWithIds.put(R.id.edCarValue, 16);
        sViewsWithIds.put(R.id.car_sp1_ll_Period, 17);
        sViewsWithIds.put(R.id.tv_vehicle_Period, 18);
        sViewsWithIds.put(R.id.car_sp1_tv_Period, 19);
        sViewsWithIds.put(R.id.car_sp4_ll_plate, 20);
        sViewsWithIds.put(R.id.tv_plate_title, 21);
        sViewsWithIds.put(R.id.tvAreacode, 22);
        sViewsWithIds.put(R.id.edPlate, 23);
        sViewsWithIds.put(R.id.tv_scan, 24);
        sViewsWithIds.put(R.id.bs2_btn_next, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills one slot per entry in sViewsWithIds plus slot 0 for the root, then hands
     * the array to the private constructor to unpack.
     */
    public ActivityAutomatesp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatesp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing is observed, which matches onFieldChange
        // returning false. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.example.baselibrary.widget.FontEditText) bindings[16]
            , (com.example.baselibrary.widget.FontEditText) bindings[5]
            , (com.example.baselibrary.widget.FontEditText) bindings[23]
            , (com.example.baselibrary.widget.FontEditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        // Slot 0 is the root, which has no entry in the id table, so it is held here rather than
        // in a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root so a
        // later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set. mDirtyFlags starts with all bits set, and this call
        // narrows it to the single bit used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, pending work means only a nonzero mDirtyFlags, read under the
        // same lock its writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset. No view receives a value here, so the views keep whatever
            // the activity sets on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
