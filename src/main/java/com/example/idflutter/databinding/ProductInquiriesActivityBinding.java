/*
 * Gives typed access to the three views of the product_inquiries_activity layout that carry ids,
 * and holds one bindable screen model. Each static inflate and bind method uses this layout's id
 * and the default binding component. Each returns the concrete subclass for this layout, which
 * supplies setViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of product_inquiries_activity: the title, the inquiry list and the share panel. */
public abstract class ProductInquiriesActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @NonNull
  public final com.example.baselibrary.widget.RecyclerViewLoding rvListData;

  @NonNull
  public final android.widget.FrameLayout flShare;

  /**
   * Written only through setViewMode in the subclass; getViewMode returns the field directly, so
   * it reads null until a model is set.
   */
  @Bindable
  protected com.torbevan.fusepro.microShop.mode.ProductInquiriesMode mViewMode;

  /**
   * Callers pass views already found in the inflated tree. _localFieldCount is the number of
   * observed fields the subclass tracks, which is zero for this layout.
   */
  protected ProductInquiriesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.MytitleBar mytitle, com.example.baselibrary.widget.RecyclerViewLoding rvListData, android.widget.FrameLayout flShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rvListData = rvListData;
    this.flShare = flShare;
  }

  public abstract void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.ProductInquiriesMode viewMode);

  @Nullable
  public com.torbevan.fusepro.microShop.mode.ProductInquiriesMode getViewMode() {
    return mViewMode;
  }

  /**
   * With attachToRoot false the parent supplies only layout parameters, and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ProductInquiriesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductInquiriesActivityBinding>inflateInternal(inflater, R.layout.product_inquiries_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInquiriesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no parent layout
    // parameters are applied to the root.
    return ViewDataBinding.<ProductInquiriesActivityBinding>inflateInternal(inflater, R.layout.product_inquiries_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed on this layout's id, so the view must be the root of an inflated
   * product_inquiries_activity.
   */
  public static ProductInquiriesActivityBinding bind(@NonNull View view) {
    return (ProductInquiriesActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_inquiries_activity);
  }
}
