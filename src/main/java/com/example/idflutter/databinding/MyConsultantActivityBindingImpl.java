/*
 * Keeps the consultant layout's name view in step with the handler name held by the view model.
 * Pending work is a bit set in mDirtyFlags, guarded by this: 0x1 marks a change in the observed
 * handler-name field, 0x2 a new view model and 0x4 a full invalidation. Setters and field
 * callbacks only set bits and request a rebind. executeBindings later takes and clears all the
 * bits at once, re-registers the observed field and writes its text into tvName.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MyConsultantActivityBindingImpl extends MyConsultantActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. The root (slot 0) and tvName (slot 1)
        // have no entry here; they are located by their tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_title, 2);
        sViewsWithIds.put(R.id.tvFaqs, 3);
        sViewsWithIds.put(R.id.tvContactBy, 4);
        sViewsWithIds.put(R.id.tvWhatsApp, 5);
        sViewsWithIds.put(R.id.tvCall, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyConsultantActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, one slot for each view index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyConsultantActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of tracked observable fields, matching local field id 0 used for the
        // handler name. Slots are passed in parameter order, not slot order; for example, slot 1
        // goes to tvName and slot 6 to tvCall.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate these views are cleared once lookup is done.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind reads the name from whatever model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x4 alone already passes the 0x7 mask in
                // executeBindings, which makes the other pending bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.common.model.MyConsultantViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.common.model.MyConsultantViewModel ViewMode) {
        // Only the flag update is synchronized; the field itself is written outside the lock.
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 88, then schedules a rebind rather than running one.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the handler-name field registered in executeBindings, is tracked;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeHandlerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeHandlerName(androidx.databinding.ObservableField<java.lang.String> ViewModeHandlerName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // A change to the field's value arrives with fieldId 0 and sets bit 0x1; returning
            // true makes the base class request a rebind.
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
            // Reading and clearing under one lock means any change after this point sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handlerNameGet = null;
        // The model is read once into a local so the whole pass uses the same instance.
        com.torbevan.fusepro.common.model.MyConsultantViewModel viewMode = mViewMode;
        androidx.databinding.ObservableField<java.lang.String> handlerName = null;

        // 0x7 covers all three bits, so any pending change recomputes the name; for example, flags
        // of 0x2 after setViewMode pass this test.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewMode != null) {
                    // read viewMode.handlerName
                    handlerName = viewMode.getHandlerName();
                }
                // This registers even when handlerName is null, which drops the listener on an
                // earlier model's field so it stops triggering rebinds.
                updateRegistration(0, handlerName);


                if (handlerName != null) {
                    // read viewMode.handlerName.get()
                    handlerNameGet = handlerName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If the model or its field is null, handlerNameGet stays null and tvName is set to
            // empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, handlerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
