/*
 * Concrete binding for dialog_choose_plan. The constructor walks the inflated tree once, collects
 * the root and four id-tagged views into an array, and passes them to the parent's final fields.
 * The layout declares no variables or expressions. The dirty-flag cycle therefore only records
 * whether a rebind is outstanding and never writes to a view: invalidateAll marks it,
 * requestRebind schedules it, and executeBindings clears it.
 */
package com.example.idflutter.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class DialogChoosePlanBindingImpl extends DialogChoosePlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 4 and the array size given to mapBindings is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvPlans, 3);
        sViewsWithIds.put(R.id.btnDone, 4);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before the
     * constructor's invalidateAll narrows the flags to bit 0.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChoosePlanBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,

                                       @NonNull android.view.View root) {
        // mapBindings returns a 5-slot array laid out as [root, imgClose, tvTitle, rvPlans,
        // btnDone], following the slot numbers in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5

                , sIncludes, sViewsWithIds));
    }

    private DialogChoosePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root

            , java.lang.Object[] bindings) {
        // Passes zero observable fields. Each cast reads the slot from the static map, for example
        // btnDone from slot 4 and imgClose from slot 1. If a slot number changes in the map, the
        // index here must change with it.
        super(bindingComponent, root, 0

                , (com.example.baselibrary.widget.FontButton) bindings[4]

                , (android.widget.ImageView) bindings[1]

                , (androidx.recyclerview.widget.RecyclerView) bindings[3]

                , (com.example.baselibrary.widget.FontTextView) bindings[2]

        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout placed on the root view. setRootTag then stores this binding
        // on the root so it can be looked up from the view later.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because the layout has nothing else to invalidate.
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
        // Only resets the flags. With no expressions there is nothing to evaluate, so a scheduled
        // rebind ends here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
