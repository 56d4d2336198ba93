/*
 * Binding for the cargo_list_item layout. It exposes two views, the FontTextView tvContent and the
 * plain View viewLine, and declares no bindable variables. Its inflate and bind overloads mirror
 * each other. The component-less forms pass DataBindingUtil.getDefaultComponent() to forms that
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.cargo_list_item.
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
import com.example.baselibrary.widget.FontTextView;

public abstract class CargoListItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that the subclass has already located from the layout; the parameter order must
   * match the arguments the subclass passes.
   */
  protected CargoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvContent, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CargoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoListItemBinding>inflateInternal(inflater, R.layout.cargo_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CargoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is created detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<CargoListItemBinding>inflateInternal(inflater, R.layout.cargo_list_item, null, false, component);
  }

  public static CargoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from cargo_list_item; views from another layout produce the
    // wrong binding type.
    return (CargoListItemBinding)bind(component, view, R.layout.cargo_list_item);
  }
}
