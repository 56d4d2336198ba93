/*
 * Declares the typed view handles and the view-model slot for the product info layout, plus static
 * helpers that inflate R.layout.mar_product_info_activity or bind a view of it that already
 * exists. The constructor copies twenty views into public final fields in parameter order, and a
 * concrete subclass must follow that order. Overloads without a component use
 * DataBindingUtil.getDefaultComponent and delegate to the overloads that pass the layout id to
 * ViewDataBinding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.mar.viewmode.MarProInfoViewMode;

public abstract class MarProductInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnGetQuote;

  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final FrameLayout flPointCoupon;

  @NonNull
  public final ImageView imgExpress;

  @NonNull
  public final LinearLayout llClaimDetail;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llOverriding;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final MytitleBar myTitle;

  /**
   * Typed as Fresco's SimpleDraweeView, so callers set its image through that class's API, such as
   * setImageURI.
   */
  @NonNull
  public final SimpleDraweeView sdvCmplogo;

  @NonNull
  public final FontTextView tvBadge;

  @NonNull
  public final FontTextView tvCanuseCoupon;

  @NonNull
  public final FontTextView tvCaseStudy;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvOverriding;

  @NonNull
  public final FontTextView tvProDesc;

  @NonNull
  public final FontTextView tvProInfo;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvTotalPrice;

  /**
   * Written by the subclass's setViewMode and returned by getViewMode. It is null until something
   * is set.
   */
  @Bindable
  protected MarProInfoViewMode mViewMode;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
   * remaining arguments are assigned field by field in the order listed, so callers must pass the
   * views in that order.
   */
  protected MarProductInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnGetQuote, FontButton btnNext, FrameLayout flPointCoupon, ImageView imgExpress,
      LinearLayout llClaimDetail, LinearLayout llFaq, LinearLayout llOverriding,
      LinearLayout llTerms, LinearLayout llTips, MytitleBar myTitle, SimpleDraweeView sdvCmplogo,
      FontTextView tvBadge, FontTextView tvCanuseCoupon, FontTextView tvCaseStudy,
      FontTextView tvCompanyName, FontTextView tvOverriding, FontTextView tvProDesc,
      FontTextView tvProInfo, FontTextView tvProductName, FontTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetQuote = btnGetQuote;
    this.btnNext = btnNext;
    this.flPointCoupon = flPointCoupon;
    this.imgExpress = imgExpress;
    this.llClaimDetail = llClaimDetail;
    this.llFaq = llFaq;
    this.llOverriding = llOverriding;
    this.llTerms = llTerms;
    this.llTips = llTips;
    this.myTitle = myTitle;
    this.sdvCmplogo = sdvCmplogo;
    this.tvBadge = tvBadge;
    this.tvCanuseCoupon = tvCanuseCoupon;
    this.tvCaseStudy = tvCaseStudy;
    this.tvCompanyName = tvCompanyName;
    this.tvOverriding = tvOverriding;
    this.tvProDesc = tvProDesc;
    this.tvProInfo = tvProInfo;
    this.tvProductName = tvProductName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * The subclass implements this, and null is accepted.
   */
  public abstract void setViewMode(@Nullable MarProInfoViewMode viewMode);

  @Nullable
  public MarProInfoViewMode getViewMode() {
    // Returns the last stored view model, or null before any set.
    return mViewMode;
  }

  /**
   * root supplies the layout params and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static MarProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product info layout and returns its binding, typed as this class.
    return ViewDataBinding.<MarProductInfoActivityBinding>inflateInternal(inflater, R.layout.mar_product_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarProductInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the view is inflated on its own without parent layout params.
    return ViewDataBinding.<MarProductInfoActivityBinding>inflateInternal(inflater, R.layout.mar_product_info_activity, null, false, component);
  }

  /**
   * view is expected to be the root of a product info layout that is already inflated.
   */
  @NonNull
  public static MarProductInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarProductInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id to this type.
    return (MarProductInfoActivityBinding)bind(component, view, R.layout.mar_product_info_activity);
  }
}
