/*
 * Holds typed references to the views of the product_details_activity layout, plus a nullable
 * ProductDetailsBean variable read through getBean and set through the abstract setBean. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. A concrete
 * subclass resolves the views and hands them to the protected constructor.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.LoadingPage;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.example.yesdoc.json.ProductDetailsBean;

public abstract class ProductDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvHtml;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LoadingPage lpNoData;

  @NonNull
  public final MytitleBar mytitle;

  @Bindable
  protected ProductDetailsBean mBean;

  /**
   * Views arrive already resolved, so each field is final and assigned exactly once.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected ProductDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvHtml, ImageView ivProduct, LoadingPage lpNoData, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvHtml = ftvHtml;
    this.ivProduct = ivProduct;
    this.lpNoData = lpNoData;
    this.mytitle = mytitle;
  }

  /**
   * Storing the value in mBean, and any refresh of the views, are left to the subclass; getBean
   * only returns what mBean holds.
   */
  public abstract void setBean(@Nullable ProductDetailsBean Bean);

  @Nullable
  public ProductDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsActivityBinding>inflateInternal(inflater, R.layout.product_details_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is attached nowhere, so the caller
    // must place it in a view hierarchy itself.
    return ViewDataBinding.<ProductDetailsActivityBinding>inflateInternal(inflater, R.layout.product_details_activity, null, false, component);
  }

  public static ProductDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a product_details_activity layout.
    return (ProductDetailsActivityBinding)bind(component, view, R.layout.product_details_activity);
  }
}
