/*
 * Exposes the views of the activity_compare_product layout as typed, non-null fields and offers
 * static factories that either inflate that layout or attach this binding type to a view already
 * inflated from it. Callers use inflate or bind rather than the protected constructor. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_compare_product, and the concrete subclass then supplies every view field. The
 * type declares no bindable variables, so it carries only view references.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.smeReplacement.view.HVSingleRecyclerView;

/**
 * Abstract so that the factories can return the concrete subclass the binding framework builds for
 * this layout, shown here as ActivityCompareProductBindingImpl.
 */
public abstract class ActivityCompareProductBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnAddCompare;

  @NonNull
  public final ConstraintLayout clAddProduct;

  @NonNull
  public final ConstraintLayout clFix;

  @NonNull
  public final ConstraintLayout clNoProduct;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast; the same holds
   * for stroke.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SimpleDraweeView imgCmpIcon;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final RecyclerView rvFix;

  @NonNull
  public final RecyclerView rvFloat;

  /**
   * Declared as HVSingleRecyclerView rather than a plain RecyclerView, so code using this field
   * can call that subclass's own methods directly.
   */
  @NonNull
  public final HVSingleRecyclerView rvForm;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final View stroke;

  @NonNull
  public final MytitleBar title;

  @NonNull
  public final LinearLayout tvFix;

  @NonNull
  public final FontTextView tvNoplans;

  @NonNull
  public final FontTextView tvPlanName;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSelect;

  /**
   * Receives views the subclass has already located and stores each once; the fields are final, so
   * they cannot be replaced later. Several parameters share a type, so an argument passed in the
   * wrong position would still compile and leave a field pointing at the wrong view.
   */
  protected ActivityCompareProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnAddCompare, ConstraintLayout clAddProduct, ConstraintLayout clFix,
      ConstraintLayout clNoProduct, View diver, LinearLayout header, ImageView imgClose,
      SimpleDraweeView imgCmpIcon, ImageView imgCopy, RecyclerView rvFix, RecyclerView rvFloat,
      HVSingleRecyclerView rvForm, RecyclerView rvTopTitle, View stroke, MytitleBar title,
      LinearLayout tvFix, FontTextView tvNoplans, FontTextView tvPlanName,
      FontTextView tvProductName, FontTextView tvSelect) {
    // _localFieldCount is handed straight to ViewDataBinding for its tracking of observable
    // fields; the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCompare = btnAddCompare;
    this.clAddProduct = clAddProduct;
    this.clFix = clFix;
    this.clNoProduct = clNoProduct;
    this.diver = diver;
    this.header = header;
    this.imgClose = imgClose;
    this.imgCmpIcon = imgCmpIcon;
    this.imgCopy = imgCopy;
    this.rvFix = rvFix;
    this.rvFloat = rvFloat;
    this.rvForm = rvForm;
    this.rvTopTitle = rvTopTitle;
    this.stroke = stroke;
    this.title = title;
    this.tvFix = tvFix;
    this.tvNoplans = tvNoplans;
    this.tvPlanName = tvPlanName;
    this.tvProductName = tvProductName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; with
    // attachToRoot true the inflated tree is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, and this layout id is what ties the binding type to
    // activity_compare_product.
    return ViewDataBinding.<ActivityCompareProductBinding>inflateInternal(inflater, R.layout.activity_compare_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy or set it as the
    // content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root element's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityCompareProductBinding>inflateInternal(inflater, R.layout.activity_compare_product, null, false, component);
  }

  public static ActivityCompareProductBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout; the default component is filled
    // in here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCompareProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // given layout id.
    return (ActivityCompareProductBinding)bind(component, view, R.layout.activity_compare_product);
  }
}
