/*
 * Concrete binding for the data-item layout. A static table gives each id-bearing view a slot,
 * mapBindings fills a 14-entry array with the RelativeLayout root in slot 0, and the constructor
 * casts the slots into the parent's fields. The class carries no variables, so its rebind cycle
 * only sets and clears mDirtyFlags while holding the lock on this.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CarMotorSingleDataItemBindingImpl extends CarMotorSingleDataItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, hence null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 13 must stay unique. Mapping another view id means adding a new slot and
        // raising the 14 passed to mapBindings.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMust, 2);
        sViewsWithIds.put(R.id.tvOptional, 3);
        sViewsWithIds.put(R.id.tvIdr, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.llChoose, 8);
        sViewsWithIds.put(R.id.ll_new, 9);
        sViewsWithIds.put(R.id.cb_new, 10);
        sViewsWithIds.put(R.id.ll_old, 11);
        sViewsWithIds.put(R.id.cb_old, 12);
        sViewsWithIds.put(R.id.viewLine, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public CarMotorSingleDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root at index 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarMotorSingleDataItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's parameter order; for example, cbNew gets bindings[10]
        // because R.id.cb_new maps to 10.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (com.example.baselibrary.widget.FontEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[13]
            );
        // Here the root is a RelativeLayout, unlike the LinearLayout root of the two-step binding.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It replaces the initializer's all-ones value during
                // construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
