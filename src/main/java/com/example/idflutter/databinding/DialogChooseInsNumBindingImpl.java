/*
 * Maps the views of dialog_choose_ins_num into typed fields and runs no bindings of its own.
 * sViewsWithIds gives each id a slot, and mapBindings fills a twelve-slot array with the root and
 * those eleven views. The private constructor then casts each slot into the parameter order the
 * base class expects, so slot numbers and casts must change together. The dirty-flag methods keep
 * the rebind cycle with a single bit that executeBindings only clears.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binds dialog_choose_ins_num: it declares no variables, so it only hands out the views that carry ids.
 */
public class DialogChooseInsNumBindingImpl extends DialogChooseInsNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 1);
        sViewsWithIds.put(R.id.empMale, 2);
        sViewsWithIds.put(R.id.empFemale, 3);
        sViewsWithIds.put(R.id.spouseMale, 4);
        sViewsWithIds.put(R.id.spouseFemale, 5);
        sViewsWithIds.put(R.id.sleChild, 6);
        sViewsWithIds.put(R.id.femaleMate, 7);
        sViewsWithIds.put(R.id.llOld, 8);
        sViewsWithIds.put(R.id.cbOldCheck, 9);
        sViewsWithIds.put(R.id.rlOld, 10);
        sViewsWithIds.put(R.id.btnDone, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogChooseInsNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = root slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogChooseInsNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is watched. Arguments follow the base
        // constructor's order, not slot order: for example, the button in slot 11 comes first and
        // the close image in slot 1 comes sixth.
        super(bindingComponent, root, 0
            , (com.example.baselibrary.widget.FontButton) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[3]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[2]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[6]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[5]
            , (com.torbevan.fusepro.smeReplacement.view.SelectNumberView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on it can look the binding up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks a pending pass, even though that pass has nothing to write.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and reports true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does. It makes hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll replaces that with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
