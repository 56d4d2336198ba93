/*
 * Holds typed references to the eighteen views of activity_create_claim and two bindable model
 * slots, a ClaimDetailsBean and a CreateClaimBean, whose setters a subclass implements. Callers
 * inflate or bind the layout through the static factories, which resolve DataBindingUtil's default
 * component and go through ViewDataBinding, and then hand the beans to setDetailsBean and
 * setClaimBean. The getters return the last value set, which stays null until a setter or
 * setVariable supplies one.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.CreateClaimBean;

public abstract class ActivityCreateClaimBinding extends ViewDataBinding {
  @NonNull
  public final FormOperationView fovChronologyIncident;

  @NonNull
  public final FormOperationView fovEstimateSurveyDate;

  @NonNull
  public final FormOperationView fovEventDate;

  @NonNull
  public final FormOperationView fovReporterEmail;

  @NonNull
  public final FormOperationView fovReporterName;

  @NonNull
  public final FormOperationView fovReporterTelphone;

  @NonNull
  public final FormOperationView fovSelectCity;

  @NonNull
  public final FormOperationView fovSelectProvince;

  @NonNull
  public final FormOperationView fovSurveyLocation;

  @NonNull
  public final FontTextView ftvNO;

  @NonNull
  public final FontTextView ftvYes;

  @NonNull
  public final LinearLayout llPhotos;

  @NonNull
  public final MaterialRippleLayout mrlSubmit;

  @NonNull
  public final MytitleBar myTitleBar;

  @NonNull
  public final SelectPhotoView spvDamage;

  @NonNull
  public final SelectPhotoView spvPhotoID;

  @NonNull
  public final SelectPhotoView spvSIMID;

  @NonNull
  public final SelectPhotoView spvSTNKID;

  @Bindable
  protected ClaimDetailsBean mDetailsBean;

  @Bindable
  protected CreateClaimBean mClaimBean;

  /**
   * Each view is assigned once to a final field, so the subclass must pass every view in exactly
   * this parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityCreateClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormOperationView fovChronologyIncident, FormOperationView fovEstimateSurveyDate,
      FormOperationView fovEventDate, FormOperationView fovReporterEmail,
      FormOperationView fovReporterName, FormOperationView fovReporterTelphone,
      FormOperationView fovSelectCity, FormOperationView fovSelectProvince,
      FormOperationView fovSurveyLocation, FontTextView ftvNO, FontTextView ftvYes,
      LinearLayout llPhotos, MaterialRippleLayout mrlSubmit, MytitleBar myTitleBar,
      SelectPhotoView spvDamage, SelectPhotoView spvPhotoID, SelectPhotoView spvSIMID,
      SelectPhotoView spvSTNKID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fovChronologyIncident = fovChronologyIncident;
    this.fovEstimateSurveyDate = fovEstimateSurveyDate;
    this.fovEventDate = fovEventDate;
    this.fovReporterEmail = fovReporterEmail;
    this.fovReporterName = fovReporterName;
    this.fovReporterTelphone = fovReporterTelphone;
    this.fovSelectCity = fovSelectCity;
    this.fovSelectProvince = fovSelectProvince;
    this.fovSurveyLocation = fovSurveyLocation;
    this.ftvNO = ftvNO;
    this.ftvYes = ftvYes;
    this.llPhotos = llPhotos;
    this.mrlSubmit = mrlSubmit;
    this.myTitleBar = myTitleBar;
    this.spvDamage = spvDamage;
    this.spvPhotoID = spvPhotoID;
    this.spvSIMID = spvSIMID;
    this.spvSTNKID = spvSTNKID;
  }

  /**
   * The subclass stores the bean, sets a dirty bit and schedules a rebind that copies nine of its
   * strings into the FormOperationView fields.
   */
  public abstract void setDetailsBean(@Nullable ClaimDetailsBean detailsBean);

  @Nullable
  public ClaimDetailsBean getDetailsBean() {
    return mDetailsBean;
  }

  /**
   * The subclass only stores the reference; executeBindings does not read this bean.
   */
  public abstract void setClaimBean(@Nullable CreateClaimBean claimBean);

  @Nullable
  public CreateClaimBean getClaimBean() {
    return mClaimBean;
  }

  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateClaimBinding>inflateInternal(inflater, R.layout.activity_create_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateClaimBinding>inflateInternal(inflater, R.layout.activity_create_claim, null, false, component);
  }

  public static ActivityCreateClaimBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_create_claim, since ViewDataBinding.bind
    // picks the binding class by that layout id.
    return (ActivityCreateClaimBinding)bind(component, view, R.layout.activity_create_claim);
  }
}
