/*
 * Declares typed references to each view the shop_share_fragment layout exposes by id, along with
 * a bindable mViewMode holder whose setter a subclass supplies. The constructor only stores the
 * views it is handed, so a subclass must look them up and pass them in the declared order. The
 * static inflate and bind factories mirror each other. The short forms pass DataBindingUtil's
 * default component, and every one names shop_share_fragment as the layout.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode;

public abstract class ShopShareFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor. The non-null annotations
     * record that each view is expected to be present in the layout.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView fetSlogan;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvFacebook;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvFacebook1;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvFacebook2;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvInstagram;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvInstagram1;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvInstagram2;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvSave;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvShareNow;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvSloganNum;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTitles;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvUrls;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvUrsl;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvWhatApp;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvWhatApp1;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvWhatApp2;
    /**
     * inputSlogan is the only field typed as FontEditText. The other text views here are
     * FontTextView.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontEditText inputSlogan;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.example.baselibrary.widget.RoundImageView ivHeadImg;
    @NonNull
    public final android.widget.ImageView ivSQCode;
    @NonNull
    public final android.widget.ImageView ivYes;
    /**
     * llHeadImg is typed as a ShadowLayout, not a LinearLayout, despite its prefix.
     */
    @NonNull
    public final com.lijiankun24.shadowlayout.ShadowLayout llHeadImg;
    @NonNull
    public final android.widget.LinearLayout llInputs;
    @NonNull
    public final android.widget.LinearLayout llInquries;
    @NonNull
    public final android.widget.LinearLayout llNoOr;
    @NonNull
    public final android.widget.LinearLayout llSave;
    @NonNull
    public final android.widget.LinearLayout llSave2;
    @NonNull
    public final android.widget.LinearLayout llYesOr;
    /**
     * nsvBg is a NestedScrollView, so its content scrolls inside it.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nsvBg;
    @NonNull
    public final android.widget.RelativeLayout rlQRImg;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmlCode;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCopyUrl;
    /**
     * Holds the value last passed to the subclass's setViewMode. It is null until then, and
     * getViewMode returns it as is.
     */
    @Bindable
    protected ShopShareFragmentMode mViewMode;

    /**
     * Parameters follow the field order exactly. _localFieldCount tells ViewDataBinding how many
     * observable slots to keep.
     */
    protected ShopShareFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.example.baselibrary.widget.FontTextView fetSlogan,
        com.example.baselibrary.widget.FontTextView ftvFacebook,
        com.example.baselibrary.widget.FontTextView ftvFacebook1,
        com.example.baselibrary.widget.FontTextView ftvFacebook2,
        com.example.baselibrary.widget.FontTextView ftvInstagram,
        com.example.baselibrary.widget.FontTextView ftvInstagram1,
        com.example.baselibrary.widget.FontTextView ftvInstagram2,
        com.example.baselibrary.widget.FontTextView ftvSave,
        com.example.baselibrary.widget.FontTextView ftvShareNow,
        com.example.baselibrary.widget.FontTextView ftvSloganNum,
        com.example.baselibrary.widget.FontTextView ftvTitles,
        com.example.baselibrary.widget.FontTextView ftvUrls,
        com.example.baselibrary.widget.FontTextView ftvUrsl,
        com.example.baselibrary.widget.FontTextView ftvWhatApp,
        com.example.baselibrary.widget.FontTextView ftvWhatApp1,
        com.example.baselibrary.widget.FontTextView ftvWhatApp2,
        com.example.baselibrary.widget.FontEditText inputSlogan,
        android.widget.ImageView ivClose,
        com.example.baselibrary.widget.RoundImageView ivHeadImg,
        android.widget.ImageView ivSQCode,
        android.widget.ImageView ivYes,
        com.lijiankun24.shadowlayout.ShadowLayout llHeadImg,
        android.widget.LinearLayout llInputs,
        android.widget.LinearLayout llInquries,
        android.widget.LinearLayout llNoOr,
        android.widget.LinearLayout llSave,
        android.widget.LinearLayout llSave2,
        android.widget.LinearLayout llYesOr,
        androidx.core.widget.NestedScrollView nsvBg,
        android.widget.RelativeLayout rlQRImg,
        com.example.baselibrary.widget.MaterialRippleLayout rmlCode,
        com.example.baselibrary.widget.FontTextView tvCopyUrl) {
        // The base constructor runs first, so the view fields are still unset while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.fetSlogan = fetSlogan;
        this.ftvFacebook = ftvFacebook;
        this.ftvFacebook1 = ftvFacebook1;
        this.ftvFacebook2 = ftvFacebook2;
        this.ftvInstagram = ftvInstagram;
        this.ftvInstagram1 = ftvInstagram1;
        this.ftvInstagram2 = ftvInstagram2;
        this.ftvSave = ftvSave;
        this.ftvShareNow = ftvShareNow;
        this.ftvSloganNum = ftvSloganNum;
        this.ftvTitles = ftvTitles;
        this.ftvUrls = ftvUrls;
        this.ftvUrsl = ftvUrsl;
        this.ftvWhatApp = ftvWhatApp;
        this.ftvWhatApp1 = ftvWhatApp1;
        this.ftvWhatApp2 = ftvWhatApp2;
        this.inputSlogan = inputSlogan;
        this.ivClose = ivClose;
        this.ivHeadImg = ivHeadImg;
        this.ivSQCode = ivSQCode;
        this.ivYes = ivYes;
        this.llHeadImg = llHeadImg;
        this.llInputs = llInputs;
        this.llInquries = llInquries;
        this.llNoOr = llNoOr;
        this.llSave = llSave;
        this.llSave2 = llSave2;
        this.llYesOr = llYesOr;
        this.nsvBg = nsvBg;
        this.rlQRImg = rlQRImg;
        this.rmlCode = rmlCode;
        this.tvCopyUrl = tvCopyUrl;
    }
    /**
     * Implemented by a subclass. This class never writes mViewMode itself.
     */
    public abstract void setViewMode(@Nullable ShopShareFragmentMode viewMode);
    @Nullable
    public ShopShareFragmentMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static ShopShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal resolves the binding for this layout id and returns it cast to this
        // type.
        return ViewDataBinding.<ShopShareFragmentBinding>inflateInternal(inflater, R.layout.shop_share_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ShopShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false returns a detached view, so the caller must add the binding's
        // root view to a parent itself.
        return ViewDataBinding.<ShopShareFragmentBinding>inflateInternal(inflater, R.layout.shop_share_fragment, null, false, component);
    }
    /**
     * For a view that already exists, such as one inflated earlier from shop_share_fragment.
     */
    public static ShopShareFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShopShareFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view by this layout id. The cast assumes the result belongs
        // to shop_share_fragment.
        return (ShopShareFragmentBinding)bind(component, view, R.layout.shop_share_fragment);
    }
}
