/*
 * Pushes three string values from a PolicyMailingDetailsMode into the number, hard-copy and
 * receiver-name text views. setDetails stores the model and sets dirty bit 0x8. When one of the
 * model's ObservableField values changes, onFieldChange sets 0x1, 0x2 or 0x4 for number, hard copy
 * or receiver names, and invalidateAll sets 0x10. executeBindings takes and clears the flags,
 * re-reads only the fields whose bits are set, re-registers listeners on the current
 * ObservableField objects and sets the text of the matching views.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.otherIns.viewMode.other.PolicyMailingDetailsMode;

public class PolicyMailingDetailsFragmentBindingImpl extends PolicyMailingDetailsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The four slots are filled from the views that carry binding
        // expressions, with the root llContent in slot 0.
        sViewsWithIds = null;
    }

    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public PolicyMailingDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PolicyMailingDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields: slots 0, 1 and 2 observe the number, hardCopy and
        // receiverNames fields, matching the updateRegistration indexes used in executeBindings.
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared after mapping. setRootTag then attaches this binding to
        // the root.
        this.ftvHardCopy.setTag(null);
        this.ftvNumber.setTag(null);
        this.ftvReceiverName.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings (0x19,
                // 0x1a, 0x1c) contains it, so all three views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this class treats as details, and setDetails notifies with the same id. Any
        // other id is ignored and returns false.
        if (24 == variableId) {
            setDetails((PolicyMailingDetailsMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable PolicyMailingDetailsMode Details) {
        this.mDetails = Details;
        synchronized(this) {
            // 0x8 is part of all three masks, so a new model refreshes every view and re-registers
            // all three field listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot given to updateRegistration. Only fieldId 0, a
        // change of the whole field, marks anything dirty, and a true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDetailsHardCopy((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDetailsReceiverNames((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the number mask 0x19 contains, so only ftvNumber is refreshed.
     */
    private boolean onChangeDetailsNumber(ObservableField<String> DetailsNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetailsHardCopy(ObservableField<String> DetailsHardCopy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets 0x4, which only the receiver-names mask 0x1c contains.
     */
    private boolean onChangeDetailsReceiverNames(ObservableField<String> DetailsReceiverNames, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives during this rebind sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.viewMode.other.PolicyMailingDetailsMode details = mDetails;
        java.lang.String detailsNumberGet = null;
        java.lang.String detailsHardCopyGet = null;
        java.lang.String detailsReceiverNamesGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsNumber = null;
        androidx.databinding.ObservableField<java.lang.String> detailsHardCopy = null;
        androidx.databinding.ObservableField<java.lang.String> detailsReceiverNames = null;

        // 0x1f is the union of all five bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: invalidate, new model or number change. If only the hard
            // copy changed, the flags are 0x2: 0x2 & 0x19 is 0, so this block is skipped, while
            // 0x2 & 0x1a is 0x2, so the hard-copy block runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (details != null) {
                        // read details.number
                        detailsNumber = details.getNumber();
                    }
                // Re-registers slot 0 on the current field and drops any listener on a previous
                // one. With a null model it passes null and leaves the slot unobserved.
                updateRegistration(0, detailsNumber);


                // Repeats the enclosing test, so it is always true at this point.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (detailsNumber != null) {
                        // read details.number.get()
                        detailsNumberGet = detailsNumber.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (details != null) {
                        // read details.hardCopy
                        detailsHardCopy = details.getHardCopy();
                    }
                // Same re-registration for slot 1 and the hard-copy field.
                updateRegistration(1, detailsHardCopy);


                if ((dirtyFlags & 0x1aL) != 0) {
                    if (detailsHardCopy != null) {
                        // read details.hardCopy.get()
                        detailsHardCopyGet = detailsHardCopy.get();
                    }
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (details != null) {
                        // read details.receiverNames
                        detailsReceiverNames = details.getReceiverNames();
                    }
                // Same re-registration for slot 2 and the receiver-names field.
                updateRegistration(2, detailsReceiverNames);


                if ((dirtyFlags & 0x1cL) != 0) {
                    if (detailsReceiverNames != null) {
                        // read details.receiverNames.get()
                        detailsReceiverNamesGet = detailsReceiverNames.get();
                    }
                }
            }
        }
        // Each view is written only when its mask matches. A null model or null field means null
        // is passed as the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvHardCopy, detailsHardCopyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNumber, detailsNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvReceiverName, detailsReceiverNamesGet);
        }
    }
}
