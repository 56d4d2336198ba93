/*
 * Declares the view fields that every order_list_items binding exposes and the entry points that
 * create one. The two inflate methods build a new view tree from the layout, and bind wraps a tree
 * that already exists. In each case the library picks the concrete subclass, which fills the
 * fields through the protected constructor.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.R;

/** Binding of order_list_items: one YesDoc order (product, free badge, fleet line, number, package or calls, price, pay status). */
public abstract class OrderListItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitles;

  @NonNull
  public final android.widget.ImageView ivFree;

  @NonNull
  public final android.widget.TextView tvFleet;

  @NonNull
  public final android.widget.TextView tvOrderNumber;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvQualification;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvFreeMonth;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvMoney;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvStatus;

  /**
   * Stores each view once. The fields are final, so a binding keeps the same views for the life of
   * its tree. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected OrderListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView ftvTitles, android.widget.ImageView ivFree, android.widget.TextView tvFleet, android.widget.TextView tvOrderNumber, com.example.baselibrary.widget.FontTextView ftvQualification, com.example.baselibrary.widget.FontTextView ftvFreeMonth, com.example.baselibrary.widget.FontTextView ftvMoney, com.example.baselibrary.widget.FontTextView ftvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ivFree = ivFree;
    this.tvFleet = tvFleet;
    this.tvOrderNumber = tvOrderNumber;
    this.ftvQualification = ftvQualification;
    this.ftvFreeMonth = ftvFreeMonth;
    this.ftvMoney = ftvMoney;
    this.ftvStatus = ftvStatus;
  }

  /**
   * root only lends layout parameters when attachToRoot is false. Passing true adds the new tree
   * to root at once, which a list adapter that adds its rows itself must not do.
   */
  @NonNull
  public static OrderListItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OrderListItemsBinding>inflateInternal(inflater, R.layout.order_list_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so layout_ attributes on the
   * item's root are not applied.
   */
  @NonNull
  public static OrderListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderListItemsBinding>inflateInternal(inflater, R.layout.order_list_items, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated order_list_items tree, since the layout id passed here
   * selects which binding class wraps it.
   */
  public static OrderListItemsBinding bind(@NonNull View view) {
    return (OrderListItemsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_list_items);
  }
}
