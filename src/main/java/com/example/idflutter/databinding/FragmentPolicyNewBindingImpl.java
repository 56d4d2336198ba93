/*
 * Wires the fragment_policy_new views into the base binding and applies the click listener to
 * them. Slots 8 to 19 come from a static id table, slots 1 to 7 are views that carry binding tags,
 * and slot 0 is the root FrameLayout. setClickListener sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock, and if bit 0x1 or the invalidate
 * bit 0x2 is set, it installs the same listener on seven views.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentPolicyNewBindingImpl extends FragmentPolicyNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The table starts at 8 because slots 1 to 7 are found through view tags rather than ids.
        // That is why the constructor later clears the tags on exactly those seven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_none, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.shadowUnpaid, 10);
        sViewsWithIds.put(R.id.tv_total_unpaid, 11);
        sViewsWithIds.put(R.id.tv_unpaid_num, 12);
        sViewsWithIds.put(R.id.tv_expiredate, 13);
        sViewsWithIds.put(R.id.rlWindowCou, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
        sViewsWithIds.put(R.id.iv_status, 16);
        sViewsWithIds.put(R.id.tv_types, 17);
        sViewsWithIds.put(R.id.iv_types, 18);
        sViewsWithIds.put(R.id.fl_fragment, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPolicyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 entries cover slots 0 to 19. The count must grow whenever the table or the tagged
        // views gain a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters. For example, btnRemind reads
        // bindings[7], btnReset reads [6] and btnSearch reads [5], while appbar reads bindings[9]
        // from R.id.appbar. A wrong index throws ClassCastException when the types differ, and
        // misroutes silently when they match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (android.view.View) bindings[8]
            );
        // Clears the tags of the seven tagged views now that they have been located.
        this.btnRemind.setTag(null);
        this.btnReset.setTag(null);
        this.btnSearch.setTag(null);
        this.flUnpaid.setTag(null);
        this.llStatus.setTag(null);
        this.llTypes.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum3.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the invalidate bit so the first pass installs the listener (still null at that
        // point) on every clickable view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the listener bit 0x1, and executeBindings tests both
                // through the mask 0x3.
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
        // 15 is the listener's id. Any other id returns false so the caller knows it is not
        // declared here.
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 15 as setVariable, so property observers of this binding hear about the
        // change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under one lock. A setter that runs during this pass sets
        // a fresh bit and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the listener outside the lock. The pass applies whatever value is current at this
        // moment.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all seven views
        // receive the listener. After a later setClickListener the flags are 0x1, and 0x1 & 0x3 =
        // 1, so it is applied again. With flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnRemind.setOnClickListener(clickListener);
            this.btnReset.setOnClickListener(clickListener);
            this.btnSearch.setOnClickListener(clickListener);
            this.flUnpaid.setOnClickListener(clickListener);
            this.llStatus.setOnClickListener(clickListener);
            this.llTypes.setOnClickListener(clickListener);
            this.tvNum3.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
