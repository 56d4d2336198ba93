/*
 * Supplies the concrete DialogSmeCompleteBakBinding for a layout whose root is a RelativeLayout
 * with twelve id-tagged views. The public constructor collects them into a 13-slot array through
 * mapBindings, and the private one casts each slot to its type and hands it up. A single
 * dirty-flag word drives the refresh cycle: invalidateAll sets it, hasPendingBindings tests it,
 * and executeBindings clears it. There are no variables or observed fields to bind.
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

public class DialogSmeCompleteBakBindingImpl extends DialogSmeCompleteBakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow this list, 1 to 12, but the constructor below reads them in alphabetical
        // field order. So tvCopyVCCode (slot 12) comes before vcCode (slot 11).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.fontTextView2, 2);
        sViewsWithIds.put(R.id.llUrl1, 3);
        sViewsWithIds.put(R.id.tvUrl1, 4);
        sViewsWithIds.put(R.id.tvCopyUrl1, 5);
        sViewsWithIds.put(R.id.fontTextView3, 6);
        sViewsWithIds.put(R.id.llUrl2, 7);
        sViewsWithIds.put(R.id.tvUrl2, 8);
        sViewsWithIds.put(R.id.tvCopyUrl2, 9);
        sViewsWithIds.put(R.id.fontTextView4, 10);
        sViewsWithIds.put(R.id.vcCode, 11);
        sViewsWithIds.put(R.id.tvCopyVCCode, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DialogSmeCompleteBakBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at index 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSmeCompleteBakBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[6]
            , (FontTextView) bindings[10]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (FontTextView) bindings[5]
            , (FontTextView) bindings[9]
            , (FontTextView) bindings[12]
            , (FontTextView) bindings[4]
            , (FontTextView) bindings[8]
            , (VerificationCodeView) bindings[11]
            );
        // The root is kept only here, not in the superclass. Its plain tag is cleared, and
        // setRootTag then records this binding on root.
        this.mboundView0 = (RelativeLayout) bindings[0];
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
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 local fields were registered with super, so no observable change
        // can call for a rebind.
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
