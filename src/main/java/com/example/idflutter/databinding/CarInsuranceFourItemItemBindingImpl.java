/*
 * Keeps one text view in step with the bean's additional name. setBean stores the bean, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * instance lock, then reads the bean and writes the text outside the lock. Bit 0x2 marks a full
 * refresh and is set by invalidateAll, so either a new bean or a full refresh leads to the text
 * being rewritten.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarInsuranceFourItemItemBindingImpl extends CarInsuranceFourItemItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs ID mapping: mapBindings fills slot 0 with the root and slot 1 with the
        // text view from the tags set on those views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarInsuranceFourItemItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the single text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CarInsuranceFourItemItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            );
        // Both tagged views have their tags cleared after mapping.
        this.ftItems.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, so the first pass writes the text even if setBean is never
                // called.
                mDirtyFlags = 0x2L;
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
        // 6 is the generated id of the bean variable
        if (6 == variableId) {
            // A value of another type throws ClassCastException here; null is passed on as a null
            // bean.
            setBean((com.example.baselibrary.enyity.carInsurance.Risk) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.example.baselibrary.enyity.carInsurance.Risk Bean) {
        this.mBean = Bean;
        // The lock guards the flags against an executeBindings that is taking and resetting them
        // at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies any registered property callbacks that property 6 changed, before the rebind is
        // requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setBean arriving during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.baselibrary.enyity.carInsurance.Risk bean = mBean;
        java.lang.String beanAdditionalName = null;

        // Mask 0x3 covers the bean bit and the full-refresh bit: after construction the flags are
        // 0x2, and after setBean they become 0x3, so either way the name is read. A null bean
        // leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.additionalName
                    beanAdditionalName = bean.getAdditionalName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name clears the text; the adapter skips setText when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftItems, beanAdditionalName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
