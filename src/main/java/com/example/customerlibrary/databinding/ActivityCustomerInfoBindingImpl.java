/*
 * Concrete binding for activity_customer_info. A static table gives each of twenty-eight view ids
 * a slot from 1 to 28, the public constructor has mapBindings fill a 29-slot array from the view
 * tree, and the private constructor reorders those slots into the parent's field order. Rebind
 * state is one long of dirty flags, set by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings, always under the object's own lock.
 */
package com.example.customerlibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.BR;
import com.example.customerlibrary.R;

public class ActivityCustomerInfoBindingImpl extends ActivityCustomerInfoBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so the ids use 1 to 28 and the array size passed below
        // is 29; adding an id means raising that size too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 1);
        sViewsWithIds.put(R.id.title_im_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.flDrop, 4);
        sViewsWithIds.put(R.id.fr_right, 5);
        sViewsWithIds.put(R.id.tvEdit, 6);
        sViewsWithIds.put(R.id.btnMore, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.labelsView, 9);
        sViewsWithIds.put(R.id.tvCardNum, 10);
        sViewsWithIds.put(R.id.btnAddCard, 11);
        sViewsWithIds.put(R.id.rerecyclerCard, 12);
        sViewsWithIds.put(R.id.recyclerTitle, 13);
        sViewsWithIds.put(R.id.recyclerCompany, 14);
        sViewsWithIds.put(R.id.recyclerMobile, 15);
        sViewsWithIds.put(R.id.recyclerPhone, 16);
        sViewsWithIds.put(R.id.recyclerEmail, 17);
        sViewsWithIds.put(R.id.tvKTP, 18);
        sViewsWithIds.put(R.id.tvBirthday, 19);
        sViewsWithIds.put(R.id.tvNotification, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
        sViewsWithIds.put(R.id.recyclerAddress, 22);
        sViewsWithIds.put(R.id.tvBPJS, 23);
        sViewsWithIds.put(R.id.tvExpiringNum, 24);
        // The id btn_add maps to slot 25, which the constructor passes as its first view argument,
        // btnAdd.
        sViewsWithIds.put(R.id.btn_add, 25);
        sViewsWithIds.put(R.id.recyclerExpiringPolicy, 26);
        sViewsWithIds.put(R.id.tvExpiredNum, 27);
        sViewsWithIds.put(R.id.recyclerExpiredPolicy, 28);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCustomerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and puts each view whose id is in sViewsWithIds at
        // that id's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle; each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.quataro.customerlibrary.widget.LabelsView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            );
        // The root LinearLayout is in slot 0; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view finds it.
        setRootTag(root);
        // Called after every field is set, so the first scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only value written here, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable is not used by this layout.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Only stores the listener; the dirty flags are left alone and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties are written; clearing the flags is the whole effect.
            mDirtyFlags = 0;
        }
    }
}
