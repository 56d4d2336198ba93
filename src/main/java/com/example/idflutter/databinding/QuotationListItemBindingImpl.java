/*
 * Concrete binding for quotation_list_item that finds its views by id once and hands them to the
 * parent constructor. A static table maps each view id to a slot in the array that mapBindings
 * fills, with slot 0 holding the root, and the private constructor casts those slots into the
 * typed fields. Pending work is recorded in a single dirty-flag word, read and written while
 * synchronized on the instance. invalidateAll raises the flag and executeBindings clears it
 * without writing to any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class QuotationListItemBindingImpl extends QuotationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 must stay in step with the indexes read in the private constructor. For
        // example, ftvAdminFee is stored at 7 and read back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvComapnyName, 1);
        sViewsWithIds.put(R.id.ftvExpired, 2);
        sViewsWithIds.put(R.id.tvQsNumber, 3);
        sViewsWithIds.put(R.id.tvSendTime, 4);
        sViewsWithIds.put(R.id.ftvPremiun, 5);
        sViewsWithIds.put(R.id.ftvDiscount, 6);
        sViewsWithIds.put(R.id.ftvAdminFee, 7);
        sViewsWithIds.put(R.id.ftvCommission, 8);
        sViewsWithIds.put(R.id.ftvFusePoint, 9);
        sViewsWithIds.put(R.id.tvCampaign, 10);
        sViewsWithIds.put(R.id.rmlView, 11);
        sViewsWithIds.put(R.id.vLins, 12);
        sViewsWithIds.put(R.id.rmlApprove, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QuotationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 id-mapped views. A null sIncludes
        // means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private QuotationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[13]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Slot 0 is the root, which mapBindings fills even though the root has no entry in
        // sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the one the root carried from inflation. setRootTag then stores
        // this binding on the root, so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending. Apart from the all-ones starting value,
                // 0x2 is the only value this class writes other than 0.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers take, so a pass that has just
            // cleared them is seen as finished.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the item variable, so a caller that sets variables
        // generically can tell this layout does not declare them.
        boolean variableSet = true;
        // 50 is the generated id of the "item" variable
        if (50 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives under the item
            // id.
            setItem((com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean Item) {
        // Stores the reference only. Neither mDirtyFlags nor requestRebind is touched, so this
        // call updates no view.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags inside the lock is the whole pass, because no layout expression
            // writes to a view. Afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
