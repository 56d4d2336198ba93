/*
 * Exposes the views of the renewal policy list layout, among them the binding of an included
 * sub-layout as dataList, together with a click listener variable. It also provides static helpers
 * that inflate the layout or wrap an existing view from it. Each inflate and bind overload passes
 * the same layout id to the base class helpers. The object handed back is the concrete subclass,
 * which implements setClickListener.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;

public abstract class FragmentRenwalPolicyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnSort;

  /**
   * Not a view but the child binding of the included layout; that layout's own views are reached
   * through it.
   */
  @NonNull
  public final RenewalDatalistBinding dataList;

  @NonNull
  public final FontEditText edRegion;

  @NonNull
  public final FontTextView tvPolicyNum;

  /**
   * Holds whatever the subclass stores through setClickListener; null until then.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass resolves the views and passes them in parameter order, not layout order.
   */
  protected FragmentRenwalPolicyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnFilter, ImageButton btnSort,
      RenewalDatalistBinding dataList, FontEditText edRegion, FontTextView tvPolicyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.dataList = dataList;
    this.edRegion = edRegion;
    this.tvPolicyNum = tvPolicyNum;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * With attachToRoot false the parent only lends layout parameters, and the caller must add the
   * root view itself.
   */
  @NonNull
  public static FragmentRenwalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenwalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRenwalPolicyListBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_renwal_policy_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenwalPolicyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRenwalPolicyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRenwalPolicyListBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_renwal_policy_list, null, false, component);
  }

  /**
   * The view must come from fragment_renwal_policy_list, because the lookup is made against that
   * layout id.
   */
  public static FragmentRenwalPolicyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenwalPolicyListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRenwalPolicyListBinding)bind(component, view, com.example.idflutter.R.layout.fragment_renwal_policy_list);
  }
}
