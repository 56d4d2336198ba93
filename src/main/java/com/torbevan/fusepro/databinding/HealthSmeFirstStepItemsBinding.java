/*
 * Exposes the views of the health_sme_first_step_items layout, three text views inside a
 * LinearLayout, together with the standard inflate and bind entry points for it. No bindable
 * variable is declared, so callers set the text of ftvContents, ftvContents2 and ftvContents3
 * themselves.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public abstract class HealthSmeFirstStepItemsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvContents;

  @NonNull
  public final FontTextView ftvContents2;

  @NonNull
  public final FontTextView ftvContents3;

  /**
   * Container of the three text views, exposed so callers can reach the row layout itself.
   */
  @NonNull
  public final LinearLayout llItems;

  /**
   * Fields are assigned once from views already found in the inflated tree and never change
   * afterwards.
   */
  protected HealthSmeFirstStepItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvContents, FontTextView ftvContents2,
      FontTextView ftvContents3, LinearLayout llItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContents = ftvContents;
    this.ftvContents2 = ftvContents2;
    this.ftvContents3 = ftvContents3;
    this.llItems = llItems;
  }

  /**
   * With attachToRoot false, root supplies layout parameters without the view being added to it,
   * as a list row needs.
   */
  @NonNull
  public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepItemsBinding>inflateInternal(inflater, R.layout.health_sme_first_step_items, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters.
   */
  @NonNull
  public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSmeFirstStepItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthSmeFirstStepItemsBinding>inflateInternal(inflater, R.layout.health_sme_first_step_items, null, false, component);
  }

  /**
   * Expects a view inflated from health_sme_first_step_items; the cast in the overload below
   * assumes that layout.
   */
  public static HealthSmeFirstStepItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HealthSmeFirstStepItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HealthSmeFirstStepItemsBinding)bind(component, view, R.layout.health_sme_first_step_items);
  }
}
