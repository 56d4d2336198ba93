/*
 * Concrete MailingAddressFragmentBinding that collects eleven id-tagged views beneath a
 * LinearLayout root and forwards them to the parent constructor. With no variables or observed
 * fields, a dirty flag is its only state. The flag is set and a rebind requested on construction
 * or invalidateAll, and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MailingAddressFragmentBindingImpl extends MailingAddressFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 belong to the listed ids and slot 0 to the root, giving the array length
        // of 12 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.lbClose, 2);
        sViewsWithIds.put(R.id.ftvSave, 3);
        sViewsWithIds.put(R.id.fetPostCode, 4);
        sViewsWithIds.put(R.id.ftvMatch, 5);
        sViewsWithIds.put(R.id.llContens, 6);
        sViewsWithIds.put(R.id.fetProvince, 7);
        sViewsWithIds.put(R.id.fetCity, 8);
        sViewsWithIds.put(R.id.tvAddressTitle, 9);
        sViewsWithIds.put(R.id.tvOptional, 10);
        sViewsWithIds.put(R.id.fetAddress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public MailingAddressFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MailingAddressFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the parent's parameters, not by slot: fetAddress comes first
        // from slot 11, then fetCity from 8, then fetPostCode from 4.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontEditText) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        // The root must be a LinearLayout, since slot 0 is cast to that type.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the initial all-ones value to a single bit; hasPendingBindings only tests
                // for nonzero.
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
            // No variable is kept; every id yields true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
