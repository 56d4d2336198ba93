/*
 * Holds typed references to the views of the money_insurance_activity layout and to the
 * MoneyInsViewModel bound to it. It also offers static entry points that create such a holder or
 * look one up. The inflate overloads without a component, and the one-argument bind, pass
 * DataBindingUtil.getDefaultComponent() to their component-taking twins, which hand
 * R.layout.money_insurance_activity to ViewDataBinding. The subclass that ViewDataBinding returns
 * fills each final field through the protected constructor, so every field is set once, before any
 * caller sees the object. The view model is reached only through the abstract setter and
 * getViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.MoneyInsViewModel;

/**
 * Abstract because the setter for the view model and the binding steps live in the subclass;
 * callers hold this type and never need to name the subclass.
 */
public abstract class MoneyInsuranceActivityBinding extends ViewDataBinding {
  /**
   * Each public view field below is final and marked non-null, and its value comes from the view
   * array the subclass builds, so a field's name and the view id the subclass maps to it must
   * change together.
   */
  @NonNull
  public final CheckBox cbCashInSafe;

  @NonNull
  public final CheckBox cbCashInTransit;

  @NonNull
  public final FontEditText edEmailPicContent;

  @NonNull
  public final FontEditText edEstimatedContent;

  @NonNull
  public final FontEditText edInsuredNameContent;

  @NonNull
  public final FontEditText edLineOfBusinessContent;

  @NonNull
  public final FontEditText edLossRecordContent;

  @NonNull
  public final FontEditText edMaximumContent;

  @NonNull
  public final FontEditText edTotalSumInsuredContent;

  @NonNull
  public final ImageView ivExistingPolicy;

  @NonNull
  public final ImageView ivExistingPolicyDel;

  @NonNull
  public final LinearLayout llCashInTransitBody;

  @NonNull
  public final LinearLayout llExistingPolicy;

  @NonNull
  public final MaterialRippleLayout mrlSubmit;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RelativeLayout rlCashInSafeBody;

  @NonNull
  public final RelativeLayout rlInsCompany;

  @NonNull
  public final FontTextView tvDeliveryFrom;

  @NonNull
  public final FontTextView tvDeliveryFromContent;

  @NonNull
  public final FontTextView tvDeliveryTo;

  @NonNull
  public final FontTextView tvDeliveryToContent;

  @NonNull
  public final FontTextView tvEmailPic;

  @NonNull
  public final FontTextView tvEstimated;

  @NonNull
  public final FontTextView tvEstimatedIdr;

  @NonNull
  public final FontTextView tvExistingIns;

  @NonNull
  public final FontTextView tvExistingInsContent;

  @NonNull
  public final FontTextView tvExistingPolicyPhotoSize;

  @NonNull
  public final FontTextView tvExpirationDate;

  @NonNull
  public final FontTextView tvExpirationDateContent;

  @NonNull
  public final FontTextView tvInsCompany;

  @NonNull
  public final FontTextView tvInsCompanyContent;

  @NonNull
  public final FontTextView tvInsuredName;

  @NonNull
  public final FontTextView tvLineOfBusiness;

  @NonNull
  public final FontTextView tvLineOfBusinessContent;

  @NonNull
  public final FontTextView tvLocationOfRisk;

  @NonNull
  public final FontTextView tvLocationOfRiskContent;

  @NonNull
  public final FontTextView tvLossRecord;

  @NonNull
  public final FontTextView tvMaximum;

  @NonNull
  public final FontTextView tvMaximumIdr;

  @NonNull
  public final FontTextView tvPreferenceInsCompany;

  @NonNull
  public final FontTextView tvPreferenceInsCompanyContent;

  @NonNull
  public final FontTextView tvStartDate;

  @NonNull
  public final FontTextView tvStartDateContent;

  @NonNull
  public final FontTextView tvTotalSumInsured;

  @NonNull
  public final FontTextView tvTotalSumInsuredIdr;

  @NonNull
  public final View viewLine;

  @Bindable
  protected MoneyInsViewModel mViewMode;

  /**
   * Parameter order is the contract with the subclass, which passes its casts of bindings[i] in
   * exactly this sequence; swapping two parameters of the same type, such as two FontTextView
   * ones, would still compile but would put one view in the other's field.
   */
  protected MoneyInsuranceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCashInSafe, CheckBox cbCashInTransit, FontEditText edEmailPicContent,
      FontEditText edEstimatedContent, FontEditText edInsuredNameContent,
      FontEditText edLineOfBusinessContent, FontEditText edLossRecordContent,
      FontEditText edMaximumContent, FontEditText edTotalSumInsuredContent, ImageView ivExistingPolicy,
      ImageView ivExistingPolicyDel, LinearLayout llCashInTransitBody, LinearLayout llExistingPolicy,
      MaterialRippleLayout mrlSubmit, MytitleBar myTitle, RelativeLayout rlCashInSafeBody,
      RelativeLayout rlInsCompany, FontTextView tvDeliveryFrom, FontTextView tvDeliveryFromContent,
      FontTextView tvDeliveryTo, FontTextView tvDeliveryToContent, FontTextView tvEmailPic,
      FontTextView tvEstimated, FontTextView tvEstimatedIdr, FontTextView tvExistingIns,
      FontTextView tvExistingInsContent, FontTextView tvExistingPolicyPhotoSize,
      FontTextView tvExpirationDate, FontTextView tvExpirationDateContent, FontTextView tvInsCompany,
      FontTextView tvInsCompanyContent, FontTextView tvInsuredName, FontTextView tvLineOfBusiness,
      FontTextView tvLineOfBusinessContent, FontTextView tvLocationOfRisk,
      FontTextView tvLocationOfRiskContent, FontTextView tvLossRecord, FontTextView tvMaximum,
      FontTextView tvMaximumIdr, FontTextView tvPreferenceInsCompany,
      FontTextView tvPreferenceInsCompanyContent, FontTextView tvStartDate,
      FontTextView tvStartDateContent, FontTextView tvTotalSumInsured, FontTextView tvTotalSumInsuredIdr,
      View viewLine) {
    // super must run first; it records the binding component, the root view and how many
    // observable fields this binding watches, and the subclass passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignment of each view, with no view touched or configured here, so the fields are
    // ready as soon as the constructor returns.
    this.cbCashInSafe = cbCashInSafe;
    this.cbCashInTransit = cbCashInTransit;
    this.edEmailPicContent = edEmailPicContent;
    this.edEstimatedContent = edEstimatedContent;
    this.edInsuredNameContent = edInsuredNameContent;
    this.edLineOfBusinessContent = edLineOfBusinessContent;
    this.edLossRecordContent = edLossRecordContent;
    this.edMaximumContent = edMaximumContent;
    this.edTotalSumInsuredContent = edTotalSumInsuredContent;
    this.ivExistingPolicy = ivExistingPolicy;
    this.ivExistingPolicyDel = ivExistingPolicyDel;
    this.llCashInTransitBody = llCashInTransitBody;
    this.llExistingPolicy = llExistingPolicy;
    this.mrlSubmit = mrlSubmit;
    this.myTitle = myTitle;
    this.rlCashInSafeBody = rlCashInSafeBody;
    this.rlInsCompany = rlInsCompany;
    this.tvDeliveryFrom = tvDeliveryFrom;
    this.tvDeliveryFromContent = tvDeliveryFromContent;
    this.tvDeliveryTo = tvDeliveryTo;
    this.tvDeliveryToContent = tvDeliveryToContent;
    this.tvEmailPic = tvEmailPic;
    this.tvEstimated = tvEstimated;
    this.tvEstimatedIdr = tvEstimatedIdr;
    this.tvExistingIns = tvExistingIns;
    this.tvExistingInsContent = tvExistingInsContent;
    this.tvExistingPolicyPhotoSize = tvExistingPolicyPhotoSize;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateContent = tvExpirationDateContent;
    this.tvInsCompany = tvInsCompany;
    this.tvInsCompanyContent = tvInsCompanyContent;
    this.tvInsuredName = tvInsuredName;
    this.tvLineOfBusiness = tvLineOfBusiness;
    this.tvLineOfBusinessContent = tvLineOfBusinessContent;
    this.tvLocationOfRisk = tvLocationOfRisk;
    this.tvLocationOfRiskContent = tvLocationOfRiskContent;
    this.tvLossRecord = tvLossRecord;
    this.tvMaximum = tvMaximum;
    this.tvMaximumIdr = tvMaximumIdr;
    this.tvPreferenceInsCompany = tvPreferenceInsCompany;
    this.tvPreferenceInsCompanyContent = tvPreferenceInsCompanyContent;
    this.tvStartDate = tvStartDate;
    this.tvStartDateContent = tvStartDateContent;
    this.tvTotalSumInsured = tvTotalSumInsured;
    this.tvTotalSumInsuredIdr = tvTotalSumInsuredIdr;
    this.viewLine = viewLine;
  }

  /**
   * Abstract so the subclass decides what setting the view model does; null is accepted and leaves
   * the stored model null.
   */
  public abstract void setViewMode(@Nullable MoneyInsViewModel viewMode);

  /**
   * Returns whatever setViewMode last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public MoneyInsViewModel getViewMode() {
    return mViewMode;
  }

  /**
   * Inflates the layout as a child of root when attachToRoot is true; with false, root only
   * supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static MoneyInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the overload below: ViewDataBinding.inflateInternal
    // inflates the fixed layout id and returns its binding, using the given DataBindingComponent,
    // which may be null.
    return ViewDataBinding.<MoneyInsuranceActivityBinding>inflateInternal(inflater, R.layout.money_insurance_activity, root, attachToRoot, component);
  }

  /**
   * For screens that set their content view themselves, with no parent, no attaching and the
   * default component.
   */
  @NonNull
  public static MoneyInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned root view has no parent yet, so the
    // caller must add it, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<MoneyInsuranceActivityBinding>inflateInternal(inflater, R.layout.money_insurance_activity, null, false, component);
  }

  /**
   * Use on a view already inflated from money_insurance_activity, such as an activity's content
   * view, instead of inflating it again.
   */
  public static MoneyInsuranceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyInsuranceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id; the cast holds
    // because the binding class for this layout extends this one.
    return (MoneyInsuranceActivityBinding)bind(component, view, R.layout.money_insurance_activity);
  }
}
