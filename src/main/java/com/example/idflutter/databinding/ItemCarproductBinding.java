/*
 * Holds typed references to the twelve views of the item_carproduct row and static factories that
 * inflate or bind that layout. The views are a divider View, an InnerItemImage, a
 * SimpleDraweeView, a LinearLayout, a NumStar and seven FontTextViews. The inflate overloads
 * funnel into inflateInternal with item_carproduct. bind funnels into ViewDataBinding's bind and
 * casts the result to this type. Overloads without a component use DataBindingUtil's default
 * component. Subclasses fill the final fields once, through the protected constructor, and they
 * cannot be reassigned afterwards.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.widget.InnerItemImage;
import com.torbevan.fusepro.widget.NumStar;

public abstract class ItemCarproductBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final InnerItemImage imgIsexpress;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers can give it an image URI directly instead of a
   * drawable.
   */
  @NonNull
  public final SimpleDraweeView itemCarProSdvCmpicon;

  @NonNull
  public final FontTextView itemCarProTvCmpname;

  @NonNull
  public final FontTextView itemCarProTvPrice;

  @NonNull
  public final FontTextView itemCarProTvProname;

  @NonNull
  public final FontTextView itemCarProTvYear;

  @NonNull
  public final LinearLayout llOverriding;

  @NonNull
  public final NumStar numstar;

  @NonNull
  public final FontTextView tvCanuseCoupon;

  @NonNull
  public final FontTextView tvCovType;

  @NonNull
  public final FontTextView tvOverriding;

  /**
   * Parameters come in alphabetical order of field name and must line up with the casts in the
   * subclass. Otherwise a view would land in the wrong field or fail its cast at construction
   * time.
   */
  protected ItemCarproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, InnerItemImage imgIsexpress, SimpleDraweeView itemCarProSdvCmpicon,
      FontTextView itemCarProTvCmpname, FontTextView itemCarProTvPrice,
      FontTextView itemCarProTvProname, FontTextView itemCarProTvYear, LinearLayout llOverriding,
      NumStar numstar, FontTextView tvCanuseCoupon, FontTextView tvCovType,
      FontTextView tvOverriding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.imgIsexpress = imgIsexpress;
    this.itemCarProSdvCmpicon = itemCarProSdvCmpicon;
    this.itemCarProTvCmpname = itemCarProTvCmpname;
    this.itemCarProTvPrice = itemCarProTvPrice;
    this.itemCarProTvProname = itemCarProTvProname;
    this.itemCarProTvYear = itemCarProTvYear;
    this.llOverriding = llOverriding;
    this.numstar = numstar;
    this.tvCanuseCoupon = tvCanuseCoupon;
    this.tvCovType = tvCovType;
    this.tvOverriding = tvOverriding;
  }

  /**
   * Inflates item_carproduct under root, which may be null. In that case no layout parameters come
   * from a parent and attachToRoot has nothing to attach to.
   */
  @NonNull
  public static ItemCarproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCarproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarproductBinding>inflateInternal(inflater, R.layout.item_carproduct, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with no parent and attachToRoot false, so the caller adds
   * getRoot() to its container.
   */
  @NonNull
  public static ItemCarproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCarproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarproductBinding>inflateInternal(inflater, R.layout.item_carproduct, null, false, component);
  }

  /**
   * Binds a view that already exists from item_carproduct, using the default component, and
   * returns it cast to this type.
   */
  public static ItemCarproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ItemCarproductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCarproductBinding)bind(component, view, R.layout.item_carproduct);
  }
}
