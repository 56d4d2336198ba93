/*
 * Exposes four views of the empty-data list item layout (two ImageViews and two FontTextViews) and
 * the static inflate and bind methods for R.layout.empty_data_list_item. Overloads without a
 * component supply DataBindingUtil's default component and forward to the deprecated versions.
 * Those call inflateInternal or the base bind with that layout id and cast the result.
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

public abstract class EmptyDataListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgShowrider;

  @NonNull
  public final android.widget.ImageView sdvIcon;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemName;

  /**
   * Only stores the views passed in; the local field count goes to ViewDataBinding, which sizes
   * its per-field listener slots from it.
   */
  protected EmptyDataListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgShowrider, android.widget.ImageView sdvIcon,
      com.example.baselibrary.widget.FontTextView tvItemContent,
      com.example.baselibrary.widget.FontTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShowrider = imgShowrider;
    this.sdvIcon = sdvIcon;
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static EmptyDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDataListItemBinding>inflateInternal(inflater, R.layout.empty_data_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDataListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the item is inflated standalone with no parent
   * layout params.
   */
  @NonNull
  @Deprecated
  public static EmptyDataListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyDataListItemBinding>inflateInternal(inflater, R.layout.empty_data_list_item, null, false, component);
  }

  public static EmptyDataListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from empty_data_list_item.
   */
  @Deprecated
  public static EmptyDataListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDataListItemBinding)bind(component, view, R.layout.empty_data_list_item);
  }
}
