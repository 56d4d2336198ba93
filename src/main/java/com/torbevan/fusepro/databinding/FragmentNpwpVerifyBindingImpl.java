/*
 * Builds the binding for fragment_npwp_verify. It maps thirty-three view ids and the root
 * LinearLayout into a 34-slot array, then reorders those slots into the constructor arguments the
 * base class expects. There are no variables and no bound expressions. The only state is a
 * dirty-flag word under the object lock: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public class FragmentNpwpVerifyBindingImpl extends FragmentNpwpVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 33, and slot 0 is kept for the root, which is filled
        // separately. For example, R.id.btnSubmit maps to slot 33, which the constructor casts to
        // FontTextView for btnSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llProcess, 1);
        sViewsWithIds.put(R.id.tvTopDes, 2);
        sViewsWithIds.put(R.id.tvNpwpTitle, 3);
        sViewsWithIds.put(R.id.tvKtpFotoErr, 4);
        sViewsWithIds.put(R.id.ImgNpwp, 5);
        sViewsWithIds.put(R.id.imgNpwpComplete, 6);
        sViewsWithIds.put(R.id.tvNpwpDes, 7);
        sViewsWithIds.put(R.id.tvUpload, 8);
        sViewsWithIds.put(R.id.tvFullNameTitle, 9);
        sViewsWithIds.put(R.id.edFullName, 10);
        sViewsWithIds.put(R.id.tvFullNameErr, 11);
        sViewsWithIds.put(R.id.tvInputNpwpTitle, 12);
        sViewsWithIds.put(R.id.edNpwp, 13);
        sViewsWithIds.put(R.id.tvNpwpErr, 14);
        sViewsWithIds.put(R.id.tvNpwpNameTitle, 15);
        sViewsWithIds.put(R.id.edNpwpName, 16);
        sViewsWithIds.put(R.id.tvNpwpNameErr, 17);
        sViewsWithIds.put(R.id.llResult, 18);
        sViewsWithIds.put(R.id.img_identity_icon, 19);
        sViewsWithIds.put(R.id.tv_identity_status, 20);
        sViewsWithIds.put(R.id.tv_resub_hint, 21);
        sViewsWithIds.put(R.id.ll_resubmit, 22);
        sViewsWithIds.put(R.id.tv_failure_reason, 23);
        sViewsWithIds.put(R.id.btnSkip, 24);
        sViewsWithIds.put(R.id.btn_resubmit, 25);
        sViewsWithIds.put(R.id.ll_choosed_ktp_view, 26);
        sViewsWithIds.put(R.id.tv_ktp_view_title, 27);
        sViewsWithIds.put(R.id.tv_name, 28);
        sViewsWithIds.put(R.id.tv_item2_title, 29);
        sViewsWithIds.put(R.id.tv_ktp_number, 30);
        sViewsWithIds.put(R.id.tv_item3_title, 31);
        sViewsWithIds.put(R.id.identity_img_ktpphoto, 32);
        sViewsWithIds.put(R.id.btnSubmit, 33);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNpwpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot for the root plus the 33 ids above. A smaller size would put the highest
        // slot indexes outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentNpwpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot for one field, in declaration order: ImgNpwp comes from slot 5,
        // btnResubmit from 25 and btnSkip from 24. Adding a view needs a new id entry, a larger
        // array size and a cast in the right position. A cast to the wrong view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.example.baselibrary.widget.FontButton) bindings[25]
            , (com.example.baselibrary.widget.FontButton) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontEditText) bindings[10]
            , (com.example.baselibrary.widget.FontEditText) bindings[13]
            , (com.example.baselibrary.widget.FontEditText) bindings[16]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has used the root already, so its tag is cleared here. setRootTag then
        // records this binding on the root so that later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so one rebind is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use to write the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id gets true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
