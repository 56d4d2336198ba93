/*
 * Copies the date and comment of a details model into two text views and keeps them current by
 * observing both ObservableFields. Flags mark what is stale: 0x1 date, 0x2 comment, 0x4 the
 * details object, 0x8 a full refresh. executeBindings tests 0xd (date, details or refresh) and 0xe
 * (comment, details or refresh) to choose which view to update. For example, a comment change sets
 * 0x2, and 0x2 & 0xd is 0, so only ftvComment is rewritten; setDetails sets 0x4, which hits both
 * masks.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FuseNeedMoreDataFragmentBindingImpl extends FuseNeedMoreDataFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups: all three views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FuseNeedMoreDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FuseNeedMoreDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 is details.date and slot 1 is details.comment, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.ftvComment.setTag(null);
        this.ftvDate.setTag(null);
        this.llContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 24 is the generated id for the details variable; any other id is rejected with false.
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.other.FuseNeedMoreDataMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.FuseNeedMoreDataMode Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells property listeners that details changed, then schedules a pass rather than binding
        // at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the catch-all change id; the date flag is set and true is returned so a rebind
     * is requested.
     */
    private boolean onChangeDetailsDate(androidx.databinding.ObservableField<java.lang.String> DetailsDate, int fieldId) {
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
    private boolean onChangeDetailsComment(androidx.databinding.ObservableField<java.lang.String> DetailsComment, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsDateGet = null;
        java.lang.String detailsCommentGet = null;
        com.torbevan.fusepro.otherIns.viewMode.other.FuseNeedMoreDataMode details = mDetails;
        androidx.databinding.ObservableField<java.lang.String> detailsDate = null;
        androidx.databinding.ObservableField<java.lang.String> detailsComment = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (details != null) {
                        // read details.date
                        detailsDate = details.getDate();
                    }
                    // Points observer slot 0 at the current date field; a new model or a null
                    // field drops the old registration, so a replaced model stops triggering
                    // rebinds.
                    updateRegistration(0, detailsDate);


                    // A null details or a null date field leaves the text null, which clears the
                    // view.
                    if (detailsDate != null) {
                        // read details.date.get()
                        detailsDateGet = detailsDate.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (details != null) {
                        // read details.comment
                        detailsComment = details.getComment();
                    }
                    // Same re-registration for slot 1 and the comment field.
                    updateRegistration(1, detailsComment);


                    if (detailsComment != null) {
                        // read details.comment.get()
                        detailsCommentGet = detailsComment.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvComment, detailsCommentGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvDate, detailsDateGet);
        }
    }
    /**
     * Starts fully dirty, but the constructor's invalidateAll narrows it to 0x8 before the first
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.date
        flag 1 (0x2L): details.comment
        flag 2 (0x4L): details
        flag 3 (0x8L): null
        flag mapping end*/
}
