/*
 * Holds typed references to the company, order time, payment status and time text views and the
 * payment container of the insurance_product_fragment layout. It also holds an
 * InsuranceProductMode details variable, whose setter the subclass implements and whose value
 * getDetails returns. The non-deprecated factories pass DataBindingUtil.getDefaultComponent() into
 * deprecated overloads that hand the layout id to ViewDataBinding. ViewDataBinding then inflates
 * or looks up the view tree and creates the concrete binding through the protected constructor.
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
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.other.InsuranceProductMode;

public abstract class InsuranceProductFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCompany;

  @NonNull
  public final FontTextView ftvOrderTime;

  @NonNull
  public final FontTextView ftvPayStatus;

  @NonNull
  public final FontTextView ftvTime;

  @NonNull
  public final LinearLayout llPayment;

  @Bindable
  protected InsuranceProductMode mDetails;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding.
   */
  protected InsuranceProductFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvCompany, FontTextView ftvOrderTime,
      FontTextView ftvPayStatus, FontTextView ftvTime, LinearLayout llPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCompany = ftvCompany;
    this.ftvOrderTime = ftvOrderTime;
    this.ftvPayStatus = ftvPayStatus;
    this.ftvTime = ftvTime;
    this.llPayment = llPayment;
  }

  /**
   * The subclass decides which views refresh, and whether a rebind is requested, when details
   * changes.
   */
  public abstract void setDetails(@Nullable InsuranceProductMode details);

  @Nullable
  public InsuranceProductMode getDetails() {
    return mDetails;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root, while
   * false uses root only for layout parameters.
   */
  public static InsuranceProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The suppression keyed by that string silences a static-analysis warning about the deprecated
   * call path; it has no effect at runtime.
   */
  @Deprecated
  @SuppressWarnings("squid:CallToDeprecatedMethod")
  public static InsuranceProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InsuranceProductFragmentBinding>inflateInternal(inflater, R.layout.insurance_product_fragment, root, attachToRoot, bindingComponent);
  }

  public static InsuranceProductFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("squid:CallToDeprecatedMethod")
  public static InsuranceProductFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the returned root has no layout parameters from a container until it
    // is added to one.
    return ViewDataBinding.<InsuranceProductFragmentBinding>inflateInternal(inflater, R.layout.insurance_product_fragment, null, false, bindingComponent);
  }

  public static InsuranceProductFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("squid:CallToDeprecatedMethod")
  public static InsuranceProductFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the lookup, so view should be the root of an
    // insurance_product_fragment inflation.
    return (InsuranceProductFragmentBinding)bind(bindingComponent, view, R.layout.insurance_product_fragment);
  }
}
