/*
 * Holds typed references to the ImageButton, RecyclerView and FontTextView of the
 * select_marital_status_fragment layout; the layout declares no variables. The inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated variants. Subclasses resolve the
 * three views and pass them to the protected constructor.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.yesdoc.R;

public abstract class SelectMaritalStatusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Each field is final and set once from a view the subclass has already looked up. No adapter or
   * layout manager is attached to rvLists here.
   */
  protected SelectMaritalStatusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton lbClose, RecyclerView rvLists, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbClose = lbClose;
    this.rvLists = rvLists;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SelectMaritalStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMaritalStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMaritalStatusFragmentBinding>inflateInternal(inflater, R.layout.select_marital_status_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMaritalStatusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMaritalStatusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<SelectMaritalStatusFragmentBinding>inflateInternal(inflater, R.layout.select_marital_status_fragment, null, false, component);
  }

  public static SelectMaritalStatusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectMaritalStatusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of a select_marital_status_fragment layout.
    return (SelectMaritalStatusFragmentBinding)bind(component, view, R.layout.select_marital_status_fragment);
  }
}
