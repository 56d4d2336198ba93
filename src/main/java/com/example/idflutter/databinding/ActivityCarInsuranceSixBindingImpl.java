/*
 * Concrete binding for activity_car_insurance_six: it maps the inflated tree into 19 slots, passes
 * the typed views up, and keeps one click listener applied to two views. Views that have an id are
 * located through sViewsWithIds. The remaining bound views carry binding tags, which mapBindings
 * reads and the constructor then clears. All pending work is held in mDirtyFlags under
 * synchronized(this): setClickListener ORs in 0x1 and invalidateAll stores 0x2. executeBindings
 * takes and zeroes the flags in one step before it applies the listener.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityCarInsuranceSixBindingImpl extends ActivityCarInsuranceSixBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot index. Slots 0, 3, 4, 10 and 18 are absent because those
        // views are found by their binding tags instead.
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.tvStep, 2);
        sViewsWithIds.put(R.id.tvTitles, 5);
        sViewsWithIds.put(R.id.foName, 6);
        sViewsWithIds.put(R.id.foMobileNumber, 7);
        sViewsWithIds.put(R.id.foPAKTPNO, 8);
        sViewsWithIds.put(R.id.foEmail, 9);
        sViewsWithIds.put(R.id.foPost, 11);
        sViewsWithIds.put(R.id.tvTitles1, 12);
        sViewsWithIds.put(R.id.foColor, 13);
        sViewsWithIds.put(R.id.foVehicle, 14);
        sViewsWithIds.put(R.id.foTotalPrice, 15);
        sViewsWithIds.put(R.id.foBuilding, 16);
        sViewsWithIds.put(R.id.policyView, 17);
    }
    /**
     * The root layout in slot 0; it is used here only so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /** Bits 0..0: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 19 is the slot count, giving indices 0 through 18, each filled with the view whose id or tag
     * points to it.
     */
    public ActivityCarInsuranceSixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The arguments follow the parent constructor's order, not slot order: slot 16 goes to
     * foBuilding, 10 to foMailingAddress, 18 to tvSubmit, and so on. A wrong index here would hand
     * over the wrong view or fail the cast. The 0 means no observable fields are tracked.
     */
    private ActivityCarInsuranceSixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FormOperationView) bindings[16]
            , (com.example.baselibrary.widget.FormOperationView) bindings[13]
            , (com.example.baselibrary.widget.FormOperationView) bindings[9]
            , (com.example.baselibrary.widget.FormOperationView) bindings[10]
            , (com.example.baselibrary.widget.FormOperationView) bindings[7]
            , (com.example.baselibrary.widget.FormOperationView) bindings[6]
            , (com.example.baselibrary.widget.FormOperationView) bindings[8]
            , (com.example.baselibrary.widget.FormOperationView) bindings[11]
            , (com.example.baselibrary.widget.FormOperationView) bindings[15]
            , (com.example.baselibrary.widget.FormOperationView) bindings[14]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        // Clears the binding tags of the views found by tag, so the markers do not stay on them as
        // ordinary view tags.
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.foMailingAddress.setTag(null);
        this.tvSubmit.setTag(null);
        // Links the root back to this binding, then schedules the first pass. That pass applies
        // the current listener, which is still null at this point.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in, because 0x2 alone already makes executeBindings apply
     * every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change sets a bit until executeBindings consumes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 15 is handled, the same id that setClickListener announces. Any other id
     * returns false so the caller knows it was not consumed; an object that is not an
     * OnClickListener fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the listener, flags it, notifies observers, then schedules a rebind. The views get
     * the listener only when executeBindings runs.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags inside the lock, so a change that arrives during the pass sets a
     * fresh bit and gets its own pass. Mask 0x3 covers 0x1 from setClickListener and 0x2 from
     * invalidateAll. Example: after setClickListener(l) the flags are 0x1, 0x1 & 0x3 is nonzero,
     * and both views receive l.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.foMailingAddress.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
}
