/*
 * Defines the typed handle for the second-step health SME layout. Final fields expose its form,
 * text, button and title views, and a bindable SmePolicyInfor variable carries the data the layout
 * reads. Each static inflate and bind method hands off to the data binding library with this
 * layout resource, and a concrete subclass implements setPolicyInfor and finds the views.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.bean.SmePolicyInfor;

public abstract class HealthSmeSecondStepActivityBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards; each type
   * matches the widget the layout declares.
   */
  @NonNull
  public final FormOperationView fovBirth;

  @NonNull
  public final FormOperationView fovInsuredName;

  @NonNull
  public final FontTextView ftvDental;

  @NonNull
  public final FontTextView ftvEmployee;

  @NonNull
  public final FontTextView ftvFemale;

  @NonNull
  public final FontTextView ftvInpatient;

  @NonNull
  public final FontTextView ftvMaternity;

  @NonNull
  public final FontTextView ftvNumber;

  @NonNull
  public final FontTextView ftvOutpatient;

  @NonNull
  public final FontTextView ftvStep;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitleBar;

  /**
   * Written by the subclass's setPolicyInfor; assigning this field directly would not schedule a
   * view refresh.
   */
  @Bindable
  protected SmePolicyInfor mPolicyInfor;

  protected HealthSmeSecondStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormOperationView fovBirth, FormOperationView fovInsuredName,
      FontTextView ftvDental, FontTextView ftvEmployee, FontTextView ftvFemale,
      FontTextView ftvInpatient, FontTextView ftvMaternity, FontTextView ftvNumber,
      FontTextView ftvOutpatient, FontTextView ftvStep, MaterialRippleLayout mrlNext,
      MytitleBar mytitleBar) {
    // The superclass records the root view and the number of observable slots before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.fovBirth = fovBirth;
    this.fovInsuredName = fovInsuredName;
    this.ftvDental = ftvDental;
    this.ftvEmployee = ftvEmployee;
    this.ftvFemale = ftvFemale;
    this.ftvInpatient = ftvInpatient;
    this.ftvMaternity = ftvMaternity;
    this.ftvNumber = ftvNumber;
    this.ftvOutpatient = ftvOutpatient;
    this.ftvStep = ftvStep;
    this.mrlNext = mrlNext;
    this.mytitleBar = mytitleBar;
  }

  /**
   * Left to the subclass, which is expected to observe the new object and request a rebind.
   */
  public abstract void setPolicyInfor(@Nullable SmePolicyInfor policyInfor);

  @Nullable
  public SmePolicyInfor getPolicyInfor() {
    // Returns the last value passed to setPolicyInfor, or null if none has been set.
    return mPolicyInfor;
  }

  @NonNull
  public static HealthSmeSecondStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeSecondStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding type registered for it.
    return ViewDataBinding.<HealthSmeSecondStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_second_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthSmeSecondStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeSecondStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<HealthSmeSecondStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_second_step_activity, null, false, component);
  }

  public static HealthSmeSecondStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeSecondStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout; the cast holds because the layout resource id
    // selects this binding type.
    return (HealthSmeSecondStepActivityBinding)bind(component, view, R.layout.health_sme_second_step_activity);
  }
}
