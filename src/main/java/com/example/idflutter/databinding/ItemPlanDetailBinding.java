/*
 * Holds the views of the item_plan_detail layout and offers static factories that either inflate
 * that layout or attach to a view already inflated from it. Every route ends in ViewDataBinding,
 * which resolves the layout id to the concrete subclass that fills the six final fields once
 * through the protected constructor. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which make the
 * actual calls.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.smeReplacement.view.DynamicHeightRecyclerView;

@SuppressWarnings("unchecked")
public abstract class ItemPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View leftDiver;

  @NonNull
  public final DynamicHeightRecyclerView rvBenefitItems;

  @NonNull
  public final FontTextView tvPlanName;

  /**
   * Subclasses supply views already located in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ItemPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FrameLayout header, ImageView imgArrow, View leftDiver,
      DynamicHeightRecyclerView rvBenefitItems, FontTextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.header = header;
    this.imgArrow = imgArrow;
    this.leftDiver = leftDiver;
    this.rvBenefitItems = rvBenefitItems;
    this.tvPlanName = tvPlanName;
  }

  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters, the usual case for list rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlanDetailBinding>inflateInternal(inflater, R.layout.item_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated root gets no layout parameters from a parent
    // until it is added somewhere.
    return ViewDataBinding.<ItemPlanDetailBinding>inflateInternal(inflater, R.layout.item_plan_detail, null, false, component);
  }

  public static ItemPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlanDetailBinding)bind(component, view, R.layout.item_plan_detail);
  }
}
