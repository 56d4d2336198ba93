/*
 * Exposes typed references to the views of fragment_unpaid_policy_list: a CheckBox, a FrameLayout,
 * three FontTextViews and an included list layout. Static factories inflate that layout or bind an
 * existing root. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The included layout is its own XrcvDatalistBinding, so
 * its inner views are reached through xrcv. No layout variables are declared, so callers set these
 * views from code.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class FragmentUnpaidPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbChooseAll;

  @NonNull
  public final FrameLayout llChooseAll;

  @NonNull
  public final FontTextView tabfrgTvPolicynum;

  @NonNull
  public final FontTextView unpaidListBtnBuy;

  @NonNull
  public final FontTextView unpaidListTvTotalAmount;

  /**
   * A nested binding for an included layout rather than a View; its root and children are read
   * from that binding's own fields.
   */
  @NonNull
  public final XrcvDatalistBinding xrcv;

  /**
   * Subclasses pass the five views and the nested binding in alphabetical order of field name,
   * which differs from the order of the views in the layout.
   */
  protected FragmentUnpaidPolicyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbChooseAll, FrameLayout llChooseAll,
      FontTextView tabfrgTvPolicynum, FontTextView unpaidListBtnBuy,
      FontTextView unpaidListTvTotalAmount, XrcvDatalistBinding xrcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbChooseAll = cbChooseAll;
    this.llChooseAll = llChooseAll;
    this.tabfrgTvPolicynum = tabfrgTvPolicynum;
    this.unpaidListBtnBuy = unpaidListBtnBuy;
    this.unpaidListTvTotalAmount = unpaidListTvTotalAmount;
    this.xrcv = xrcv;
  }

  @NonNull
  public static FragmentUnpaidPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnpaidPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and the root is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentUnpaidPolicyListBinding>inflateInternal(inflater, R.layout.fragment_unpaid_policy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnpaidPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnpaidPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to the view hierarchy.
    return ViewDataBinding.<FragmentUnpaidPolicyListBinding>inflateInternal(inflater, R.layout.fragment_unpaid_policy_list, null, false, component);
  }

  public static FragmentUnpaidPolicyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnpaidPolicyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated fragment_unpaid_policy_list for the resolved
    // binding to match this type.
    return (FragmentUnpaidPolicyListBinding)bind(component, view, R.layout.fragment_unpaid_policy_list);
  }
}
