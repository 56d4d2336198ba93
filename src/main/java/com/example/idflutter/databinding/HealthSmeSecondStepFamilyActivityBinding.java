/*
 * Declares the view fields and static factories for the family second-step layout. inflate and
 * bind build an instance for health_sme_second_step_family_activity and return it as this type,
 * and the concrete subclass supplies setPolicyInfor and the binding logic. The fourteen view
 * references are set once in the constructor and are final. mPolicyInfor is the one mutable piece
 * of state shared with the subclass.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public abstract class HealthSmeSecondStepFamilyActivityBinding extends ViewDataBinding {
  /**
   * These are the two form views whose text the subclass sets from the bean and reads back on
   * edit.
   */
  @NonNull
  public final com.example.baselibrary.widget.FormOperationView fovBirth;

  @NonNull
  public final com.example.baselibrary.widget.FormOperationView fovInsuredName;

  /**
   * The remaining text, ripple and title views are exposed for callers, and the subclass only
   * passes them through.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvChild;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvDental;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvEmployee;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvHusband;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvInpatient;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvMaternity;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvNumber;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvOutpatient;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvStep;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvWife;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout mrlNext;

  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitleBar;

  /**
   * Set by the subclass's setPolicyInfor, which then reports id 93. getPolicyInfor returns it as
   * is, or null before the first call.
   */
  @Bindable
  protected com.torbevan.fusepro.healthSME.bean.SmePolicyInfor mPolicyInfor;

  /**
   * _localFieldCount sizes the set of observable slots the base class tracks, and the subclass
   * passes 1.
   */
  protected HealthSmeSecondStepFamilyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.example.baselibrary.widget.FormOperationView fovBirth,
      com.example.baselibrary.widget.FormOperationView fovInsuredName,
      com.example.baselibrary.widget.FontTextView ftvChild,
      com.example.baselibrary.widget.FontTextView ftvDental,
      com.example.baselibrary.widget.FontTextView ftvEmployee,
      com.example.baselibrary.widget.FontTextView ftvHusband,
      com.example.baselibrary.widget.FontTextView ftvInpatient,
      com.example.baselibrary.widget.FontTextView ftvMaternity,
      com.example.baselibrary.widget.FontTextView ftvNumber,
      com.example.baselibrary.widget.FontTextView ftvOutpatient,
      com.example.baselibrary.widget.FontTextView ftvStep,
      com.example.baselibrary.widget.FontTextView ftvWife,
      com.example.baselibrary.widget.MaterialRippleLayout mrlNext,
      com.example.baselibrary.widget.MytitleBar mytitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fovBirth = fovBirth;
    this.fovInsuredName = fovInsuredName;
    this.ftvChild = ftvChild;
    this.ftvDental = ftvDental;
    this.ftvEmployee = ftvEmployee;
    this.ftvHusband = ftvHusband;
    this.ftvInpatient = ftvInpatient;
    this.ftvMaternity = ftvMaternity;
    this.ftvNumber = ftvNumber;
    this.ftvOutpatient = ftvOutpatient;
    this.ftvStep = ftvStep;
    this.ftvWife = ftvWife;
    this.mrlNext = mrlNext;
    this.mytitleBar = mytitleBar;
  }

  /**
   * Implementations store the bean, start watching it for property changes and schedule a rebind.
   */
  public abstract void setPolicyInfor(@Nullable com.torbevan.fusepro.healthSME.bean.SmePolicyInfor policyInfor);

  @Nullable
  public com.torbevan.fusepro.healthSME.bean.SmePolicyInfor getPolicyInfor() {
    return mPolicyInfor;
  }

  @NonNull
  public static HealthSmeSecondStepFamilyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, then defers to the overload that
    // names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeSecondStepFamilyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Despite @Deprecated, this is still the inflating path for the three-argument overload.
    return ViewDataBinding.<HealthSmeSecondStepFamilyActivityBinding>inflateInternal(inflater, R.layout.health_sme_second_step_family_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthSmeSecondStepFamilyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeSecondStepFamilyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false produce an unattached root view.
    return ViewDataBinding.<HealthSmeSecondStepFamilyActivityBinding>inflateInternal(inflater, R.layout.health_sme_second_step_family_activity, null, false, component);
  }

  public static HealthSmeSecondStepFamilyActivityBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, which the cast in the overload below
    // assumes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeSecondStepFamilyActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthSmeSecondStepFamilyActivityBinding)bind(component, view, R.layout.health_sme_second_step_family_activity);
  }
}
