/*
 * Gives typed, non-null handles to the views of the activity_automate_policy_detail layout, plus
 * static factories that inflate or bind that layout. The constructor only stores the views it is
 * handed; a subclass has to find them in the view tree and pass them in the declared parameter
 * order. Each non-deprecated factory fills in DataBindingUtil.getDefaultComponent() and delegates
 * to its deprecated Object-taking twin, which does the real inflate or bind against the layout id.
 * No variables or observable fields are declared here.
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

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Each handle is final, fixed at construction, so code holding the binding can use the views
 * without null checks.
 */
public abstract class ActivityAutomatePolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnEdit;

  @NonNull
  public final FontButton btnPay;

  @NonNull
  public final FontTextView carPolicyDetailTvInsfee;

  @NonNull
  public final FontTextView carPolicyDetailTvInsname;

  @NonNull
  public final FontTextView carPolicyDetailTvPocode;

  @NonNull
  public final FontTextView carPolicyDetailTvPolicynum;

  @NonNull
  public final FrameLayout flNavcontent;

  @NonNull
  public final FontTextView llCopyPolicycode;

  @NonNull
  public final LinearLayout llReviewed;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final FontTextView tvCmpName;

  @NonNull
  public final FontTextView tvCopyPolicyNumber;

  @NonNull
  public final FontTextView tvCoveragePeriod;

  @NonNull
  public final FontTextView tvOrderTime;

  @NonNull
  public final FontTextView tvPaymentStatus;

  @NonNull
  public final FontTextView tvPaymentTime;

  @NonNull
  public final FontTextView tvPeriodTitle;

  @NonNull
  public final FontTextView tvPolicyStatus;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvReviewTitle;

  @NonNull
  public final FontTextView tvReviewed;

  @NonNull
  public final FontTextView tvTopCatename;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the rest of the
   * arguments are assigned one to one to the same-named fields.
   */
  protected ActivityAutomatePolicyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnEdit, FontButton btnPay,
      FontTextView carPolicyDetailTvInsfee, FontTextView carPolicyDetailTvInsname,
      FontTextView carPolicyDetailTvPocode, FontTextView carPolicyDetailTvPolicynum,
      FrameLayout flNavcontent, FontTextView llCopyPolicycode, LinearLayout llReviewed,
      MytitleBar mytitle, TabLayout tabNav, FontTextView tvCmpName, FontTextView tvCopyPolicyNumber,
      FontTextView tvCoveragePeriod, FontTextView tvOrderTime, FontTextView tvPaymentStatus,
      FontTextView tvPaymentTime, FontTextView tvPeriodTitle, FontTextView tvPolicyStatus,
      FontTextView tvProductName, FontTextView tvReviewTitle, FontTextView tvReviewed,
      FontTextView tvTopCatename) {
    // The base class has to be set up with the root and slot count before any view handle is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnPay = btnPay;
    this.carPolicyDetailTvInsfee = carPolicyDetailTvInsfee;
    this.carPolicyDetailTvInsname = carPolicyDetailTvInsname;
    this.carPolicyDetailTvPocode = carPolicyDetailTvPocode;
    this.carPolicyDetailTvPolicynum = carPolicyDetailTvPolicynum;
    this.flNavcontent = flNavcontent;
    this.llCopyPolicycode = llCopyPolicycode;
    this.llReviewed = llReviewed;
    this.mytitle = mytitle;
    this.tabNav = tabNav;
    this.tvCmpName = tvCmpName;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvCoveragePeriod = tvCoveragePeriod;
    this.tvOrderTime = tvOrderTime;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvPolicyStatus = tvPolicyStatus;
    this.tvProductName = tvProductName;
    this.tvReviewTitle = tvReviewTitle;
    this.tvReviewed = tvReviewed;
    this.tvTopCatename = tvTopCatename;
  }

  /**
   * When attachToRoot is true the new layout is added to root; when it is false, root is used only
   * to resolve layout parameters.
   */
  @NonNull
  public static ActivityAutomatePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAutomatePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding created for
    // it; component is typed Object and passed through as given.
    return ViewDataBinding.<ActivityAutomatePolicyDetailBinding>inflateInternal(inflater, R.layout.activity_automate_policy_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityAutomatePolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} 
   */
  @NonNull
  @Deprecated
  public static ActivityAutomatePolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the same no-parent path as the one-argument overload.
    return ViewDataBinding.<ActivityAutomatePolicyDetailBinding>inflateInternal(inflater, R.layout.activity_automate_policy_detail, null, false, component);
  }

  /**
   * view is expected to be the root of an already inflated activity_automate_policy_detail layout.
   */
  public static ActivityAutomatePolicyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} 
   */
  @Deprecated
  public static ActivityAutomatePolicyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so bind yields the binding tied to this layout id.
    return (ActivityAutomatePolicyDetailBinding)bind(component, view, R.layout.activity_automate_policy_detail);
  }
}
