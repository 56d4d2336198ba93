/*
 * Concrete binding for dialog_choose_ins_num. The constructor maps the root and seven id-tagged
 * views into an array, then hands six of them to the parent in its alphabetical parameter order,
 * which differs from the slot order. The layout has no variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flags. None of them
 * writes to a view.
 */
package com.torbevan.fusepro.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class DialogChooseInsNumBindingImpl extends DialogChooseInsNumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the layout order: imgClose is 1, the five counters are 2 to 6, and btnDone
        // is 7. With the root in slot 0, mapBindings needs 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.empMale, 2);
        sViewsWithIds.put(R.id.empFemale, 3);
        sViewsWithIds.put(R.id.spouseMale, 4);
        sViewsWithIds.put(R.id.spouseFemale, 5);
        sViewsWithIds.put(R.id.sleChild, 6);
        sViewsWithIds.put(R.id.btnDone, 7);
    }

    /**
     * All bits are set so the binding starts dirty, until invalidateAll in the constructor narrows
     * the flags to bit 0.
     */
    private long mDirtyFlags = -1L;


    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChooseInsNumBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,

                                         @NonNull android.view.View root) {
        // Returns an 8-slot array [root, imgClose, empMale, empFemale, spouseMale, spouseFemale,
        // sleChild, btnDone].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8

                , sIncludes, sViewsWithIds));
    }

    private DialogChooseInsNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root

            , java.lang.Object[] bindings) {
        // For example, the second argument is empFemale and reads slot 3, while empMale comes
        // third from slot 2. Every counter cast is to SelectNumberView, so a wrong index here
        // would compile and swap counters without any error.
        super(bindingComponent, root, 0

                , (com.example.baselibrary.widget.FontButton) bindings[7]

                , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[3]

                , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[2]

                , (android.widget.ImageView) bindings[1]

                , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[6]

                , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[5]

                , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[4]

        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout's tag on the root. setRootTag then records this binding on it so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout declares nothing else that could change.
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
        // Clears the flags and does nothing more, because the layout has no expressions to
        // evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
