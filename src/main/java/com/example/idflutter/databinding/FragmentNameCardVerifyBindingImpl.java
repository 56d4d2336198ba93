/*
 * Builds the name-card verification binding by mapping 38 id-tagged views plus the root into a
 * 39-slot array and casting each slot into the parent constructor. None of the views has a bound
 * expression, so after construction the class only runs the standard dirty-flag cycle.
 * invalidateAll sets bit 0x1, hasPendingBindings tests for any set bit, and executeBindings clears
 * the bits without touching any view.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class FragmentNameCardVerifyBindingImpl extends FragmentNameCardVerifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each of the 38 views gets a fixed slot from 1 to 38, and slot 0 is the root
        // LinearLayout. Snake_case ids still feed camelCase fields: for example,
        // tv_identity_status in slot 23 becomes tvIdentityStatus.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llProcess, 1);
        sViewsWithIds.put(R.id.tvTopDes, 2);
        sViewsWithIds.put(R.id.tvNameCardTitle, 3);
        sViewsWithIds.put(R.id.tvKtpFotoErr, 4);
        sViewsWithIds.put(R.id.ImgNameCard, 5);
        sViewsWithIds.put(R.id.imgNameCardComplete, 6);
        sViewsWithIds.put(R.id.tvNameCardDes, 7);
        sViewsWithIds.put(R.id.tvUpload, 8);
        sViewsWithIds.put(R.id.tvDealerTitle, 9);
        sViewsWithIds.put(R.id.edDealer, 10);
        sViewsWithIds.put(R.id.tvDealerErr, 11);
        sViewsWithIds.put(R.id.tvProvinceTitle, 12);
        sViewsWithIds.put(R.id.edProvince, 13);
        sViewsWithIds.put(R.id.tvProvinceErr, 14);
        sViewsWithIds.put(R.id.tvDistrictTitle, 15);
        sViewsWithIds.put(R.id.edDistrict, 16);
        sViewsWithIds.put(R.id.tvDistrictErr, 17);
        sViewsWithIds.put(R.id.tvSubDistrictTitle, 18);
        sViewsWithIds.put(R.id.edSubDistrict, 19);
        sViewsWithIds.put(R.id.tvSubDistrictErr, 20);
        sViewsWithIds.put(R.id.llResult, 21);
        sViewsWithIds.put(R.id.img_identity_icon, 22);
        sViewsWithIds.put(R.id.tv_identity_status, 23);
        sViewsWithIds.put(R.id.tv_resub_hint, 24);
        sViewsWithIds.put(R.id.ll_resubmit, 25);
        sViewsWithIds.put(R.id.tv_failure_reason, 26);
        sViewsWithIds.put(R.id.btnSkip, 27);
        sViewsWithIds.put(R.id.btn_resubmit, 28);
        sViewsWithIds.put(R.id.ll_choosed_ktp_view, 29);
        sViewsWithIds.put(R.id.tv_ktp_view_title, 30);
        sViewsWithIds.put(R.id.tvShowDealer, 31);
        sViewsWithIds.put(R.id.tvShowProvince, 32);
        sViewsWithIds.put(R.id.tvShowDistrict, 33);
        sViewsWithIds.put(R.id.tv_item2_title, 34);
        sViewsWithIds.put(R.id.tvShowSubDealer, 35);
        sViewsWithIds.put(R.id.tv_item3_title, 36);
        sViewsWithIds.put(R.id.identity_img_ktpphoto, 37);
        sViewsWithIds.put(R.id.btnSubmit, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNameCardVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 must stay one more than the highest slot above; with a shorter array the read of
        // bindings[38] below would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentNameCardVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order. For example,
        // btnResubmit comes second and reads slot 28, mapped from R.id.btn_resubmit, while btnSkip
        // comes third and reads slot 27.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.example.baselibrary.widget.FontButton) bindings[28]
            , (com.example.baselibrary.widget.FontButton) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[38]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[34]
            , (com.example.baselibrary.widget.FontTextView) bindings[36]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[33]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[35]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because no child view carries a bound expression.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues an initial pass even though executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable is registered and this
        // always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets bit 0x1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
