package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.focusView, 2);
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.tvHintTitle, 4);
        sViewsWithIds.put(R.id.rlRect, 5);
        sViewsWithIds.put(R.id.llRect, 6);
        sViewsWithIds.put(R.id.btnGalley, 7);
        sViewsWithIds.put(R.id.btnShot, 8);
        sViewsWithIds.put(R.id.btnFlashLight, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (io.fotoapparat.view.CameraView) bindings[1]
            , (io.fotoapparat.view.FocusView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.MytitleBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
