/*
 * Holds typed handles to the five id-bearing views of the health_sme_first_step_fragment layout
 * (two labels, a close button, a ripple layout and a RecyclerView) and static factories to inflate
 * or bind that layout. No bindable variable is declared, so callers fill and wire these views
 * themselves.
 */
package com.torbevan.fusepro.databinding;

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
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.torbevan.fusepro.R;

public abstract class HealthSmeFirstStepFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCompany;

  @NonNull
  public final FontTextView ftvCondition;

  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final MaterialRippleLayout mrlOk;

  @NonNull
  public final RecyclerView rvLists;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing is observed.
   */
  protected HealthSmeFirstStepFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvCompany, FontTextView ftvCondition, ImageButton lbClose,
      MaterialRippleLayout mrlOk, RecyclerView rvLists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCompany = ftvCompany;
    this.ftvCondition = ftvCondition;
    this.lbClose = lbClose;
    this.mrlOk = mrlOk;
    this.rvLists = rvLists;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepFragmentBinding>inflateInternal(inflater, R.layout.health_sme_first_step_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepFragmentBinding>inflateInternal(inflater, R.layout.health_sme_first_step_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from health_sme_first_step_fragment; the cast in the overload
   * below assumes that layout.
   */
  public static HealthSmeFirstStepFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeFirstStepFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthSmeFirstStepFragmentBinding)bind(component, view, R.layout.health_sme_first_step_fragment);
  }
}
