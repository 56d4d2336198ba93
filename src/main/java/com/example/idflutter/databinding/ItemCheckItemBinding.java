/*
 * Abstract binding for item_check_item that exposes a name text view and a status text view as
 * final fields. inflate and bind hand this layout's id and the default component to
 * ViewDataBinding, which builds the concrete binding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of item_check_item: one device check and its result. */
public abstract class ItemCheckItemBinding extends ViewDataBinding {
  /**
   * Text view for the check's name, set directly by whoever holds the binding.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemName;

  /**
   * Text view for the check's result; no expression in the layout fills it.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemStatus;

  /**
   * The subclass passes the name view first and the status view second, in the same order as these
   * parameters.
   */
  protected ItemCheckItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView tvItemName, com.example.baselibrary.widget.FontTextView tvItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
    this.tvItemStatus = tvItemStatus;
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false together with a real root is the usual choice inside a list adapter,
    // because the parent's LayoutParams still apply.
    return ViewDataBinding.<ItemCheckItemBinding>inflateInternal(inflater, R.layout.item_check_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_* attributes on the row's root are not resolved.
    return ViewDataBinding.<ItemCheckItemBinding>inflateInternal(inflater, R.layout.item_check_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckItemBinding bind(@NonNull View view) {
    // The cast assumes view is the root of item_check_item.
    return (ItemCheckItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_check_item);
  }
}
