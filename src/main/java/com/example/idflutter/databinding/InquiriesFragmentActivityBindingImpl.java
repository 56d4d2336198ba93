/*
 * Binds an InquiriesFragmentMode to two text views in both directions: two ObservableField<String>
 * values from the model appear in ftvStatistical and an inner FontTextView, and edits in those
 * views are written back into the same fields. A four-bit dirty word records what changed: either
 * field, the whole model, or the first full pass. executeBindings snapshots that word,
 * re-registers listeners on whichever fields the model now returns, and updates only the views
 * whose bits are set. setViewMode and the field callbacks reached through onFieldChange set the
 * bits, and the constructor starts with a full pass.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class InquiriesFragmentActivityBindingImpl extends InquiriesFragmentActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are looked up by id; ftvStatistical at index 1 and the
        // inner text view at index 2 are found by their binding tags, which is why the array size
        // is 6.
        sViewsWithIds.put(R.id.llStatistical, 3);
        sViewsWithIds.put(R.id.rvListData, 4);
        sViewsWithIds.put(R.id.flShare, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener ftvStatisticalandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.inquirieNum
            //         is viewMode.inquirieNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvStatistical);
            // localize variables for thread safety
            // viewMode.inquirieNum != null
            boolean viewModeInquirieNumJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode viewMode = mViewMode;
            // viewMode.inquirieNum
            androidx.databinding.ObservableField<java.lang.String> viewModeInquirieNum = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;

            // A missing model or a missing field silently drops the edit: nothing is written and
            // no error is raised.
            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {

                viewModeInquirieNum = viewMode.getInquirieNum();

                viewModeInquirieNumJavaLangObjectNull = (viewModeInquirieNum) != (null);
                if (viewModeInquirieNumJavaLangObjectNull) {

                    // Setting the field notifies this binding, which pushes the same text back;
                    // TextViewBindingAdapter.setText skips text that is already equal, so the
                    // exchange stops there.
                    viewModeInquirieNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, but for the inner text view, targeting viewMode.inquirieNum2.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.inquirieNum2
            //         is viewMode.inquirieNum2.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewMode.inquirieNum2 != null
            boolean viewModeInquirieNum2JavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode viewMode = mViewMode;
            // viewMode.inquirieNum2
            androidx.databinding.ObservableField<java.lang.String> viewModeInquirieNum2 = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;

            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {

                viewModeInquirieNum2 = viewMode.getInquirieNum2();

                viewModeInquirieNum2JavaLangObjectNull = (viewModeInquirieNum2) != (null);
                if (viewModeInquirieNum2JavaLangObjectNull) {

                    viewModeInquirieNum2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public InquiriesFragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InquiriesFragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, matching the ids used by updateRegistration and
        // onFieldChange below.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.baselibrary.widget.RecyclerViewLoding) bindings[4]
            );
        // Clears the binding tags these views carried for mapping.
        this.ftvStatistical.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.baselibrary.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 3 (0x8), so the first pass installs the text watchers; because 0xd and 0xe both
        // include bit 3, it also fills both texts.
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
        // 88 is the generated id of the "viewMode" variable
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            // Bit 2 (0x4) lies in both 0xd and 0xe, so a new model refreshes both texts and
            // re-registers both fields but leaves the watchers in place.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the viewMode property changed, separately from the
        // rebind request that follows.
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for inquirieNum, 1 for
        // inquirieNum2. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeInquirieNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeInquirieNum2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeInquirieNum(androidx.databinding.ObservableField<java.lang.String> ViewModeInquirieNum, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Changes reported for any other field id leave the flags untouched.
        return false;
    }
    private boolean onChangeViewModeInquirieNum2(androidx.databinding.ObservableField<java.lang.String> ViewModeInquirieNum2, int fieldId) {
        // Slot 1 sets bit 1 (0x2), which only the 0xe mask checks, so just the inner text view is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModeInquirieNum2GetValue = null;
        java.lang.String viewModeInquirieNumGetValue = null;
        com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode viewMode = mViewMode;
        androidx.databinding.ObservableField<java.lang.String> viewModeInquirieNum2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeInquirieNum = null;

        // 0xf is the union of all four bits; each inner block re-reads only what its own mask
        // covers.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is bits 0, 2 and 3: a change to inquirieNum, a new model, or the first pass.
            // Example: with only 0x2 set, 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewMode != null) {
                    // read viewMode.inquirieNum
                    viewModeInquirieNum = viewMode.getInquirieNum();
                }
                // Registering null when the model or field is absent drops the listener on the
                // field previously held in slot 0, so the old field stops triggering rebinds.
                updateRegistration(0, viewModeInquirieNum);

                if (viewModeInquirieNum != null) {
                    // read viewMode.inquirieNum.get()
                    viewModeInquirieNumGetValue = viewModeInquirieNum.get();
                }
            }
            // 0xe is bits 1, 2 and 3, the counterpart for inquirieNum2.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewMode != null) {
                    // read viewMode.inquirieNum2
                    viewModeInquirieNum2 = viewMode.getInquirieNum2();
                }
                updateRegistration(1, viewModeInquirieNum2);

                if (viewModeInquirieNum2 != null) {
                    // read viewMode.inquirieNum2.get()
                    viewModeInquirieNum2GetValue = viewModeInquirieNum2.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so the text is set only when its value was
            // recomputed; a missing model or field passes null, which empties the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvStatistical, viewModeInquirieNumGetValue);
        }
        // Watchers are installed only on full passes; they can stay in place because the listener
        // objects read mViewMode afresh on every change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvStatistical, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvStatisticalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModeInquirieNum2GetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode.inquirieNum
        flag 1 (0x2L): viewMode.inquirieNum2
        flag 2 (0x4L): viewMode
        flag 3 (0x8L): null
    flag mapping end*/
}
