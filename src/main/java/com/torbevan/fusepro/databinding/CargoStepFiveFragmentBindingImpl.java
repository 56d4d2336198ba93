/*
 * Concrete binding for the step-five fragment. The static table gives each of sixteen ids a slot,
 * mapBindings fills a 17-entry array from the inflated tree, and the private constructor hands
 * those views to the superclass in its parameter order. The only variable accepted is the view
 * model, and setting it stores the reference without scheduling work. No expressions are bound
 * here, so executeBindings just clears the dirty flags that invalidateAll set.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode;

public class CargoStepFiveFragmentBindingImpl extends CargoStepFiveFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 16 are assigned in this order, with slot 0 for the root, which is why 17 is
        // passed to mapBindings; each id must exist in the layout, whether it is named in camel
        // case or with underscores.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSeeDetail, 1);
        sViewsWithIds.put(R.id.tv_cmpname, 2);
        sViewsWithIds.put(R.id.tv_proname, 3);
        sViewsWithIds.put(R.id.tv_typeinfotitle, 4);
        sViewsWithIds.put(R.id.recyclerProInfo, 5);
        sViewsWithIds.put(R.id.recyclerOther, 6);
        sViewsWithIds.put(R.id.recyclerPic, 7);
        sViewsWithIds.put(R.id.recyclerInsuredInfo, 8);
        sViewsWithIds.put(R.id.cbTerms, 9);
        sViewsWithIds.put(R.id.tvCmpagreement, 10);
        sViewsWithIds.put(R.id.tvCondition, 11);
        sViewsWithIds.put(R.id.ll_bottom_price, 12);
        sViewsWithIds.put(R.id.tv_total, 13);
        sViewsWithIds.put(R.id.tv_badge, 14);
        sViewsWithIds.put(R.id.btnPayLater, 15);
        sViewsWithIds.put(R.id.btnPayNow, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public CargoStepFiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CargoStepFiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping example: btnPayLater is the first superclass argument but sits in slot 15, and
        // tvSeeDetail, registered first at slot 1, is passed fourteenth; changing a slot number
        // above means moving the matching cast here too.
        super(bindingComponent, root, 0
            , (FontButton) bindings[15]
            , (FontButton) bindings[16]
            , (CheckBox) bindings[9]
            , (LinearLayout) bindings[12]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (FontTextView) bindings[14]
            , (FontTextView) bindings[10]
            , (FontTextView) bindings[2]
            , (FontTextView) bindings[11]
            , (FontTextView) bindings[3]
            , (FontTextView) bindings[1]
            , (FontTextView) bindings[13]
            , (FontTextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 and asks for a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // A value of another type under id 107 fails the cast with a ClassCastException, while
        // null passes the cast and is stored.
        if (107 == variableId) {
            setViewMode((CargoFiveViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable CargoFiveViewMode ViewMode) {
        this.mViewMode = ViewMode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 under the lock is what lets hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
