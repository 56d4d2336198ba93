/*
 * Gives typed access to three id-bearing views of layout item_left_title_detial: a plain View, a
 * RecyclerView and a FontTextView. An instance comes from an inflate overload, which inflates the
 * layout and lets the data binding runtime build the concrete binding, or from bind on an already
 * inflated root. The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, the only ones that reach ViewDataBinding. This binding sets
 * nothing on the RecyclerView, not even an adapter.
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
 * The views of item_left_title_detial that carry ids.
 */
public abstract class ItemLeftTitleDetialBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers reach just the methods common to all views.
   */
  @NonNull
  public final android.view.View diver;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBenefitItems;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCompanyName;

  /**
   * The parameters come in reverse slot order: the Impl passes diver from bindings[3],
   * rvBenefitItems from bindings[2] and tvCompanyName from bindings[1], so the parameter order and
   * the Impl's casts must change together.
   */
  protected ItemLeftTitleDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View diver,
      androidx.recyclerview.widget.RecyclerView rvBenefitItems,
      com.example.baselibrary.widget.FontTextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.rvBenefitItems = rvBenefitItems;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static ItemLeftTitleDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When given, root supplies the inflated view's layout params, and attachToRoot decides
    // whether the view is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftTitleDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result its type, so no cast is needed at this call.
    return ViewDataBinding.<ItemLeftTitleDetialBinding>inflateInternal(inflater, R.layout.item_left_title_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftTitleDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is detached and has no container layout params
    // until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftTitleDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftTitleDetialBinding>inflateInternal(inflater, R.layout.item_left_title_detial, null, false, component);
  }

  public static ItemLeftTitleDetialBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_left_title_detial layout, because the layout
    // id passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftTitleDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the base bind's result is cast to this type.
    return (ItemLeftTitleDetialBinding)bind(component, view, R.layout.item_left_title_detial);
  }
}
