/*
 * Declares the typed binding for the details_form_item_file_item layout, with two public
 * FontTextView fields that the constructor fills once. Static factories either inflate that layout
 * or attach to a view already inflated from it. Each public factory without a component argument
 * forwards DataBindingUtil's default component to its deprecated counterpart, which does the work
 * through ViewDataBinding.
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
 * Typed access to R.layout.details_form_item_file_item: a file row with its title and view link.
 */
public abstract class DetailsFormItemFileItemBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvScheduleView;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitles;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * DetailsFormItemFileItemBindingImpl passes 0.
   */
  protected DetailsFormItemFileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvScheduleView,
      com.example.baselibrary.widget.FontTextView ftvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvScheduleView = ftvScheduleView;
    this.ftvTitles = ftvTitles;
  }

  @NonNull
  public static DetailsFormItemFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root as its parent, attaches it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<DetailsFormItemFileItemBinding>inflateInternal(inflater, R.layout.details_form_item_file_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsFormItemFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsFormItemFileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the form above, but with no parent and no attaching, so the caller must add the view
    // itself.
    return ViewDataBinding.<DetailsFormItemFileItemBinding>inflateInternal(inflater, R.layout.details_form_item_file_item, null, false, component);
  }

  public static DetailsFormItemFileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsFormItemFileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from details_form_item_file_item; the layout id selects
    // this binding type, which is why the cast holds.
    return (DetailsFormItemFileItemBinding)bind(component, view, R.layout.details_form_item_file_item);
  }
}
