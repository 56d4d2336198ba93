/*
 * Declares the typed view handles and the view-model slot for the product-info screen's layout,
 * plus static entry points that create a binding for that layout or attach one to an existing
 * view. Each inflate overload without a component argument falls through to the Object-typed
 * variant with the default component, which calls inflateInternal for the layout. The bind
 * overloads likewise end in ViewDataBinding.bind. The concrete subclass supplies the views through
 * the protected constructor and implements setViewMode; getViewMode just reads the protected
 * field.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.marineCargo.viewmode.CargoSeeProductInfoViewMode;

public abstract class CargoSeeProductInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final SimpleDraweeView sdvLogo;

  @NonNull
  public final FontTextView tvAdmFee;

  @NonNull
  public final FontTextView tvBasePrice;

  @NonNull
  public final FontTextView tvBasetotal;

  @NonNull
  public final FontTextView tvCmpName;

  @NonNull
  public final FontTextView tvDiscountFee;

  @NonNull
  public final FontTextView tvEndDate;

  @NonNull
  public final FontTextView tvProname;

  @NonNull
  public final FontTextView tvServiceFee;

  @NonNull
  public final FontTextView tvStartDate;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvTotalService;

  @Bindable
  protected CargoSeeProductInfoViewMode mViewMode;

  /**
   * The thirteen view handles arrive in field-name order. The caller must match each one to its
   * view, because the final fields cannot be reassigned later.
   */
  protected CargoSeeProductInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDiscount, SimpleDraweeView sdvLogo,
      FontTextView tvAdmFee, FontTextView tvBasePrice, FontTextView tvBasetotal,
      FontTextView tvCmpName, FontTextView tvDiscountFee, FontTextView tvEndDate,
      FontTextView tvProname, FontTextView tvServiceFee, FontTextView tvStartDate,
      FontTextView tvTotal, FontTextView tvTotalService) {
    // _localFieldCount tells the base how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscount = llDiscount;
    this.sdvLogo = sdvLogo;
    this.tvAdmFee = tvAdmFee;
    this.tvBasePrice = tvBasePrice;
    this.tvBasetotal = tvBasetotal;
    this.tvCmpName = tvCmpName;
    this.tvDiscountFee = tvDiscountFee;
    this.tvEndDate = tvEndDate;
    this.tvProname = tvProname;
    this.tvServiceFee = tvServiceFee;
    this.tvStartDate = tvStartDate;
    this.tvTotal = tvTotal;
    this.tvTotalService = tvTotalService;
  }

  /**
   * Implemented by the subclass, which decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewMode(@Nullable CargoSeeProductInfoViewMode viewMode);

  @Nullable
  public CargoSeeProductInfoViewMode getViewMode() {
    // Returns null until a model has been set.
    return mViewMode;
  }

  @NonNull
  public static CargoSeeProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_see_product_info_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CargoSeeProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; when false, root still supplies
    // the layout parameters.
    return ViewDataBinding.<CargoSeeProductInfoActivityBinding>inflateInternal(inflater, R.layout.cargo_see_product_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CargoSeeProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_see_product_info_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CargoSeeProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<CargoSeeProductInfoActivityBinding>inflateInternal(inflater, R.layout.cargo_see_product_info_activity, null, false, component);
  }

  public static CargoSeeProductInfoActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CargoSeeProductInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from cargo_see_product_info_activity; bind is given that
    // layout id to pick the matching binding class.
    return (CargoSeeProductInfoActivityBinding)bind(component, view, R.layout.cargo_see_product_info_activity);
  }
}
