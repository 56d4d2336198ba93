/*
 * Builds CarMotoSingleYearThreeStepActivityBinding from an inflated tree. mapBindings fills a
 * 20-slot array using the id-to-slot map, the constructor casts each slot to the type of its
 * handle, and the root LinearLayout is kept here. There are no variables or observed fields, so
 * mDirtyFlags is the only state. It is all ones at creation, 1 after invalidateAll requests a
 * rebind, and 0 after executeBindings, which changes no view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CarMotoSingleYearThreeStepActivityBindingImpl extends CarMotoSingleYearThreeStepActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 1 to 19; slot 0 is the root, which is why mapBindings is given
        // 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ftvTitle, 2);
        sViewsWithIds.put(R.id.buysp_sub_title, 3);
        sViewsWithIds.put(R.id.tv_ownertitle, 4);
        sViewsWithIds.put(R.id.pdvKtp, 5);
        sViewsWithIds.put(R.id.pdvStnk, 6);
        sViewsWithIds.put(R.id.llBstk, 7);
        sViewsWithIds.put(R.id.pdvBstk, 8);
        sViewsWithIds.put(R.id.flCarMotoPhotos, 9);
        sViewsWithIds.put(R.id.ftvPhotosTitle, 10);
        sViewsWithIds.put(R.id.cmFragment1, 11);
        sViewsWithIds.put(R.id.cmFragment2, 12);
        sViewsWithIds.put(R.id.cmFragment3, 13);
        sViewsWithIds.put(R.id.cmFragment4, 14);
        sViewsWithIds.put(R.id.cmFragment5, 15);
        sViewsWithIds.put(R.id.cmFragment6, 16);
        sViewsWithIds.put(R.id.cmFragment7, 17);
        sViewsWithIds.put(R.id.pdvEndorsPolicy, 18);
        sViewsWithIds.put(R.id.mrlSubmit, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CarMotoSingleYearThreeStepActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CarMotoSingleYearThreeStepActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the parent's argument order. For example,
        // R.id.pdvKtp maps to slot 5, so bindings[5] is cast to PictureDisplayView and passed as
        // pdvKtp, while bindings[3] becomes buyspSubTitle as the first handle. A new view needs a
        // map entry, a larger array length and an argument here that all agree.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[19]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.example.baselibrary.widget.photo.PictureDisplayView) bindings[8]
            , (com.example.baselibrary.widget.photo.PictureDisplayView) bindings[18]
            , (com.example.baselibrary.widget.photo.PictureDisplayView) bindings[5]
            , (com.example.baselibrary.widget.photo.PictureDisplayView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root tag and then calling setRootTag leaves this binding stored on the
        // root, so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that ends in executeBindings rather than running it at
        // once.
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
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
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
