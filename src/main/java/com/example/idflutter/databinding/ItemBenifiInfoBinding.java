/*
 * Declares typed references to the seven views of the benefit row layout and the static ways to
 * get a binding for it. Every inflate overload ends in inflateInternal with item_benifi_info. The
 * bind overloads go through ViewDataBinding's bind with that same layout and cast the result to
 * this type. Overloads without a component argument fill in DataBindingUtil's default component. A
 * concrete subclass supplies the views once, through the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public abstract class ItemBenifiInfoBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FontTextView llDetails;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final RecyclerView rvBenefitItems;

  @NonNull
  public final FontTextView tvBenefitName;

  @NonNull
  public final FontTextView tvUnfold;

  /**
   * The seven views arrive already looked up and cast by the subclass, in alphabetical order of
   * the field names. The local field count goes straight to ViewDataBinding and is not stored
   * here.
   */
  protected ItemBenifiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, ImageView imgArrow, FontTextView llDetails, LinearLayout llUnfold,
      RecyclerView rvBenefitItems, FontTextView tvBenefitName, FontTextView tvUnfold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.imgArrow = imgArrow;
    this.llDetails = llDetails;
    this.llUnfold = llUnfold;
    this.rvBenefitItems = rvBenefitItems;
    this.tvBenefitName = tvBenefitName;
    this.tvUnfold = tvUnfold;
  }

  /**
   * root may be null. When attachToRoot is false, a non-null root only supplies layout parameters
   * and the new view is not added to it. When it is true, the view is added as a child of root.
   */
  @NonNull
  public static ItemBenifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBenifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenifiInfoBinding>inflateInternal(inflater, R.layout.item_benifi_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemBenifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemBenifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenifiInfoBinding>inflateInternal(inflater, R.layout.item_benifi_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_benifi_info, using the default component. The
   * overload below casts the library result to this type, so the view is expected to come from
   * that layout.
   */
  public static ItemBenifiInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ItemBenifiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenifiInfoBinding)bind(component, view, R.layout.item_benifi_info);
  }
}
