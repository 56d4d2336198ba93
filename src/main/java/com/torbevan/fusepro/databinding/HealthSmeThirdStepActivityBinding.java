/*
 * Exposes the title bar of the third-step layout, plus static inflate and bind factories that
 * build a binding for health_sme_third_step_activity. It declares no bindable variable, so
 * instances carry only the view reference.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbevan.fusepro.R;

public abstract class HealthSmeThirdStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  /**
   * _localFieldCount is the number of observable slots, and the subclass passes 0.
   */
  protected HealthSmeThirdStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.example.baselibrary.widget.MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
  }

  @NonNull
  public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads only pick the default component and forward to the deprecated
    // ones, which do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthSmeThirdStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_third_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeThirdStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<HealthSmeThirdStepActivityBinding>inflateInternal(inflater, R.layout.health_sme_third_step_activity, null, false, component);
  }

  public static HealthSmeThirdStepActivityBinding bind(@NonNull View view) {
    // The view must come from this layout for the cast in the overload below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeThirdStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthSmeThirdStepActivityBinding)bind(component, view, R.layout.health_sme_third_step_activity);
  }
}
