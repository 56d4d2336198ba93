/*
 * Declares the typed view handles and the view-model slot for the policy detail layout, plus
 * static entry points that inflate that layout or bind a view that is already inflated. Every view
 * field is final and is set once by the constructor from the arguments a concrete subclass passes
 * in, so their order must match the subclass's casts. The inflate and bind overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent and pass into the two overloads that
 * name R.layout.mar_policy_detail_activity. setViewMode is left to the subclass, and getViewMode
 * reads the protected field that it writes.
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
import com.torbevan.fusepro.mar.viewmode.MarPolicyDetailActivityMode;

/**
 * Callers hold this abstract type. The object that inflate or bind returns is a subclass that
 * fills these fields and implements setViewMode.
 */
public abstract class MarPolicyDetailActivityBinding extends ViewDataBinding {
  /**
   * These handles are public final and are not reassigned after the constructor, so callers can
   * read them directly once the binding exists.
   */
  @NonNull
  public final FontButton btnClaimDetail;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final FontButton btnProductTerms;

  @NonNull
  public final FontTextView carPolicyDetailTvInsfee;

  @NonNull
  public final FontTextView carPolicyDetailTvMainpolicyAmount;

  @NonNull
  public final FontTextView carPolicyDetailTvMainpolicyCode;

  @NonNull
  public final FrameLayout flNavContent;

  @NonNull
  public final FontButton generalPolicyDetailBtnCopy;

  @NonNull
  public final FontTextView generalPolicyDetailTvCoveragetype;

  @NonNull
  public final CustomRoundAngleImageView ivCoupon;

  @NonNull
  public final LinearLayout llBadgeBene;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llCoverageType;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final LinearLayout pdLlMainpolicyInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvCmpName;

  @NonNull
  public final FontTextView tvComments;

  @NonNull
  public final FontTextView tvCommentsTime;

  @NonNull
  public final FontTextView tvCopyPolicyCode;

  @NonNull
  public final FontTextView tvCopyPolicyNumber;

  @NonNull
  public final FontTextView tvCouponApplied;

  @NonNull
  public final FontTextView tvCouponName;

  @NonNull
  public final FontTextView tvInsName;

  @NonNull
  public final FontTextView tvNoCoupon;

  @NonNull
  public final FontTextView tvPayStatus;

  @NonNull
  public final FontTextView tvPaymenttime;

  @NonNull
  public final FontTextView tvPolicyCode;

  @NonNull
  public final FontTextView tvPolicyDate;

  @NonNull
  public final FontTextView tvPolicyNumber;

  @NonNull
  public final FontTextView tvPolicytime;

  @NonNull
  public final FontTextView tvProName;

  @NonNull
  public final FontTextView tvSeeDetail;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTopCateName;

  @Bindable
  protected MarPolicyDetailActivityMode mViewMode;

  /**
   * The arguments are positional: each one lands in the field of the same name. A subclass that
   * passes views in another order would put the wrong view in a field. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected MarPolicyDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnClaimDetail, FontButton btnPayNow, FontButton btnProductTerms,
      FontTextView carPolicyDetailTvInsfee, FontTextView carPolicyDetailTvMainpolicyAmount,
      FontTextView carPolicyDetailTvMainpolicyCode, FrameLayout flNavContent,
      FontButton generalPolicyDetailBtnCopy, FontTextView generalPolicyDetailTvCoveragetype,
      CustomRoundAngleImageView ivCoupon, LinearLayout llBadgeBene, LinearLayout llComments,
      LinearLayout llCoverageType, MytitleBar mytitle, LinearLayout pdLlMainpolicyInfo,
      TabLayout tabLayout, FontTextView tvCmpName, FontTextView tvComments, FontTextView tvCommentsTime,
      FontTextView tvCopyPolicyCode, FontTextView tvCopyPolicyNumber, FontTextView tvCouponApplied,
      FontTextView tvCouponName, FontTextView tvInsName, FontTextView tvNoCoupon, FontTextView tvPayStatus,
      FontTextView tvPaymenttime, FontTextView tvPolicyCode, FontTextView tvPolicyDate, FontTextView tvPolicyNumber,
      FontTextView tvPolicytime, FontTextView tvProName, FontTextView tvSeeDetail, FontTextView tvStatus,
      FontTextView tvTopCateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClaimDetail = btnClaimDetail;
    this.btnPayNow = btnPayNow;
    this.btnProductTerms = btnProductTerms;
    this.carPolicyDetailTvInsfee = carPolicyDetailTvInsfee;
    this.carPolicyDetailTvMainpolicyAmount = carPolicyDetailTvMainpolicyAmount;
    this.carPolicyDetailTvMainpolicyCode = carPolicyDetailTvMainpolicyCode;
    this.flNavContent = flNavContent;
    this.generalPolicyDetailBtnCopy = generalPolicyDetailBtnCopy;
    this.generalPolicyDetailTvCoveragetype = generalPolicyDetailTvCoveragetype;
    this.ivCoupon = ivCoupon;
    this.llBadgeBene = llBadgeBene;
    this.llComments = llComments;
    this.llCoverageType = llCoverageType;
    this.mytitle = mytitle;
    this.pdLlMainpolicyInfo = pdLlMainpolicyInfo;
    this.tabLayout = tabLayout;
    this.tvCmpName = tvCmpName;
    this.tvComments = tvComments;
    this.tvCommentsTime = tvCommentsTime;
    this.tvCopyPolicyCode = tvCopyPolicyCode;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvCouponApplied = tvCouponApplied;
    this.tvCouponName = tvCouponName;
    this.tvInsName = tvInsName;
    this.tvNoCoupon = tvNoCoupon;
    this.tvPayStatus = tvPayStatus;
    this.tvPaymenttime = tvPaymenttime;
    this.tvPolicyCode = tvPolicyCode;
    this.tvPolicyDate = tvPolicyDate;
    this.tvPolicyNumber = tvPolicyNumber;
    this.tvPolicytime = tvPolicytime;
    this.tvProName = tvProName;
    this.tvSeeDetail = tvSeeDetail;
    this.tvStatus = tvStatus;
    this.tvTopCateName = tvTopCateName;
  }

  /**
   * The subclass decides what setting the view model does, and the caller may pass null.
   */
  public abstract void setViewMode(@Nullable MarPolicyDetailActivityMode viewMode);

  @Nullable
  public MarPolicyDetailActivityMode getViewMode() {
    // Returns the value last stored, or null if nothing has been set yet.
    return mViewMode;
  }

  /**
   * Uses the default component. root supplies the layout params and, when attachToRoot is true,
   * becomes the parent of the inflated view, as with LayoutInflater.
   */
  @NonNull
  public static MarPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.mar_policy_detail_activity and returns the binding created for it, typed
    // as this class. component is passed through untyped.
    return ViewDataBinding.<MarPolicyDetailActivityBinding>inflateInternal(inflater, R.layout.mar_policy_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated detached and gets no parent layout
    // params.
    return ViewDataBinding.<MarPolicyDetailActivityBinding>inflateInternal(inflater, R.layout.mar_policy_detail_activity, null, false, component);
  }

  /**
   * Uses the default component. view is expected to be the root of a mar_policy_detail_activity
   * layout that is already inflated.
   */
  @NonNull
  public static MarPolicyDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarPolicyDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (MarPolicyDetailActivityBinding)bind(component, view, R.layout.mar_policy_detail_activity);
  }
}
