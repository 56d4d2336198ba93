/*
 * Gives typed access to the activity_contacts layout: four final view references, one bindable
 * click-listener slot, and static factories that either inflate the layout or attach to an
 * already-inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return an instance of a concrete subclass; in this document that is
 * ActivityContactsBindingImpl, which supplies setClickListener and finds the views passed to the
 * constructor.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.MytitleBar;
import com.example.customerlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityContactsBinding extends ViewDataBinding {
  /**
   * Views are assigned once in the constructor and are non-null by contract; in
   * ActivityContactsBindingImpl, btnAdd comes from mapped slot 4, the view with id btnAdd.
   */
  @NonNull
  public final FontButton btnAdd;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer table from it; the view
   * arguments must already be cast to the declared types.
   */
  protected ActivityContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnAdd, MytitleBar mytitle, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.mytitle = mytitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * setVariable in the subclass routes the clickListener variable id to this method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set;
    // with attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated and its binding returned in one step, so the caller never sees an
    // unbound view.
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsBinding>inflateInternal(inflater, R.layout.activity_contacts, null, false, component);
  }

  public static ActivityContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_contacts; a view from another layout
    // gives a different binding type and the cast fails.
    return (ActivityContactsBinding)bind(component, view, R.layout.activity_contacts);
  }
}
