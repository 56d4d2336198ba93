/*
 * Holds typed, final references to the four views of a file row (type icon, name, size and delete
 * icon) and provides the inflate and bind factories for R.layout.item_choosed_file. The subclass
 * looks the views up and passes them to the protected constructor. Callers use inflate to create a
 * new row and bind to wrap one that is already inflated.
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
 * Typed access to R.layout.item_choosed_file: a chosen file with its type icon, name, size and delete button.
 */
public abstract class ItemChoosedFileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imDelete;

  @NonNull
  public final android.widget.ImageView imType;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * imDelete and imType are both ImageView, and tvName and tvSize are both TextView, so arguments
   * swapped within a pair still compile but bind the wrong view.
   */
  protected ItemChoosedFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imDelete,
      android.widget.ImageView imType,
      android.widget.TextView tvName,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imDelete = imDelete;
    this.imType = imType;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Delegates with the default component. root may be null, and then there is no parent for
   * attachToRoot to attach to.
   */
  @NonNull
  public static ItemChoosedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosedFileBinding>inflateInternal(inflater, R.layout.item_choosed_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChoosedFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChoosedFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemChoosedFileBinding>inflateInternal(inflater, R.layout.item_choosed_file, null, false, component);
  }

  /**
   * The cast assumes the view is the root of an item_choosed_file inflation.
   */
  public static ItemChoosedFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChoosedFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChoosedFileBinding)bind(component, view, R.layout.item_choosed_file);
  }
}
