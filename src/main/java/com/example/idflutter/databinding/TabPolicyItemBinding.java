/*
 * Exposes each child view of the tab_policy_item layout as a typed, non-null field, so callers can
 * fill a policy row without looking views up by id. The static inflate methods build the view tree
 * from R.layout.tab_policy_item through ViewDataBinding.inflateInternal. The bind methods wrap a
 * view already inflated from that layout. Both return this abstract type, whose concrete subclass
 * passes the views in through the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.ThreePointView;
import com.example.idflutter.R;

/**
 * Holds one reference per child view that has an id; every field is final and is assigned exactly
 * once in the constructor.
 */
public abstract class TabPolicyItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView imgStatus;

  @NonNull
  public final FontTextView itemPolicyTvPolicyamount;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ThreePointView llThree;

  @NonNull
  public final FontTextView tvFuseCode;

  @NonNull
  public final FontTextView tvInsName;

  @NonNull
  public final FontTextView tvOperatorStatus;

  @NonNull
  public final FontTextView tvPayNowHint;

  @NonNull
  public final FontTextView tvPayStatus;

  @NonNull
  public final FontTextView tvPolicyCode;

  @NonNull
  public final FontTextView tvPolicyDate;

  @NonNull
  public final FontTextView tvProName;

  @NonNull
  public final FontTextView tvRenew;

  @NonNull
  public final FontTextView tvStaffTag;

  /**
   * Views arrive already cast and in field order. _localFieldCount goes to ViewDataBinding to size
   * its tracking of observable fields.
   */
  protected TabPolicyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView imgStatus, FontTextView itemPolicyTvPolicyamount, ImageView ivLogo,
      ThreePointView llThree, FontTextView tvFuseCode, FontTextView tvInsName,
      FontTextView tvOperatorStatus, FontTextView tvPayNowHint, FontTextView tvPayStatus,
      FontTextView tvPolicyCode, FontTextView tvPolicyDate, FontTextView tvProName,
      FontTextView tvRenew, FontTextView tvStaffTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStatus = imgStatus;
    this.itemPolicyTvPolicyamount = itemPolicyTvPolicyamount;
    this.ivLogo = ivLogo;
    this.llThree = llThree;
    this.tvFuseCode = tvFuseCode;
    this.tvInsName = tvInsName;
    this.tvOperatorStatus = tvOperatorStatus;
    this.tvPayNowHint = tvPayNowHint;
    this.tvPayStatus = tvPayStatus;
    this.tvPolicyCode = tvPolicyCode;
    this.tvPolicyDate = tvPolicyDate;
    this.tvProName = tvProName;
    this.tvRenew = tvRenew;
    this.tvStaffTag = tvStaffTag;
  }

  @NonNull
  public static TabPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: passing true adds the new row to
    // root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabPolicyItemBinding>inflateInternal(inflater, R.layout.tab_policy_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabPolicyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached and
    // gets no layout params from a parent.
    return ViewDataBinding.<TabPolicyItemBinding>inflateInternal(inflater, R.layout.tab_policy_item, null, false, component);
  }

  /**
   * The view must have been inflated from tab_policy_item, since the layout id passed below
   * decides which binding is built for it.
   */
  public static TabPolicyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabPolicyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is narrowed to this layout's binding
    // type.
    return (TabPolicyItemBinding)bind(component, view, R.layout.tab_policy_item);
  }
}
