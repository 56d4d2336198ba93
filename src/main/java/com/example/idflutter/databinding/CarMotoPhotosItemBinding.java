/*
 * Gives typed access to the delete ImageView and the PictureDisplayView of the
 * car_moto_photos_item layout, with static ways to create or attach that access. Overloads without
 * a component use DataBindingUtil's default component and forward to the component-taking
 * overloads. Those either inflate through ViewDataBinding.inflateInternal with the item layout id
 * or bind a view that is already inflated. CarMotoPhotosItemBindingImpl supplies the views through
 * the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.photo.PictureDisplayView;
import com.example.idflutter.R;

public abstract class CarMotoPhotosItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final PictureDisplayView pdvPhoto;

  /**
   * Both handles are final and set once here, with ivDelete before pdvPhoto in argument order.
   */
  protected CarMotoPhotosItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, PictureDisplayView pdvPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.pdvPhoto = pdvPhoto;
  }

  @NonNull
  public static CarMotoPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<CarMotoPhotosItemBinding>inflateInternal(inflater, R.layout.car_moto_photos_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarMotoPhotosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoPhotosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarMotoPhotosItemBinding>inflateInternal(inflater, R.layout.car_moto_photos_item, null, false, component);
  }

  public static CarMotoPhotosItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotoPhotosItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from car_moto_photos_item.
    return (CarMotoPhotosItemBinding)bind(component, view, R.layout.car_moto_photos_item);
  }
}
