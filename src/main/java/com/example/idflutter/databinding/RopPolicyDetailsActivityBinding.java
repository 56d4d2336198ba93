/*
 * Gives typed access to thirty-six views of the rop_policy_details_activity layout, from the title
 * bar, refresh container and tab strip to its buttons, image and text views, plus a bindable
 * RopPolicyDetailsMode slot. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id. A concrete subclass locates the
 * views and feeds them through the protected constructor, and only it implements setViewMode,
 * while getViewMode reads the shared mViewMode field.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.rop.viewmode.RopPolicyDetailsMode;

public abstract class RopPolicyDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton carPolicyDetailBtnPay;

  @NonNull
  public final FontButton carPolicyDetailClaimDetails;

  @NonNull
  public final FontTextView carPolicyDetailTvCmpname;

  @NonNull
  public final FontTextView carPolicyDetailTvInsfee;

  @NonNull
  public final FontTextView carPolicyDetailTvInsname;

  @NonNull
  public final FontTextView carPolicyDetailTvMainpolicyAmount;

  @NonNull
  public final FontTextView carPolicyDetailTvMainpolicyCode;

  @NonNull
  public final FontTextView carPolicyDetailTvPaymenttime;

  @NonNull
  public final FontTextView carPolicyDetailTvPaystatus;

  @NonNull
  public final FontTextView carPolicyDetailTvPocode;

  @NonNull
  public final FontTextView carPolicyDetailTvPolicydate;

  @NonNull
  public final FontTextView carPolicyDetailTvPolicynum;

  @NonNull
  public final FontTextView carPolicyDetailTvPolicytime;

  @NonNull
  public final FontTextView carPolicyDetailTvProname;

  @NonNull
  public final FontTextView carPolicyDetailTvReviewed;

  @NonNull
  public final FontTextView carPolicyDetailTvStatus;

  @NonNull
  public final FrameLayout flNavcontent;

  @NonNull
  public final CustomRoundAngleImageView ivCoupon;

  @NonNull
  public final LinearLayout llBadgeBene;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Typed as FontTextView despite its name prefix, so only TextView members are reachable through
   * it.
   */
  @NonNull
  public final FontTextView llCopyPolicycode;

  @NonNull
  public final LinearLayout llReviewed;

  @NonNull
  public final MytitleBar mytitleBar;

  @NonNull
  public final LinearLayout pdLlMainpolicyInfo;

  @NonNull
  public final FontButton policyDetailBtnViewMaster;

  /**
   * Nothing in this class attaches a refresh listener to this SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This class adds no tabs or selection listeners to this Material TabLayout.
   */
  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final FontTextView tvComments;

  @NonNull
  public final FontTextView tvCommentsTime;

  @NonNull
  public final FontTextView tvCopyPolicyNumber;

  @NonNull
  public final FontTextView tvCouponApplied;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvNoCoupon;

  @NonNull
  public final FontTextView tvPeriodTitle;

  @NonNull
  public final FontTextView tvReviewTitle;

  @NonNull
  public final FontTextView tvTopCatename;

  /**
   * Null until a subclass's setViewMode stores a model; getViewMode returns whatever is held.
   */
  @Bindable
  protected RopPolicyDetailsMode mViewMode;

  /**
   * Parameters follow the alphabetical order of the field names, not their place in the layout.
   * Twenty-four of the thirty-six views are FontTextView, so a subclass that swaps two of them
   * still compiles but fills the wrong fields; views must be passed in exactly this order.
   */
  protected RopPolicyDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton carPolicyDetailBtnPay,
      FontButton carPolicyDetailClaimDetails, FontTextView carPolicyDetailTvCmpname,
      FontTextView carPolicyDetailTvInsfee, FontTextView carPolicyDetailTvInsname,
      FontTextView carPolicyDetailTvMainpolicyAmount, FontTextView carPolicyDetailTvMainpolicyCode,
      FontTextView carPolicyDetailTvPaymenttime, FontTextView carPolicyDetailTvPaystatus,
      FontTextView carPolicyDetailTvPocode, FontTextView carPolicyDetailTvPolicydate,
      FontTextView carPolicyDetailTvPolicynum, FontTextView carPolicyDetailTvPolicytime,
      FontTextView carPolicyDetailTvProname, FontTextView carPolicyDetailTvReviewed,
      FontTextView carPolicyDetailTvStatus, FrameLayout flNavcontent,
      CustomRoundAngleImageView ivCoupon, LinearLayout llBadgeBene, LinearLayout llComments,
      FontTextView llCopyPolicycode, LinearLayout llReviewed, MytitleBar mytitleBar,
      LinearLayout pdLlMainpolicyInfo, FontButton policyDetailBtnViewMaster,
      SmartRefreshLayout refreshLayout, TabLayout tabNav, FontTextView tvComments,
      FontTextView tvCommentsTime, FontTextView tvCopyPolicyNumber, FontTextView tvCouponApplied,
      FontTextView tvCouponName, FontTextView tvNoCoupon, FontTextView tvPeriodTitle,
      FontTextView tvReviewTitle, FontTextView tvTopCatename) {
    // The local field count is forwarded to the base class, which uses it to size its tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.carPolicyDetailBtnPay = carPolicyDetailBtnPay;
    this.carPolicyDetailClaimDetails = carPolicyDetailClaimDetails;
    this.carPolicyDetailTvCmpname = carPolicyDetailTvCmpname;
    this.carPolicyDetailTvInsfee = carPolicyDetailTvInsfee;
    this.carPolicyDetailTvInsname = carPolicyDetailTvInsname;
    this.carPolicyDetailTvMainpolicyAmount = carPolicyDetailTvMainpolicyAmount;
    this.carPolicyDetailTvMainpolicyCode = carPolicyDetailTvMainpolicyCode;
    this.carPolicyDetailTvPaymenttime = carPolicyDetailTvPaymenttime;
    this.carPolicyDetailTvPaystatus = carPolicyDetailTvPaystatus;
    this.carPolicyDetailTvPocode = carPolicyDetailTvPocode;
    this.carPolicyDetailTvPolicydate = carPolicyDetailTvPolicydate;
    this.carPolicyDetailTvPolicynum = carPolicyDetailTvPolicynum;
    this.carPolicyDetailTvPolicytime = carPolicyDetailTvPolicytime;
    this.carPolicyDetailTvProname = carPolicyDetailTvProname;
    this.carPolicyDetailTvReviewed = carPolicyDetailTvReviewed;
    this.carPolicyDetailTvStatus = carPolicyDetailTvStatus;
    this.flNavcontent = flNavcontent;
    this.ivCoupon = ivCoupon;
    this.llBadgeBene = llBadgeBene;
    this.llComments = llComments;
    this.llCopyPolicycode = llCopyPolicycode;
    this.llReviewed = llReviewed;
    this.mytitleBar = mytitleBar;
    this.pdLlMainpolicyInfo = pdLlMainpolicyInfo;
    this.policyDetailBtnViewMaster = policyDetailBtnViewMaster;
    this.refreshLayout = refreshLayout;
    this.tabNav = tabNav;
    this.tvComments = tvComments;
    this.tvCommentsTime = tvCommentsTime;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponName = tvCouponName;
    this.tvNoCoupon = tvNoCoupon;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvReviewTitle = tvReviewTitle;
    this.tvTopCatename = tvTopCatename;
  }

  /**
   * Left to the concrete subclass, which decides whether setting the model triggers a rebind.
   */
  public abstract void setViewMode(@Nullable RopPolicyDetailsMode viewMode);

  @Nullable
  public RopPolicyDetailsMode getViewMode() {
    return mViewMode;
  }

  /**
   * Resolves through the DataBindingUtil default component; attachToRoot false means root only
   * lends layout parameters.
   */
  @NonNull
  public static RopPolicyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopPolicyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.rop_policy_details_activity; inflateInternal returns the binding
    // registered for that layout, cast to this type.
    return ViewDataBinding.<RopPolicyDetailsActivityBinding>inflateInternal(inflater, R.layout.rop_policy_details_activity, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static RopPolicyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopPolicyDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RopPolicyDetailsActivityBinding>inflateInternal(inflater, R.layout.rop_policy_details_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from rop_policy_details_activity instead of inflating another
   * copy.
   */
  public static RopPolicyDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopPolicyDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (RopPolicyDetailsActivityBinding)bind(component, view, R.layout.rop_policy_details_activity);
  }
}
