/*
 * Binds the questionnaire screen's title bar, list and button, and accepts one view model
 * variable. mapBindings fills a four-slot array once; the constructor hands three slots to the
 * superclass and flags a full rebind. setVariable routes the one known id to setViewMode and
 * rejects all others. The model is only stored, and executeBindings clears the flags without
 * writing to any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class RopQuestionnaireActivityBindingImpl extends RopQuestionnaireActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order: 1 is the title bar, 2 the list, 3 the button; 0 is the root layout.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnNext, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RopQuestionnaireActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RopQuestionnaireActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button, title bar, then list, matching the superclass parameters: slots 3, 1 and 2.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[3]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask here is 0x2, where layouts without variables use 0x1; any nonzero mask
                // counts as pending.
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
        // Example: id 88 with a model stores it and returns true, and with null it stores null;
        // any other id returns false and stores nothing.
        boolean variableSet = true;
        // binding id of the viewMode variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.rop.viewmode.RopQuestionnaireViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopQuestionnaireViewMode ViewMode) {
        // Stores the reference only; no flag is set and no rebind is requested here.
        this.mViewMode = ViewMode;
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
