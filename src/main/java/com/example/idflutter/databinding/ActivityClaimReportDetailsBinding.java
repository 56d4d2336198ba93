/*
 * Defines the typed view holder for the activity_claim_report_details layout. It holds one public
 * final field per view that code needs, plus a single ClaimDetailsBean variable. Callers get an
 * instance from the static inflate or bind factories, which resolve that layout and hand the work
 * to ViewDataBinding. ViewDataBinding builds the concrete subclass, which fills the fields through
 * the protected constructor and implements setDetailsBean. Storing a bean there is what later
 * drives the text shown in the claim and policy text views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.claim.ClaimStatusView;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;

public abstract class ActivityClaimReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FontButton carPolicyDetailBtnEdit;

  @NonNull
  public final FontButton carPolicyDetailBtnPay;

  @NonNull
  public final FontTextView carPolicyDetailTvCmpname;

  @NonNull
  public final FontTextView carPolicyDetailTvInsfee;

  @NonNull
  public final FontTextView carPolicyDetailTvInsname;

  @NonNull
  public final FontTextView carPolicyDetailTvPaymenttime;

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
  public final ClaimStatusView claimStatusView;

  @NonNull
  public final FrameLayout flNavcontent;

  @NonNull
  public final FontTextView ftvClaimNumberCopy;

  @NonNull
  public final FontTextView ftvPayStatus;

  @NonNull
  public final FontTextView ftvStatus;

  @NonNull
  public final FontTextView fvtClaimNumber;

  @NonNull
  public final FontTextView llCopyPolicycode;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontButton policyDetailBtnViewMaster;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabNav;

  @NonNull
  public final FontTextView tvCopyPolicyNumber;

  @NonNull
  public final FontTextView tvPeriodTitle;

  @NonNull
  public final FontTextView tvTopCatename;

  @Bindable
  protected ClaimDetailsBean mDetailsBean;

  /**
   * Each view argument becomes a public final field, so the set of views is fixed for the life of
   * the binding; _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityClaimReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton carPolicyDetailBtnEdit, FontButton carPolicyDetailBtnPay,
      FontTextView carPolicyDetailTvCmpname, FontTextView carPolicyDetailTvInsfee,
      FontTextView carPolicyDetailTvInsname, FontTextView carPolicyDetailTvPaymenttime,
      FontTextView carPolicyDetailTvPocode, FontTextView carPolicyDetailTvPolicydate,
      FontTextView carPolicyDetailTvPolicynum, FontTextView carPolicyDetailTvPolicytime,
      FontTextView carPolicyDetailTvProname, ClaimStatusView claimStatusView,
      FrameLayout flNavcontent, FontTextView ftvClaimNumberCopy, FontTextView ftvPayStatus,
      FontTextView ftvStatus, FontTextView fvtClaimNumber, FontTextView llCopyPolicycode,
      MytitleBar mytitle, FontButton policyDetailBtnViewMaster, SmartRefreshLayout refreshLayout,
      TabLayout tabNav, FontTextView tvCopyPolicyNumber, FontTextView tvPeriodTitle,
      FontTextView tvTopCatename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carPolicyDetailBtnEdit = carPolicyDetailBtnEdit;
    this.carPolicyDetailBtnPay = carPolicyDetailBtnPay;
    this.carPolicyDetailTvCmpname = carPolicyDetailTvCmpname;
    this.carPolicyDetailTvInsfee = carPolicyDetailTvInsfee;
    this.carPolicyDetailTvInsname = carPolicyDetailTvInsname;
    this.carPolicyDetailTvPaymenttime = carPolicyDetailTvPaymenttime;
    this.carPolicyDetailTvPocode = carPolicyDetailTvPocode;
    this.carPolicyDetailTvPolicydate = carPolicyDetailTvPolicydate;
    this.carPolicyDetailTvPolicynum = carPolicyDetailTvPolicynum;
    this.carPolicyDetailTvPolicytime = carPolicyDetailTvPolicytime;
    this.carPolicyDetailTvProname = carPolicyDetailTvProname;
    this.claimStatusView = claimStatusView;
    this.flNavcontent = flNavcontent;
    this.ftvClaimNumberCopy = ftvClaimNumberCopy;
    this.ftvPayStatus = ftvPayStatus;
    this.ftvStatus = ftvStatus;
    this.fvtClaimNumber = fvtClaimNumber;
    this.llCopyPolicycode = llCopyPolicycode;
    this.mytitle = mytitle;
    this.policyDetailBtnViewMaster = policyDetailBtnViewMaster;
    this.refreshLayout = refreshLayout;
    this.tabNav = tabNav;
    this.tvCopyPolicyNumber = tvCopyPolicyNumber;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvTopCatename = tvTopCatename;
  }

  /**
   * Abstract so the concrete class can both store the value and mark its state dirty to schedule a
   * rebind; null is accepted.
   */
  public abstract void setDetailsBean(@Nullable ClaimDetailsBean detailsBean);

  @Nullable
  public ClaimDetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  @NonNull
  public static ActivityClaimReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false the root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating activity_claim_report_details and wrapping the view
    // tree in the matching binding subclass.
    return ViewDataBinding.<ActivityClaimReportDetailsBinding>inflateInternal(inflater, R.layout.activity_claim_report_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimReportDetailsBinding>inflateInternal(inflater, R.layout.activity_claim_report_details, null, false, component);
  }

  public static ActivityClaimReportDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimReportDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_claim_report_details; the layout id tells
    // the base class which binding class to build.
    return (ActivityClaimReportDetailsBinding)bind(component, view, R.layout.activity_claim_report_details);
  }
}
