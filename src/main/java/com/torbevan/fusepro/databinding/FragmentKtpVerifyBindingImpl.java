/*
 * Binds the KTP verification fragment's layout by finding its 52 id-tagged views and its root in
 * one walk of the view tree, done once at construction, and handing them to the
 * FragmentKtpVerifyBinding base as typed views. The static id-to-slot map drives mapBindings,
 * which fills a 53-entry array; the private constructor then casts each slot to its view type in
 * the base constructor's parameter order. The layout has no variables or observed fields, so the
 * remaining methods only track whether a binding pass is pending. invalidateAll sets a flag and
 * schedules a pass, and executeBindings clears that flag without touching any view.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.R;

public class FragmentKtpVerifyBindingImpl extends FragmentKtpVerifyBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null and resolves only plain
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is left for the root, so the
     * ids take 1 through 52, and each number must stay unique and below the array size passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llProcess, 1);
        sViewsWithIds.put(R.id.tvTopDes, 2);
        sViewsWithIds.put(R.id.tvKtpTitle, 3);
        sViewsWithIds.put(R.id.tvKtpFotoErr, 4);
        sViewsWithIds.put(R.id.ImgKtp, 5);
        sViewsWithIds.put(R.id.imgKtpComplete, 6);
        sViewsWithIds.put(R.id.tvKtpDes, 7);
        sViewsWithIds.put(R.id.tvUpload, 8);
        sViewsWithIds.put(R.id.clSelfKtp, 9);
        sViewsWithIds.put(R.id.tvSelfKtpTitle, 10);
        sViewsWithIds.put(R.id.tvSelfKtpFotoErr, 11);
        sViewsWithIds.put(R.id.ImgSelfKtp, 12);
        sViewsWithIds.put(R.id.imgSelfKtpComplete, 13);
        sViewsWithIds.put(R.id.tvSelfKtpDes, 14);
        sViewsWithIds.put(R.id.tvUploadSelf, 15);
        sViewsWithIds.put(R.id.tvFullNameTitle, 16);
        sViewsWithIds.put(R.id.edFullName, 17);
        sViewsWithIds.put(R.id.tvFullNameErr, 18);
        sViewsWithIds.put(R.id.tvInputKtpTitle, 19);
        sViewsWithIds.put(R.id.edKtp, 20);
        sViewsWithIds.put(R.id.tvKtpErr, 21);
        sViewsWithIds.put(R.id.tvFaceTitle, 22);
        sViewsWithIds.put(R.id.tvFaceErr, 23);
        sViewsWithIds.put(R.id.ImgFace, 24);
        sViewsWithIds.put(R.id.imgFaceComplete, 25);
        sViewsWithIds.put(R.id.tvFaceDes, 26);
        sViewsWithIds.put(R.id.tvStart, 27);
        sViewsWithIds.put(R.id.clSelfie, 28);
        sViewsWithIds.put(R.id.tvSelfieTitle, 29);
        sViewsWithIds.put(R.id.tvSelfieFotoErr, 30);
        sViewsWithIds.put(R.id.ImgSelfie, 31);
        sViewsWithIds.put(R.id.imgSelfieComplete, 32);
        sViewsWithIds.put(R.id.tvSelfieDes, 33);
        sViewsWithIds.put(R.id.tvUploadSelfie, 34);
        sViewsWithIds.put(R.id.llResult, 35);
        sViewsWithIds.put(R.id.img_identity_icon, 36);
        sViewsWithIds.put(R.id.tv_identity_status, 37);
        sViewsWithIds.put(R.id.tv_resub_hint, 38);
        sViewsWithIds.put(R.id.ll_resubmit, 39);
        sViewsWithIds.put(R.id.tv_failure_reason, 40);
        sViewsWithIds.put(R.id.btnSkip, 41);
        sViewsWithIds.put(R.id.btn_resubmit, 42);
        sViewsWithIds.put(R.id.ll_choosed_ktp_view, 43);
        sViewsWithIds.put(R.id.tv_ktp_view_title, 44);
        sViewsWithIds.put(R.id.tv_name, 45);
        sViewsWithIds.put(R.id.tv_item2_title, 46);
        sViewsWithIds.put(R.id.tv_ktp_number, 47);
        sViewsWithIds.put(R.id.tv_item3_title, 48);
        sViewsWithIds.put(R.id.identity_img_ktpphoto, 49);
        sViewsWithIds.put(R.id.ll_self_info, 50);
        sViewsWithIds.put(R.id.identity_img_self_ktpphoto, 51);
        sViewsWithIds.put(R.id.btnSubmit, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the tree under root once and returns 53 slots, enough
     * for indices 0 to 52. Raising the highest slot in sViewsWithIds needs a matching rise in this
     * count, or the new slot will not fit.
     */
    public FragmentKtpVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor declares for that position. A view whose
     * real class differs throws ClassCastException here; for example, slot 24, filled from
     * R.id.ImgFace, must be an ImageView.
     */
    private FragmentKtpVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[31]
            , (com.example.baselibrary.widget.FontButton) bindings[42]
            , (com.example.baselibrary.widget.FontButton) bindings[41]
            , (com.example.baselibrary.widget.FontTextView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.example.baselibrary.widget.FontEditText) bindings[17]
            , (com.example.baselibrary.widget.FontEditText) bindings[20]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[50]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[40]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[37]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[46]
            , (com.example.baselibrary.widget.FontTextView) bindings[48]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[47]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[44]
            , (com.example.baselibrary.widget.FontTextView) bindings[45]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            );
        // Slot 0 holds the root LinearLayout. It has no entry in the id map and is not passed to
        // the base, so it is kept in its own field here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout left on the root, so code that reads the root's tag gets null;
        // setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer for mDirtyFlags sets every bit and has already run by this point,
        // after the base constructor returned. This call narrows the flags to 0x1 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of the flags, because a write to a 64-bit long
        // is not guaranteed to be atomic without it.
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction this is 1 until the first pass
            // sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the argument is ignored, nothing is stored, and true is
     * returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With zero local fields there is nothing to observe, so no field change ever requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass only clears the flags. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
