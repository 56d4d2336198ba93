/*
 * Concrete binding for activity_take_ktp. A static table maps fourteen view ids to slots 1 to 14
 * of the array that mapBindings fills from the inflated root, and slot 0 holds the root
 * LinearLayout. The private constructor casts each slot into the matching field of
 * ActivityTakeKtpBinding. A single long of dirty flags tracks pending work: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it without touching any view. The click
 * listener is the only variable setVariable accepts.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public class ActivityTakeKtpBindingImpl extends ActivityTakeKtpBinding  {

    /**
     * No layouts are included, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices in the array that mapBindings returns. The
        // constructor reads the same indices; for example, R.id.btnShot maps to 12, and
        // bindings[12] becomes btnShot. Changing one side without the other would cast the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.fl_camera_preview, 2);
        sViewsWithIds.put(R.id.camera_view, 3);
        sViewsWithIds.put(R.id.focusView, 4);
        sViewsWithIds.put(R.id.tvTopDes, 5);
        sViewsWithIds.put(R.id.llRect, 6);
        sViewsWithIds.put(R.id.rl_rect, 7);
        sViewsWithIds.put(R.id.imgResult, 8);
        sViewsWithIds.put(R.id.view_bottom, 9);
        sViewsWithIds.put(R.id.tvHintTitle, 10);
        sViewsWithIds.put(R.id.btnLeft, 11);
        sViewsWithIds.put(R.id.btnShot, 12);
        sViewsWithIds.put(R.id.btnSwitch, 13);
        sViewsWithIds.put(R.id.btnRight, 14);
    }

    public ActivityTakeKtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is one slot for the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTakeKtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (io.fotoapparat.view.CameraView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (io.fotoapparat.view.FocusView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.activityCamera.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        // Only variable id 15 is accepted. Any other id returns false, so callers can tell that
        // the variable was not taken.
        boolean variableSet = true;
        // 15 is the generated id of the clickListener variable
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener without marking the binding dirty or requesting a rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    /**
     * There are no local fields, so no observed change can arrive and every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing happens under the same lock that invalidateAll and hasPendingBindings use. No
        // view is changed here because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
