/*
 * Declares the five view handles of activity_staff_performance_search, among them a
 * SmartRefreshLayout next to the results list, and the static factories for the binding. Fresh
 * inflation and binding of an existing tree both reach ViewDataBinding with the default component
 * and this layout id.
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

/** Binding of activity_staff_performance_search: the name or account typed, the search button and the staff found. */
public abstract class ActivityStaffPerformanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvSearch;

  /**
   * Parameters follow alphabetical field order, and the subclass maps each from its own slot, such
   * as etSearch from slot 2.
   */
  protected ActivityStaffPerformanceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.RelativeLayout rlBack, com.example.baselibrary.widget.FontTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlBack = rlBack;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityStaffPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal receives the default component, so any binding adapters come from whatever
    // DataBindingUtil currently holds as the default.
    return ViewDataBinding.<ActivityStaffPerformanceSearchBinding>inflateInternal(inflater, R.layout.activity_staff_performance_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStaffPerformanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the root is not attached, and no parent supplies its layout
    // parameters.
    return ViewDataBinding.<ActivityStaffPerformanceSearchBinding>inflateInternal(inflater, R.layout.activity_staff_performance_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStaffPerformanceSearchBinding bind(@NonNull View view) {
    // The layout id lets the runtime build this layout's binding class for the view before the
    // cast narrows it.
    return (ActivityStaffPerformanceSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_staff_performance_search);
  }
}
