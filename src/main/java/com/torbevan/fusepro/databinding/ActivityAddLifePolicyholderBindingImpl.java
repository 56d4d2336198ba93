/*
 * Builds the life-policyholder form binding from an inflated view tree. A static table assigns
 * each id to one of slots 1 to 42, mapBindings fills a 43-slot array from the tree, and the
 * private constructor casts each slot into the matching base-class field. After construction the
 * binding is marked dirty, but since it holds no variables or observed fields, executing it only
 * resets the flag.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ActivityAddLifePolicyholderBindingImpl extends ActivityAddLifePolicyholderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in table order, while the base constructor takes its fields
        // alphabetically, so the two orders differ and each cast below must use the slot of the
        // same id. For example, edEmail has slot 10 here, and bindings[10] is the fourth view
        // argument.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ll_name, 2);
        sViewsWithIds.put(R.id.tv_name_title, 3);
        sViewsWithIds.put(R.id.ed_full_name, 4);
        sViewsWithIds.put(R.id.llLastName, 5);
        sViewsWithIds.put(R.id.tvLastNameTitle, 6);
        sViewsWithIds.put(R.id.edLastName, 7);
        sViewsWithIds.put(R.id.llEmail, 8);
        sViewsWithIds.put(R.id.tvEmailTitle, 9);
        sViewsWithIds.put(R.id.edEmail, 10);
        sViewsWithIds.put(R.id.ll_mobile, 11);
        sViewsWithIds.put(R.id.tv_mobile_title, 12);
        sViewsWithIds.put(R.id.ed_mobile, 13);
        sViewsWithIds.put(R.id.llKtp, 14);
        sViewsWithIds.put(R.id.tvKtpTitle, 15);
        sViewsWithIds.put(R.id.edKTP, 16);
        sViewsWithIds.put(R.id.ll_date, 17);
        sViewsWithIds.put(R.id.tv_birth_title, 18);
        sViewsWithIds.put(R.id.llBirthday, 19);
        sViewsWithIds.put(R.id.tv_birthday, 20);
        sViewsWithIds.put(R.id.tv_relation_title, 21);
        sViewsWithIds.put(R.id.ll_relation, 22);
        sViewsWithIds.put(R.id.tv_relation, 23);
        sViewsWithIds.put(R.id.ll_gender, 24);
        sViewsWithIds.put(R.id.tv_gender_title, 25);
        sViewsWithIds.put(R.id.ll_show_gender, 26);
        sViewsWithIds.put(R.id.tv_gender, 27);
        sViewsWithIds.put(R.id.ll_check_gender, 28);
        sViewsWithIds.put(R.id.ll_male, 29);
        sViewsWithIds.put(R.id.cb_male, 30);
        sViewsWithIds.put(R.id.ll_female, 31);
        sViewsWithIds.put(R.id.cb_female, 32);
        sViewsWithIds.put(R.id.tvProvinceTitle, 33);
        sViewsWithIds.put(R.id.llProvince, 34);
        sViewsWithIds.put(R.id.tvProvince, 35);
        sViewsWithIds.put(R.id.tvCityTitle, 36);
        sViewsWithIds.put(R.id.llCity, 37);
        sViewsWithIds.put(R.id.tvCity, 38);
        sViewsWithIds.put(R.id.tvAddressTitle, 39);
        sViewsWithIds.put(R.id.llAddress, 40);
        sViewsWithIds.put(R.id.tvAddress, 41);
        sViewsWithIds.put(R.id.addins_btn_save, 42);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddLifePolicyholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the highest slot, 42, leaving slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAddLifePolicyholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 means the base tracks no observable fields, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[42]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[30]
            , (com.example.baselibrary.widget.FontEditText) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontEditText) bindings[16]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[39]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            );
        // Slot 0 is the root view, held only here since the base class declares no field for it,
        // and its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root)
        // later returns it.
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with bit 0 and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs outside the lock and schedules a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until the first executeBindings, since both the
            // initial all-ones value and bit 0 are nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognized, yet true is returned for every id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a rebind only resets the flags to 0, which
            // makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
