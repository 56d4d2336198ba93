/*
 * Data binding base for the picture browsing layout: every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind looks up the binding for an
 * already inflated view by that id and casts it. The overloads without a component use
 * DataBindingUtil's default component, and those taking one are deprecated.
 * ActivityPictureBrowsingBindingImpl extends it and passes the close button, found by id, to this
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
 * Typed access to R.layout.activity_picture_browsing: the close button.
 */
public abstract class ActivityPictureBrowsingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the Impl subclass passes 0.
   */
  protected ActivityPictureBrowsingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPictureBrowsingBinding>inflateInternal(inflater, R.layout.activity_picture_browsing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBrowsingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false here, so the caller adds the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActivityPictureBrowsingBinding>inflateInternal(inflater, R.layout.activity_picture_browsing, null, false, component);
  }

  public static ActivityPictureBrowsingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBrowsingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPictureBrowsingBinding)bind(component, view, R.layout.activity_picture_browsing);
  }
}
