/*
 * Holds typed references to the eight named views of the app_otherform_activity layout. Static
 * factories either inflate that layout or bind an instance of it that already exists. No bindable
 * variable is declared, so callers work with the screen only through these view fields. The
 * constructor stores whatever views a subclass passes in. Factories without a component argument
 * forward to deprecated overloads with DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with R.layout.app_otherform_activity.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.dynamicForm.widget.ItemViewGroup;
import com.example.idflutter.R;

public abstract class AppOtherformActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final MytitleBar myTitle;

  /**
   * Typed as the dynamic form library's ItemViewGroup, so callers reach its own methods without a
   * cast.
   */
  @NonNull
  public final ItemViewGroup rvFormItems;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView tvStepTitle;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final View vBlank;

  protected AppOtherformActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSubmit, LinearLayout llScrollContent, MytitleBar myTitle,
      ItemViewGroup rvFormItems, NestedScrollView scrollView, FontTextView tvStepTitle,
      FontTextView tvSubtitle, View vBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llScrollContent = llScrollContent;
    this.myTitle = myTitle;
    this.rvFormItems = rvFormItems;
    this.scrollView = scrollView;
    this.tvStepTitle = tvStepTitle;
    this.tvSubtitle = tvSubtitle;
    this.vBlank = vBlank;
  }

  @NonNull
  public static AppOtherformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component, preferred over the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOtherformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppOtherformActivityBinding>inflateInternal(inflater, R.layout.app_otherform_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AppOtherformActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppOtherformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // attached.
    return ViewDataBinding.<AppOtherformActivityBinding>inflateInternal(inflater, R.layout.app_otherform_activity, null, false, component);
  }

  public static AppOtherformActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppOtherformActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an app_otherform_activity layout; the cast assumes bind returns a
    // binding for that layout.
    return (AppOtherformActivityBinding)bind(component, view, R.layout.app_otherform_activity);
  }
}
