/*
 * Abstract binding for empty_data_with_pic_fragment; its only view with an id, a RecyclerView, is
 * exposed as a final field. Every entry point ends in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads that are not deprecated pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component from the
 * caller as an untyped Object.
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
 * The views of empty_data_with_pic_fragment that carry ids.
 */
public abstract class EmptyDataWithPicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Called by the concrete subclass after it has located the RecyclerView in the inflated tree.
   */
  protected EmptyDataWithPicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static EmptyDataWithPicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. That component is null
    // unless one was registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataWithPicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed unchanged to inflateInternal, which uses it to build the
    // concrete binding.
    return ViewDataBinding.<EmptyDataWithPicFragmentBinding>inflateInternal(inflater, R.layout.empty_data_with_pic_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDataWithPicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDataWithPicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view belongs to no parent until the
    // caller adds it.
    return ViewDataBinding.<EmptyDataWithPicFragmentBinding>inflateInternal(inflater, R.layout.empty_data_with_pic_fragment, null, false, component);
  }

  public static EmptyDataWithPicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDataWithPicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which assumes view is the root of empty_data_with_pic_fragment.
    return (EmptyDataWithPicFragmentBinding)bind(component, view, R.layout.empty_data_with_pic_fragment);
  }
}
