/*
 * Writes a MultiyearBean's key and value into two text views through a dirty-flag cycle. setBean
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears the bits, reads the bean once and pushes both strings through
 * TextViewBindingAdapter. Bit 0x1 tracks the bean and bit 0x2 forces a full refresh; the 0x3 mask
 * checks both.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentMultiyearItemsBindingImpl extends FragmentMultiyearItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rvLists is looked up by id, in slot 3. tvKey and tvValue take slots 1 and 2,
        // located by the binding tags they carry because they have bound expressions.
        sViewsWithIds.put(R.id.rvLists, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMultiyearItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMultiyearItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvKey.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is not a variable bit; it makes the next executeBindings rewrite both
                // texts even if setBean was never called.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the same id that setBean passes to notifyPropertyChanged; any other id is rejected
        // by returning false.
        if (6 == variableId) {
            setBean((com.torbevan.fusepro.otherIns.entity.MultiyearBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.torbevan.fusepro.otherIns.entity.MultiyearBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets only the bean bit; the 0x3 mask below reacts to this bit or to the 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setBean arriving during the update
            // sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.entity.MultiyearBean bean = mBean;
        java.lang.String valueMSG = null;
        java.lang.String beanValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still written. For example,
                // after setBean(null), 0x1 & 0x3 = 0x1, so both text views receive null.
                if (bean != null) {
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.key
                    valueMSG = bean.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // valueMSG holds the bean's key, not its value, and goes to tvKey.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKey, valueMSG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, beanValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
    flag mapping end*/
}
