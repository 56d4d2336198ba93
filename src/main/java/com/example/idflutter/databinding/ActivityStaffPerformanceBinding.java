/*
 * Declares the six view handles of activity_staff_performance and the static factories that
 * produce a binding, either from a fresh inflation or from an already inflated view. Every factory
 * reaches ViewDataBinding with the default component and this layout id. The one-argument inflate
 * fixes the parent to null and attachToRoot to false.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of activity_staff_performance: the title bar with its back area, the month tabs and their pager. */
public abstract class ActivityStaffPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final com.example.baselibrary.widget.tablayout.TabLayoutIndicatorCompat tabTitle;

  @NonNull
  public final android.widget.ImageView titleImLeft;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments arrive in alphabetical field order, not the slot order the subclass uses.
   */
  protected ActivityStaffPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.MytitleBar mytitle, android.widget.RelativeLayout rlBack, com.example.baselibrary.widget.tablayout.TabLayoutIndicatorCompat tabTitle, android.widget.ImageView titleImLeft, com.example.baselibrary.widget.FontTextView tvTitle, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rlBack = rlBack;
    this.tabTitle = tabTitle;
    this.titleImLeft = titleImLeft;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root, and the call still returns this
    // binding rather than the parent.
    return ViewDataBinding.<ActivityStaffPerformanceBinding>inflateInternal(inflater, R.layout.activity_staff_performance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityStaffPerformanceBinding>inflateInternal(inflater, R.layout.activity_staff_performance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStaffPerformanceBinding bind(@NonNull View view) {
    // Binding an existing tree skips inflation; the layout id tells the runtime which binding
    // class to create.
    return (ActivityStaffPerformanceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_staff_performance);
  }
}
