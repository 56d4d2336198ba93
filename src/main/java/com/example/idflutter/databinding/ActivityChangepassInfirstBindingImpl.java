/*
 * Copies text in both directions between two ObservableField<String> values of a
 * FirstInChangePassModel and the two password fields. setVariable or setViewModel supplies the
 * model. executeBindings then registers its fields in observable slots 0 and 1, copies their
 * values into the views, and on a full pass attaches watchers whose inverse listeners write typed
 * text back. A write from either side reaches onFieldChange, sets the matching bit in mDirtyFlags
 * and triggers another pass. All flag access happens under synchronized(this).
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.FirstInChangePassModel;

/**
 * Binds viewModel.edContent1 / edContent2 two-way to the two password fields (changePassEd1 /
 * changePassEd2); the confirm button is found by id.
 */
public class ActivityChangepassInfirstBindingImpl extends ActivityChangepassInfirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // slots 1 and 2 are the bound fields (tags binding_1, binding_2)
        sViewsWithIds = new SparseIntArray();
        // btn_confirm fills slot 3; slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots, indices 0 to 3.
     */
    public ActivityChangepassInfirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * In the parent's parameter order, slot 3 becomes the FontButton and slots 1 and 2 the two
     * FontEditText fields.
     */
    private ActivityChangepassInfirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 is ViewModel.edContent1, 1 is ViewModel.edContent2
        super(bindingComponent, root, 2
            , (com.example.baselibrary.widget.FontButton) bindings[3]
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            );
        // Clears the binding tags before linking the root and scheduling the first pass. The
        // inverse listeners and mDirtyFlags are field initialisers, so they are already set when
        // invalidateAll runs.
        this.changePassEd1.setTag(null);
        this.changePassEd2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-rebind bit. It satisfies all three masks in executeBindings, so both texts
     * are set and both watchers attached.
     */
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

    /**
     * Matches against BR.viewModel; an object that is not a FirstInChangePassModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.example.idflutter.BR.viewModel == variableId) {
            setViewModel((FirstInChangePassModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 reruns both text bindings against the new model. They re-register slots 0 and 1, so
     * the old model's fields stop notifying this binding.
     */
    @Override
    public void setViewModel(@Nullable FirstInChangePassModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.example.idflutter.BR.viewModel);
        super.requestRebind();
    }

    /**
     * One bit per observed slot: slot 0 maps to 0x1 and slot 1 to 0x2. Only fieldId 0 counts, the
     * whole-object notice that ObservableField.set sends. Returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Masks: 0xd is 0x1|0x4|0x8, so edContent1 is reread when it changed, when the model changed
     * or on a full pass; 0xe does the same for edContent2. A change to edContent2 alone (flags
     * 0x2) leaves the first field untouched. With a null model, both views get null text and both
     * slots are unregistered.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstInChangePassModel viewModel = mViewModel;
        ObservableField<String> one = null;
        ObservableField<String> two = null;
        if ((dirtyFlags & 0xdL) != 0) {
            one = viewModel == null ? null : viewModel.getEdContent1();
            updateRegistration(0, one);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // That ends the loop the inverse listener starts: typing sets the field, the field
            // sets 0x1, and the next pass finds the same text.
            TextViewBindingAdapter.setText(this.changePassEd1, one == null ? null : one.get());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            two = viewModel == null ? null : viewModel.getEdContent2();
            updateRegistration(1, two);
            TextViewBindingAdapter.setText(this.changePassEd2, two == null ? null : two.get());
        }
        // Runs only on a full pass, so each field gets its watcher once rather than on every
        // change.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.changePassEd1, null, null, null, changePassEd1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.changePassEd2, null, null, null, changePassEd2androidTextAttrChanged);
        }
    }

    // what the user types goes back into the view model's fields
    private final InverseBindingListener changePassEd1androidTextAttrChanged = () -> {
        // Reads mViewModel at the moment of typing, so a model swapped in later receives the text.
        // With no model or a null field, the input is not stored.
        FirstInChangePassModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getEdContent1() != null) {
            viewModel.getEdContent1().set(TextViewBindingAdapter.getTextString(changePassEd1));
        }
    };
    private final InverseBindingListener changePassEd2androidTextAttrChanged = () -> {
        // Same as the first listener, but for the second field and edContent2.
        FirstInChangePassModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getEdContent2() != null) {
            viewModel.getEdContent2().set(TextViewBindingAdapter.getTextString(changePassEd2));
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.edContent1
        flag 1 (0x2L): viewModel.edContent2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
