/*
 * Declares typed handles for the views of the product_confirmation_activity layout, among them a
 * title bar, a RecyclerView and two ripple layouts. Static entry points either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The subclass supplies all eleven views through the protected
 * constructor; no bindable variable is declared.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ProductConfirmationActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvBirth;

  @NonNull
  public final FontTextView ftvCoverag;

  @NonNull
  public final FontTextView ftvInsuranceName;

  @NonNull
  public final FontTextView ftvNames;

  @NonNull
  public final FontTextView ftvSeeDatsils;

  @NonNull
  public final LinearLayout llConfirmed;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final MaterialRippleLayout mrlBuyNow;

  @NonNull
  public final MaterialRippleLayout mrlCheck;

  @NonNull
  public final MytitleBar mytitleBar;

  @NonNull
  public final RecyclerView rvConfirmed;

  protected ProductConfirmationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvBirth, FontTextView ftvCoverag,
      FontTextView ftvInsuranceName, FontTextView ftvNames, FontTextView ftvSeeDatsils,
      LinearLayout llConfirmed, LinearLayout llDetails, MaterialRippleLayout mrlBuyNow,
      MaterialRippleLayout mrlCheck, MytitleBar mytitleBar, RecyclerView rvConfirmed) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBirth = ftvBirth;
    this.ftvCoverag = ftvCoverag;
    this.ftvInsuranceName = ftvInsuranceName;
    this.ftvNames = ftvNames;
    this.ftvSeeDatsils = ftvSeeDatsils;
    this.llConfirmed = llConfirmed;
    this.llDetails = llDetails;
    this.mrlBuyNow = mrlBuyNow;
    this.mrlCheck = mrlCheck;
    this.mytitleBar = mytitleBar;
    this.rvConfirmed = rvConfirmed;
  }

  @NonNull
  public static ProductConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, is the parent that receives
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. The annotation allows a null
    // component here.
    return ViewDataBinding.<ProductConfirmationActivityBinding>inflateInternal(inflater, R.layout.product_confirmation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProductConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductConfirmationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<ProductConfirmationActivityBinding>inflateInternal(inflater, R.layout.product_confirmation_activity, null, false, component);
  }

  public static ProductConfirmationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductConfirmationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from product_confirmation_activity.
    return (ProductConfirmationActivityBinding)bind(component, view, R.layout.product_confirmation_activity);
  }
}
