/*
 * Concrete claim row binding that copies four text fields of the bound ClaimListItemBean into the
 * row's text views. setItemBean and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock. If either bit was set,
 * it reads status, insured name, product name and dates from the bean and writes them to
 * ftvStatus, ftvName, ftvContent and ftvDate. The constructor finds the views with mapBindings and
 * then calls invalidateAll, so the first pass always writes all four views.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ClaimListItemsBindingImpl extends ClaimListItemsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array;
     * slots 0 to 4 are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llItemTitle, 5);
        sViewsWithIds.put(R.id.claimCodes, 6);
        sViewsWithIds.put(R.id.mainPolicyCodes, 7);
        sViewsWithIds.put(R.id.ivLogs, 8);
        sViewsWithIds.put(R.id.ftUnpaid, 9);
    }

    public ClaimListItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 holds the root, slots 1 to 4 hold the text views set from the bean,
        // and slots 5 to 9 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClaimListItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[0]
            );
        // The expression-bound views and the root lose their layout tags once mapBindings has
        // placed them in their slots.
        this.ftvContent.setTag(null);
        this.ftvDate.setTag(null);
        this.ftvName.setTag(null);
        this.ftvStatus.setTag(null);
        this.rmItems.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the 0x2 bit, so the first pass
        // writes texts even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped; that
                // loses nothing, because executeBindings tests both bits with one 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings clears the flags, and
        // again after each setItemBean or invalidateAll.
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
        // 51 is the same id that setItemBean passes to notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (51 == variableId) {
            setItemBean((com.torbevan.fusepro.claim.bean.ClaimListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBean(@Nullable com.torbevan.fusepro.claim.bean.ClaimListItemBean ItemBean) {
        this.mItemBean = ItemBean;
        // Sets flag 0, so the next pass rereads the bean; requestRebind below schedules that pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed field by field, so changes inside it show only after
        // setItemBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setItemBean that lands during this pass
            // raises a fresh flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBeanStatus = null;
        java.lang.String itemBeanInsuredName = null;
        java.lang.String itemBeanProductName = null;
        com.torbevan.fusepro.claim.bean.ClaimListItemBean itemBean = mItemBean;
        java.lang.String itemBeanDates = null;

        // For example, after setItemBean alone dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the bean
        // is read; if no bit is set, both blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, so the views receive null text
                // instead of keeping old values.
                if (itemBean != null) {
                    // read itemBean.status
                    itemBeanStatus = itemBean.getStatus();
                    // read itemBean.insuredName
                    itemBeanInsuredName = itemBean.getInsuredName();
                    // read itemBean.productName
                    itemBeanProductName = itemBean.getProductName();
                    // read itemBean.dates
                    itemBeanDates = itemBean.getDates();
                }
        }
        // Uses the same mask as the read block, so reading and writing always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvContent, itemBeanProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvDate, itemBeanDates);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvName, itemBeanInsuredName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvStatus, itemBeanStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBean
        flag 1 (0x2L): null
    flag mapping end*/
}
