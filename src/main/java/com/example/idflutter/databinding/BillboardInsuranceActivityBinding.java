/*
 * Exposes every named view of the billboard_insurance_activity layout as a final typed field,
 * together with a bindable BillboardInsViewModel held in mViewMode. There are forty views:
 * twenty-four FontTextView, seven FontEditText, two ImageView, two LinearLayout and one each of
 * CheckBox, FrameLayout, RelativeLayout, MaterialRippleLayout and MytitleBar. The constructor only
 * copies the views it receives, and a subclass implements setViewMode. The static factories
 * inflate or bind R.layout.billboard_insurance_activity, passing DataBindingUtil's default
 * component when none is given.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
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
import com.torbevan.fusepro.otherIns.viewMode.BillboardInsViewModel;

public abstract class BillboardInsuranceActivityBinding extends ViewDataBinding {
  /**
   * The only CheckBox here, so its checked state can be read directly without a cast.
   */
  @NonNull
  public final CheckBox cbSameAs;

  /**
   * The seven FontEditText fields start here; as EditText subclasses they hold text the user can
   * change, unlike the FontTextView fields further down.
   */
  @NonNull
  public final FontEditText edBillBoardSizeContent;

  @NonNull
  public final FontEditText edBillBoardTypeContent;

  @NonNull
  public final FontEditText edEmailPicContent;

  @NonNull
  public final FontEditText edInsuredNameContent;

  @NonNull
  public final FontEditText edLossRecordContent;

  @NonNull
  public final FontEditText edThirdPartyContent;

  @NonNull
  public final FontEditText edTotalSumInsuredContent;

  /**
   * Typed as FrameLayout; this class adds no child to it.
   */
  @NonNull
  public final FrameLayout flFragment;

  /**
   * This field and ivExistingPolicyDel are separate final ImageView references, so changing what
   * they show means updating the views, not reassigning the fields.
   */
  @NonNull
  public final ImageView ivExistingPolicy;

  @NonNull
  public final ImageView ivExistingPolicyDel;

  @NonNull
  public final LinearLayout llExistingPolicy;

  @NonNull
  public final LinearLayout llSameAs;

  /**
   * Typed as the base library's MaterialRippleLayout, so callers reach its own API without a cast.
   */
  @NonNull
  public final MaterialRippleLayout mrlSubmit;

  /**
   * Same MytitleBar type as the myTitle field of other screen bindings, so title-bar handling can
   * be written once for them.
   */
  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RelativeLayout rlInsCompany;

  /**
   * The twenty-four FontTextView fields begin here, declared in alphabetical order like the rest
   * of this class, which is also the constructor's parameter order.
   */
  @NonNull
  public final FontTextView tvAddress;

  @NonNull
  public final FontTextView tvAddressContent;

  @NonNull
  public final FontTextView tvBillBoardSize;

  @NonNull
  public final FontTextView tvBillBoardType;

  @NonNull
  public final FontTextView tvEmailPic;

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
  public final FontTextView tvLocationOfRisk;

  @NonNull
  public final FontTextView tvLocationOfRiskContent;

  @NonNull
  public final FontTextView tvLossRecord;

  @NonNull
  public final FontTextView tvPreferenceInsCompany;

  @NonNull
  public final FontTextView tvPreferenceInsCompanyContent;

  @NonNull
  public final FontTextView tvStartDate;

  @NonNull
  public final FontTextView tvStartDateContent;

  @NonNull
  public final FontTextView tvThirdParty;

  @NonNull
  public final FontTextView tvThirdPartyIdr;

  @NonNull
  public final FontTextView tvTotalSumInsured;

  @NonNull
  public final FontTextView tvTotalSumInsuredIdr;

  /**
   * Bindable holder for the screen's BillboardInsViewModel; only a subclass's setViewMode writes
   * it, and it is null until then.
   */
  @Bindable
  protected BillboardInsViewModel mViewMode;

  /**
   * Takes the forty views in the same alphabetical order as the fields; swapping two arguments of
   * the same type would compile but store the wrong view, so a caller must match them by name.
   */
  protected BillboardInsuranceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSameAs, FontEditText edBillBoardSizeContent,
      FontEditText edBillBoardTypeContent, FontEditText edEmailPicContent,
      FontEditText edInsuredNameContent, FontEditText edLossRecordContent,
      FontEditText edThirdPartyContent, FontEditText edTotalSumInsuredContent,
      FrameLayout flFragment, ImageView ivExistingPolicy, ImageView ivExistingPolicyDel,
      LinearLayout llExistingPolicy, LinearLayout llSameAs, MaterialRippleLayout mrlSubmit,
      MytitleBar myTitle, RelativeLayout rlInsCompany, FontTextView tvAddress,
      FontTextView tvAddressContent, FontTextView tvBillBoardSize, FontTextView tvBillBoardType,
      FontTextView tvEmailPic, FontTextView tvExistingIns, FontTextView tvExistingInsContent,
      FontTextView tvExistingPolicyPhotoSize, FontTextView tvExpirationDate,
      FontTextView tvExpirationDateContent, FontTextView tvInsCompany,
      FontTextView tvInsCompanyContent, FontTextView tvInsuredName, FontTextView tvLocationOfRisk,
      FontTextView tvLocationOfRiskContent, FontTextView tvLossRecord,
      FontTextView tvPreferenceInsCompany, FontTextView tvPreferenceInsCompanyContent,
      FontTextView tvStartDate, FontTextView tvStartDateContent, FontTextView tvThirdParty,
      FontTextView tvThirdPartyIdr, FontTextView tvTotalSumInsured,
      FontTextView tvTotalSumInsuredIdr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSameAs = cbSameAs;
    this.edBillBoardSizeContent = edBillBoardSizeContent;
    this.edBillBoardTypeContent = edBillBoardTypeContent;
    this.edEmailPicContent = edEmailPicContent;
    this.edInsuredNameContent = edInsuredNameContent;
    this.edLossRecordContent = edLossRecordContent;
    this.edThirdPartyContent = edThirdPartyContent;
    this.edTotalSumInsuredContent = edTotalSumInsuredContent;
    this.flFragment = flFragment;
    this.ivExistingPolicy = ivExistingPolicy;
    this.ivExistingPolicyDel = ivExistingPolicyDel;
    this.llExistingPolicy = llExistingPolicy;
    this.llSameAs = llSameAs;
    this.mrlSubmit = mrlSubmit;
    this.myTitle = myTitle;
    this.rlInsCompany = rlInsCompany;
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvBillBoardSize = tvBillBoardSize;
    this.tvBillBoardType = tvBillBoardType;
    this.tvEmailPic = tvEmailPic;
    this.tvExistingIns = tvExistingIns;
    this.tvExistingInsContent = tvExistingInsContent;
    this.tvExistingPolicyPhotoSize = tvExistingPolicyPhotoSize;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpirationDateContent = tvExpirationDateContent;
    this.tvInsCompany = tvInsCompany;
    this.tvInsCompanyContent = tvInsCompanyContent;
    this.tvInsuredName = tvInsuredName;
    this.tvLocationOfRisk = tvLocationOfRisk;
    this.tvLocationOfRiskContent = tvLocationOfRiskContent;
    this.tvLossRecord = tvLossRecord;
    this.tvPreferenceInsCompany = tvPreferenceInsCompany;
    this.tvPreferenceInsCompanyContent = tvPreferenceInsCompanyContent;
    this.tvStartDate = tvStartDate;
    this.tvStartDateContent = tvStartDateContent;
    this.tvThirdParty = tvThirdParty;
    this.tvThirdPartyIdr = tvThirdPartyIdr;
    this.tvTotalSumInsured = tvTotalSumInsured;
    this.tvTotalSumInsuredIdr = tvTotalSumInsuredIdr;
  }

  /**
   * Subclasses decide how the model is stored; getViewMode returns whatever they put in mViewMode,
   * including null.
   */
  public abstract void setViewMode(@Nullable BillboardInsViewModel viewMode);

  @Nullable
  public BillboardInsViewModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static BillboardInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false the parent only contributes layout
    // params to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillboardInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillboardInsuranceActivityBinding>inflateInternal(inflater, R.layout.billboard_insurance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillboardInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillboardInsuranceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root stays detached and gets no
    // layout params from a container.
    return ViewDataBinding.<BillboardInsuranceActivityBinding>inflateInternal(inflater, R.layout.billboard_insurance_activity, null, false, component);
  }

  public static BillboardInsuranceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillboardInsuranceActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a billboard_insurance_activity layout; the cast assumes bind
    // returns a binding for that layout.
    return (BillboardInsuranceActivityBinding)bind(component, view, R.layout.billboard_insurance_activity);
  }
}
