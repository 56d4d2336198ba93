/*
 * Defines the typed handle for the fourth-step health SME layout. Final fields expose the layout's
 * views, and a bindable SmeOrderInfor variable feeds them. Every static inflate and bind method
 * hands off to the data binding library with this layout resource, and the concrete subclass
 * supplies setOrderInfor and does the view lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

public abstract class HealthSmeFourthStepActivityBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and never reassigned; each type
   * matches the widget the layout declares.
   */
  @NonNull
  public final FontTextView carProDetailTvTotalprice;

  @NonNull
  public final FontTextView ftvBenefit;

  @NonNull
  public final FontTextView ftvExistingInsuredType;

  @NonNull
  public final FontTextView ftvStep;

  @NonNull
  public final MaterialRippleLayout mrlPayLater;

  @NonNull
  public final MaterialRippleLayout mrlPayNow;

  @NonNull
  public final MytitleBar mytitleBar;

  @NonNull
  public final ChooseHardCopyPolicyView policyView;

  @NonNull
  public final RecyclerView rvPorlic;

  @NonNull
  public final FontTextView tvvInsuranceCompany;

  /**
   * Holds the variable the layout reads. The subclass setter writes it, so callers should use
   * setOrderInfor rather than this field if the views are to refresh.
   */
  @Bindable
  protected SmeOrderInfor mOrderInfor;

  protected HealthSmeFourthStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView carProDetailTvTotalprice, FontTextView ftvBenefit,
      FontTextView ftvExistingInsuredType, FontTextView ftvStep,
      MaterialRippleLayout mrlPayLater, MaterialRippleLayout mrlPayNow, MytitleBar mytitleBar,
      ChooseHardCopyPolicyView policyView, RecyclerView rvPorlic,
      FontTextView tvvInsuranceCompany) {
    // The superclass records the root view and how many observable slots the subclass tracks
    // before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.carProDetailTvTotalprice = carProDetailTvTotalprice;
    this.ftvBenefit = ftvBenefit;
    this.ftvExistingInsuredType = ftvExistingInsuredType;
    this.ftvStep = ftvStep;
    this.mrlPayLater = mrlPayLater;
    this.mrlPayNow = mrlPayNow;
    this.mytitleBar = mytitleBar;
    this.policyView = policyView;
    this.rvPorlic = rvPorlic;
    this.tvvInsuranceCompany = tvvInsuranceCompany;
  }

  /**
   * Implemented by the subclass, which starts observing the new object and schedules a rebind;
   * null is accepted, and the bound texts then receive null.
   */
  public abstract void setOrderInfor(@Nullable SmeOrderInfor orderInfor);

  @Nullable
  public SmeOrderInfor getOrderInfor() {
    // Returns the last value passed to setOrderInfor, or null if none has been set.
    return mOrderInfor;
  }

  @NonNull
  public static HealthSmeFourthStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFourthStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and builds the binding object that matches it.
    return ViewDataBinding.<HealthSmeFourthStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_fourth_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthSmeFourthStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFourthStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<HealthSmeFourthStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_fourth_step_activity, null, false, component);
  }

  public static HealthSmeFourthStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeFourthStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one; the cast holds
    // because the layout resource id selects this binding type.
    return (HealthSmeFourthStepActivityBinding)bind(component, view, R.layout.health_sme_fourth_step_activity);
  }
}
