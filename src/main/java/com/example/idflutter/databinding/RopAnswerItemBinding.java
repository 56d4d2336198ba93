/*
 * Exposes a CheckBox and a FontTextView from rop_answer_item as final fields, with no bindable
 * variable. The non-deprecated inflate and bind overloads forward to the deprecated ones, passing
 * the default binding component. Those call the library's inflateInternal or bind with this
 * layout's id and return the result typed as this class.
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

/**
 * The views of rop_answer_item that carry ids.
 */
public abstract class RopAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkbox;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemName;

  /**
   * Stores the two views the subclass took from its bindings array; the field count is zero
   * because nothing is observed.
   */
  protected RopAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkbox,
      com.example.baselibrary.widget.FontTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static RopAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; a RecyclerView adapter would pass its parent with
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Kept for callers with their own binding component; the other overloads always supply
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<RopAnswerItemBinding>inflateInternal(inflater, R.layout.rop_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RopAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the returned root is detached and its layout parameters are
    // unresolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopAnswerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RopAnswerItemBinding>inflateInternal(inflater, R.layout.rop_answer_item, null, false, component);
  }

  public static RopAnswerItemBinding bind(@NonNull View view) {
    // The view must be the root of a rop_answer_item for the layout-id lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RopAnswerItemBinding)bind(component, view, R.layout.rop_answer_item);
  }
}
