/*
 * Gives typed handles to the three ImageViews of the select_photo_item layout, plus static ways to
 * inflate that layout or attach to an existing view. Each overload without a component forwards to
 * its deprecated twin with DataBindingUtil's default component. Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding and fills these final fields once, in the
 * constructor.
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
 * Typed access to R.layout.select_photo_item: a chosen picture with its delete mark, or the add button.
 */
public abstract class SelectPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddPic;

  @NonNull
  public final android.widget.ImageView ivDele;

  @NonNull
  public final android.widget.ImageView sdvPic;

  /**
   * All three views are ImageViews, so arguments given in the wrong order still compile but point
   * the fields at the wrong views; the expected order is ivAddPic, ivDele, sdvPic.
   */
  protected SelectPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAddPic,
      android.widget.ImageView ivDele,
      android.widget.ImageView sdvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddPic = ivAddPic;
    this.ivDele = ivDele;
    this.sdvPic = sdvPic;
  }

  @NonNull
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<SelectPhotoItemBinding>inflateInternal(inflater, R.layout.select_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with no parent layout
    // params applied.
    return ViewDataBinding.<SelectPhotoItemBinding>inflateInternal(inflater, R.layout.select_photo_item, null, false, component);
  }

  public static SelectPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of select_photo_item, so that ViewDataBinding returns
    // a binding of this type for that layout id.
    return (SelectPhotoItemBinding)bind(component, view, R.layout.select_photo_item);
  }
}
