/*
 * Concrete binding for product_details_activity. It locates the four id-bearing views and the root
 * LinearLayout, passes them to ProductDetailsActivityBinding, and keeps a dirty-flag word that is
 * guarded by the instance lock. No view depends on the bean, so executeBindings only clears the
 * flags, and setBean stores the value without scheduling a rebind.
 */
package com.example.yesdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.BR;
import com.example.yesdoc.R;

public class ProductDetailsActivityBindingImpl extends ProductDetailsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids take slots 1 to 4, and the constructor casts by those indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ivProduct, 2);
        sViewsWithIds.put(R.id.ftvHtml, 3);
        sViewsWithIds.put(R.id.lpNoData, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProductDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.LoadingPage) bindings[4]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, marking the binding dirty and requesting the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so during construction it replaces the initial all-ones
                // value with 0x2 alone.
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
        if (BR.bean == variableId) {
            setBean((com.example.yesdoc.json.ProductDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.example.yesdoc.json.ProductDetailsBean Bean) {
        // Only stores the reference. No dirty bit is set and no property change is sent, so
        // setting the bean never triggers executeBindings by itself.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass just clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
