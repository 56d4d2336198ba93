/*
 * Gives typed access to the activity_customer_manage layout: eighteen views as final fields plus
 * one bindable click-listener slot. The inflate and bind factories pass the
 * activity_customer_manage layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return an instance of a concrete subclass. In this document that is
 * ActivityCustomerManageBindingImpl, which finds the views by id and passes them in field order.
 * The subclass also implements setClickListener, whose value getClickListener returns.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.customerlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCustomerManageBinding extends ViewDataBinding {
  /**
   * Slot 8, id bannerLayout.
   */
  @NonNull
  public final XBanner bannerLayout;

  /**
   * Slot 11, registered under the id btn_add; btnImport and btnTipsClose, also ImageViews, use
   * slots 13 and 3.
   */
  @NonNull
  public final ImageView btnAdd;

  /**
   * btnAddCustomer is a FontButton from slot 17, while btnBusinessCard is typed FontTextView from
   * slot 10.
   */
  @NonNull
  public final FontButton btnAddCustomer;

  @NonNull
  public final FontTextView btnBusinessCard;

  @NonNull
  public final ImageView btnImport;

  @NonNull
  public final ImageView btnTipsClose;

  /**
   * Slot 5, id img_dot.
   */
  @NonNull
  public final ImageView imgDot;

  /**
   * Four LinearLayout fields from slots 4, 7, 6 and 16, in field order; a swapped index casts
   * without error because the types match.
   */
  @NonNull
  public final LinearLayout llBirthRemind;

  @NonNull
  public final LinearLayout llCarClaim;

  @NonNull
  public final LinearLayout llExpiringPolicy;

  @NonNull
  public final LinearLayout llNoCustomer;

  /**
   * Typed RelativeLayout, not LinearLayout, and cast from slot 9 in the subclass; a type change in
   * the layout must be mirrored in both places.
   */
  @NonNull
  public final RelativeLayout llSearch;

  /**
   * llTips is slot 2, and btnTipsClose is registered right after it as slot 3.
   */
  @NonNull
  public final LinearLayout llTips;

  /**
   * Slot 1.
   */
  @NonNull
  public final MytitleBar mytitle;

  /**
   * recylerCustomer is slot 18 and recylerLabels is slot 14; both are RecyclerViews, so their
   * indexes must not be swapped.
   */
  @NonNull
  public final RecyclerView recylerCustomer;

  @NonNull
  public final RecyclerView recylerLabels;

  /**
   * Slot 15, id refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A plain View from slot 12, id view.
   */
  @NonNull
  public final View view;

  /**
   * Written by the subclass's setClickListener and read by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view parameters follow field order, and the subclass's casts must be listed in this same
   * order.
   */
  protected ActivityCustomerManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XBanner bannerLayout, ImageView btnAdd, FontButton btnAddCustomer,
      FontTextView btnBusinessCard, ImageView btnImport, ImageView btnTipsClose, ImageView imgDot,
      LinearLayout llBirthRemind, LinearLayout llCarClaim, LinearLayout llExpiringPolicy,
      LinearLayout llNoCustomer, RelativeLayout llSearch, LinearLayout llTips,
      MytitleBar mytitle, RecyclerView recylerCustomer, RecyclerView recylerLabels,
      SmartRefreshLayout refreshLayout, View view) {
    // The parent constructor runs first, so root and component are set before any view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnAdd = btnAdd;
    this.btnAddCustomer = btnAddCustomer;
    this.btnBusinessCard = btnBusinessCard;
    this.btnImport = btnImport;
    this.btnTipsClose = btnTipsClose;
    this.imgDot = imgDot;
    this.llBirthRemind = llBirthRemind;
    this.llCarClaim = llCarClaim;
    this.llExpiringPolicy = llExpiringPolicy;
    this.llNoCustomer = llNoCustomer;
    this.llSearch = llSearch;
    this.llTips = llTips;
    this.mytitle = mytitle;
    this.recylerCustomer = recylerCustomer;
    this.recylerLabels = recylerLabels;
    this.refreshLayout = refreshLayout;
    this.view = view;
  }

  /**
   * setVariable in the subclass routes the clickListener id here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been stored.
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set; root gives layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerManageBinding>inflateInternal(inflater, R.layout.activity_customer_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerManageBinding>inflateInternal(inflater, R.layout.activity_customer_manage, null, false, component);
  }

  public static ActivityCustomerManageBinding bind(@NonNull View view) {
    // For a view already inflated from activity_customer_manage, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityCustomerManageBinding)bind(component, view, R.layout.activity_customer_manage);
  }
}
