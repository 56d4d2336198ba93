/*
 * Implements the policy-fragment binding. It resolves the inflated views into an index array,
 * hands them to the parent constructor, and later puts the click listener on six views. A long of
 * dirty flags records what must be rebound: bit 0x1 is set when the listener changes, and bit 0x2
 * is set by invalidateAll. setClickListener and invalidateAll mark flags and request a rebind.
 * executeBindings then reads and clears the flags under the object lock and applies the listener
 * when either bit is set.
 */
package com.example.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.example.baselibrary.R;

public class FragmentPolicyNewBindingImpl extends FragmentPolicyNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 are absent from this
        // map; they hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_none, 7);
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.shadowUnpaid, 9);
        sViewsWithIds.put(R.id.tv_total_unpaid, 10);
        sViewsWithIds.put(R.id.tv_unpaid_num, 11);
        sViewsWithIds.put(R.id.tv_expiredate, 12);
        sViewsWithIds.put(R.id.tv_status, 13);
        sViewsWithIds.put(R.id.iv_status, 14);
        sViewsWithIds.put(R.id.tv_types, 15);
        sViewsWithIds.put(R.id.iv_types, 16);
        sViewsWithIds.put(R.id.fl_fragment, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPolicyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 18 slots, so every index in sViewsWithIds
        // and in the constructor below must stay under 18; the highest used is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. The array
        // slots must follow the parent constructor's parameter order, e.g. slot 8 is the app bar,
        // slot 6 the remind button and slot 7 viewNone.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // Resets the tags of the six views that receive the listener, and of the root below, once
        // mapBindings has placed them in the array.
        this.btnRemind.setTag(null);
        this.btnReset.setTag(null);
        this.btnSearch.setTag(null);
        this.flUnpaid.setTag(null);
        this.llStatus.setTag(null);
        this.llTypes.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding as a tag on the root view, so the view can later be
        // matched back to its binding.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings applies the listener even if setClickListener
        // is never called; in that case each of the six views gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit; nothing is lost,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clickListener is accepted; any other id leaves everything unchanged and returns
        // false. An object that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a rebind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.clickListener hear of the change at once, but the views receive the
        // listener only when the requested rebind runs.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are registered, so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, then works on the copy, so flags set
        // while binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both the listener bit and the invalidateAll bit; e.g. after invalidateAll the
        // flags are 0x2, 0x2 & 0x3 = 2, so all six views get the listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnRemind.setOnClickListener(clickListener);
            this.btnReset.setOnClickListener(clickListener);
            this.btnSearch.setOnClickListener(clickListener);
            this.flUnpaid.setOnClickListener(clickListener);
            this.llStatus.setOnClickListener(clickListener);
            this.llTypes.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
