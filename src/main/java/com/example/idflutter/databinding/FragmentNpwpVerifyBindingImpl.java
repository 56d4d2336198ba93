/*
 * Connects the fragment_npwp_verify view tree to the fields of its base binding. A static table
 * gives each of 38 id-carrying views a slot from 1 to 38, and mapBindings fills a 39-element array
 * by walking the root, with slot 0 holding the root LinearLayout. The constructor casts each slot
 * into the matching base-constructor parameter. No variable is stored and no field is observed, so
 * executeBindings only clears the dirty flags after invalidateAll has scheduled the first pass.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentNpwpVerifyBindingImpl extends FragmentNpwpVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are array indexes, not ordinal positions of the fields. Example: llProcess
        // sits in slot 1 and btnSubmit in slot 38, so the array needs 38 + 1 = 39 entries once
        // slot 0 is included for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProcess, 1);
        sViewsWithIds.put(R.id.tvTopDes, 2);
        sViewsWithIds.put(R.id.tvNpwpTitle, 3);
        sViewsWithIds.put(R.id.tvKtpFotoErr, 4);
        sViewsWithIds.put(R.id.ImgNpwp, 5);
        sViewsWithIds.put(R.id.imgNpwpComplete, 6);
        sViewsWithIds.put(R.id.tvNpwpDes, 7);
        sViewsWithIds.put(R.id.tvKtpHelp, 8);
        sViewsWithIds.put(R.id.tvUpload, 9);
        sViewsWithIds.put(R.id.tvFullNameTitle, 10);
        sViewsWithIds.put(R.id.edFullName, 11);
        sViewsWithIds.put(R.id.tvFullNameErr, 12);
        sViewsWithIds.put(R.id.tvInputNpwpTitle, 13);
        sViewsWithIds.put(R.id.edNpwp, 14);
        sViewsWithIds.put(R.id.tvNpwpErr, 15);
        sViewsWithIds.put(R.id.tvNpwpNameTitle, 16);
        sViewsWithIds.put(R.id.edNpwpName, 17);
        sViewsWithIds.put(R.id.tvNpwpNameErr, 18);
        sViewsWithIds.put(R.id.llResult, 19);
        sViewsWithIds.put(R.id.img_identity_icon, 20);
        sViewsWithIds.put(R.id.tv_identity_status, 21);
        sViewsWithIds.put(R.id.tv_resub_hint, 22);
        sViewsWithIds.put(R.id.ll_resubmit, 23);
        sViewsWithIds.put(R.id.tv_failure_reason, 24);
        sViewsWithIds.put(R.id.btnSkip, 25);
        sViewsWithIds.put(R.id.btn_resubmit, 26);
        sViewsWithIds.put(R.id.ll_choosed_ktp_view, 27);
        sViewsWithIds.put(R.id.tv_ktp_view_title, 28);
        sViewsWithIds.put(R.id.tv_name, 29);
        sViewsWithIds.put(R.id.tv_item2_title, 30);
        sViewsWithIds.put(R.id.tv_ktp_number, 31);
        sViewsWithIds.put(R.id.tv_item3_title, 32);
        sViewsWithIds.put(R.id.identity_img_ktpphoto, 33);
        sViewsWithIds.put(R.id.tvEffectiveDateHint, 34);
        sViewsWithIds.put(R.id.tvEffectiveDate, 35);
        sViewsWithIds.put(R.id.tvTaxDateHint, 36);
        sViewsWithIds.put(R.id.tvTaxDate, 37);
        sViewsWithIds.put(R.id.btnSubmit, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNpwpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 39 has to stay in step with the highest slot in the table. A new id-carrying
        // view needs both a new entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNpwpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the base constructor's parameters, not the slot numbers. The
        // first argument, ImgNpwp, reads bindings[5] because R.id.ImgNpwp was given slot 5.
        // btnResubmit reads bindings[26] from R.id.btn_resubmit. A wrong index fails with a
        // ClassCastException when the types differ, and silently wires the wrong view when they
        // match.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.example.baselibrary.widget.FontButton) bindings[26]
            , (com.example.baselibrary.widget.FontButton) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontEditText) bindings[11]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontEditText) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            );
        // Slot 0 is always the root view, so this cast assumes the layout's outermost element is a
        // LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Sets the pending flag so that a first binding pass is requested once construction is
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. Any non-zero value
                // marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply. Resetting the flags is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
