/*
 * Fills the car-insurance-five binding's view fields from the inflated tree and pushes the click
 * listener onto tvNext whenever it changes. Setters and change callbacks raise bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings later takes and clears the mask,
 * then applies only the parts whose bits are set. Bit 0x1 marks a param change, 0x2 a listener
 * change and 0x4 a full invalidation, and only 0x2 or 0x4 cause the listener to be applied.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

@SuppressWarnings("unchecked")
public class ActivityCarInsuranceFiveBindingImpl extends ActivityCarInsuranceFiveBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is tvNext, which has no entry here and is found through
        // its binding tag. The sixteen ids fill slots 2 to 17, which makes the array size 18.
        sViewsWithIds.put(R.id.mytitle, 2);
        sViewsWithIds.put(R.id.llET, 3);
        sViewsWithIds.put(R.id.ftET, 4);
        sViewsWithIds.put(R.id.llFT, 5);
        sViewsWithIds.put(R.id.ftFT, 6);
        sViewsWithIds.put(R.id.llSRCC, 7);
        sViewsWithIds.put(R.id.ftSRCC, 8);
        sViewsWithIds.put(R.id.llTS, 9);
        sViewsWithIds.put(R.id.ftTS, 10);
        sViewsWithIds.put(R.id.llPAFP, 11);
        sViewsWithIds.put(R.id.ftPAFP, 12);
        sViewsWithIds.put(R.id.ftLimit, 13);
        sViewsWithIds.put(R.id.tvPenumpang, 14);
        sViewsWithIds.put(R.id.llPAFD, 15);
        sViewsWithIds.put(R.id.ftPAFD, 16);
        sViewsWithIds.put(R.id.ftLimit1, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCarInsuranceFiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCarInsuranceFiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot, which onFieldChange handles
        // as case 0. Slots follow parameter order, for example ftET comes from slot 4 and tvNext
        // from slot 1.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvNext is the one view this binding writes to, so its mapping tag is cleared like the
        // root's once it has been located.
        this.tvNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still passes the 0x6 mask, so the first pass applies
                // mClickListener even if no setter was called, and tvNext then receives null.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than the param and clickListener ids, which tells the
        // caller the layout has no such variable.
        boolean variableSet = true;
        // 67: param
        if (67 == variableId) {
            setParam((com.torbevan.fusepro.carstep.entity.PropertyInsParam) variable);
        }
        // 15: clickListener
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParam(@Nullable PropertyInsParam Param) {
        this.mParam = Param;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the bit is raised, so the pass triggered by requestRebind
        // sees the new listener. notifyPropertyChanged(15) tells observers of this binding that
        // clickListener changed.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.torbevan.fusepro.carstep.entity.PropertyInsParam) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, raises 0x1. Returning true asks
     * ViewDataBinding to schedule a rebind, while any other field id is ignored.
     */
    private boolean onChangeParam(com.torbevan.fusepro.carstep.entity.PropertyInsParam Param, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // After setClickListener the mask is 0x2, and 0x2 & 0x6 = 0x2, so the listener is applied.
        // A lone param change gives 0x1 & 0x6 = 0, which leaves tvNext untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvNext.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
