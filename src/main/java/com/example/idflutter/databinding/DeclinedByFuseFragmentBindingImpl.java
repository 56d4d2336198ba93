/*
 * Binds three observable text fields of a details model (comments, date, reasons) to three text
 * views under a LinearLayout root. setDetails and invalidateAll set bits in mDirtyFlags and
 * request a rebind. Value changes inside each ObservableField arrive through onFieldChange, which
 * sets only that field's bit. executeBindings takes and clears the flags under the lock, re-reads
 * only the fields whose masks match, re-registers listeners on the current field objects, and
 * writes those values to the views. mDirtyFlags is the only shared state, and every access to it
 * is inside synchronized(this).
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeclinedByFuseFragmentBindingImpl extends DeclinedByFuseFragmentBinding  {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings gets no id-to-slot map, so the four slots are filled without an id
     * lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DeclinedByFuseFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array; the private constructor casts slot 0 as the
        // LinearLayout root and slots 1 to 3 as the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeclinedByFuseFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields match the three registration slots (0, 1, 2) used by
        // updateRegistration and onFieldChange. The arguments follow the superclass parameter
        // order (comments, reasons, date, content), not slot order, so reordering them would wire
        // text to the wrong view.
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // each view is held in a field.
        this.ftvComments.setTag(null);
        this.ftvReasons.setTag(null);
        this.ftvdate.setTag(null);
        this.llContent.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first rebind can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c), so this one
                // bit refreshes all three views; for example, 0x10 & 0x1a = 0x10, which is
                // non-zero.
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
        // Any id other than 24 returns false, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 24: binding id of the "details" variable
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode Details) {
        // The details bit 0x8 is in all three read masks, so swapping the model re-reads and
        // re-registers all three fields on the next pass.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true marks the binding
        // dirty so a rebind is scheduled; an unknown slot returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsComments((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailsReasons((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsComments(androidx.databinding.ObservableField<java.lang.String> DetailsComments, int fieldId) {
        // The field's value changes are handled only when fieldId is 0; any other id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsDate(androidx.databinding.ObservableField<java.lang.String> DetailsDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsReasons(androidx.databinding.ObservableField<java.lang.String> DetailsReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsComments = null;
        java.lang.String detailsDate = null;
        java.lang.String detailsReasons = null;
        androidx.databinding.ObservableField<java.lang.String> detailsComments1 = null;
        com.torbevan.fusepro.otherIns.viewMode.other.DeclinedByFuseMode details = mDetails;
        androidx.databinding.ObservableField<java.lang.String> detailsDate1 = null;
        androidx.databinding.ObservableField<java.lang.String> detailsReasons1 = null;
        java.lang.String detailsDateJavaLangStringDetailsComments = null;

        // 0x1f covers all five flags, so the block is skipped only when nothing at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines the comments bit 0x1, the details bit 0x8 and the full-refresh bit
            // 0x10. If only the date changed (0x2), then 0x2 & 0x19 = 0, so comments are neither
            // re-read nor rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (details != null) {
                        // read Details.comments
                        detailsComments1 = details.getComments();
                    }
                    // This moves listener slot 0 onto the current field, or clears it when the
                    // field is null, so a field from a replaced model stops reaching
                    // onFieldChange.
                    updateRegistration(0, detailsComments1);


                    // When details or its field is null, the text stays null and the view is
                    // cleared.
                    if (detailsComments1 != null) {
                        // read Details.comments.get()
                        detailsComments = detailsComments1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (details != null) {
                        // read Details.date
                        detailsDate1 = details.getDate();
                    }
                    updateRegistration(1, detailsDate1);


                    if (detailsDate1 != null) {
                        // read Details.date.get()
                        detailsDateJavaLangStringDetailsComments = detailsDate1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (details != null) {
                        // read Details.reasons
                        detailsReasons1 = details.getReasons();
                    }
                    updateRegistration(2, detailsReasons1);


                    if (detailsReasons1 != null) {
                        // read Details.reasons.get()
                        detailsReasons = detailsReasons1.get();
                    }
            }
            // The date value is read into a temporary inside its own branch and copied out here
            // after all three reads.
            detailsDate = detailsDateJavaLangStringDetailsComments;
        }
        // Each write uses the same mask as its read, so a view is set only when its value was just
        // re-read; otherwise it would be overwritten with the initial null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvComments, detailsComments);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvReasons, detailsReasons);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvdate, detailsDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.comments
        flag 1 (0x2L): details.date
        flag 2 (0x4L): details.reasons
        flag 3 (0x8L): details
        flag 4 (0x10L): null
    flag mapping end*/
}
