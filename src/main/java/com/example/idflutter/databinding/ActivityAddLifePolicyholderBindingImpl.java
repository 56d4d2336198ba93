/*
 * Builds the concrete binding for the add-life-policyholder layout. A static table maps each view
 * id to a slot, mapBindings walks the inflated tree to fill a 52-slot array from that table, and
 * the constructor casts each slot to the type the abstract parent expects. The layout has no
 * variables or observed fields, so the dirty-flag cycle stays minimal: invalidateAll sets a flag
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAddLifePolicyholderBindingImpl extends ActivityAddLifePolicyholderBinding {
    /**
     * Null because this layout has no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view's resource id to its index in the bindings array. Slot 0 is kept for the
     * unlisted root view, so the ids take indexes 1 through 51; for example, the save button maps
     * to 51, which is why the constructor reads bindings[51] for it.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.llFirstName, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.ed_first_name, 4);
        sViewsWithIds.put(R.id.llLastName, 5);
        sViewsWithIds.put(R.id.tvLastNameTitle, 6);
        sViewsWithIds.put(R.id.edLastName, 7);
        sViewsWithIds.put(R.id.llFullName, 8);
        sViewsWithIds.put(R.id.tvFullNameTitle, 9);
        sViewsWithIds.put(R.id.edFullName, 10);
        sViewsWithIds.put(R.id.llEmail, 11);
        sViewsWithIds.put(R.id.tvEmailTitle, 12);
        sViewsWithIds.put(R.id.edEmail, 13);
        sViewsWithIds.put(R.id.ll_mobile, 14);
        sViewsWithIds.put(R.id.tv_mobile_title, 15);
        sViewsWithIds.put(R.id.ed_mobile, 16);
        sViewsWithIds.put(R.id.llKtp, 17);
        sViewsWithIds.put(R.id.tvKtpTitle, 18);
        sViewsWithIds.put(R.id.edKTP, 19);
        sViewsWithIds.put(R.id.ll_date, 20);
        sViewsWithIds.put(R.id.tv_birth_title, 21);
        sViewsWithIds.put(R.id.llBirthday, 22);
        sViewsWithIds.put(R.id.tv_birthday, 23);
        sViewsWithIds.put(R.id.tv_relation_title, 24);
        sViewsWithIds.put(R.id.ll_relation, 25);
        sViewsWithIds.put(R.id.tv_relation, 26);
        sViewsWithIds.put(R.id.ll_gender, 27);
        sViewsWithIds.put(R.id.tv_gender_title, 28);
        sViewsWithIds.put(R.id.ll_show_gender, 29);
        sViewsWithIds.put(R.id.tv_gender, 30);
        sViewsWithIds.put(R.id.ll_check_gender, 31);
        sViewsWithIds.put(R.id.ll_male, 32);
        sViewsWithIds.put(R.id.cb_male, 33);
        sViewsWithIds.put(R.id.ll_female, 34);
        sViewsWithIds.put(R.id.cb_female, 35);
        sViewsWithIds.put(R.id.llOccupation, 36);
        sViewsWithIds.put(R.id.tvOccupationTitle, 37);
        sViewsWithIds.put(R.id.tvOccupation, 38);
        sViewsWithIds.put(R.id.tvProvinceTitle, 39);
        sViewsWithIds.put(R.id.llProvince, 40);
        sViewsWithIds.put(R.id.tvProvince, 41);
        sViewsWithIds.put(R.id.tvCityTitle, 42);
        sViewsWithIds.put(R.id.llCity, 43);
        sViewsWithIds.put(R.id.tvCity, 44);
        sViewsWithIds.put(R.id.tvAddressTitle, 45);
        sViewsWithIds.put(R.id.llAddress, 46);
        sViewsWithIds.put(R.id.tvAddress, 47);
        sViewsWithIds.put(R.id.llPostcode, 48);
        sViewsWithIds.put(R.id.tvPostTitle, 49);
        sViewsWithIds.put(R.id.tvPostcode, 50);
        sViewsWithIds.put(R.id.addins_btn_save, 51);
    }
    /**
     * The layout's root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddLifePolicyholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the root slot plus the 51 indexed views, so every index read in the next
        // constructor falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityAddLifePolicyholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are tracked. The arguments follow the
        // parent's parameter order, not slot order, so each cast must name the slot the table gave
        // that view; for example, cbFemale is slot 35 and cbMale is slot 33.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[51]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[33]
            , (com.example.baselibrary.widget.FontEditText) bindings[13]
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontEditText) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[19]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[47]
            , (com.example.baselibrary.widget.FontTextView) bindings[45]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[44]
            , (com.example.baselibrary.widget.FontTextView) bindings[42]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[49]
            , (com.example.baselibrary.widget.FontEditText) bindings[50]
            , (com.example.baselibrary.widget.FontTextView) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any plain tag the root carried after inflation; setRootTag then marks the root
        // with this binding, so a later lookup on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first executeBindings pass runs, replacing the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Each of these methods reads and writes mDirtyFlags under this object's lock, so a change
        // made on one thread is visible on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because only that method resets
            // the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored, and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to apply, so the pass only clears the flags; afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Java runs this initializer once the parent constructor returns and
     * before the constructor body, so invalidateAll in the body then replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
