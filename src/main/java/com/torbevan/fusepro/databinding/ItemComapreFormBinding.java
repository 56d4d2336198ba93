package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public abstract class ItemComapreFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHint;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final FontTextView tvItemName;

  /**
   * Views are assigned in parameter order: imgHint, llItem, tvItemName. Callers must match this
   * order.
   */
  protected ItemComapreFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHint, LinearLayout llItem, FontTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHint = imgHint;
    this.llItem = llItem;
    this.tvItemName = tvItemName;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout params and the
   * view is not added.
   */
  @NonNull
  public static ItemComapreFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemComapreFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is handed on. inflateInternal's type argument fixes the return type.
    return ViewDataBinding.<ItemComapreFormBinding>inflateInternal(inflater, R.layout.item_comapre_form, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes have nothing to resolve against.
   */
  @NonNull
  public static ItemComapreFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemComapreFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComapreFormBinding>inflateInternal(inflater, R.layout.item_comapre_form, null, false, component);
  }

  /**
   * Wraps an already inflated item_comapre_form view.
   */
  public static ItemComapreFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ItemComapreFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_comapre_form.
    return (ItemComapreFormBinding)bind(component, view, R.layout.item_comapre_form);
  }
}
