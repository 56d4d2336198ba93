/*
 * Connects one screen's views to a click listener and a PropertyMultiyearParam bean.
 * setClickListener and setBean store their value, set a dirty bit and request a rebind, and
 * executeBindings later copies the stored values onto the views. mDirtyFlags is the state every
 * method shares: it is read and written under the instance lock, and executeBindings takes and
 * clears it in one step. The bean is registered as observed slot 0, so its own change
 * notifications come back through onFieldChange and onChangeBean. Those set finer bits for the
 * total sum insured and the period, so only the affected view is rewritten.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ActivityPropertyInsuranceTwoBindingImpl extends ActivityPropertyInsuranceTwoBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 7 are filled by id lookup,
        // while slots 0 to 4 come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 5);
        sViewsWithIds.put(R.id.tvTitles, 6);
        sViewsWithIds.put(R.id.tvStep, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPropertyInsuranceTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 8 views, indexed by the slot numbers
        // above and the tags. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPropertyInsuranceTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields this binding tracks, matching the single
        // registration slot 0 used by setBean.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The tags used to locate these views are cleared once the views are in the array.
        this.foDate.setTag(null);
        this.foPeriod.setTag(null);
        this.foTotal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextStep.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views, even before
        // any variable is set. With no bean, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes every mask test in executeBindings,
                // so any earlier partial bits are redundant.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 15 or 6, telling the caller this binding has no such
        // variable. The cast throws ClassCastException if the value has the wrong type.
        boolean variableSet = true;
        if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setBean((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Bean) {
        // Registering slot 0 first drops the observer on any previous bean and starts listening to
        // the new one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself. The view update waits for the
        // scheduled executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the bean, is registered, so any other slot returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam Bean, int fieldId) {
        // fieldId 0 refreshes both bean-derived texts, while 84 and 68 each set the bit for one
        // view only. Returning true asks the base class to rebind; false ignores the change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTotalSumInsured = null;
        java.lang.String beanPeriod = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam bean = mBean;

        // 0x1d is the bean, totalSumInsured, period and all bits combined. The getters run only
        // when one of those is set, and a null bean leaves both strings null.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: a change with fieldId 84 sets 0x4, which passes 0x15 but not 0x19. So only
            // getTotalSumInsured is read and only foTotal is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {
                if (bean != null) {
                    // read bean.totalSumInsured
                    beanTotalSumInsured = bean.getTotalSumInsured();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (bean != null) {
                    // read bean.period
                    beanPeriod = bean.getPeriod();
                }
            }
        }
        // 0x12 covers the listener bit and the all bit. foTotal gets no listener here, and foDate
        // gets no text from this binding.
        if ((dirtyFlags & 0x12L) != 0) {
            this.foDate.setOnClickListener(clickListener);
            this.foPeriod.setOnClickListener(clickListener);
            this.nextStep.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.foPeriod, beanPeriod);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.example.baselibrary.widget.FormOperationView.setText(this.foTotal, beanTotalSumInsured);
        }
    }
    // dirty flag: 0x1 bean, 0x2 clickListener, 0x4 bean.totalSumInsured, 0x8 bean.period, 0x10 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
