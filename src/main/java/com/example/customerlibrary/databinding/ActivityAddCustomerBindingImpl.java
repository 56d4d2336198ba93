/*
 * Finds the views of activity_add_customer, hands them to the superclass constructor and tracks
 * whether a rebind is pending. sViewsWithIds maps each view id to a slot number; the constructor
 * has mapBindings fill an array of 37 slots from the root view, casts each slot to its field type
 * and keeps slot 0, the root LinearLayout. mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, which assigns nothing
 * to the views. setVariable accepts only BR.clickListener, and setClickListener just stores the
 * listener.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.BR;
import com.example.customerlibrary.R;
import com.quataro.customerlibrary.widget.LabelsView;

public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 36 belong to views with ids, and slot 0 is left for the root, which
        // makes 37 slots, the count passed to mapBindings below. Adding a view with an id needs a
        // new slot here, a larger count and a matching argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.title_im_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.fr_right, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.edtName, 7);
        sViewsWithIds.put(R.id.rgGender, 8);
        sViewsWithIds.put(R.id.llMr, 9);
        sViewsWithIds.put(R.id.rbnMr, 10);
        sViewsWithIds.put(R.id.llMrs, 11);
        sViewsWithIds.put(R.id.rbnMrs, 12);
        sViewsWithIds.put(R.id.llMiss, 13);
        sViewsWithIds.put(R.id.rbnMiss, 14);
        sViewsWithIds.put(R.id.labelsView, 15);
        sViewsWithIds.put(R.id.btnManageTag, 16);
        sViewsWithIds.put(R.id.rerecyclerCard, 17);
        sViewsWithIds.put(R.id.recyclerTitle, 18);
        sViewsWithIds.put(R.id.btnAddTitle, 19);
        sViewsWithIds.put(R.id.recyclerCompany, 20);
        sViewsWithIds.put(R.id.btnAddCompany, 21);
        sViewsWithIds.put(R.id.recyclerMobile, 22);
        sViewsWithIds.put(R.id.btnAddMobile, 23);
        sViewsWithIds.put(R.id.recyclerPhone, 24);
        sViewsWithIds.put(R.id.btnAddPhone, 25);
        sViewsWithIds.put(R.id.recyclerEmail, 26);
        sViewsWithIds.put(R.id.btnAddEmail, 27);
        sViewsWithIds.put(R.id.edtKTP, 28);
        sViewsWithIds.put(R.id.tvBirthday, 29);
        sViewsWithIds.put(R.id.recyclerAddress, 30);
        sViewsWithIds.put(R.id.btnAddAddress, 31);
        sViewsWithIds.put(R.id.edtBPSJ, 32);
        sViewsWithIds.put(R.id.tvMaxPolicy, 33);
        sViewsWithIds.put(R.id.recyclerExternalPolicy, 34);
        sViewsWithIds.put(R.id.btnAddExternalPolicy, 35);
        sViewsWithIds.put(R.id.btnAddCustomer, 36);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id appears in
        // sViewsWithIds at its slot; a slot whose id is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the superclass expects in that position; for
        // example R.id.btnAddAddress maps to slot 31, so bindings[31] becomes btnAddAddress. A
        // view whose type in the layout differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontButton) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontEditText) bindings[32]
            , (com.example.baselibrary.widget.FontEditText) bindings[28]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (LabelsView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker the layout placed there for mapBindings, and
        // setRootTag then records this binding on the root view so it can be found from that view
        // later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first executeBindings runs even
        // though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
        // Only id 15 is taken; any other id leaves state unchanged and returns false. A variable
        // that is not a View.OnClickListener fails the cast with ClassCastException, while null
        // passes and clears the listener.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, so this call
        // leaves hasPendingBindings unchanged.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so no observable change can arrive;
        // returning false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags inside the lock; no view is assigned a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
