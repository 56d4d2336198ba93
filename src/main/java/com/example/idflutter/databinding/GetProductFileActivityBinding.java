/*
 * Declares the binding for the get_product_file_activity layout: a title bar, a tab strip and a
 * view pager as public final fields, plus a bindable mode model in mMode. The static inflate and
 * bind factories pass this layout's id to ViewDataBinding, and the generated implementation
 * supplies setMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;
import com.torbevan.fusepro.healthIns.fragment.GetProductFileMode;

public abstract class GetProductFileActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar chooseRiskTitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Set by the subclass's setMode and returned as-is by getMode, possibly null.
   */
  @Bindable
  protected GetProductFileMode mMode;

  /**
   * The views arrive in the order the implementation reads them from its slot array, 1 to 3.
   */
  protected GetProductFileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytitleBar chooseRiskTitle, TabLayout tabTitle, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRiskTitle = chooseRiskTitle;
    this.tabTitle = tabTitle;
    this.viewPage = viewPage;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setMode(@Nullable GetProductFileMode mode);

  @Nullable
  public GetProductFileMode getMode() {
    return mMode;
  }

  @NonNull
  public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GetProductFileActivityBinding>inflateInternal(inflater, R.layout.get_product_file_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetProductFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GetProductFileActivityBinding>inflateInternal(inflater, R.layout.get_product_file_activity, null, false, component);
  }

  @NonNull
  public static GetProductFileActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetProductFileActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (GetProductFileActivityBinding)bind(component, view, R.layout.get_product_file_activity);
  }
}
