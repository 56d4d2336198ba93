/*
 * Exposes the three id-bearing views of the activity_add_policy_reminer layout, a title bar, a
 * TabLayout and a ViewPager, as final fields, with no bindable variables. The static inflate and
 * bind methods hand that layout id to ViewDataBinding, and ActivityAddPolicyReminerBindingImpl
 * locates the views and passes them to the constructor in field order.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.MytitleBar;
import com.example.customerlibrary.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddPolicyReminerBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ActivityAddPolicyReminerBindingImpl passes slots 1, 2 and 3 of its bindings array in this
   * parameter order.
   */
  protected ActivityAddPolicyReminerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytitleBar mytitle, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityAddPolicyReminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPolicyReminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPolicyReminerBinding>inflateInternal(inflater, R.layout.activity_add_policy_reminer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddPolicyReminerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPolicyReminerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, and the caller attaches it.
    return ViewDataBinding.<ActivityAddPolicyReminerBinding>inflateInternal(inflater, R.layout.activity_add_policy_reminer, null, false, component);
  }

  public static ActivityAddPolicyReminerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPolicyReminerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from activity_add_policy_reminer, since the
    // lookup uses that layout id.
    return (ActivityAddPolicyReminerBinding)bind(component, view, R.layout.activity_add_policy_reminer);
  }
}
