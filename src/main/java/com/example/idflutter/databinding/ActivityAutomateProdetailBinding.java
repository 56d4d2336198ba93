/*
 * Gives typed, non-null handles to every view of the activity_automate_prodetail layout, plus
 * static factories that inflate or bind it. The views include a Fresco SimpleDraweeView, along
 * with custom NumStar and ScrollRcvList widgets from the app. The constructor stores only what it
 * is given; a subclass must find each view in the tree and pass it in the declared parameter
 * order. The non-deprecated factories supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated Object-taking overloads, which do the work against the layout id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.widget.NumStar;
import com.torbevan.fusepro.widget.ScrollRcvList;

/**
 * Declares the views as final fields, so they are fixed once construction ends and can be used
 * without null checks.
 */
public abstract class ActivityAutomateProdetailBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnBuyNow;

  @NonNull
  public final FontButton btnQuote;

  @NonNull
  public final ImageView carProDetailImgEditDiscount;

  @NonNull
  public final ImageView carProDetailImgShowdiscountprice;

  @NonNull
  public final ScrollRcvList carProDetailLvAddrisk;

  /**
   * Fresco's image view, which loads its picture through that library rather than through
   * setImageResource.
   */
  @NonNull
  public final SimpleDraweeView imgCmpIcon;

  @NonNull
  public final ImageView imgExpress;

  @NonNull
  public final LinearLayout llAdmTips;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final LinearLayout llClaimDetail;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llProdetail;

  @NonNull
  public final LinearLayout llShowDiscount;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final NumStar numstar;

  @NonNull
  public final FontTextView tvAdminFee;

  @NonNull
  public final FontTextView tvAdminFeeP;

  @NonNull
  public final FontTextView tvBadge;

  @NonNull
  public final FontTextView tvBottomSubTotal;

  @NonNull
  public final FontTextView tvBottomtotal;

  @NonNull
  public final FontTextView tvCarTotalTitle;

  @NonNull
  public final FontTextView tvCmpName;

  @NonNull
  public final FontTextView tvDiscountFee;

  @NonNull
  public final FontTextView tvPremium;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvServiceFee;

  @NonNull
  public final FontTextView tvServiceFeeP;

  @NonNull
  public final FontTextView tvSubtotal;

  @NonNull
  public final FontTextView tvTopPrice;

  /**
   * Takes the view handles one for one in field order, after the base-class arguments; swapping
   * two arguments of the same type would compile but wire the wrong view.
   */
  protected ActivityAutomateProdetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnBuyNow, FontButton btnQuote,
      ImageView carProDetailImgEditDiscount, ImageView carProDetailImgShowdiscountprice,
      ScrollRcvList carProDetailLvAddrisk, SimpleDraweeView imgCmpIcon, ImageView imgExpress,
      LinearLayout llAdmTips, LinearLayout llBottomPrice, LinearLayout llClaimDetail,
      LinearLayout llDiscount, LinearLayout llEditPrice, LinearLayout llProdetail,
      LinearLayout llShowDiscount, MytitleBar mytitle, NumStar numstar, FontTextView tvAdminFee,
      FontTextView tvAdminFeeP, FontTextView tvBadge, FontTextView tvBottomSubTotal,
      FontTextView tvBottomtotal, FontTextView tvCarTotalTitle, FontTextView tvCmpName,
      FontTextView tvDiscountFee, FontTextView tvPremium, FontTextView tvProductName,
      FontTextView tvServiceFee, FontTextView tvServiceFeeP, FontTextView tvSubtotal,
      FontTextView tvTopPrice) {
    // The base class is set up with the root and observable-slot count before the handles are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyNow = btnBuyNow;
    this.btnQuote = btnQuote;
    this.carProDetailImgEditDiscount = carProDetailImgEditDiscount;
    this.carProDetailImgShowdiscountprice = carProDetailImgShowdiscountprice;
    this.carProDetailLvAddrisk = carProDetailLvAddrisk;
    this.imgCmpIcon = imgCmpIcon;
    this.imgExpress = imgExpress;
    this.llAdmTips = llAdmTips;
    this.llBottomPrice = llBottomPrice;
    this.llClaimDetail = llClaimDetail;
    this.llDiscount = llDiscount;
    this.llEditPrice = llEditPrice;
    this.llProdetail = llProdetail;
    this.llShowDiscount = llShowDiscount;
    this.mytitle = mytitle;
    this.numstar = numstar;
    this.tvAdminFee = tvAdminFee;
    this.tvAdminFeeP = tvAdminFeeP;
    this.tvBadge = tvBadge;
    this.tvBottomSubTotal = tvBottomSubTotal;
    this.tvBottomtotal = tvBottomtotal;
    this.tvCarTotalTitle = tvCarTotalTitle;
    this.tvCmpName = tvCmpName;
    this.tvDiscountFee = tvDiscountFee;
    this.tvPremium = tvPremium;
    this.tvProductName = tvProductName;
    this.tvServiceFee = tvServiceFee;
    this.tvServiceFeeP = tvServiceFeeP;
    this.tvSubtotal = tvSubtotal;
    this.tvTopPrice = tvTopPrice;
  }

  @NonNull
  public static ActivityAutomateProdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and fills in only the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAutomateProdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<ActivityAutomateProdetailBinding>inflateInternal(inflater, R.layout.activity_automate_prodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomateProdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and takes the parentless path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAutomateProdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is created detached, and its root layout parameters are
    // not resolved against a container.
    return ViewDataBinding.<ActivityAutomateProdetailBinding>inflateInternal(inflater, R.layout.activity_automate_prodetail, null, false, component);
  }

  /**
   * view should be the root of an already inflated activity_automate_prodetail layout.
   */
  public static ActivityAutomateProdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityAutomateProdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against this layout id and casts the result to this binding type.
    return (ActivityAutomateProdetailBinding)bind(component, view, R.layout.activity_automate_prodetail);
  }
}
