package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

/**
 * Holds the two text views of item_check_item. The subclass fills them from the layout, so both
 * ids must exist there.
 */
public abstract class ItemCheckItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvItemStatus;

  /**
   * tvItemName must come before tvItemStatus, matching the parameter order.
   */
  protected ItemCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvItemName, FontTextView tvItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
  }

  /**
   * Uses the default component. attachToRoot false leaves root only as the source of layout
   * params.
   */
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as Object, unchanged.
    return ViewDataBinding.<ItemCheckItemBinding>inflateInternal(inflater, R.layout.item_check_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not resolved and the view is detached.
   */
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCheckItemBinding>inflateInternal(inflater, R.layout.item_check_item, null, false, component);
  }

  /**
   * Wraps an existing item_check_item view instead of inflating one.
   */
  public static ItemCheckItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to provide the DataBindingComponent.
   */
  @Deprecated
  public static ItemCheckItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_check_item.
    return (ItemCheckItemBinding)bind(component, view, R.layout.item_check_item);
  }
}
