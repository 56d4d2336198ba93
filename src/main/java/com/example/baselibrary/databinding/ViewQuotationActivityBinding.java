/*
 * Exposes the loading page, tab bar and pager of the view_quotation_activity layout as typed,
 * non-null fields. It also provides static factories that inflate the layout or bind an existing
 * view. Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate. The component overloads hand the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ViewQuotationActivityBindingImpl locates the views and calls the
 * constructor.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.view_quotation_activity: loading page, tabs and the pages of the quotations.
 */
public abstract class ViewQuotationActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.LoadingPage lpData;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The three views are stored once in final fields. A later change to the view tree does not
   * update them.
   */
  protected ViewQuotationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.LoadingPage lpData,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lpData = lpData;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewQuotationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. With true, the new layout is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuotationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuotationActivityBinding>inflateInternal(inflater, R.layout.view_quotation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuotationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuotationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the layout's root layout parameters are ignored until a parent
    // adds the view.
    return ViewDataBinding.<ViewQuotationActivityBinding>inflateInternal(inflater, R.layout.view_quotation_activity, null, false, component);
  }

  public static ViewQuotationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuotationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for this layout id. The cast narrows it to
    // this type.
    return (ViewQuotationActivityBinding)bind(component, view, R.layout.view_quotation_activity);
  }
}
