/*
 * Fills three untagged text views from the reasons, comments and data fields of the details model,
 * watching each field in its own local slot. Changes arrive through setDetails, or through
 * onFieldChange when a watched field is set. Both paths only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later swaps those bits out under the lock and rewrites only the views
 * whose mask matches. It also re-registers each field, so the listeners follow whichever model is
 * current.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class DeclineAllQuotationFragmentBindingImpl extends DeclineAllQuotationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with ids are listed. Slots 3 to 5 are absent from this map and are held only
        // in the private fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvEdit, 1);
        sViewsWithIds.put(R.id.llContent, 2);
    }
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView3;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView4;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView5;
    /** Bits 0..2: the observed text fields; then one bit per variable; the last bit rebinds all. */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeclineAllQuotationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, the two id views 1 and 2, and the three text views 3 to 5. The array
        // is filled before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DeclineAllQuotationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one per observed text field, matching the three
        // updateRegistration slots in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView3 = (com.example.baselibrary.widget.FontTextView) bindings[3];
        this.mboundView4 = (com.example.baselibrary.widget.FontTextView) bindings[4];
        this.mboundView5 = (com.example.baselibrary.widget.FontTextView) bindings[5];
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.flContent.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with everything dirty, so the first pass fills all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the rebind-all bit, and every mask in executeBindings includes it, so all
            // three views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 24 is handled. Any other id returns false and changes nothing. The cast throws
        // if the value is not the details model type.
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode details) {
        // The model is stored before the dirty bit is set, so a pass triggered by that bit reads
        // the new model.
        this.mDetails = details;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that the property changed, using the same id 24 that
        // setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // a bound ObservableField changed as a whole (fieldId 0): its text view is rewritten
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                // Example: a change in slot 1, the comments field, sets 0x2, and only the 0x1a
                // mask in executeBindings matches it.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other property id or slot returns false, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under one lock, so a change landing mid-pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all three blocks use the same model even if setDetails runs during the
        // pass.
        com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode details = mDetails;
        // 0x19 is rebind-all 0x10, details 0x8 and reasons 0x1. Example: after setDetails only 0x8
        // is set, and all three blocks run.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<String> reasonsField = details == null ? null : details.getReasons();
            // Moves the slot-0 listener to the current field. A null field drops it, so an old
            // model's field stops triggering rebinds.
            updateRegistration(0, reasonsField);
            // A null model or field passes null, which leaves the view with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reasonsField == null ? null : reasonsField.get());
        }
        // 0x1a adds the comments bit 0x2 to the shared 0x18.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<String> commentsField = details == null ? null : details.getComments();
            updateRegistration(1, commentsField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentsField == null ? null : commentsField.get());
        }
        // 0x1c adds the data bit 0x4 to the shared 0x18.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<String> dataField = details == null ? null : details.getData();
            updateRegistration(2, dataField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataField == null ? null : dataField.get());
        }
    }
}
