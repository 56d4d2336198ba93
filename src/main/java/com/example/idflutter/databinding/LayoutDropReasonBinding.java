/*
 * Gives typed access to the single RecyclerView of the layout_drop_reason resource. Inflate
 * overloads create the tree through ViewDataBinding.inflateInternal and bind overloads wrap an
 * existing one. Overloads without a component supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor just keeps the RecyclerView its subclass found.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;

public abstract class LayoutDropReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReason;

  /**
   * The binding sets no adapter or layout manager on rvReason; it only stores the reference.
   */
  protected LayoutDropReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReason = rvReason;
  }

  @NonNull
  public static LayoutDropReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDropReasonBinding>inflateInternal(inflater, R.layout.layout_drop_reason, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDropReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDropReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false: the returned root is not attached anywhere.
    return ViewDataBinding.<LayoutDropReasonBinding>inflateInternal(inflater, R.layout.layout_drop_reason, null, false, component);
  }

  public static LayoutDropReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast to this type assumes view is the root of a tree inflated from layout_drop_reason.
   */
  @Deprecated
  public static LayoutDropReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDropReasonBinding)bind(component, view, R.layout.layout_drop_reason);
  }
}
