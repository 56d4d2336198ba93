/*
 * Exposes the views of the quotation_list_item layout as final fields and holds one bindable
 * PolicyCoasInfoBean item. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When the caller
 * gives no binding component, the default one from DataBindingUtil is passed. A subclass decides
 * how the item is stored, and getItem reads the protected field directly.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.PolicyCoasInfoBean;

public abstract class QuotationListItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvAdminFee;

  @NonNull
  public final FontTextView ftvComapnyName;

  @NonNull
  public final FontTextView ftvCommission;

  @NonNull
  public final FontTextView ftvDiscount;

  @NonNull
  public final FontTextView ftvExpired;

  @NonNull
  public final FontTextView ftvFusePoint;

  @NonNull
  public final FontTextView ftvPremiun;

  @NonNull
  public final MaterialRippleLayout rmlApprove;

  @NonNull
  public final MaterialRippleLayout rmlView;

  @NonNull
  public final FontTextView tvCampaign;

  @NonNull
  public final FontTextView tvQsNumber;

  @NonNull
  public final FontTextView tvSendTime;

  @NonNull
  public final View vLins;

  /**
   * Written only through the abstract setItem, so getItem returns whatever was stored last, or
   * null before any call.
   */
  @Bindable
  protected PolicyCoasInfoBean mItem;

  /**
   * Each view argument is assigned unchanged to its same-named field. _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected QuotationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvAdminFee, FontTextView ftvComapnyName, FontTextView ftvCommission,
      FontTextView ftvDiscount, FontTextView ftvExpired, FontTextView ftvFusePoint,
      FontTextView ftvPremiun, MaterialRippleLayout rmlApprove, MaterialRippleLayout rmlView,
      FontTextView tvCampaign, FontTextView tvQsNumber, FontTextView tvSendTime, View vLins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvAdminFee = ftvAdminFee;
    this.ftvComapnyName = ftvComapnyName;
    this.ftvCommission = ftvCommission;
    this.ftvDiscount = ftvDiscount;
    this.ftvExpired = ftvExpired;
    this.ftvFusePoint = ftvFusePoint;
    this.ftvPremiun = ftvPremiun;
    this.rmlApprove = rmlApprove;
    this.rmlView = rmlView;
    this.tvCampaign = tvCampaign;
    this.tvQsNumber = tvQsNumber;
    this.tvSendTime = tvSendTime;
    this.vLins = vLins;
  }

  /**
   * Abstract so that the concrete binding decides whether storing the item schedules any refresh
   * of the views.
   */
  public abstract void setItem(@Nullable PolicyCoasInfoBean item);

  @Nullable
  public PolicyCoasInfoBean getItem() {
    return mItem;
  }

  /**
   * With attachToParent true the inflated root is added to parent. parent may be null, and then no
   * container supplies layout params.
   */
  @NonNull
  public static QuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QuotationListItemBinding>inflateInternal(inflater, R.layout.quotation_list_item, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root is attached nowhere and has
   * no layout params from a container.
   */
  @NonNull
  public static QuotationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QuotationListItemBinding>inflateInternal(inflater, R.layout.quotation_list_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast at the end assumes the view came from
   * quotation_list_item.
   */
  @NonNull
  public static QuotationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuotationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind(component, view, layoutId), not this overload
    // again, because the argument order differs.
    return (QuotationListItemBinding)bind(component, view, R.layout.quotation_list_item);
  }
}
