/*
 * Data binding base for the file row layout: the three public view fields are final and set once
 * by the constructor, so a row's binding keeps the views it was built with. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.details_form_item_file2_item, using
 * DataBindingUtil's default component unless one is passed, and the overloads taking a component
 * are deprecated. bind returns the binding for a view already inflated from this layout.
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
 * Typed access to R.layout.details_form_item_file2_item: a file row with its type icon, name and view link.
 */
public abstract class DetailsFormItemFile2ItemBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvFileName;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvScheduleView;

  @NonNull
  public final android.widget.ImageView ivImgType;

  /**
   * The view arguments follow the field names' alphabetical order and are stored as given.
   */
  protected DetailsFormItemFile2ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvFileName,
      com.example.baselibrary.widget.FontTextView ftvScheduleView,
      android.widget.ImageView ivImgType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvFileName = ftvFileName;
    this.ftvScheduleView = ftvScheduleView;
    this.ivImgType = ivImgType;
  }

  @NonNull
  public static DetailsFormItemFile2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemFile2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsFormItemFile2ItemBinding>inflateInternal(inflater, R.layout.details_form_item_file2_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFormItemFile2ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached to any parent; the three-argument overload with
    // attachToRoot true adds it to root instead.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemFile2ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailsFormItemFile2ItemBinding>inflateInternal(inflater, R.layout.details_form_item_file2_item, null, false, component);
  }

  public static DetailsFormItemFile2ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFormItemFile2ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind looks the binding up by
    // this layout id.
    return (DetailsFormItemFile2ItemBinding)bind(component, view, R.layout.details_form_item_file2_item);
  }
}
