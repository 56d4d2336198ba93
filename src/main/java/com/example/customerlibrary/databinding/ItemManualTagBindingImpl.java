/*
 * Binds a swipeable manual-tag list row to its views and routes one click listener onto three of
 * them. The constructor collects the inflated views into a seven-slot array through mapBindings
 * and hands the slots to the superclass. It then clears the binding tags and calls invalidateAll.
 * setClickListener and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads and clears those bits under the instance lock and pushes the current listener to the
 * views.
 */
package com.example.customerlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.customerlibrary.BR;
import com.example.customerlibrary.R;

public class ItemManualTagBindingImpl extends ItemManualTagBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views take slots 3 to 6. Slots 0 to 2 hold the tagged views: the row, the swipe
        // layout and the inner RelativeLayout. Together they fill the seven slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTagName, 3);
        sViewsWithIds.put(R.id.imgRight, 4);
        sViewsWithIds.put(R.id.btnDelete, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ItemManualTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemManualTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.quataro.customerlibrary.widget.SwipeMenuLayout) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        // Clearing the tags that marked these views for mapBindings leaves them untagged.
        // setRootTag then records this binding on the root view.
        this.mboundView2.setTag(null);
        this.rlItem.setTag(null);
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It replaces any earlier bits rather than ORing
                // them, and the 0x3 mask in executeBindings still reapplies the listener.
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
        // Only the clickListener id is accepted. Any other id returns false, so the caller learns
        // this layout has no such variable.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 records the new listener. Observers are notified and a rebind is requested
            // so the views receive it on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and resetting under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass rather than losing them. Example: right after
            // construction dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and all three views get the
            // listener, which is null if none was set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
            this.rlItem.setOnClickListener(clickListener);
            this.swipeMenuLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
