/*
 * Gives public final access to five named views of file_selection_fragment, plus static inflate
 * and bind overloads that return this type via ViewDataBinding. A subclass locates the views and
 * passes them up through the constructor, which stores each one once. After inflate or bind
 * returns, callers use the fields directly.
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
 * Typed access to R.layout.file_selection_fragment: title, the device documents to pick from, an empty hint and cancel.
 */
public abstract class FileSelectionFragmentBinding extends ViewDataBinding {
  /**
   * Filled by a cast in the subclass, so the view with this id must be a FontTextView.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvNoData;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitle;

  /**
   * A view of any other class under this id makes the subclass's cast throw ClassCastException.
   */
  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmCancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFiles;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Parameters run in alphabetical order of field name, so the subclass must pass the mapped views
   * in that order rather than layout order.
   */
  protected FileSelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvNoData,
      com.example.baselibrary.widget.FontTextView ftvTitle,
      com.example.baselibrary.widget.MaterialRippleLayout rmCancel,
      androidx.recyclerview.widget.RecyclerView rvFiles,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvNoData = ftvNoData;
    this.ftvTitle = ftvTitle;
    this.rmCancel = rmCancel;
    this.rvFiles = rvFiles;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static FileSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent serves only for layout params.
    return ViewDataBinding.<FileSelectionFragmentBinding>inflateInternal(inflater, R.layout.file_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FileSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the layout root are ignored and the view
    // is returned unattached.
    return ViewDataBinding.<FileSelectionFragmentBinding>inflateInternal(inflater, R.layout.file_selection_fragment, null, false, component);
  }

  public static FileSelectionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileSelectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of file_selection_fragment for the cast to hold.
    return (FileSelectionFragmentBinding)bind(component, view, R.layout.file_selection_fragment);
  }
}
