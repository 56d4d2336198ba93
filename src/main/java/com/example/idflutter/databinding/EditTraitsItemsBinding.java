/*
 * Holds the three views of one edit-traits list row (the trait text, the delete icon and the
 * enclosing LinearLayout) and offers the inflate and bind entry points for
 * R.layout.edit_traits_items. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which do the actual inflating or binding.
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

public abstract class EditTraitsItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTraits;

  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout llItems;

  /**
   * llItems is the row's root view; the concrete binding passes bindings[0] for it.
   */
  protected EditTraitsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvTraits, android.widget.ImageView ivDelete,
      android.widget.LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTraits = ftvTraits;
    this.ivDelete = ivDelete;
    this.llItems = llItems;
  }

  /**
   * With attachToRoot false, a parent such as a RecyclerView can still supply layout params while
   * the row stays unattached until the list adds it.
   */
  @NonNull
  public static EditTraitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTraitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditTraitsItemsBinding>inflateInternal(inflater, R.layout.edit_traits_items, root, attachToRoot, component);
  }

  @NonNull
  public static EditTraitsItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTraitsItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditTraitsItemsBinding>inflateInternal(inflater, R.layout.edit_traits_items, null, false, component);
  }

  public static EditTraitsItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTraitsItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditTraitsItemsBinding)bind(component, view, R.layout.edit_traits_items);
  }
}
