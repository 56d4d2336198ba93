/*
 * Concrete binding for activity_take_selfie. It maps thirteen view ids to slots 1 through 13,
 * keeps the root RelativeLayout from slot 0 in a private field, and fills the parent's fields from
 * the mapped array. Pending work is a single dirty-flag word guarded by the instance lock. The
 * layout has no observed fields and evaluates no expressions, so executing the bindings only
 * clears that word.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class ActivityTakeSelfieBindingImpl extends ActivityTakeSelfieBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags.
        sIncludes = null;
        // The ids take slots 1 to 13; with slot 0 for the root, the array size is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.focusView, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvHint, 6);
        sViewsWithIds.put(R.id.imgResult, 7);
        sViewsWithIds.put(R.id.view_bottom, 8);
        sViewsWithIds.put(R.id.tvHintTitle, 9);
        sViewsWithIds.put(R.id.btnLeft, 10);
        sViewsWithIds.put(R.id.btnShot, 11);
        sViewsWithIds.put(R.id.btnSwitch, 12);
        sViewsWithIds.put(R.id.btnRight, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTakeSelfieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 14-slot array from sViewsWithIds before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTakeSelfieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads its slot from the table; for example, btnBack comes from slot 4 because
        // R.id.btnBack maps to 4. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (io.fotoapparat.view.CameraView) bindings[1]
            , (io.fotoapparat.view.FocusView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the layout put on the root, so its tag is free for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit; any nonzero value counts as pending until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind for the next frame; repeated requests before then lead to one run.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
