/*
 * Concrete binding for dialog_compare_change_plan. It maps the root and five id-tagged views into
 * an array in one pass and hands them to the parent constructor. The layout has no variables or
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit. No view is ever updated from here.
 */
package com.example.idflutter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class DialogCompareChangePlanBindingImpl extends DialogCompareChangePlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so the five ids take slots 1 to 5 and mapBindings is asked for 6
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlBack, 3);
        sViewsWithIds.put(R.id.rvPlans, 4);
        sViewsWithIds.put(R.id.btnDone, 5);
    }

    /**
     * All bits set means the binding starts out dirty, before invalidateAll in the constructor
     * narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogCompareChangePlanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,

                                              @NonNull android.view.View root) {
        // Yields [root, imgClose, tvTitle, rlBack, rvPlans, btnDone], indexed by the slot numbers
        // in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6

                , sIncludes, sViewsWithIds));
    }

    private DialogCompareChangePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root

            , java.lang.Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. btnDone comes first
        // but reads slot 5, and rlBack reads slot 3 and is cast to FrameLayout.
        super(bindingComponent, root, 0

                , (com.example.baselibrary.widget.FontButton) bindings[5]

                , (android.widget.ImageView) bindings[1]

                , (android.widget.FrameLayout) bindings[3]

                , (androidx.recyclerview.widget.RecyclerView) bindings[4]

                , (com.example.baselibrary.widget.FontTextView) bindings[2]

        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root. setRootTag then puts this binding there so it can
        // be found from the view.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit covers everything because there are no expressions to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here, since no expression needs evaluating.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
