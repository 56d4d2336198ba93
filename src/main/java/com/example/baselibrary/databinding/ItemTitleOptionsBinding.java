/*
 * Binding type for a title-bar option row with an icon and a name. It gives final references to
 * both views and factories for R.layout.item_title_options. inflate creates the views through
 * inflateInternal, and bind attaches to views that are already inflated. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Typed access to R.layout.item_title_options: an option of the title bar menu, icon and name.
 */
public abstract class ItemTitleOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgOptionIcon;

  @NonNull
  public final android.widget.TextView tvOptionName;

  /**
   * Views are assigned by position. These two have different types, so if their slots were
   * swapped, the subclass's cast would fail at run time.
   */
  protected ItemTitleOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgOptionIcon,
      android.widget.TextView tvOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOptionIcon = imgOptionIcon;
    this.tvOptionName = tvOptionName;
  }

  @NonNull
  public static ItemTitleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleOptionsBinding>inflateInternal(inflater, R.layout.item_title_options, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemTitleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleOptionsBinding>inflateInternal(inflater, R.layout.item_title_options, null, false, component);
  }

  /**
   * The view must be the root of an item_title_options inflation for the cast to succeed.
   */
  public static ItemTitleOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleOptionsBinding)bind(component, view, R.layout.item_title_options);
  }
}
