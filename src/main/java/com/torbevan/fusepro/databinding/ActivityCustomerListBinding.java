/*
 * Provides the binding type for activity_customer_list, which exposes no view fields or variables,
 * only static inflate and bind entry points. The non-deprecated overloads fetch DataBindingUtil's
 * default component and delegate to the overloads that pass it on to ViewDataBinding.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {
  protected ActivityCustomerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count through unchanged; this class declares no fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place.
    return ViewDataBinding.<ActivityCustomerListBinding>inflateInternal(inflater, R.layout.activity_customer_list, null, false, component);
  }

  public static ActivityCustomerListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_customer_list.
    return (ActivityCustomerListBinding)bind(component, view, R.layout.activity_customer_list);
  }
}
