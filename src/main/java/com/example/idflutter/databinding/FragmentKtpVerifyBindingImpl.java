/*
 * Binds a fragment layout whose root is a LinearLayout and whose 59 id-bearing child views are
 * handed, by fixed slot, to the base binding class. A static table maps each view id to a slot.
 * The public constructor uses that table to collect the views into a 60-slot array, and the
 * private constructor casts each slot and passes it up. The binding has no variables and no
 * observed fields, so the dirty-flag cycle only records that a rebind was requested and then
 * clears it. Every read and write of the dirty flags is made under the instance lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentKtpVerifyBindingImpl extends FragmentKtpVerifyBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
     * constructor reads the root from it, so the listed ids use slots 1 to 59.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id llProcess is stored in bindings[1], which the private
        // constructor casts to LinearLayout and passes to the base class.
        sViewsWithIds.put(R.id.llProcess, 1);
        sViewsWithIds.put(R.id.tvTopDes, 2);
        sViewsWithIds.put(R.id.clSelfKtp, 3);
        sViewsWithIds.put(R.id.tvSelfKtpTitle, 4);
        sViewsWithIds.put(R.id.tvSelfKtpFotoErr, 5);
        sViewsWithIds.put(R.id.ImgSelfKtp, 6);
        sViewsWithIds.put(R.id.imgSelfKtpComplete, 7);
        sViewsWithIds.put(R.id.tvSelfKtpDes, 8);
        sViewsWithIds.put(R.id.tvUploadSelf, 9);
        sViewsWithIds.put(R.id.tvFullNameTitle, 10);
        sViewsWithIds.put(R.id.edFullName, 11);
        sViewsWithIds.put(R.id.tvFullNameErr, 12);
        sViewsWithIds.put(R.id.tvInputKtpTitle, 13);
        // edKtp lands in bindings[14] and is later cast to FontEditText; renumbering any entry
        // here means changing the matching cast in the private constructor.
        sViewsWithIds.put(R.id.edKtp, 14);
        sViewsWithIds.put(R.id.tvKtpErr, 15);
        sViewsWithIds.put(R.id.tvPobTitle, 16);
        sViewsWithIds.put(R.id.edPob, 17);
        sViewsWithIds.put(R.id.tvDobTitle, 18);
        sViewsWithIds.put(R.id.llDob, 19);
        sViewsWithIds.put(R.id.tvDob, 20);
        sViewsWithIds.put(R.id.tvKtpTitle, 21);
        sViewsWithIds.put(R.id.tvKtpFotoErr, 22);
        sViewsWithIds.put(R.id.ImgKtp, 23);
        sViewsWithIds.put(R.id.imgKtpComplete, 24);
        sViewsWithIds.put(R.id.tvKtpDes, 25);
        sViewsWithIds.put(R.id.tvKtpHelp, 26);
        sViewsWithIds.put(R.id.tvUpload, 27);
        sViewsWithIds.put(R.id.tvFaceTitle, 28);
        sViewsWithIds.put(R.id.tvFaceErr, 29);
        sViewsWithIds.put(R.id.ImgFace, 30);
        sViewsWithIds.put(R.id.imgFaceComplete, 31);
        sViewsWithIds.put(R.id.tvFaceDes, 32);
        sViewsWithIds.put(R.id.tvStart, 33);
        sViewsWithIds.put(R.id.tvAttempts, 34);
        sViewsWithIds.put(R.id.clSelfie, 35);
        sViewsWithIds.put(R.id.tvSelfieTitle, 36);
        sViewsWithIds.put(R.id.tvSelfieFotoErr, 37);
        sViewsWithIds.put(R.id.ImgSelfie, 38);
        sViewsWithIds.put(R.id.imgSelfieComplete, 39);
        sViewsWithIds.put(R.id.tvSelfieDes, 40);
        sViewsWithIds.put(R.id.tvUploadSelfie, 41);
        sViewsWithIds.put(R.id.llResult, 42);
        sViewsWithIds.put(R.id.img_identity_icon, 43);
        sViewsWithIds.put(R.id.tv_identity_status, 44);
        sViewsWithIds.put(R.id.tv_resub_hint, 45);
        sViewsWithIds.put(R.id.ll_resubmit, 46);
        sViewsWithIds.put(R.id.tv_failure_reason, 47);
        sViewsWithIds.put(R.id.btnSkip, 48);
        sViewsWithIds.put(R.id.btn_resubmit, 49);
        sViewsWithIds.put(R.id.ll_choosed_ktp_view, 50);
        sViewsWithIds.put(R.id.tv_ktp_view_title, 51);
        sViewsWithIds.put(R.id.tv_name, 52);
        sViewsWithIds.put(R.id.tv_item2_title, 53);
        sViewsWithIds.put(R.id.tv_ktp_number, 54);
        sViewsWithIds.put(R.id.tv_item3_title, 55);
        sViewsWithIds.put(R.id.identity_img_ktpphoto, 56);
        sViewsWithIds.put(R.id.ll_self_info, 57);
        sViewsWithIds.put(R.id.identity_img_self_ktpphoto, 58);
        // btnSubmit takes the highest slot, 59, which is why the array size passed to mapBindings
        // is 60.
        sViewsWithIds.put(R.id.btnSubmit, 59);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the view tree under root once, placing each view whose id appears in sViewsWithIds
     * into its slot of a 60-element array, then delegates to the private constructor.
     */
    public FragmentKtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. Each slot index must match the view type the layout has there,
     * because the casts below throw ClassCastException on a mismatch.
     */
    private FragmentKtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which agrees with onFieldChange never
        // reacting to any field. Arguments follow the base constructor's parameter order, not slot
        // order, so bindings[30] comes first and bindings[2] comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[38]
            , (com.example.baselibrary.widget.FontButton) bindings[49]
            , (com.example.baselibrary.widget.FontButton) bindings[48]
            , (com.example.baselibrary.widget.FontTextView) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.example.baselibrary.widget.FontEditText) bindings[11]
            , (com.example.baselibrary.widget.FontEditText) bindings[14]
            , (com.example.baselibrary.widget.FontEditText) bindings[17]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[57]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[47]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[44]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[53]
            , (com.example.baselibrary.widget.FontTextView) bindings[55]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[54]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[51]
            , (com.example.baselibrary.widget.FontTextView) bindings[52]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[45]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[41]
            );
        // Slot 0 holds the root LinearLayout, which is kept in this class rather than passed to
        // the base class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that a later lookup from that view returns
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }
    /**
     * Bit 0 is the only flag used; when it is set, a rebind is pending. The all-ones start value
     * is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Replaces rather than ORs the flags, since 0x1 is the only bit this binding has. The lock is
     * released before requestRebind is called.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports true from construction until executeBindings clears the flags, and again after each
     * invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Ignores both arguments, stores nothing and returns true for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false for every field change, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. There are no expressions to evaluate, so the views keep
     * whatever state the layout or other code gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
