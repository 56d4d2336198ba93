/*
 * Concrete binding for add_conversation_num_activity. A static id table tells mapBindings which
 * views to collect into an indexed array, and the constructor casts each array slot into the
 * parent's typed fields. Dirty flags, guarded by synchronized(this), track whether a rebind is
 * pending: invalidateAll sets a flag and requests a rebind, and executeBindings clears the flags
 * without touching any view. The bean arrives through setVariable or setBean and is only stored.
 */
package com.example.yesdoc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.BR;
import com.example.yesdoc.R;

@SuppressWarnings("unchecked")
public class AddConversationNumActivityBindingImpl extends AddConversationNumActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the ids take slots 1 to 12 and the array size is 13. Each number must match the index
        // read in the private constructor; for example, R.id.ftvBnt goes to slot 12, which becomes
        // the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 1);
        sViewsWithIds.put(R.id.ftvOrderList, 2);
        sViewsWithIds.put(R.id.ftvProductName, 3);
        sViewsWithIds.put(R.id.ftvMoneyErr, 4);
        sViewsWithIds.put(R.id.ftvMoney, 5);
        sViewsWithIds.put(R.id.ivSubtraction, 6);
        sViewsWithIds.put(R.id.ftvValue, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.ftvCompany, 9);
        sViewsWithIds.put(R.id.ftvTotal, 10);
        sViewsWithIds.put(R.id.mrlNext, 11);
        sViewsWithIds.put(R.id.ftvBnt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddConversationNumActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree from root and returns the array filled according to
        // sViewsWithIds. That array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddConversationNumActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[11]
            , (com.example.baselibrary.widget.MytitleBar) bindings[1]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table and is kept only
        // in this field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can later
        // find it from that view.
        setRootTag(root);
        // The field starts with every bit set; this call overwrites it with 0x2 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing into them; 0x2 is the only bit any method
                // here sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true after construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted. A null variable clears the bean, and an object of another type
        // throws ClassCastException at the cast. Every other id returns false, so the caller knows
        // it was not handled.
        if (BR.bean == variableId) {
            setBean((com.example.yesdoc.json.RechargeDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.example.yesdoc.json.RechargeDetailBean Bean) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view receives a value from mBean here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
