/*
 * Holds typed references to the thirteen id-bearing views of the rop_product_list_item layout; a
 * concrete subclass assigns them once through the protected constructor. The static inflate
 * overloads inflate that layout by resource id, and bind wraps a view already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. Unlike the detail binding, it declares no bindable variable.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

public abstract class RopProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View diver;
    @NonNull
    public final com.torbevan.fusepro.widget.InnerItemImage imgIsexpress;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView itemCarProTvYear;
    @NonNull
    public final android.widget.LinearLayout llOverriding;
    @NonNull
    public final com.torbevan.fusepro.widget.NumStar numstar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvIcon;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCanuseCoupon;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCovType;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvName;
    /**
     * Declared as TextView rather than FontTextView, making it the only text field here of the
     * plain type; the layout view with this id must be at least a TextView.
     */
    @NonNull
    public final android.widget.TextView tvOverriding;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvPrice;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProYear;

    /**
     * Parameters follow the field declaration order, and a subclass must pass views in exactly
     * this order. Several share the FontTextView type, so a swap would still compile but bind the
     * wrong view.
     */
    protected RopProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View diver, InnerItemImage imgIsexpress, FontTextView itemCarProTvYear, LinearLayout llOverriding
        , NumStar numstar, SimpleDraweeView sdvIcon, FontTextView tvCanuseCoupon, FontTextView tvCovType
        , FontTextView tvName, TextView tvOverriding, FontTextView tvPrice, FontTextView tvProName
        , FontTextView tvProYear) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.imgIsexpress = imgIsexpress;
        this.itemCarProTvYear = itemCarProTvYear;
        this.llOverriding = llOverriding;
        this.numstar = numstar;
        this.sdvIcon = sdvIcon;
        this.tvCanuseCoupon = tvCanuseCoupon;
        this.tvCovType = tvCovType;
        this.tvName = tvName;
        this.tvOverriding = tvOverriding;
        this.tvPrice = tvPrice;
        this.tvProName = tvProName;
        this.tvProYear = tvProYear;
    }

    @NonNull
    public static RopProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RopProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RopProductListItemBinding>inflateInternal(inflater, R.layout.rop_product_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static RopProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RopProductListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params from a parent are not applied to the returned root
        // view.
        return ViewDataBinding.<RopProductListItemBinding>inflateInternal(inflater, R.layout.rop_product_list_item, null, false, component);
    }
    public static RopProductListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the base type; the layout id
        // identifies rop_product_list_item.
        return (RopProductListItemBinding)bind(component, view, R.layout.rop_product_list_item);
    }
}
