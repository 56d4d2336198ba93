/*
 * Declares the typed handle for the marine cargo policy detail screen. It has a final field for
 * each identified view and a bindable view-model slot. Static factories inflate
 * R.layout.activity_marine_cargo_detail or bind an existing view of it. The constructor first sets
 * up the base class and then stores each view unchanged. How a view model reaches the views is
 * left to the abstract setViewModel, while getViewModel simply reads the shared mViewModel field.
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
import com.torbevan.fusepro.marineCargo.viewmode.CargoPolicyDetailViewModel;

public abstract class ActivityMarineCargoDetailBinding extends ViewDataBinding {
  /**
   * The fields are in alphabetical order, which matches the order of the constructor's view
   * parameters that a subclass passes in.
   */
  @NonNull
  public final FontButton btnEdit;

  @NonNull
  public final FontButton btnPay;

  @NonNull
  public final FrameLayout flNavContent;

  @NonNull
  public final CustomRoundAngleImageView ivCoupon;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Despite the ll prefix, this field is a FontTextView, not a LinearLayout.
   */
  @NonNull
  public final FontTextView llCopyPolicyCode;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final FontTextView tvCategoryName;

  @NonNull
  public final FontTextView tvComments;

  @NonNull
  public final FontTextView tvCommentsTime;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvCopyPolicyNumber;

  @NonNull
  public final FontTextView tvCouponApplied;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvCoveyanceType;

  @NonNull
  public final FontTextView tvInsurerName;

  @NonNull
  public final FontTextView tvNoCoupon;

  @NonNull
  public final FontTextView tvOrderTime;

  @NonNull
  public final FontTextView tvPaymentStatus;

  @NonNull
  public final FontTextView tvPaymentTime;

  @NonNull
  public final FontTextView tvPeriodTitle;

  @NonNull
  public final FontTextView tvPolicyCode;

  @NonNull
  public final FontTextView tvPolicyNum;

  @NonNull
  public final FontTextView tvPolicyPeriod;

  @NonNull
  public final FontTextView tvPolicyStatus;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvReviewed;

  @Bindable
  protected CargoPolicyDetailViewModel mViewModel;

  protected ActivityMarineCargoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnEdit, FontButton btnPay, FrameLayout flNavContent,
      CustomRoundAngleImageView ivCoupon, LinearLayout llBadge, LinearLayout llComments,
      FontTextView llCopyPolicyCode, MytitleBar myTitle, TabLayout tabNav,
      FontTextView tvCategoryName, FontTextView tvComments, FontTextView tvCommentsTime,
      FontTextView tvCompanyName, FontTextView tvCopyPolicyNumber, FontTextView tvCouponApplied,
      FontTextView tvCouponName, FontTextView tvCoveyanceType, FontTextView tvInsurerName,
      FontTextView tvNoCoupon, FontTextView tvOrderTime, FontTextView tvPaymentStatus,
      FontTextView tvPaymentTime, FontTextView tvPeriodTitle, FontTextView tvPolicyCode,
      FontTextView tvPolicyNum, FontTextView tvPolicyPeriod, FontTextView tvPolicyStatus,
      FontTextView tvProductName, FontTextView tvReviewed) {
    // _localFieldCount sizes the base class's tracking of observable fields before any view is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnPay = btnPay;
    this.flNavContent = flNavContent;
    this.ivCoupon = ivCoupon;
    this.llBadge = llBadge;
    this.llComments = llComments;
    this.llCopyPolicyCode = llCopyPolicyCode;
    this.myTitle = myTitle;
    this.tabNav = tabNav;
    this.tvCategoryName = tvCategoryName;
    this.tvComments = tvComments;
    this.tvCommentsTime = tvCommentsTime;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponName = tvCouponName;
    this.tvCoveyanceType = tvCoveyanceType;
    this.tvInsurerName = tvInsurerName;
    this.tvNoCoupon = tvNoCoupon;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvPolicyCode = tvPolicyCode;
    this.tvPolicyNum = tvPolicyNum;
    this.tvPolicyPeriod = tvPolicyPeriod;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvProductName = tvProductName;
    this.tvReviewed = tvReviewed;
  }

  /**
   * This method is abstract, so the concrete binding decides how a new model is stored and when
   * the views rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable CargoPolicyDetailViewModel viewModel);

  @Nullable
  public CargoPolicyDetailViewModel getViewModel() {
    // Returns the last stored model as is, or null if none has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityMarineCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarineCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false and a non-null
    // root, the root only lends its layout params, following LayoutInflater.
    return ViewDataBinding.<ActivityMarineCargoDetailBinding>inflateInternal(inflater, R.layout.activity_marine_cargo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarineCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarineCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityMarineCargoDetailBinding>inflateInternal(inflater, R.layout.activity_marine_cargo_detail, null, false, component);
  }

  public static ActivityMarineCargoDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarineCargoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind is given this layout id and returns a general ViewDataBinding, so the cast
    // narrows it to this type.
    return (ActivityMarineCargoDetailBinding)bind(component, view, R.layout.activity_marine_cargo_detail);
  }
}
