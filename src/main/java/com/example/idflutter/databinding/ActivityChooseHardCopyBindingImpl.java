/*
 * Locates the 32 identified views and the root LinearLayout in one pass and hands them to the
 * abstract parent's constructor for the hard copy screen. The layout has no variables or
 * observable fields, so the rebinding cycle tracks a single dirty bit. Construction and
 * invalidateAll set it and request a rebind, hasPendingBindings reports it, and executeBindings
 * clears it. The mDirtyFlags field is read and written under the instance lock in every method
 * that touches it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityChooseHardCopyBindingImpl extends ActivityChooseHardCopyBinding  {

    /**
     * No included sub-layouts, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 32 and the array needs 33 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indices the private constructor reads; for example
        // R.id.btnSubmit goes to slot 32, which becomes the btnSubmit field.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ftvTitles1, 2);
        sViewsWithIds.put(R.id.ll_need, 3);
        sViewsWithIds.put(R.id.cb_need, 4);
        sViewsWithIds.put(R.id.tv_yes, 5);
        sViewsWithIds.put(R.id.ll_noneed, 6);
        sViewsWithIds.put(R.id.cb_no_need, 7);
        sViewsWithIds.put(R.id.tv_no, 8);
        sViewsWithIds.put(R.id.tv_rewards_hint, 9);
        sViewsWithIds.put(R.id.ll_noneed_view, 10);
        sViewsWithIds.put(R.id.tv_tracking_hint, 11);
        sViewsWithIds.put(R.id.tv_balance_hint, 12);
        sViewsWithIds.put(R.id.llAboveNext, 13);
        sViewsWithIds.put(R.id.imgAboveNext, 14);
        sViewsWithIds.put(R.id.tvAboveNext, 15);
        sViewsWithIds.put(R.id.ll_address_view, 16);
        sViewsWithIds.put(R.id.ll_contact_name, 17);
        sViewsWithIds.put(R.id.tv_co_name_title, 18);
        sViewsWithIds.put(R.id.tv_contact_name, 19);
        sViewsWithIds.put(R.id.ll_contact_mobile, 20);
        sViewsWithIds.put(R.id.tv_co_mobile_title, 21);
        sViewsWithIds.put(R.id.tv_contact_mobile, 22);
        sViewsWithIds.put(R.id.tv_mail_post_title, 23);
        sViewsWithIds.put(R.id.ed_post, 24);
        sViewsWithIds.put(R.id.tv_match, 25);
        sViewsWithIds.put(R.id.tv_province_title, 26);
        sViewsWithIds.put(R.id.ed_provence, 27);
        sViewsWithIds.put(R.id.tv_city_title, 28);
        sViewsWithIds.put(R.id.ed_city, 29);
        sViewsWithIds.put(R.id.tv_mail_address_title, 30);
        sViewsWithIds.put(R.id.ed_address, 31);
        sViewsWithIds.put(R.id.btnSubmit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChooseHardCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 33 entries using
        // sViewsWithIds; the count must be one more than the highest slot, here 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the array in the parent's parameter order, which differs from slot order: the second
     * view parameter, cbNeed, comes from slot 4.
     */
    private ActivityChooseHardCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes no data objects.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[32]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[31]
            , (com.example.baselibrary.widget.FontEditText) bindings[29]
            , (com.example.baselibrary.widget.FontEditText) bindings[24]
            , (com.example.baselibrary.widget.FontEditText) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontEditText) bindings[22]
            , (com.example.baselibrary.widget.FontEditText) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            );
        // Slot 0 holds the root LinearLayout, which has no id of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that located the root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or DataBindingUtil.getBinding on the
        // same root returns it instead of building another.
        setRootTag(root);
        // The field initializer left all 64 flag bits set; this narrows them to the one bit this
        // layout uses and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0x1 is the only flag, and it stands for everything.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pending-bindings pass, which ends in executeBindings below.
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until the next executeBindings resets the flags to
     * 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so it stores nothing and reports true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false because no observable field is registered, so field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a pass only clears the flags under the lock; afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
