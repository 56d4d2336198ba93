/*
 * Resolves fourteen named views of activity_card_orc plus its root LinearLayout into the base
 * binding, and keeps a dirty-flag word for the library's rebind cycle. The public constructor gets
 * a fifteen-slot array from mapBindings. The private constructor casts each slot into its base
 * field, clears the root's layout tag, records the binding on the root and calls invalidateAll.
 * The layout declares no variables, so executeBindings only clears the flags.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

public class ActivityCardOrcBindingImpl extends ActivityCardOrcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order the ids are listed, 1 to 14; slot 0 stays for the root, hence the
        // array size of 15 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCard, 1);
        sViewsWithIds.put(R.id.btnReShot, 2);
        sViewsWithIds.put(R.id.edtName, 3);
        sViewsWithIds.put(R.id.btnAddTitle, 4);
        sViewsWithIds.put(R.id.recyclerTitle, 5);
        sViewsWithIds.put(R.id.btnAddCompany, 6);
        sViewsWithIds.put(R.id.recyclerCompany, 7);
        sViewsWithIds.put(R.id.btnAddMobile, 8);
        sViewsWithIds.put(R.id.recyclerMobile, 9);
        sViewsWithIds.put(R.id.btnAddEmail, 10);
        sViewsWithIds.put(R.id.recyclerEmail, 11);
        sViewsWithIds.put(R.id.btnAddAddress, 12);
        sViewsWithIds.put(R.id.recyclerAddress, 13);
        sViewsWithIds.put(R.id.btnSave, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCardOrcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots are fourteen ids plus the root at 0; a new view id here means raising this
        // count and adding its cast to the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCardOrcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base field order, so slots are read out of sequence. For example,
        // R.id.btnAddAddress is slot 12, so bindings[12] goes first into btnAddAddress, while slot
        // 1, ivCard, is the ninth argument.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slot 0 is the root LinearLayout; its layout tag is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and requests a rebind, so the binding reports pending work until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, the all-ones start value included, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; clearing under the lock ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
