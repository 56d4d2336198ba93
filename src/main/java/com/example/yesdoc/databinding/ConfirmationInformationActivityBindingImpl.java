/*
 * Binding for the order confirmation screen that writes five fields of a CreateOrder into their
 * text views. setCreate, or setVariable with BR.create, stores the order and marks the binding
 * dirty. The scheduled executeBindings then reads the order under the lock and clears the flag.
 * After that it sets first name, last name, e-mail, marital status and birth date. The other views
 * found through sViewsWithIds are only exposed for the screen's code to use.
 */
package com.example.yesdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.yesdoc.BR;
import com.example.yesdoc.R;
import com.example.yesdoc.json.CreateOrder;

/** Shows the order's names, e-mail, marital status and birth date; the screen fills the rest. */
public class ConfirmationInformationActivityBindingImpl extends ConfirmationInformationActivityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvBirthday, 1);
        sViewsWithIds.put(R.id.ftvBnt, 2);
        sViewsWithIds.put(R.id.ftvEmail, 3);
        sViewsWithIds.put(R.id.ftvFirstName, 4);
        sViewsWithIds.put(R.id.ftvGender, 5);
        sViewsWithIds.put(R.id.ftvLanguage, 6);
        sViewsWithIds.put(R.id.ftvLastName, 7);
        sViewsWithIds.put(R.id.ftvMaritalStatus, 8);
        sViewsWithIds.put(R.id.ftvMobile, 9);
        sViewsWithIds.put(R.id.mrlModify, 10);
        sViewsWithIds.put(R.id.mrlNext, 11);
        sViewsWithIds.put(R.id.mytitle, 12);
    }

    /**
     * Starts at 1 so the first pass after construction is due; 0 means nothing is pending.
     */
    private long mDirtyFlags = 1L;

    public ConfirmationInformationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 and the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConfirmationInformationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[10]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[11]
            , (com.example.baselibrary.widget.MytitleBar) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // create is the one variable handled here; any other id returns false so the caller knows
        // it was not taken.
        if (BR.create == variableId) {
            // A non-null value that is not a CreateOrder makes this cast throw ClassCastException.
            setCreate((CreateOrder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCreate(@Nullable CreateOrder create) {
        this.mCreate = create;
        // Any new value, null included, schedules a full pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        CreateOrder create;
        // Reading mCreate and clearing the flag in one locked block means an order set while the
        // views are being written marks the binding dirty again and gets its own pass.
        synchronized (this) {
            mDirtyFlags = 0;
            create = mCreate;
        }
        // With a null order the views keep whatever text they already had; nothing is cleared.
        if (create != null) {
            ftvFirstName.setText(create.getFirstName());
            ftvLastName.setText(create.getLastName());
            ftvEmail.setText(create.getEmail());
            ftvMaritalStatus.setText(create.getMaritalStatuss());
            ftvBirthday.setText(create.getBirthdays());
        }
    }
}
