/*
 * Holds the ten id-bearing views of item_sme_product as final fields fixed at construction: a
 * CheckBox, an ImageView, two LinearLayouts, a NumStar and five FontTextViews. The static inflate
 * methods build the views from the layout resource, and bind wraps a tree that already exists.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that accept it. The concrete subclass locates each view and hands it to the protected
 * constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of item_sme_product that carry ids.
 */
public abstract class ItemSmeProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAdd;

  @NonNull
  public final android.widget.ImageView imgCmpIcon;

  @NonNull
  public final android.widget.LinearLayout llAdd;

  @NonNull
  public final android.widget.LinearLayout llDetails;

  @NonNull
  public final com.torbevan.fusepro.widget.NumStar numstar;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCmpName;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvMax;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvMin;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvPrice;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvProductName;

  /**
   * Views arrive in alphabetical field order and the subclass must keep it; five are FontTextView
   * and two are LinearLayout, so a swap among those would still compile but store the wrong view.
   */
  protected ItemSmeProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAdd,
      android.widget.ImageView imgCmpIcon,
      android.widget.LinearLayout llAdd,
      android.widget.LinearLayout llDetails,
      com.torbevan.fusepro.widget.NumStar numstar,
      com.example.baselibrary.widget.FontTextView tvCmpName,
      com.example.baselibrary.widget.FontTextView tvMax,
      com.example.baselibrary.widget.FontTextView tvMin,
      com.example.baselibrary.widget.FontTextView tvPrice,
      com.example.baselibrary.widget.FontTextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAdd = cbAdd;
    this.imgCmpIcon = imgCmpIcon;
    this.llAdd = llAdd;
    this.llDetails = llDetails;
    this.numstar = numstar;
    this.tvCmpName = tvCmpName;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static ItemSmeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the views from R.layout.item_sme_product; with attachToRoot true they
    // are also added to root, which otherwise only supplies layout parameters.
    return ViewDataBinding.<ItemSmeProductBinding>inflateInternal(inflater, R.layout.item_sme_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the views come back unattached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<ItemSmeProductBinding>inflateInternal(inflater, R.layout.item_sme_product, null, false, component);
  }

  public static ItemSmeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was laid out from item_sme_product.
    return (ItemSmeProductBinding)bind(component, view, R.layout.item_sme_product);
  }
}
