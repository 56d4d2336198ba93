/*
 * Gives typed access to the single RecyclerView of fragment_details_form through a public final
 * field, plus static inflate and bind overloads that return this type via ViewDataBinding. The
 * constructor sets the field once from the view a subclass has mapped; no variables are declared.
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
 * Typed access to R.layout.fragment_details_form: the list of detail rows.
 */
public abstract class FragmentDetailsFormBinding extends ViewDataBinding {
  /**
   * Filled by a cast of slot 1 in the subclass, so the view under this id must be a RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected FragmentDetailsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    // The local field count is passed through; the implementation here uses 0 because nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only sized by
    // its layout params.
    return ViewDataBinding.<FragmentDetailsFormBinding>inflateInternal(inflater, R.layout.fragment_details_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsFormBinding>inflateInternal(inflater, R.layout.fragment_details_form, null, false, component);
  }

  public static FragmentDetailsFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root for the cast to succeed.
    return (FragmentDetailsFormBinding)bind(component, view, R.layout.fragment_details_form);
  }
}
