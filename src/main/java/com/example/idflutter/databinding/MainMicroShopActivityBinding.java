/*
 * Exposes three views of R.layout.main_micro_shop_activity as final fields: a MytitleBar, a
 * TabLayout and a NoScrollViewPager. Static helpers inflate that layout or bind an already
 * inflated root. Each helper without a component argument forwards DataBindingUtil's default
 * component to its deprecated counterpart.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.NoScrollViewPager;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;

public abstract class MainMicroShopActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final NoScrollViewPager viewPgaes;

  /**
   * A subclass must pass the views in this order; the local field count tells the parent how many
   * observable fields to track.
   */
  protected MainMicroShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle, TabLayout tabTitle, NoScrollViewPager viewPgaes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.tabTitle = tabTitle;
    this.viewPgaes = viewPgaes;
  }

  @NonNull
  public static MainMicroShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMicroShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters and adds the inflated view to it only when attachToRoot is
    // true.
    return ViewDataBinding.<MainMicroShopActivityBinding>inflateInternal(inflater, R.layout.main_micro_shop_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainMicroShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMicroShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned binding's root to a container.
    return ViewDataBinding.<MainMicroShopActivityBinding>inflateInternal(inflater, R.layout.main_micro_shop_activity, null, false, component);
  }

  public static MainMicroShopActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMicroShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for main_micro_shop_activity on view, which must be that layout's root,
    // and narrows the return type.
    return (MainMicroShopActivityBinding)bind(component, view, R.layout.main_micro_shop_activity);
  }
}
