/*
 * Provides the concrete binding for activity_automatesp4. A static table maps each view id to a
 * slot, and mapBindings walks the root hierarchy into a 41-slot array. The private constructor
 * then casts each slot into the parent field it belongs to. Slot 0 is the root LinearLayout, held
 * privately because it has no entry in the table. Nothing is bound to variables or observed, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags; no view is ever
 * written.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatesp4BindingImpl extends ActivityAutomatesp4Binding {

    /**
     * Null tells mapBindings that no included layouts need binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 40 index the bindings array, with 0 reserved for the root. The size passed to
        // mapBindings, 41, must stay one above the largest slot, or the last view would have no
        // place in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.fl_excite_tip, 2);
        sViewsWithIds.put(R.id.tv_msg_excite, 3);
        sViewsWithIds.put(R.id.car_sp4_tv_ownerinfo, 4);
        sViewsWithIds.put(R.id.buysp_sub_title, 5);
        sViewsWithIds.put(R.id.car_sp4_ll_name, 6);
        sViewsWithIds.put(R.id.tv_name_title, 7);
        sViewsWithIds.put(R.id.car_sp4_ed_name, 8);
        sViewsWithIds.put(R.id.car_sp4_ll_mobile, 9);
        sViewsWithIds.put(R.id.tv_mobile_title, 10);
        sViewsWithIds.put(R.id.car_sp4_ed_mobile, 11);
        sViewsWithIds.put(R.id.car_sp4_ll_email, 12);
        sViewsWithIds.put(R.id.tv_email_title, 13);
        sViewsWithIds.put(R.id.car_sp4_ed_email, 14);
        sViewsWithIds.put(R.id.car_sp4_tv_vehicleinfo, 15);
        sViewsWithIds.put(R.id.car_sp4_ll_plate, 16);
        sViewsWithIds.put(R.id.car_sp4_tv_areacode, 17);
        sViewsWithIds.put(R.id.car_sp4_ed_plate, 18);
        sViewsWithIds.put(R.id.car_sp4_ll_color, 19);
        sViewsWithIds.put(R.id.tv_color_title, 20);
        sViewsWithIds.put(R.id.car_sp4_ed_color, 21);
        sViewsWithIds.put(R.id.car_sp4_ll_condition, 22);
        sViewsWithIds.put(R.id.tv_condition_title, 23);
        sViewsWithIds.put(R.id.car_sp4_ed_condition, 24);
        sViewsWithIds.put(R.id.car_sp4_ll_chassis, 25);
        sViewsWithIds.put(R.id.tv_chassis_title, 26);
        // Example: R.id.car_sp4_ed_chassis is slot 27, and bindings[27] is the third view argument
        // below, stored by the parent as carSp4EdChassis.
        sViewsWithIds.put(R.id.car_sp4_ed_chassis, 27);
        sViewsWithIds.put(R.id.car_sp4_ll_engine, 28);
        sViewsWithIds.put(R.id.tv_engine_title, 29);
        sViewsWithIds.put(R.id.car_sp4_ed_engine, 30);
        sViewsWithIds.put(R.id.tv_scan, 31);
        sViewsWithIds.put(R.id.ftvTitles1, 32);
        sViewsWithIds.put(R.id.tvCondition, 33);
        sViewsWithIds.put(R.id.llYes, 34);
        // Example: R.id.cb_need is slot 35, cast to RadioButton and passed twenty-second, which
        // the parent stores as cbNeed.
        sViewsWithIds.put(R.id.cb_need, 35);
        sViewsWithIds.put(R.id.tv_yes, 36);
        sViewsWithIds.put(R.id.llNo, 37);
        sViewsWithIds.put(R.id.cb_no_need, 38);
        sViewsWithIds.put(R.id.tv_no, 39);
        sViewsWithIds.put(R.id.bs4_btn_next, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings collects one view per entry in sViewsWithIds plus the root in slot 0, and the
     * private constructor unpacks the resulting array.
     */
    public ActivityAutomatesp4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatesp4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange returning false. Arguments follow
        // the parent's parameter order, so slot numbers jump around, for example 40, 5, 27.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontEditText) bindings[27]
            , (com.example.baselibrary.widget.FontEditText) bindings[21]
            , (com.example.baselibrary.widget.FontEditText) bindings[24]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontEditText) bindings[30]
            , (com.example.baselibrary.widget.FontEditText) bindings[11]
            , (com.example.baselibrary.widget.FontEditText) bindings[8]
            , (com.example.baselibrary.widget.FontEditText) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[34]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            );
        // The root sits in slot 0 with no id entry, so it is kept here rather than in a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag attaches this binding to the root so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all field setup. mDirtyFlags begins with every bit set, and this call
        // reduces it to the single used bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and 0x1 is the only bit set here.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is only a nonzero mDirtyFlags, checked under the lock that invalidateAll
        // and executeBindings also take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never reports a change that would require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind. No view gets a value, so anything the
            // activity writes to these views stays as set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
