/*
 * Declares typed handles for the views of the product_confirmation_item layout: five
 * FontTextViews, the llDetails container and a plain View. Static entry points either inflate the
 * layout or bind to a view already inflated from it. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which pass the layout id
 * to ViewDataBinding. No bindable variable is declared.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ProductConfirmationItemBinding extends ViewDataBinding {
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
  public final LinearLayout llDetails;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  protected ProductConfirmationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvBirth, FontTextView ftvCoverag,
      FontTextView ftvInsuranceName, FontTextView ftvNames, FontTextView ftvSeeDatsils,
      LinearLayout llDetails, View vLine) {
    // Calls the base constructor first; the seven fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBirth = ftvBirth;
    this.ftvCoverag = ftvCoverag;
    this.ftvInsuranceName = ftvInsuranceName;
    this.ftvNames = ftvNames;
    this.ftvSeeDatsils = ftvSeeDatsils;
    this.llDetails = llDetails;
    this.vLine = vLine;
  }

  @NonNull
  public static ProductConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, when attachToRoot is true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductConfirmationItemBinding>inflateInternal(inflater, R.layout.product_confirmation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductConfirmationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductConfirmationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<ProductConfirmationItemBinding>inflateInternal(inflater, R.layout.product_confirmation_item, null, false, component);
  }

  public static ProductConfirmationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductConfirmationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from product_confirmation_item.
    return (ProductConfirmationItemBinding)bind(component, view, R.layout.product_confirmation_item);
  }
}
