/*
 * Holds the search row, refresh layout and list of staff_performance_list_fragment as public
 * non-null fields. Its static factories inflate the layout or bind an existing view of it. Every
 * factory hands DataBindingUtil's default component and this layout's id straight to
 * ViewDataBinding.inflateInternal or bind, and the result of bind is cast to this type.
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

/** Binding of staff_performance_list_fragment: the search entry above the staff list. */
public abstract class StaffPerformanceListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Each field is assigned once here. The views come in alphabetical order, which differs from the
   * layout order used by the subclass's slot map.
   */
  protected StaffPerformanceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llSearch, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static StaffPerformanceListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root layout params from that parent
    // without adding it.
    return ViewDataBinding.<StaffPerformanceListFragmentBinding>inflateInternal(inflater, R.layout.staff_performance_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffPerformanceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<StaffPerformanceListFragmentBinding>inflateInternal(inflater, R.layout.staff_performance_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StaffPerformanceListFragmentBinding bind(@NonNull View view) {
    return (StaffPerformanceListFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.staff_performance_list_fragment);
  }
}
