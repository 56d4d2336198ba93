/*
 * Exposes the title bar, list and next button of the rop_holder_info_activity layout as final
 * fields, with static factories that inflate that layout or wrap a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and a concrete
 * subclass locates the three views and passes them to the protected constructor. Unlike the
 * quotation binding, it declares no bindable variable.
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

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class RopHolderInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are assigned straight from the arguments, so the caller's argument order decides which
   * view each field refers to.
   */
  protected RopHolderInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, MytitleBar mytitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.mytitle = mytitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the DataBindingUtil default component; with attachToRoot true the inflated tree is added
   * to root.
   */
  @NonNull
  public static RopHolderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopHolderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopHolderInfoActivityBinding>inflateInternal(inflater, R.layout.rop_holder_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RopHolderInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopHolderInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RopHolderInfoActivityBinding>inflateInternal(inflater, R.layout.rop_holder_info_activity, null, false, component);
  }

  /**
   * Attaches to an existing view from rop_holder_info_activity rather than inflating a new one.
   */
  public static RopHolderInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopHolderInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RopHolderInfoActivityBinding)bind(component, view, R.layout.rop_holder_info_activity);
  }
}
