/*
 * Resolves the nine views of activity_camera into the base binding and keeps a dirty-flag word
 * that drives the library's rebind cycle. The public constructor asks mapBindings for a ten-slot
 * array. The private constructor casts the slots into the base fields, tags the root and calls
 * invalidateAll, which schedules executeBindings. The layout has no variables or observables, so
 * that pass only clears the flags.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

/** No layout variables: holds the views of activity_camera. */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 stays for the root, so nine
        // ids take slots 1 to 9 and the array needs 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnFlashLight, 1);
        sViewsWithIds.put(R.id.btnGalley, 2);
        sViewsWithIds.put(R.id.btnShot, 3);
        sViewsWithIds.put(R.id.cameraView, 4);
        sViewsWithIds.put(R.id.focusView, 5);
        sViewsWithIds.put(R.id.llRect, 6);
        sViewsWithIds.put(R.id.mytitle, 7);
        sViewsWithIds.put(R.id.rlRect, 8);
        sViewsWithIds.put(R.id.tvHintTitle, 9);
    }

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, nine ids plus the root; mapBindings has to run before the private
        // constructor because the super call needs the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A _localFieldCount of 0 matches onFieldChange never handling a field. Example:
        // R.id.cameraView maps to 4, so bindings[4] is cast to CameraView and becomes cameraView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (io.fotoapparat.view.CameraView) bindings[4]
            , (io.fotoapparat.view.FocusView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.MytitleBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so a later bind of the same view returns this
        // instance; the root slot's layout tag was cleared just before.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones start value with the single flag this binding uses; any
            // nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed into views; the pass only clears the flags, under the same lock
            // invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
