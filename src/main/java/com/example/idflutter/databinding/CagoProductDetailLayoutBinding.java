/*
 * Declares the typed view fields and view model slot for the cago_product_detail_layout screen,
 * plus the static entry points that inflate or bind it. A subclass maps the layout's views, casts
 * them and passes them into the protected constructor, which stores each in a public final field.
 * Callers then reach the buttons, text views, lists and containers through those fields. The model
 * lives in mViewMode: the subclass writes it through the abstract setViewMode, and getViewMode
 * reads it back. Inflate overloads without a component argument use DataBindingUtil's default
 * component and end in inflateInternal with R.layout.cago_product_detail_layout.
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
import com.torbevan.fusepro.marineCargo.viewmode.ProDetailViewMode;
import com.torbevan.fusepro.widget.NumStar;
import com.torbevan.fusepro.widget.ScrollRcvList;

public abstract class CagoProductDetailLayoutBinding extends ViewDataBinding {

    /**
     * Each public view field below is final and set once in the constructor, so it always refers
     * to the same view for the binding's lifetime.
     */
    @NonNull
    public final FontTextView bs6TvWorkshop;

    @NonNull
    public final FontButton carProDetailBtnBack;

    @NonNull
    public final FontButton carProDetailBtnQuote;

    @NonNull
    public final ImageView carProDetailImgEditDiscount;

    @NonNull
    public final ImageView carProDetailImgShowdiscountprice;

    @NonNull
    public final LinearLayout carProDetailLlClaimdetail;

    @NonNull
    public final LinearLayout carProDetailLlProdetail;

    /**
     * carProDetailLvAddrisk and rcvService share the ScrollRcvList type, so only the field name
     * tells them apart; passing them in swapped order still compiles.
     */
    @NonNull
    public final ScrollRcvList carProDetailLvAddrisk;

    /**
     * SimpleDraweeView comes from Fresco, so the image shown here can be given as a URI that
     * Fresco loads.
     */
    @NonNull
    public final SimpleDraweeView carProDetailSdvCmpicon;

    @NonNull
    public final FontTextView carProDetailTvAdmfee;

    @NonNull
    public final FontTextView carProDetailTvBasetotal;

    @NonNull
    public final FontTextView carProDetailTvCmpname;

    @NonNull
    public final FontTextView carProDetailTvDiscountedfee;

    @NonNull
    public final FontTextView carProDetailTvPrice;

    @NonNull
    public final FontTextView carProDetailTvProname;

    @NonNull
    public final FontTextView carProDetailTvRiskfee;

    @NonNull
    public final FontTextView carProDetailTvServicefee;

    @NonNull
    public final FontTextView carProDetailTvShowadm;

    @NonNull
    public final FontTextView carProDetailTvShowservice;

    @NonNull
    public final FontTextView carProDetailTvSubtotal;

    @NonNull
    public final FontTextView carProDetailTvTotalprice;

    @NonNull
    public final FontButton carProdetailBtnNext;

    @NonNull
    public final ImageView imgExpress;

    @NonNull
    public final ImageView imgServiceArrow;

    @NonNull
    public final LinearLayout llBottomPrice;

    @NonNull
    public final LinearLayout llChooserisk;

    @NonNull
    public final LinearLayout llDiscount;

    @NonNull
    public final LinearLayout llDiscountView;

    @NonNull
    public final LinearLayout llOverriding;

    @NonNull
    public final LinearLayout llServiceList;

    @NonNull
    public final LinearLayout llShowDiscount;

    @NonNull
    public final LinearLayout llVipFee;

    @NonNull
    public final LinearLayout llVipService;

    @NonNull
    public final LinearLayout llWorkShop;

    @NonNull
    public final MytitleBar mytitle;

    @NonNull
    public final NumStar numstar;

    @NonNull
    public final ScrollRcvList rcvService;

    @NonNull
    public final FontTextView tvBadge;

    @NonNull
    public final FontTextView tvCanuseCoupon;

    @NonNull
    public final FontTextView tvCarTotalTitle;

    @NonNull
    public final FontTextView tvChoosedVipFee;

    @NonNull
    public final FontTextView tvDiscountFee;

    @NonNull
    public final FontTextView tvOverriding;

    @NonNull
    public final FontTextView tvRiderNum;

    @NonNull
    public final FontTextView tvSeemoreService;

    @NonNull
    public final FontTextView tvServiceName;

    @NonNull
    public final FontTextView tvSubtotalVipFee;

    @NonNull
    public final FontTextView tvTotalVipFee;

    @NonNull
    public final FontTextView tvVipServiceDes;

    @NonNull
    public final FontTextView tvVipServiceName;

    @Bindable
    protected ProDetailViewMode mViewMode;

    /**
     * Parameter order is the contract with the subclass. Many parameters share a type, such as the
     * FontTextViews and LinearLayouts, so a swapped pair still compiles but stores the wrong view.
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected CagoProductDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FontTextView bs6TvWorkshop, FontButton carProDetailBtnBack, FontButton carProDetailBtnQuote,
        ImageView carProDetailImgEditDiscount, ImageView carProDetailImgShowdiscountprice,
        LinearLayout carProDetailLlClaimdetail, LinearLayout carProDetailLlProdetail,
        ScrollRcvList carProDetailLvAddrisk, SimpleDraweeView carProDetailSdvCmpicon,
        FontTextView carProDetailTvAdmfee, FontTextView carProDetailTvBasetotal,
        FontTextView carProDetailTvCmpname, FontTextView carProDetailTvDiscountedfee,
        FontTextView carProDetailTvPrice, FontTextView carProDetailTvProname,
        FontTextView carProDetailTvRiskfee, FontTextView carProDetailTvServicefee,
        FontTextView carProDetailTvShowadm, FontTextView carProDetailTvShowservice,
        FontTextView carProDetailTvSubtotal, FontTextView carProDetailTvTotalprice,
        FontButton carProdetailBtnNext, ImageView imgExpress, ImageView imgServiceArrow,
        LinearLayout llBottomPrice, LinearLayout llChooserisk, LinearLayout llDiscount,
        LinearLayout llDiscountView, LinearLayout llOverriding, LinearLayout llServiceList,
        LinearLayout llShowDiscount, LinearLayout llVipFee, LinearLayout llVipService,
        LinearLayout llWorkShop, MytitleBar mytitle, NumStar numstar, ScrollRcvList rcvService,
        FontTextView tvBadge, FontTextView tvCanuseCoupon, FontTextView tvCarTotalTitle,
        FontTextView tvChoosedVipFee, FontTextView tvDiscountFee, FontTextView tvOverriding,
        FontTextView tvRiderNum, FontTextView tvSeemoreService, FontTextView tvServiceName,
        FontTextView tvSubtotalVipFee, FontTextView tvTotalVipFee, FontTextView tvVipServiceDes,
        FontTextView tvVipServiceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bs6TvWorkshop = bs6TvWorkshop;
        this.carProDetailBtnBack = carProDetailBtnBack;
        this.carProDetailBtnQuote = carProDetailBtnQuote;
        this.carProDetailImgEditDiscount = carProDetailImgEditDiscount;
        this.carProDetailImgShowdiscountprice = carProDetailImgShowdiscountprice;
        this.carProDetailLlClaimdetail = carProDetailLlClaimdetail;
        this.carProDetailLlProdetail = carProDetailLlProdetail;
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
        this.carProdetailBtnNext = carProdetailBtnNext;
        this.imgExpress = imgExpress;
        this.imgServiceArrow = imgServiceArrow;
        this.llBottomPrice = llBottomPrice;
        this.llChooserisk = llChooserisk;
        this.llDiscount = llDiscount;
        this.llDiscountView = llDiscountView;
        this.llOverriding = llOverriding;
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
        this.tvChoosedVipFee = tvChoosedVipFee;
        this.tvDiscountFee = tvDiscountFee;
        this.tvOverriding = tvOverriding;
        this.tvRiderNum = tvRiderNum;
        this.tvSeemoreService = tvSeemoreService;
        this.tvServiceName = tvServiceName;
        this.tvSubtotalVipFee = tvSubtotalVipFee;
        this.tvTotalVipFee = tvTotalVipFee;
        this.tvVipServiceDes = tvVipServiceDes;
        this.tvVipServiceName = tvVipServiceName;
    }

    /**
     * Abstract, so the concrete subclass decides whether storing the model also marks bindings
     * dirty. Callers set the model through this method, since mViewMode is protected.
     */
    public abstract void setViewMode(@Nullable ProDetailViewMode viewMode);

    /**
     * Returns whatever setViewMode last stored, or null before the first call.
     */
    @Nullable
    public ProDetailViewMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static CagoProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers without a custom binding component need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CagoProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.cago_product_detail_layout against root and returns
        // the binding typed as this class. With attachToRoot false, the view is left unattached
        // for the caller to add.
        return ViewDataBinding.<CagoProductDetailLayoutBinding>inflateInternal(inflater, R.layout.cago_product_detail_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CagoProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CagoProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, no parent layout params are applied, and the returned root view is not
        // attached anywhere.
        return ViewDataBinding.<CagoProductDetailLayoutBinding>inflateInternal(inflater, R.layout.cago_product_detail_layout, null, false, component);
    }

    public static CagoProductDetailLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CagoProductDetailLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind is told the expected layout id; the cast relies on the view having come
        // from that layout.
        return (CagoProductDetailLayoutBinding)bind(component, view, R.layout.cago_product_detail_layout);
    }
}
