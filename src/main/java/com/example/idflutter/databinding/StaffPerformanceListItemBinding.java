/*
 * Presents the name, mobile, premium and quantity text views and the policy row of
 * staff_performance_list_item as public non-null fields. Its static factories inflate the layout
 * or bind a view already inflated from it. The factories hand DataBindingUtil's default component
 * and this layout's id to ViewDataBinding.inflateInternal or bind, and a concrete subclass fills
 * the fields through the protected constructor.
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

/** Binding of staff_performance_list_item: a staff member, their premium and policy count, and the link to their policies. */
public abstract class StaffPerformanceListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlStaffPolicy;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvPremiumNum;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvQuantityNum;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvStaffMobile;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvStaffName;

  /**
   * The parameters come in alphabetical field order, so rlStaffPolicy comes first even though the
   * subclass maps it to the last slot.
   */
  protected StaffPerformanceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlStaffPolicy, com.example.baselibrary.widget.FontTextView tvPremiumNum, com.example.baselibrary.widget.FontTextView tvQuantityNum, com.example.baselibrary.widget.FontTextView tvStaffMobile, com.example.baselibrary.widget.FontTextView tvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlStaffPolicy = rlStaffPolicy;
    this.tvPremiumNum = tvPremiumNum;
    this.tvQuantityNum = tvQuantityNum;
    this.tvStaffMobile = tvStaffMobile;
    this.tvStaffName = tvStaffName;
  }

  @NonNull
  public static StaffPerformanceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row's root layout params from that
    // parent without adding it. The one-argument form below gives it none.
    return ViewDataBinding.<StaffPerformanceListItemBinding>inflateInternal(inflater, R.layout.staff_performance_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffPerformanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StaffPerformanceListItemBinding>inflateInternal(inflater, R.layout.staff_performance_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StaffPerformanceListItemBinding bind(@NonNull View view) {
    // The view must be this layout's root, and the cast assumes bind returns its binding.
    return (StaffPerformanceListItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.staff_performance_list_item);
  }
}
