/*
 * Concrete binding for ktp_confirm_dialog, whose root is a RelativeLayout. The public constructor
 * has mapBindings walk the tree once into a fifteen-slot array. The private constructor casts
 * slots 1 to 14 into the fourteen KtpConfirmDialogBinding fields, keeps slot 0 as mboundView0,
 * tags the root and requests a first rebind. No variables or observed fields exist, so
 * executeBindings only resets mDirtyFlags.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class KtpConfirmDialogBindingImpl extends KtpConfirmDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitle, 1);
        sViewsWithIds.put(R.id.imgShownIcon, 2);
        sViewsWithIds.put(R.id.ftvContent, 3);
        sViewsWithIds.put(R.id.tvNameTitle, 4);
        sViewsWithIds.put(R.id.edName, 5);
        sViewsWithIds.put(R.id.tvKtpTitle, 6);
        sViewsWithIds.put(R.id.edKtp, 7);
        sViewsWithIds.put(R.id.tvPobTitle, 8);
        sViewsWithIds.put(R.id.edPob, 9);
        sViewsWithIds.put(R.id.tvDobTitle, 10);
        sViewsWithIds.put(R.id.edDob, 11);
        sViewsWithIds.put(R.id.rmSubmit, 12);
        sViewsWithIds.put(R.id.tvSubmit, 13);
        // Slots are numbered in layout order, and the constructor looks each view up by these
        // numbers; edDob, for example, is slot 11. Renumbering here without changing the casts
        // would put the wrong view in a field or fail the cast.
        sViewsWithIds.put(R.id.ivSrcs, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public KtpConfirmDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus fourteen id'd views; the array must reach index 14 for ivSrcs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private KtpConfirmDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.HighlightTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            );
        // The root is a RelativeLayout here, unlike the LinearLayout roots of the item bindings,
        // so this cast must match the layout's root element.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // False only after executeBindings has cleared every flag bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
