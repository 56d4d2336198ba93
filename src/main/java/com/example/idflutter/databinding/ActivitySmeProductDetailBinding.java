/*
 * Abstract binding for the layout named by R.layout.activity_sme_product_detail, with static
 * inflate and bind entry points. It holds non-null references to the layout's buttons, containers,
 * image views, two RecyclerViews and text views. The protected constructor hands the component,
 * root and observed-field count to ViewDataBinding, then assigns each view parameter to the field
 * of the same name. A subclass must therefore supply the views in this parameter order. Overloads
 * without a component use DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate or bind with this layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ActivitySmeProductDetailBinding extends ViewDataBinding {
  /**
   * Like every view field here, final and assigned only in the constructor, so the reference is
   * fixed for the binding's lifetime.
   */
  @NonNull
  public final FontButton btnCompare;

  @NonNull
  public final FontButton btnGetQuote;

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
  public final LinearLayout llProNameInfo;

  @NonNull
  public final LinearLayout llProductTerms;

  @NonNull
  public final LinearLayout llPurchaseTips;

  /**
   * Exposed as plain RecyclerView references; nothing in this class configures them.
   */
  @NonNull
  public final RecyclerView rvBenefit;

  @NonNull
  public final RecyclerView rvInsDescription;

  /**
   * Typed as android.widget.ImageView.
   */
  @NonNull
  public final ImageView sdvCmplogo;

  @NonNull
  public final FontTextView tvCanuseCoupon;

  @NonNull
  public final FontTextView tvCaseStudy;

  @NonNull
  public final FontTextView tvCompanyName;

  @NonNull
  public final FontTextView tvDes;

  @NonNull
  public final FontTextView tvOverriding;

  @NonNull
  public final FontTextView tvProductName;

  /**
   * Parameters follow the alphabetical order of the field names, which a subclass must match
   * position by position when passing its views.
   */
  protected ActivitySmeProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnCompare, FontButton btnGetQuote,
      FrameLayout flPointCoupon, ImageView imgExpress, LinearLayout llClaimDetail,
      LinearLayout llFaq, LinearLayout llOverriding, LinearLayout llProNameInfo,
      LinearLayout llProductTerms, LinearLayout llPurchaseTips, RecyclerView rvBenefit,
      RecyclerView rvInsDescription, ImageView sdvCmplogo, FontTextView tvCanuseCoupon,
      FontTextView tvCaseStudy, FontTextView tvCompanyName, FontTextView tvDes,
      FontTextView tvOverriding, FontTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompare = btnCompare;
    this.btnGetQuote = btnGetQuote;
    this.flPointCoupon = flPointCoupon;
    this.imgExpress = imgExpress;
    this.llClaimDetail = llClaimDetail;
    this.llFaq = llFaq;
    this.llOverriding = llOverriding;
    this.llProNameInfo = llProNameInfo;
    this.llProductTerms = llProductTerms;
    this.llPurchaseTips = llPurchaseTips;
    this.rvBenefit = rvBenefit;
    this.rvInsDescription = rvInsDescription;
    this.sdvCmplogo = sdvCmplogo;
    this.tvCanuseCoupon = tvCanuseCoupon;
    this.tvCaseStudy = tvCaseStudy;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvOverriding = tvOverriding;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ActivitySmeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload; attachToRoot controls whether
    // the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySmeProductDetailBinding>inflateInternal(inflater, R.layout.activity_sme_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmeProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmeProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivitySmeProductDetailBinding>inflateInternal(inflater, R.layout.activity_sme_product_detail, null, false, component);
  }

  public static ActivitySmeProductDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmeProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout is cast to this type.
    return (ActivitySmeProductDetailBinding)bind(component, view, R.layout.activity_sme_product_detail);
  }
}
