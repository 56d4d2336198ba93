/*
 * Declares the binding for a row layout and exposes nine of its views as public final fields: an
 * InnerItemImage, a SimpleDraweeView, five FontTextViews, a LinearLayout, a NumStar and a plain
 * TextView. The subclass resolves those nine views from the inflated tree and passes them to the
 * constructor. The static inflate overloads create the layout and its binding together, while the
 * bind overloads attach a binding to a view already inflated from this layout. Each overload
 * without a component argument supplies DataBindingUtil's default component before reaching
 * ViewDataBinding's helpers.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

public abstract class CarInsuranceThreeItemBinding extends ViewDataBinding {
  @NonNull
  public final InnerItemImage imgIsexpress;

  @NonNull
  public final SimpleDraweeView itemCarProSdvCmpicon;

  @NonNull
  public final FontTextView itemCarProTvCmpname;

  @NonNull
  public final FontTextView itemCarProTvPrice;

  @NonNull
  public final FontTextView itemCarProTvProname;

  @NonNull
  public final LinearLayout llOverriding;

  @NonNull
  public final NumStar numstar;

  @NonNull
  public final FontTextView tvCovType;

  @NonNull
  public final TextView tvOverriding;

  /**
   * Called only through a subclass; each argument is assigned to its field unchanged, and the
   * field count goes to ViewDataBinding.
   */
  protected CarInsuranceThreeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, InnerItemImage imgIsexpress, SimpleDraweeView itemCarProSdvCmpicon,
      FontTextView itemCarProTvCmpname, FontTextView itemCarProTvPrice,
      FontTextView itemCarProTvProname, LinearLayout llOverriding, NumStar numstar,
      FontTextView tvCovType, TextView tvOverriding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIsexpress = imgIsexpress;
    this.itemCarProSdvCmpicon = itemCarProSdvCmpicon;
    this.itemCarProTvCmpname = itemCarProTvCmpname;
    this.itemCarProTvPrice = itemCarProTvPrice;
    this.itemCarProTvProname = itemCarProTvProname;
    this.llOverriding = llOverriding;
    this.numstar = numstar;
    this.tvCovType = tvCovType;
    this.tvOverriding = tvOverriding;
  }

  @NonNull
  public static CarInsuranceThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the helper inflates this row layout and returns the
    // binding created for it.
    return ViewDataBinding.<CarInsuranceThreeItemBinding>inflateInternal(inflater, R.layout.car_insurance_three_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarInsuranceThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from the XML are not
    // resolved against a container.
    return ViewDataBinding.<CarInsuranceThreeItemBinding>inflateInternal(inflater, R.layout.car_insurance_three_item, null, false, component);
  }

  public static CarInsuranceThreeItemBinding bind(@NonNull View view) {
    // Use for a view already inflated from this row layout, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarInsuranceThreeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this row's layout id so the binding for that layout is produced, then casts it to
    // this type.
    return (CarInsuranceThreeItemBinding)bind(component, view, R.layout.car_insurance_three_item);
  }
}
