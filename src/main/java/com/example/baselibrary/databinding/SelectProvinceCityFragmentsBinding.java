/*
 * Exposes the ImageView lbClose and the RecyclerView rvlList of the select_province_city_fragments
 * layout as final fields, along with static factories that create the binding. Two inflate
 * overloads and one bind overload take no component and pass DataBindingUtil's default component
 * on to their deprecated counterparts. Those counterparts call ViewDataBinding with the layout id,
 * and the concrete binding it returns sets the two fields here once, in the constructor.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.select_province_city_fragments: close button and the list of provinces or cities.
 */
public abstract class SelectProvinceCityFragmentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView lbClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvlList;

  /**
   * The two views differ in type, so a swapped pair fails to compile rather than binding the wrong
   * view.
   */
  protected SelectProvinceCityFragmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView lbClose,
      androidx.recyclerview.widget.RecyclerView rvlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbClose = lbClose;
    this.rvlList = rvlList;
  }

  @NonNull
  public static SelectProvinceCityFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when it is false, root only provides
    // layout params.
    return ViewDataBinding.<SelectProvinceCityFragmentsBinding>inflateInternal(inflater, R.layout.select_province_city_fragments, root, attachToRoot, component);
  }

  @NonNull
  public static SelectProvinceCityFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectProvinceCityFragmentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<SelectProvinceCityFragmentsBinding>inflateInternal(inflater, R.layout.select_province_city_fragments, null, false, component);
  }

  public static SelectProvinceCityFragmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectProvinceCityFragmentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of select_province_city_fragments; ViewDataBinding
    // picks the binding class by that layout id.
    return (SelectProvinceCityFragmentsBinding)bind(component, view, R.layout.select_province_city_fragments);
  }
}
