/*
 * Holds typed references to the close icon, title text, back container, plan list and done button
 * of the dialog_compare_change_plan layout. It builds them either by inflating that layout or by
 * wrapping a view that is already inflated. Each overload funnels into ViewDataBinding with the
 * same layout id, and the concrete subclass finds the views and passes them to the protected
 * constructor. rlBack is typed as a FrameLayout, so code that changes that view's type in the
 * layout must change this field too.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public abstract class DialogCompareChangePlanBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnDone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout rlBack;

  @NonNull
  public final RecyclerView rvPlans;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Stores the views its subclass found. _localFieldCount is forwarded unchanged to
   * ViewDataBinding as the number of watched observable fields.
   */
  protected DialogCompareChangePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnDone, ImageView imgClose, FrameLayout rlBack,
      RecyclerView rvPlans, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.rlBack = rlBack;
    this.rvPlans = rvPlans;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the new view is not added to it.
   */
  @NonNull
  public static DialogCompareChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompareChangePlanBinding>inflateInternal(inflater, R.layout.dialog_compare_change_plan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static DialogCompareChangePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareChangePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCompareChangePlanBinding>inflateInternal(inflater, R.layout.dialog_compare_change_plan, null, false, component);
  }

  /**
   * The view passed must be the root of a dialog_compare_change_plan inflation, not one of its
   * children.
   */
  public static DialogCompareChangePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompareChangePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general result for this layout id to this binding type.
    return (DialogCompareChangePlanBinding)bind(component, view, R.layout.dialog_compare_change_plan);
  }
}
