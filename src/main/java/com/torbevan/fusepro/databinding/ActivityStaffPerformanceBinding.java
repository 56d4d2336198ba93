/*
 * Abstract binding for the activity_staff_performance layout. It exposes the title bar, back
 * container, left title image, title text, tab layout and view pager, and declares one bindable
 * variable, viewMode, of type StaffPerformanceMode. Subclasses implement the setter. The getter
 * here reads the protected field, so it returns whatever the subclass stored through setViewMode
 * or setVariable. Static inflate and bind factories build instances for this layout, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.tablayout.TabLayoutIndicatorCompat;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.ownerStaff.viewMode.StaffPerformanceMode;

public abstract class ActivityStaffPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TabLayoutIndicatorCompat tabTitle;

  @NonNull
  public final ImageView titleImLeft;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected StaffPerformanceMode mViewMode;

  protected ActivityStaffPerformanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytitleBar mytitle, RelativeLayout rlBack,
      TabLayoutIndicatorCompat tabTitle, ImageView titleImLeft, FontTextView tvTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rlBack = rlBack;
    this.tabTitle = tabTitle;
    this.titleImLeft = titleImLeft;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Left to the subclass; the subclass in this package assigns the value to mViewMode.
   */
  public abstract void setViewMode(@Nullable StaffPerformanceMode viewMode);

  @Nullable
  public StaffPerformanceMode getViewMode() {
    // Null until a view mode is set.
    return mViewMode;
  }

  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_staff_performance, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityStaffPerformanceBinding>inflateInternal(inflater, R.layout.activity_staff_performance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffPerformanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached.
    return ViewDataBinding.<ActivityStaffPerformanceBinding>inflateInternal(inflater, R.layout.activity_staff_performance, null, false, component);
  }

  @NonNull
  public static ActivityStaffPerformanceBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityStaffPerformanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_staff_performance.
    return (ActivityStaffPerformanceBinding)bind(component, view, R.layout.activity_staff_performance);
  }
}
