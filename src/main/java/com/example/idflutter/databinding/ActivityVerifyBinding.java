/*
 * Gives typed access to the activity_verify layout, which holds a title bar, a TabLayout and a
 * ViewPager. The static inflate methods build the hierarchy from R.layout.activity_verify,
 * optionally attached to a parent, and bind wraps a view that already exists. Each path uses the
 * default binding component unless one is passed. No variables are declared, so the binding only
 * exposes views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the three views in final fields. ActivityVerifyBindingImpl passes 0 as _localFieldCount
   * because nothing is observed.
   */
  protected ActivityVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * When attachToRoot is true the new hierarchy is added to root; otherwise root only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyBinding>inflateInternal(inflater, R.layout.activity_verify, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_verify and casts the result to this type.
   */
  public static ActivityVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyBinding)bind(component, view, R.layout.activity_verify);
  }
}
