/*
 * Holds the five view handles of coupon_detail and one static factory that inflates the layout
 * through ViewDataBinding with the default component.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The binding of layout coupon_detail (a coupon's details, FragmentCouponDetail): its views; it
 * binds no variable.
 */
public abstract class CouponDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgBack;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCouponName;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDes;

    /**
     * Parameters follow slot order 1 to 5, from imgBack to tvDes, matching the subclass's array.
     */
    protected CouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imgBack, com.example.baselibrary.widget.FontTextView tvCouponName,
            android.widget.ImageView ivBg, com.example.baselibrary.widget.FontTextView tvDate,
            com.example.baselibrary.widget.FontTextView tvDes) {
        // The local field count passed by the subclass is 0, since no observable is watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.tvCouponName = tvCouponName;
        this.ivBg = ivBg;
        this.tvDate = tvDate;
        this.tvDes = tvDes;
    }

    @NonNull
    public static CouponDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The cast narrows the generic result of inflateInternal, and attachToRoot decides whether
        // the new root is added to root.
        return (CouponDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                com.example.idflutter.R.layout.coupon_detail, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
