/*
 * Concrete binding for dialog_choose_additional_benefit. The constructor maps the root and three
 * id-tagged views into one array and gives the typed views to the parent's final fields. With no
 * layout variables or expressions, the dirty flags only show whether a rebind is pending.
 * invalidateAll sets them, requestRebind schedules executeBindings, and executeBindings clears
 * them without touching a view.
 */
package com.torbevan.fusepro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class DialogChooseAdditionalBenefitBindingImpl extends DialogChooseAdditionalBenefitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 3 because slot 0 is the root, which is why mapBindings receives
        // a size of 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.rvBenefits, 2);
        sViewsWithIds.put(R.id.btnDone, 3);
    }

    /**
     * -1 sets every bit, so the binding is dirty from the start until invalidateAll narrows the
     * flags to bit 0.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChooseAdditionalBenefitBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,

                                                    @NonNull android.view.View root) {
        // Produces [root, imgClose, rvBenefits, btnDone], indexed by the slots in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4

                , sIncludes, sViewsWithIds));
    }

    private DialogChooseAdditionalBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root

            , java.lang.Object[] bindings) {
        // Zero observable fields. The casts follow the map: btnDone is slot 3, imgClose slot 1 and
        // rvBenefits slot 2. The slot numbers here must change along with the map.
        super(bindingComponent, root, 0

                , (com.example.baselibrary.widget.FontButton) bindings[3]

                , (android.widget.ImageView) bindings[1]

                , (androidx.recyclerview.widget.RecyclerView) bindings[2]

        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout's tag from the root. setRootTag then stores this binding on that
        // view.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // There is only one bit to set, because the layout has no expressions to invalidate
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
        // Only resets the flags, since there is no expression for a rebind to compute.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
