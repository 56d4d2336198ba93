/*
 * Declares the typed binding for the activity_add_child layout, exposing its save button, title
 * bar and child-info list as fields. The static inflate and bind factories lead to
 * ViewDataBinding.inflateInternal or bind with that layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAddChildBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerView rvChildInfo;

  /**
   * _localFieldCount is the number of observable fields the implementing class watches; the three
   * views arrive already located from the layout.
   */
  protected ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSave, MytitleBar mytitle, RecyclerView rvChildInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.mytitle = mytitle;
    this.rvChildInfo = rvChildInfo;
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityAddChildBinding>inflateInternal(inflater, R.layout.activity_add_child, null, false, component);
  }

  public static ActivityAddChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_add_child layout; the result is narrowed
    // to this type.
    return (ActivityAddChildBinding)bind(component, view, R.layout.activity_add_child);
  }
}
