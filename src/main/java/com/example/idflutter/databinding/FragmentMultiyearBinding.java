/*
 * Gives typed access to the fragment_multiyear layout by exposing its RecyclerView. The binding is
 * built either by inflating the layout or by attaching to a view that is already inflated. Each
 * convenience overload forwards to a deprecated overload with DataBindingUtil's default component.
 * That overload then calls ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_multiyear.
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

public abstract class FragmentMultiyearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentMultiyearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMultiyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so most callers never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiyearBinding>inflateInternal(inflater, R.layout.fragment_multiyear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiyearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiyearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root of the returned binding is
    // detached and the caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentMultiyearBinding>inflateInternal(inflater, R.layout.fragment_multiyear, null, false, component);
  }

  public static FragmentMultiyearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiyearBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultiyearBinding)bind(component, view, R.layout.fragment_multiyear);
  }
}
