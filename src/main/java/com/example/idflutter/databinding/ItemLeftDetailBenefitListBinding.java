/*
 * Gives typed access to the two id-bearing FontTextViews of layout item_left_detail_benefit_list,
 * held in tvItemDescription and tvItemSubtitle. An instance comes from an inflate overload, which
 * inflates the layout and lets the data binding runtime create the concrete binding, or from bind
 * on an already inflated root. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which are the only
 * callers of ViewDataBinding.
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

/**
 * The views of item_left_detail_benefit_list that carry ids.
 */
public abstract class ItemLeftDetailBenefitListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from binding slot 2, not slot 1, because of how the Impl
   * orders its arguments.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemDescription;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemSubtitle;

  /**
   * The parameters list description before subtitle, the reverse of their binding slots, so the
   * Impl passes bindings[2] first and bindings[1] second; swapping the parameters without changing
   * the Impl would put each view in the other's field.
   */
  protected ItemLeftDetailBenefitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView tvItemDescription,
      com.example.baselibrary.widget.FontTextView tvItemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemDescription = tvItemDescription;
    this.tvItemSubtitle = tvItemSubtitle;
  }

  @NonNull
  public static ItemLeftDetailBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies the inflated root's layout params, and attachToRoot decides
    // whether the view is also added to it, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftDetailBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result its type, so no cast is written here; a layout
    // mapped to another binding class would fail at run time where the result is used as this
    // type.
    return ViewDataBinding.<ItemLeftDetailBenefitListBinding>inflateInternal(inflater, R.layout.item_left_detail_benefit_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftDetailBenefitListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view comes back detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftDetailBenefitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftDetailBenefitListBinding>inflateInternal(inflater, R.layout.item_left_detail_benefit_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_left_detail_benefit_list layout, since the
   * layout id is fixed.
   */
  public static ItemLeftDetailBenefitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftDetailBenefitListBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the result of the base bind is cast to this type.
    return (ItemLeftDetailBenefitListBinding)bind(component, view, R.layout.item_left_detail_benefit_list);
  }
}
