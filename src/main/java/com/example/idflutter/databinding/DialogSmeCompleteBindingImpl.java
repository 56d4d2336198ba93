/*
 * Supplies the concrete DialogSmeCompleteBinding: it maps a RelativeLayout root and twelve
 * id-tagged views into a 13-slot array, casts each slot and passes the views to the superclass.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * the first sets bit 0x1 and requests a rebind, the second tests for any set bit, and the third
 * clears it. There are no variables or observed fields to bind.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.smeReplacement.view.VerificationCodeView;

public class DialogSmeCompleteBindingImpl extends DialogSmeCompleteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list, 1 to 12, with the root at 0. kembaliTextView is last here at 12
        // but sixth among the constructor's view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.llCenter, 2);
        sViewsWithIds.put(R.id.imgTick, 3);
        sViewsWithIds.put(R.id.fontTextView2, 4);
        sViewsWithIds.put(R.id.fontTextView3, 5);
        sViewsWithIds.put(R.id.llUrl2, 6);
        sViewsWithIds.put(R.id.tvUrl2, 7);
        sViewsWithIds.put(R.id.tvCopyUrl2, 8);
        sViewsWithIds.put(R.id.fontTextView4, 9);
        sViewsWithIds.put(R.id.vcCode, 10);
        sViewsWithIds.put(R.id.tvCopyVCCode, 11);
        sViewsWithIds.put(R.id.kembaliTextView, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogSmeCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, the root plus twelve ids; mapBindings fills them before the private
        // constructor can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSmeCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot named in the table: for example, imgTick comes from slot 3 and
        // llCenter from slot 2.
        super(bindingComponent, root, 0
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (FontTextView) bindings[12]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (FontTextView) bindings[8]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[7]
            , (VerificationCodeView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it replaces the all-ones value set by
                // the field initializer.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and value, and keeps nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
