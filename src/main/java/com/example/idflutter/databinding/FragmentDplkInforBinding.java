/*
 * Abstract binding for the fragment_dplk_infor layout that exposes its RecyclerView as a final
 * field. Instances are made in one of two ways: by inflating the layout, or by binding a view that
 * was already inflated from it. Each non-deprecated factory passes DataBindingUtil's default
 * component to its deprecated counterpart. That counterpart hands the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentDplkInforBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * The RecyclerView arrives already cast from the mapped hierarchy, and because rvList is final
   * it is assigned only here. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentDplkInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull

  @Deprecated
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDplkInforBinding>inflateInternal(inflater, R.layout.fragment_dplk_infor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull

  @Deprecated
  public static FragmentDplkInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentDplkInforBinding>inflateInternal(inflater, R.layout.fragment_dplk_infor, null, false, component);
  }

  @NonNull
  public static FragmentDplkInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */

  @Deprecated
  public static FragmentDplkInforBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast is needed because bind returns
    // the general ViewDataBinding type.
    return (FragmentDplkInforBinding)bind(component, view, R.layout.fragment_dplk_infor);
  }
}
