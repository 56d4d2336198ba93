/*
 * Exposes the title bar, tab strip and pager of statistical_chart_activity as public non-null
 * fields. It carries one layout variable, viewMode, through an abstract setter and a getter on a
 * protected field. Static factories inflate the layout or bind its root with DataBindingUtil's
 * default component, and the result of bind is cast to this type.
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

import com.example.idflutter.R;

/** Binding of statistical_chart_activity: the tabs (visits, inquiries) over their pages. */
public abstract class StatisticalChartActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpContent;

  @Bindable
  protected com.torbevan.fusepro.microShop.mode.StatisticalChartMode mViewMode;

  /**
   * The views come in alphabetical order. A _localFieldCount of 0 from the subclass means no
   * observable is watched.
   */
  protected StatisticalChartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.MytitleBar mytitle, com.google.android.material.tabs.TabLayout tabTitle, androidx.viewpager.widget.ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.tabTitle = tabTitle;
    this.vpContent = vpContent;
  }

  /**
   * The subclass decides what storing the mode does, and callers may pass null.
   */
  public abstract void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.StatisticalChartMode viewMode);

  @Nullable
  public com.torbevan.fusepro.microShop.mode.StatisticalChartMode getViewMode() {
    // Returns whatever was last set, or null if nothing was.
    return mViewMode;
  }

  @NonNull
  public static StatisticalChartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StatisticalChartActivityBinding>inflateInternal(inflater, R.layout.statistical_chart_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatisticalChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StatisticalChartActivityBinding>inflateInternal(inflater, R.layout.statistical_chart_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StatisticalChartActivityBinding bind(@NonNull View view) {
    return (StatisticalChartActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.statistical_chart_activity);
  }
}
