/*
 * Declares the typed view holder for the rop_product_detail_activity layout: one public final
 * reference per id-bearing view, plus a bindable RopProductInfoViewMode slot. Callers get an
 * instance in one of two ways. The static inflate overloads inflate the layout by resource id, and
 * bind wraps a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 * RopProductDetailActivityBindingImpl locates every view, hands them to the protected constructor
 * in a fixed parameter order, and implements setViewMode, which getViewMode reads back through
 * mViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.rop.viewmode.RopProductInfoViewMode;
import com.torbevan.fusepro.widget.NumStar;
import com.torbevan.fusepro.widget.ScrollRcvList;

/**
 * Subclasses must implement setViewMode. The view fields are final and set only in the
 * constructor, so one binding instance always refers to one fixed view tree.
 */
public abstract class RopProductDetailActivityBinding extends ViewDataBinding {
    /**
     * The subclass fills this from bindings[14], the slot that sViewsWithIds assigns to
     * R.id.bs6_tv_workshop. Every field below follows the same id-to-slot lookup.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView bs6TvWorkshop;
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnBuyNow;
    @NonNull
    public final com.example.baselibrary.widget.FontButton btnQuote;
    @NonNull
    public final com.example.baselibrary.widget.FontButton carProDetailBtnBack;
    @NonNull
    public final android.widget.ImageView carProDetailImgEditDiscount;
    @NonNull
    public final android.widget.ImageView carProDetailImgShowdiscountprice;
    /**
     * Typed as ScrollRcvList, as is rcvService. The subclass casts its slot value to this type, so
     * the view at R.id.car_pro_detail_lv_addrisk must be of that class or construction fails with
     * a ClassCastException.
     */
    @NonNull
    public final com.torbevan.fusepro.widget.ScrollRcvList carProDetailLvAddrisk;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView carProDetailSdvCmpicon;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvAdmfee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvBasetotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvCmpname;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvDiscountedfee;
    /**
     * Comes from slot 6, between the product name in slot 5 and numstar in slot 7.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvPrice;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvProname;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvRiskfee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvServicefee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvShowadm;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvShowservice;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvSubtotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView carProDetailTvTotalprice;
    @NonNull
    public final android.widget.ImageView imgExpress;
    @NonNull
    public final android.widget.ImageView imgServiceArrow;
    @NonNull
    public final android.widget.LinearLayout llBottomPrice;
    @NonNull
    public final android.widget.LinearLayout llChooserisk;
    @NonNull
    public final android.widget.LinearLayout llClaimDetail;
    @NonNull
    public final android.widget.LinearLayout llDiscount;
    @NonNull
    public final android.widget.LinearLayout llFAQ;
    @NonNull
    public final android.widget.LinearLayout llOverriding;
    @NonNull
    public final android.widget.LinearLayout llProTerms;
    @NonNull
    public final android.widget.LinearLayout llPurchaseTips;
    @NonNull
    public final android.widget.LinearLayout llServiceList;
    @NonNull
    public final android.widget.LinearLayout llShowDiscount;
    @NonNull
    public final android.widget.LinearLayout llVipFee;
    @NonNull
    public final android.widget.LinearLayout llVipService;
    @NonNull
    public final android.widget.LinearLayout llWorkShop;
    /**
     * Comes from slot 1, the first id-bearing view after slot 0. Slot 0 holds the root, which has
     * no field here; the subclass keeps it privately as mboundView0.
     */
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final com.torbevan.fusepro.widget.NumStar numstar;
    @NonNull
    public final com.torbevan.fusepro.widget.ScrollRcvList rcvService;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBadge;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCanuseCoupon;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCarTotalTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCaseStudy;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvChoosedVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDiscountFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvOverriding;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProDesc;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProIntroduction;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvRiderNum;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSeemoreService;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvServiceName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSubtotalVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTotalVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvVipServiceDes;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvVipServiceName;
    /**
     * Backing field for the bindable view-model. It is protected so the subclass's setViewMode can
     * assign it, and it stays null until a caller sets it.
     */
    @Bindable
    protected RopProductInfoViewMode mViewMode;

    /**
     * Parameters follow the field declaration order, which is alphabetical, not the view slot
     * order. They must match the cast list in RopProductDetailActivityBindingImpl exactly.
     * Swapping two parameters of the same type, such as two FontTextViews, still compiles but
     * binds the wrong view to a field.
     */
    protected RopProductDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView bs6TvWorkshop, FontButton btnBuyNow, FontButton btnQuote, FontButton carProDetailBtnBack
        , ImageView carProDetailImgEditDiscount, ImageView carProDetailImgShowdiscountprice, ScrollRcvList carProDetailLvAddrisk
        , SimpleDraweeView carProDetailSdvCmpicon, FontTextView carProDetailTvAdmfee, FontTextView carProDetailTvBasetotal
        , FontTextView carProDetailTvCmpname, FontTextView carProDetailTvDiscountedfee, FontTextView carProDetailTvPrice
        , FontTextView carProDetailTvProname, FontTextView carProDetailTvRiskfee, FontTextView carProDetailTvServicefee
        , FontTextView carProDetailTvShowadm, FontTextView carProDetailTvShowservice, FontTextView carProDetailTvSubtotal
        , FontTextView carProDetailTvTotalprice, ImageView imgExpress, ImageView imgServiceArrow
        , LinearLayout llBottomPrice, LinearLayout llChooserisk, LinearLayout llClaimDetail, LinearLayout llDiscount
        , LinearLayout llFAQ, LinearLayout llOverriding, LinearLayout llProTerms, LinearLayout llPurchaseTips
        , LinearLayout llServiceList, LinearLayout llShowDiscount, LinearLayout llVipFee, LinearLayout llVipService
        , LinearLayout llWorkShop, MytitleBar mytitle, NumStar numstar, ScrollRcvList rcvService, FontTextView tvBadge
        , FontTextView tvCanuseCoupon, FontTextView tvCarTotalTitle, FontTextView tvCaseStudy, FontTextView tvChoosedVipFee
        , FontTextView tvDiscountFee, FontTextView tvOverriding, FontTextView tvProDesc, FontTextView tvProIntroduction
        , FontTextView tvRiderNum, FontTextView tvSeemoreService, FontTextView tvServiceName, FontTextView tvSubtotalVipFee
        , FontTextView tvTotalVipFee, FontTextView tvVipServiceDes, FontTextView tvVipServiceName) {
        // _localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0, so no observable is registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.bs6TvWorkshop = bs6TvWorkshop;
        this.btnBuyNow = btnBuyNow;
        this.btnQuote = btnQuote;
        this.carProDetailBtnBack = carProDetailBtnBack;
        this.carProDetailImgEditDiscount = carProDetailImgEditDiscount;
        this.carProDetailImgShowdiscountprice = carProDetailImgShowdiscountprice;
        this.carProDetailLvAddrisk = carProDetailLvAddrisk;
        this.carProDetailSdvCmpicon = carProDetailSdvCmpicon;
        this.carProDetailTvAdmfee = carProDetailTvAdmfee;
        this.carProDetailTvBasetotal = carProDetailTvBasetotal;
        this.carProDetailTvCmpname = carProDetailTvCmpname;
        this.carProDetailTvDiscountedfee = carProDetailTvDiscountedfee;
        this.carProDetailTvPrice = carProDetailTvPrice;
        this.carProDetailTvProname = carProDetailTvProname;
        this.carProDetailTvRiskfee = carProDetailTvRiskfee;
        this.carProDetailTvServicefee = carProDetailTvServicefee;
        this.carProDetailTvShowadm = carProDetailTvShowadm;
        this.carProDetailTvShowservice = carProDetailTvShowservice;
        this.carProDetailTvSubtotal = carProDetailTvSubtotal;
        this.carProDetailTvTotalprice = carProDetailTvTotalprice;
        this.imgExpress = imgExpress;
        this.imgServiceArrow = imgServiceArrow;
        this.llBottomPrice = llBottomPrice;
        this.llChooserisk = llChooserisk;
        this.llClaimDetail = llClaimDetail;
        this.llDiscount = llDiscount;
        this.llFAQ = llFAQ;
        this.llOverriding = llOverriding;
        this.llProTerms = llProTerms;
        this.llPurchaseTips = llPurchaseTips;
        this.llServiceList = llServiceList;
        this.llShowDiscount = llShowDiscount;
        this.llVipFee = llVipFee;
        this.llVipService = llVipService;
        this.llWorkShop = llWorkShop;
        this.mytitle = mytitle;
        this.numstar = numstar;
        this.rcvService = rcvService;
        this.tvBadge = tvBadge;
        this.tvCanuseCoupon = tvCanuseCoupon;
        this.tvCarTotalTitle = tvCarTotalTitle;
        this.tvCaseStudy = tvCaseStudy;
        this.tvChoosedVipFee = tvChoosedVipFee;
        this.tvDiscountFee = tvDiscountFee;
        this.tvOverriding = tvOverriding;
        this.tvProDesc = tvProDesc;
        this.tvProIntroduction = tvProIntroduction;
        this.tvRiderNum = tvRiderNum;
        this.tvSeemoreService = tvSeemoreService;
        this.tvServiceName = tvServiceName;
        this.tvSubtotalVipFee = tvSubtotalVipFee;
        this.tvTotalVipFee = tvTotalVipFee;
        this.tvVipServiceDes = tvVipServiceDes;
        this.tvVipServiceName = tvVipServiceName;
    }

    /**
     * The subclass's setVariable also routes here when it receives its single accepted variable
     * id.
     */
    public abstract void setViewMode(@Nullable RopProductInfoViewMode viewMode);

    @Nullable
    public RopProductInfoViewMode getViewMode() {
        return mViewMode;
    }

    /**
     * Delegates to the four-argument form with the default binding component. root supplies layout
     * params, and with attachToRoot true it also receives the inflated view, as with
     * LayoutInflater.inflate.
     */
    @NonNull
    public static RopProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RopProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.rop_product_detail_activity through ViewDataBinding.inflateInternal.
        // The explicit type argument gives the result this class's type without a cast.
        return ViewDataBinding.<RopProductDetailActivityBinding>inflateInternal(inflater, R.layout.rop_product_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static RopProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: root is null and attachToRoot is false, so the returned root view is
        // detached and layout params from a parent are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RopProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RopProductDetailActivityBinding>inflateInternal(inflater, R.layout.rop_product_detail_activity, null, false, component);
    }
    /**
     * For a view already inflated from rop_product_detail_activity; delegates with the default
     * component.
     */
    public static RopProductDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopProductDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast to this class. The
        // layout id tells data binding which layout the view came from.
        return (RopProductDetailActivityBinding)bind(component, view, R.layout.rop_product_detail_activity);
    }
}
