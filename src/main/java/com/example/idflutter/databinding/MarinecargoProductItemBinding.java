/*
 * Holds references to the twelve views of the marinecargo_product_item layout, among them a
 * SimpleDraweeView icon, a NumStar, an InnerItemImage, the llOverriding container and several
 * FontTextViews. No bindable variable is declared, so callers write to the views directly.
 * Instances come from inflate, which builds a new tree from the layout, or from bind, which wraps
 * an existing one. Every overload passes the same layout id to the library, and the subclass fills
 * the final fields once in its constructor.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

public abstract class MarinecargoProductItemBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final InnerItemImage imgIsexpress;

  @NonNull
  public final FontTextView itemCarProTvYear;

  @NonNull
  public final LinearLayout llOverriding;

  @NonNull
  public final NumStar numstar;

  @NonNull
  public final SimpleDraweeView sdvIcon;

  @NonNull
  public final FontTextView tvCanuseCoupon;

  @NonNull
  public final FontTextView tvCovType;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvOverriding;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvProName;

  /**
   * The parameter order is fixed and must match the casts in the subclass constructor. Swapping
   * two FontTextView parameters would still compile but would attach the wrong views.
   */
  protected MarinecargoProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View diver, InnerItemImage imgIsexpress,
      FontTextView itemCarProTvYear, LinearLayout llOverriding, NumStar numstar,
      SimpleDraweeView sdvIcon, FontTextView tvCanuseCoupon, FontTextView tvCovType,
      FontTextView tvName, FontTextView tvOverriding, FontTextView tvPrice,
      FontTextView tvProName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.imgIsexpress = imgIsexpress;
    this.itemCarProTvYear = itemCarProTvYear;
    this.llOverriding = llOverriding;
    this.numstar = numstar;
    this.sdvIcon = sdvIcon;
    this.tvCanuseCoupon = tvCanuseCoupon;
    this.tvCovType = tvCovType;
    this.tvName = tvName;
    this.tvOverriding = tvOverriding;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
  }


  /**
   * Passing a parent with attachToRoot false gives the tree layout parameters from that parent
   * without adding it, which leaves insertion to the container.
   */
  @NonNull
  public static MarinecargoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MarinecargoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarinecargoProductItemBinding>inflateInternal(inflater, R.layout.marinecargo_product_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached.
   */
  @NonNull
  public static MarinecargoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MarinecargoProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarinecargoProductItemBinding>inflateInternal(inflater, R.layout.marinecargo_product_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from marinecargo_product_item, reusing its existing children
   * rather than creating new ones.
   */
  public static MarinecargoProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MarinecargoProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarinecargoProductItemBinding)bind(component, view, R.layout.marinecargo_product_item);
  }
}
