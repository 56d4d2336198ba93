/*
 * Gives typed, non-null handles to the five id'd views of the take_photos_fragment layout, plus
 * static factories that create or attach them. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component overload. That overload
 * passes R.layout.take_photos_fragment to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for a view that is already inflated. The subclass
 * TakePhotosFragmentBindingImpl locates the views and fills these fields.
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
 * Typed access to R.layout.take_photos_fragment: camera, album and cancel choices.
 */
public abstract class TakePhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llBody;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmAlbum;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmCamera;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmCancel;

  @NonNull
  public final android.view.View vLine;

  /**
   * Called only by the subclass once it has found the views. The fields are final, so a binding
   * keeps the same view objects for its whole life.
   */
  protected TakePhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llBody,
      com.example.baselibrary.widget.MaterialRippleLayout rmAlbum,
      com.example.baselibrary.widget.MaterialRippleLayout rmCamera,
      com.example.baselibrary.widget.MaterialRippleLayout rmCancel,
      android.view.View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBody = llBody;
    this.rmAlbum = rmAlbum;
    this.rmCamera = rmCamera;
    this.rmCancel = rmCancel;
    this.vLine = vLine;
  }

  @NonNull
  public static TakePhotosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies only layout parameters when attachToRoot is false. When it is true, the
    // inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePhotosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TakePhotosFragmentBinding>inflateInternal(inflater, R.layout.take_photos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TakePhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TakePhotosFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and false. The layout's own root layout parameters are therefore not
    // applied until some parent adds the view.
    return ViewDataBinding.<TakePhotosFragmentBinding>inflateInternal(inflater, R.layout.take_photos_fragment, null, false, component);
  }

  public static TakePhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TakePhotosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding for this layout id, and the cast narrows
    // it to this type.
    return (TakePhotosFragmentBinding)bind(component, view, R.layout.take_photos_fragment);
  }
}
