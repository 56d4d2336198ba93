/*
 * Exposes the views of the activity_create_claim layout as typed fields and holds two bindable
 * variables, a ClaimDetailsBean and a CreateClaimBean, whose setters are left abstract for the
 * concrete subclass. Callers obtain an instance through the inflate or bind factories, each of
 * which resolves against R.layout.activity_create_claim, and then assign the beans. Which views
 * react to a bean is decided by the subclass. Each getter returns the reference last stored in its
 * protected field.
 */
package com.example.idflutter.databinding;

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
import com.example.idflutter.R;
import com.torbevan.fusepro.claim.bean.ClaimDetailsBean;
import com.torbevan.fusepro.claim.bean.CreateClaimBean;

public abstract class ActivityCreateClaimBinding extends ViewDataBinding {
  /**
   * In ActivityCreateClaimBindingImpl the nine FormOperationView fields are the views that receive
   * text from the details bean.
   */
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

  /**
   * The four SelectPhotoView fields follow. No binding step in ActivityCreateClaimBindingImpl
   * writes to them, so their state comes only from caller code.
   */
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

  /**
   * In ActivityCreateClaimBindingImpl the setter only stores this reference, and executeBindings
   * never reads it.
   */
  @Bindable
  protected CreateClaimBean mClaimBean;

  /**
   * Stores the views the subclass has located. The parameter order must match the subclass's super
   * call exactly: nine parameters are FormOperationView and four are SelectPhotoView, so a swap
   * would compile and leave a field on the wrong view.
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
    // The subclass passes 0 here because it registers no observable fields.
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
   * The shown implementation also sets a dirty bit, notifies property listeners and requests a
   * rebind.
   */
  public abstract void setDetailsBean(@Nullable ClaimDetailsBean detailsBean);

  @Nullable
  public ClaimDetailsBean getDetailsBean() {
    // Null until a bean is set, which includes right after inflate or bind.
    return mDetailsBean;
  }

  /**
   * Abstract, so the subclass decides whether a change leads to a rebind.
   */
  public abstract void setClaimBean(@Nullable CreateClaimBean claimBean);

  @Nullable
  public CreateClaimBean getClaimBean() {
    // Null if no bean has been set.
    return mClaimBean;
  }

  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and this layout id ties the type to activity_create_claim.
    return ViewDataBinding.<ActivityCreateClaimBinding>inflateInternal(inflater, R.layout.activity_create_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root element's layout params are not resolved against any parent.
    return ViewDataBinding.<ActivityCreateClaimBinding>inflateInternal(inflater, R.layout.activity_create_claim, null, false, component);
  }

  public static ActivityCreateClaimBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCreateClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivityCreateClaimBinding)bind(component, view, R.layout.activity_create_claim);
  }
}
