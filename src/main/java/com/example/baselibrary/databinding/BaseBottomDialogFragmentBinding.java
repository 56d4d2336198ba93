/*
 * Data binding base for the bottom dialog layout: its three public fields are set once in the
 * constructor from BaseBottomDialogFragmentBindingImpl, which finds the views by id. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.base_bottom_dialog_fragment,
 * using DataBindingUtil's default component unless one is passed, and the overloads taking a
 * component are deprecated. bind returns the binding for a view already inflated from this layout.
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
 * Typed access to R.layout.base_bottom_dialog_fragment: title, close button and the loading list.
 */
public abstract class BaseBottomDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.example.baselibrary.widget.RecyclerViewLoding rvListData;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The arguments follow the field names' alphabetical order, which differs from the order the
   * Impl numbers its slots in: close button from slot 2, list from slot 3, title from slot 1.
   */
  protected BaseBottomDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClose,
      com.example.baselibrary.widget.RecyclerViewLoding rvListData,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvListData = rvListData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseBottomDialogFragmentBinding>inflateInternal(inflater, R.layout.base_bottom_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BaseBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseBottomDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the root gets no layout parameters from one, and the caller adds it to a
    // container itself.
    return ViewDataBinding.<BaseBottomDialogFragmentBinding>inflateInternal(inflater, R.layout.base_bottom_dialog_fragment, null, false, component);
  }

  public static BaseBottomDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseBottomDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseBottomDialogFragmentBinding)bind(component, view, R.layout.base_bottom_dialog_fragment);
  }
}
