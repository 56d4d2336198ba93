/*
 * Holds typed handles to the views of the health_sme_first_step_activity layout and an
 * SmeOrderInfor variable, plus static factories that inflate or bind that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and the
 * concrete subclass returned fills the final fields through the protected constructor. Callers
 * pass an order to setSmeOrder; the subclass copies its values into the six FormOperationView
 * fields and writes user edits back into it.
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
import com.torbevan.fusepro.healthSME.bean.SmeOrderInfor;

public abstract class HealthSmeFirstStepActivityBinding extends ViewDataBinding {
  /**
   * The six fov fields are two-way bound to properties of mSmeOrder by the subclass; the
   * FontTextView, ripple and title bar fields are only exposed for the caller to use.
   */
  @NonNull
  public final FormOperationView fovBusiness;

  @NonNull
  public final FormOperationView fovCompany;

  @NonNull
  public final FormOperationView fovCompanyName;

  @NonNull
  public final FormOperationView fovExistingInsuredName;

  @NonNull
  public final FormOperationView fovExpiredDate;

  @NonNull
  public final FormOperationView fovStartDate;

  @NonNull
  public final FontTextView ftvAsCharge;

  @NonNull
  public final FontTextView ftvInnerLimit;

  @NonNull
  public final FontTextView ftvOthers;

  @NonNull
  public final FontTextView ftvSelfInsured;

  @NonNull
  public final FontTextView ftvStep;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitleBar;

  /**
   * Read through getSmeOrder, but replaced only through the abstract setSmeOrder, so the subclass
   * can observe the new order and schedule a rebind.
   */
  @Bindable
  protected SmeOrderInfor mSmeOrder;

  /**
   * Receives views already located in the inflated tree; _localFieldCount is the number of
   * observable slots the base class tracks, and the subclass passes 1, for smeOrder.
   */
  protected HealthSmeFirstStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormOperationView fovBusiness, FormOperationView fovCompany,
      FormOperationView fovCompanyName, FormOperationView fovExistingInsuredName,
      FormOperationView fovExpiredDate, FormOperationView fovStartDate, FontTextView ftvAsCharge,
      FontTextView ftvInnerLimit, FontTextView ftvOthers, FontTextView ftvSelfInsured,
      FontTextView ftvStep, MaterialRippleLayout mrlNext, MytitleBar mytitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fovBusiness = fovBusiness;
    this.fovCompany = fovCompany;
    this.fovCompanyName = fovCompanyName;
    this.fovExistingInsuredName = fovExistingInsuredName;
    this.fovExpiredDate = fovExpiredDate;
    this.fovStartDate = fovStartDate;
    this.ftvAsCharge = ftvAsCharge;
    this.ftvInnerLimit = ftvInnerLimit;
    this.ftvOthers = ftvOthers;
    this.ftvSelfInsured = ftvSelfInsured;
    this.ftvStep = ftvStep;
    this.mrlNext = mrlNext;
    this.mytitleBar = mytitleBar;
  }

  /**
   * Implementations must store the order, observe it and request a rebind; a null order empties
   * the bound fields on the next rebind.
   */
  public abstract void setSmeOrder(@Nullable SmeOrderInfor smeOrder);

  @Nullable
  public SmeOrderInfor getSmeOrder() {
    return mSmeOrder;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static HealthSmeFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_first_step_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static HealthSmeFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_first_step_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from health_sme_first_step_activity; the cast in the overload
   * below assumes the view came from that layout.
   */
  public static HealthSmeFirstStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeFirstStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthSmeFirstStepActivityBinding)bind(component, view, R.layout.health_sme_first_step_activity);
  }
}
