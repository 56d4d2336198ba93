/*
 * Gives typed access to three views of the car_moto_photos_fragment layout and the static ways to
 * get that access. The inflate overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one, which inflate the layout through
 * ViewDataBinding.inflateInternal. The bind pair does the same for a view that is already
 * inflated. CarMotoPhotosFragmentBindingImpl passes the views it finds into the protected
 * constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CarMotoPhotosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final FontTextView tvAdd7;

  @NonNull
  public final View vLins;

  /**
   * Each handle is final and set only here, so it points at the same view for the life of the
   * binding; arguments arrive in the order rvPhotos, tvAdd7, vLins.
   */
  protected CarMotoPhotosFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPhotos, FontTextView tvAdd7, View vLins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPhotos = rvPhotos;
    this.tvAdd7 = tvAdd7;
    this.vLins = vLins;
  }

  @NonNull
  public static CarMotoPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarMotoPhotosFragmentBinding>inflateInternal(inflater, R.layout.car_moto_photos_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CarMotoPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoPhotosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<CarMotoPhotosFragmentBinding>inflateInternal(inflater, R.layout.car_moto_photos_fragment, null, false, component);
  }

  public static CarMotoPhotosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotoPhotosFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is car_moto_photos_fragment.
    return (CarMotoPhotosFragmentBinding)bind(component, view, R.layout.car_moto_photos_fragment);
  }
}
