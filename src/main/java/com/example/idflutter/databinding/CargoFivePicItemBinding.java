package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Typed holder for the cargo_five_pic_item layout: an image view and a title, both non-null once
 * bound.
 */
public abstract class CargoFivePicItemBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvPic;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameter order must match the arguments the implementation passes. Swapping two views of the
   * same type would still compile but hand out the wrong widget.
   */
  protected CargoFivePicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvPic, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvPic = sdvPic;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it.
   */
  @NonNull
  public static CargoFivePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_five_pic_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CargoFivePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoFivePicItemBinding>inflateInternal(inflater, R.layout.cargo_five_pic_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static CargoFivePicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_five_pic_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CargoFivePicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CargoFivePicItemBinding>inflateInternal(inflater, R.layout.cargo_five_pic_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated cargo_five_pic_item layout.
   */
  public static CargoFivePicItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CargoFivePicItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CargoFivePicItemBinding)bind(component, view, R.layout.cargo_five_pic_item);
  }
}
