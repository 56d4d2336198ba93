/*
 * Abstract binding for the layout named by R.layout.activity_sme_policy_detail, with static
 * inflate and bind entry points. It holds a final, non-null reference to each view the subclass
 * looks up, from the title bar and tab bar through the text views and the two buttons. The
 * constructor only assigns its parameters to fields, so a subclass must pass the views in exactly
 * the parameter order. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySmePolicyDetailBinding extends ViewDataBinding {
  /**
   * The fields are final and assigned once in the constructor, so callers read them directly and
   * cannot swap a view after binding.
   */
  @NonNull
  public final FontButton btnComplete;

  @NonNull
  public final FontButton carPolicyDetailBtnEdit;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final CustomRoundAngleImageView ivCoupon;

  @NonNull
  public final LinearLayout llComments;

  /**
   * Typed as a FontTextView, not a LinearLayout, so only text view methods apply to it.
   */
  @NonNull
  public final FontTextView llCopyPolicycode;

  @NonNull
  public final LinearLayout llReviewed;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final FontTextView tvCategory;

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
  public final FontTextView tvCoveragePeriod;

  @NonNull
  public final FontTextView tvFuseCode;

  @NonNull
  public final FontTextView tvInsuredName;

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
  public final FontTextView tvPolicyNumber;

  @NonNull
  public final FontTextView tvPolicyStatus;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvReviewTitle;

  @NonNull
  public final FontTextView tvReviewed;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order. The subclass maps
   * each slot of its bindings array to the matching position, so adding a view means changing both
   * lists together.
   */
  protected ActivitySmePolicyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnComplete, FontButton carPolicyDetailBtnEdit,
      FrameLayout flContent, CustomRoundAngleImageView ivCoupon, LinearLayout llComments,
      FontTextView llCopyPolicycode, LinearLayout llReviewed, MytitleBar mytitle,
      TabLayout tabNav, FontTextView tvCategory, FontTextView tvComments,
      FontTextView tvCommentsTime, FontTextView tvCompanyName, FontTextView tvCopyPolicyNumber,
      FontTextView tvCouponApplied, FontTextView tvCouponName, FontTextView tvCoveragePeriod,
      FontTextView tvFuseCode, FontTextView tvInsuredName, FontTextView tvNoCoupon,
      FontTextView tvOrderTime, FontTextView tvPaymentStatus, FontTextView tvPaymentTime,
      FontTextView tvPeriodTitle, FontTextView tvPolicyNumber, FontTextView tvPolicyStatus,
      FontTextView tvProductName, FontTextView tvReviewTitle, FontTextView tvReviewed) {
    // The base class receives the component, root and observed-field count, and every view field
    // is assigned after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComplete = btnComplete;
    this.carPolicyDetailBtnEdit = carPolicyDetailBtnEdit;
    this.flContent = flContent;
    this.ivCoupon = ivCoupon;
    this.llComments = llComments;
    this.llCopyPolicycode = llCopyPolicycode;
    this.llReviewed = llReviewed;
    this.mytitle = mytitle;
    this.tabNav = tabNav;
    this.tvCategory = tvCategory;
    this.tvComments = tvComments;
    this.tvCommentsTime = tvCommentsTime;
    this.tvCompanyName = tvCompanyName;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponName = tvCouponName;
    this.tvCoveragePeriod = tvCoveragePeriod;
    this.tvFuseCode = tvFuseCode;
    this.tvInsuredName = tvInsuredName;
    this.tvNoCoupon = tvNoCoupon;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvProductName = tvProductName;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewed = tvReviewed;
  }

  /**
   * Uses the default component and forwards to the four-argument overload; attachToRoot decides
   * whether the inflated root is added to the given parent.
   */
  @NonNull
  public static ActivitySmePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that the one above still relies on; component may be null.
    return ViewDataBinding.<ActivitySmePolicyDetailBinding>inflateInternal(inflater, R.layout.activity_sme_policy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmePolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivitySmePolicyDetailBinding>inflateInternal(inflater, R.layout.activity_sme_policy_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySmePolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmePolicyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout and casts the result to this type.
    return (ActivitySmePolicyDetailBinding)bind(component, view, R.layout.activity_sme_policy_detail);
  }
}
