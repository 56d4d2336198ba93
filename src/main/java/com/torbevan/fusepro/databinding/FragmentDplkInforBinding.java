/*
 * Gives typed access to the fragment_dplk_infor layout through the Android data binding library.
 * The inflate overloads build a new view tree from that layout, and the bind overloads wrap a tree
 * that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, so every path
 * reaches ViewDataBinding with the same layout id.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;

abstract public class FragmentDplkInforBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentDplkInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvList is final and is set once here from the view the subclass finds in the layout, so
    // callers can read it but never replace it.
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDplkInforBinding>inflateInternal(inflater, R.layout.fragment_dplk_infor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group and
    // the caller has to add it.
    return ViewDataBinding.<FragmentDplkInforBinding>inflateInternal(inflater, R.layout.fragment_dplk_infor, null, false, component);
  }

  public static FragmentDplkInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDplkInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_dplk_infor.
    return (FragmentDplkInforBinding)bind(component, view, R.layout.fragment_dplk_infor);
  }
}
