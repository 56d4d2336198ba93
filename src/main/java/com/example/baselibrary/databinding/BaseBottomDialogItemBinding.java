/*
 * Binding for the base_bottom_dialog_item layout. It exposes that layout's tvContent TextView and
 * holds one bindable variable, a PropertyFilterBean, whose storing and rebinding are left to the
 * subclass's setItems. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do. Those in turn call
 * ViewDataBinding.inflateInternal with R.layout.base_bottom_dialog_item. bind follows the same
 * pattern through ViewDataBinding.bind.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;

public abstract class BaseBottomDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Written by the subclass's setItems, which then fires notifyPropertyChanged(BR.items); getItems
   * returns this reference as stored, including null.
   */
  @Bindable
  protected PropertyFilterBean mItems;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already located, so this constructor only stores them.
   */
  protected BaseBottomDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public abstract void setItems(@Nullable PropertyFilterBean items);

  @Nullable
  public PropertyFilterBean getItems() {
    return mItems;
  }

  @NonNull
  public static BaseBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBottomDialogItemBinding>inflateInternal(inflater, R.layout.base_bottom_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBottomDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is built with no parent and without
    // parent-derived layout parameters.
    return ViewDataBinding.<BaseBottomDialogItemBinding>inflateInternal(inflater, R.layout.base_bottom_dialog_item, null, false, component);
  }

  public static BaseBottomDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from base_bottom_dialog_item; any other layout yields
    // the wrong binding type.
    return (BaseBottomDialogItemBinding)bind(component, view, R.layout.base_bottom_dialog_item);
  }
}
