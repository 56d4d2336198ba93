/*
 * Concrete binding for the pay layout: it resolves the layout's views by id into an array and
 * hands them to the parent's fields. The static sViewsWithIds table assigns each id a slot from 1
 * to 10, and the root LinearLayout takes slot 0. The constructor casts the slots in the order the
 * parent constructor expects, marks the root, and requests a first rebind. Because there are no
 * variables or observed fields, executeBindings only resets mDirtyFlags.
 */
package com.example.yesdoc.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.widget.CountDownTimerView;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;

public class YesdocPayActivityBindingImpl extends YesdocPayActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        // The slot here must equal the cast index below. For example, tv_top_amount is 2, and
        // bindings[2] is passed as tvTopAmount.
        sViewsWithIds.put(R.id.tv_top_amount, 2);
        sViewsWithIds.put(R.id.ll_countdownview, 3);
        sViewsWithIds.put(R.id.ll_yes_doc_amount, 4);
        sViewsWithIds.put(R.id.ftvTitles, 5);
        sViewsWithIds.put(R.id.ftvQualification, 6);
        sViewsWithIds.put(R.id.tvYesDocCallPrice, 7);
        sViewsWithIds.put(R.id.ftvMonth, 8);
        sViewsWithIds.put(R.id.ftvMoney, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public YesdocPayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private YesdocPayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontButton) bindings[10]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[5]
            , (CountDownTimerView) bindings[3]
            , (LinearLayout) bindings[4]
            , (MytitleBar) bindings[1]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's tag on the root is cleared, and setRootTag then records this binding
        // against the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 rather than OR-ed in, because only zero versus nonzero
                // matters here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true no matter which id or value is given, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is all a rebind does for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
