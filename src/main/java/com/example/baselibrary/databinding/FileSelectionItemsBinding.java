/*
 * Gives typed access to the three views of one file_selection_items row, plus static inflate and
 * bind overloads that return this type through ViewDataBinding. A subclass finds the views and
 * passes them to the constructor, which stores each in a public final field. The class holds no
 * variables, so any content must be set on these views directly.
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
 * Typed access to R.layout.file_selection_items: a document row with its type icon and title.
 */
public abstract class FileSelectionItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvContent;

  /**
   * Exposed as a plain ImageView; the subclass casts index 1 into it.
   */
  @NonNull
  public final android.widget.ImageView ivIcon;

  /**
   * This is the row's root: the subclass passes index 0, so it is the same view getRoot() returns.
   */
  @NonNull
  public final android.widget.LinearLayout llItems;

  /**
   * Arguments follow alphabetical field order: content, icon, root.
   */
  protected FileSelectionItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvContent,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.ivIcon = ivIcon;
    this.llItems = llItems;
  }

  @NonNull
  public static FileSelectionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false applies its layout params without adding the view.
    return ViewDataBinding.<FileSelectionItemsBinding>inflateInternal(inflater, R.layout.file_selection_items, root, attachToRoot, component);
  }

  @NonNull
  public static FileSelectionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectionItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileSelectionItemsBinding>inflateInternal(inflater, R.layout.file_selection_items, null, false, component);
  }

  public static FileSelectionItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileSelectionItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of file_selection_items.
    return (FileSelectionItemsBinding)bind(component, view, R.layout.file_selection_items);
  }
}
