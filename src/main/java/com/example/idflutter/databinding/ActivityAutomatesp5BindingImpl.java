/*
 * Concrete binding for activity_automatesp5 that locates its views once and then has nothing to
 * bind. The constructor lets mapBindings walk the inflated tree into a six-slot array, with slot 0
 * the root LinearLayout and slots 1 to 5 the views listed in sViewsWithIds, and hands those slots
 * to the superclass fields. The dirty-flag methods still run the usual cycle: invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the mark, because no
 * variable or observable feeds any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityAutomatesp5BindingImpl extends ActivityAutomatesp5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.bs5_btn_next goes
        // to slot 5, which the constructor casts to FontButton for bs5BtnNext.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tvSubtitle, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.rv_photo_list, 4);
        sViewsWithIds.put(R.id.bs5_btn_next, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAutomatesp5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root in slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAutomatesp5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, so onFieldChange is
        // never handed a slot.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.torbevan.fusepro.widget.ScrollRcvList) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then stores this binding on the root so the library can find it
        // from the view later.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id without storing the value, as this binding holds no
            // variables.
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
