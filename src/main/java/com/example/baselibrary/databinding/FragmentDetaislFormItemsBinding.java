/*
 * Gives typed access to a detail row from fragment_detaisl_form_items: two TextViews, a nested
 * RecyclerView and a bean variable. The constructor stores the three views once. Subclasses
 * implement setBean, and getBean reads back the protected mBean field. Static inflate and bind
 * overloads resolve to this type through ViewDataBinding.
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
 * Typed access to R.layout.fragment_detaisl_form_items: a detail row, key and value from bean, with a list for pictures or files.
 */
public abstract class FragmentDetaislFormItemsBinding extends ViewDataBinding {
  /**
   * A nested list inside the row; this class does not set its contents.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLists;

  @NonNull
  public final android.widget.TextView tvKey;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Starts null and is read here only by getBean, so whatever setBean stores here is what callers
   * get back.
   */
  @Nullable
  protected com.example.baselibrary.widget.form.bean.DetialsFormBean mBean;

  /**
   * Parameters follow alphabetical field order: the list, then key, then value.
   */
  protected FragmentDetaislFormItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvLists,
      android.widget.TextView tvKey,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLists = rvLists;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * Abstract, so the concrete binding decides how the bean reaches mBean and which views it
   * refreshes.
   */
  public abstract void setBean(@Nullable com.example.baselibrary.widget.form.bean.DetialsFormBean bean);

  @Nullable
  public com.example.baselibrary.widget.form.bean.DetialsFormBean getBean() {
    // May return null, both before any bean is set and after setBean(null) if the subclass stores
    // that value.
    return mBean;
  }

  @NonNull
  public static FragmentDetaislFormItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetaislFormItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params; attachToRoot decides whether the row is also added to it.
    return ViewDataBinding.<FragmentDetaislFormItemsBinding>inflateInternal(inflater, R.layout.fragment_detaisl_form_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetaislFormItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetaislFormItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetaislFormItemsBinding>inflateInternal(inflater, R.layout.fragment_detaisl_form_items, null, false, component);
  }

  public static FragmentDetaislFormItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetaislFormItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_detaisl_form_items.
    return (FragmentDetaislFormItemsBinding)bind(component, view, R.layout.fragment_detaisl_form_items);
  }
}
