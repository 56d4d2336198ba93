/*
 * Concrete binding for the two-step car layout; it finds each id-bearing view once, passes them to
 * the abstract parent, and runs a dirty-flag cycle that has nothing to bind. A static
 * SparseIntArray gives each view id a slot number. mapBindings walks the root and fills a 40-entry
 * array, with slot 0 holding the root LinearLayout, and the private constructor casts each slot to
 * its widget type. The class holds no variables or expressions, so setVariable, onFieldChange and
 * executeBindings do no binding work. Only mDirtyFlags changes, and every access to it
 * synchronizes on this.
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

public class CarMotoSingleYearTwoStepActivityBindingImpl extends CarMotoSingleYearTwoStepActivityBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 39 and must stay unique. Slot 0 is kept for the root view,
        // which is why mapBindings is asked for 40 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitleBar, 1);
        sViewsWithIds.put(R.id.buysp_sub_title, 2);
        sViewsWithIds.put(R.id.ll_hasmodify, 3);
        sViewsWithIds.put(R.id.cb_hasmodify, 4);
        sViewsWithIds.put(R.id.car_sp2_ll_modify, 5);
        sViewsWithIds.put(R.id.tvModestitle, 6);
        sViewsWithIds.put(R.id.car_sp2_ed_modinfo, 7);
        sViewsWithIds.put(R.id.tvModvaluetitle, 8);
        sViewsWithIds.put(R.id.tv_currency3, 9);
        sViewsWithIds.put(R.id.car_sp2_tv_modprice, 10);
        sViewsWithIds.put(R.id.tv_carvalue_title, 11);
        sViewsWithIds.put(R.id.car_sp2_ll_editcarprice, 12);
        sViewsWithIds.put(R.id.tv_currency1, 13);
        sViewsWithIds.put(R.id.car_sp2_tv_carprice, 14);
        sViewsWithIds.put(R.id.car_sp2_ll_edcarvalue, 15);
        sViewsWithIds.put(R.id.car_sp2_tv_currency, 16);
        sViewsWithIds.put(R.id.car_sp2_ed_carvalue, 17);
        sViewsWithIds.put(R.id.tv_ins_value_title, 18);
        sViewsWithIds.put(R.id.tv_currency2, 19);
        sViewsWithIds.put(R.id.car_sp2_tv_totalinsured, 20);
        sViewsWithIds.put(R.id.tv_startdate_title, 21);
        sViewsWithIds.put(R.id.ll_start_date, 22);
        sViewsWithIds.put(R.id.car_sp2_tv_startdate, 23);
        sViewsWithIds.put(R.id.ll_enddate_title, 24);
        sViewsWithIds.put(R.id.tv_enddate_title, 25);
        sViewsWithIds.put(R.id.car_sp2_tv_enddate, 26);
        sViewsWithIds.put(R.id.car_sp4_ll_plate, 27);
        sViewsWithIds.put(R.id.tv_plate_title, 28);
        sViewsWithIds.put(R.id.car_sp4_tv_areacode, 29);
        sViewsWithIds.put(R.id.car_sp4_ed_plate, 30);
        sViewsWithIds.put(R.id.tv_scan, 31);
        sViewsWithIds.put(R.id.tvOwnertitle, 32);
        sViewsWithIds.put(R.id.fetName, 33);
        sViewsWithIds.put(R.id.fetMobileNum, 34);
        sViewsWithIds.put(R.id.fetEmails, 35);
        sViewsWithIds.put(R.id.fetColor, 36);
        sViewsWithIds.put(R.id.fetChassisNum, 37);
        sViewsWithIds.put(R.id.fetEngineNum, 38);
        sViewsWithIds.put(R.id.mrlNext, 39);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CarMotoSingleYearTwoStepActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array indexed by slot; for example, the view with
        // R.id.mrlNext lands at index 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private CarMotoSingleYearTwoStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the indices jump
        // around: buyspSubTitle takes bindings[2] and carSp2EdCarvalue takes bindings[17]. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontEditText) bindings[17]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontEditText) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (android.widget.CheckBox) bindings[4]
            , (com.example.baselibrary.widget.FontEditText) bindings[37]
            , (com.example.baselibrary.widget.FontEditText) bindings[36]
            , (com.example.baselibrary.widget.FontEditText) bindings[35]
            , (com.example.baselibrary.widget.FontEditText) bindings[38]
            , (com.example.baselibrary.widget.FontEditText) bindings[34]
            , (com.example.baselibrary.widget.FontEditText) bindings[33]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[39]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            );
        // Index 0 is the root view itself, cast to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the bindings dirty and asks for a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. The field initializer's all-ones value
                // runs right after super returns, and this call in the constructor replaces it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use; any non-zero value, such as 0x1
        // after invalidateAll, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object without storing anything, since this binding has no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire pass, since there are no view values to write;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
