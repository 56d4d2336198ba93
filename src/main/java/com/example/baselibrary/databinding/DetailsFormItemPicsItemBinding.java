/*
 * Declares the typed binding for the details_form_item_pics_item layout, exposing its title
 * FontTextView and its ImageView as final public fields that the constructor sets once. The static
 * inflate overloads create the layout and its binding, with or without a parent. bind wraps a view
 * already inflated from the layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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
 * Typed access to R.layout.details_form_item_pics_item: a picture with its title.
 */
public abstract class DetailsFormItemPicsItemBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitles;

  /**
   * Holds the picture view; the layout binds no data, so putting an image in it is left to
   * callers.
   */
  @NonNull
  public final android.widget.ImageView ivPics;

  protected DetailsFormItemPicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvTitles,
      android.widget.ImageView ivPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ivPics = ivPics;
  }

  @NonNull
  public static DetailsFormItemPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; in either case a non-null root
    // supplies the layout params.
    return ViewDataBinding.<DetailsFormItemPicsItemBinding>inflateInternal(inflater, R.layout.details_form_item_pics_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFormItemPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemPicsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the view.
    return ViewDataBinding.<DetailsFormItemPicsItemBinding>inflateInternal(inflater, R.layout.details_form_item_pics_item, null, false, component);
  }

  public static DetailsFormItemPicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFormItemPicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsFormItemPicsItemBinding)bind(component, view, R.layout.details_form_item_pics_item);
  }
}
