/*
 * Holds typed references to the close icon, benefit list and done button of the
 * dialog_choose_additional_benefit layout. It builds them either by inflating that layout or by
 * wrapping an existing view. All factory overloads end in ViewDataBinding with that one layout id,
 * and the library's concrete subclass locates the three views and passes them to the protected
 * constructor. The class has no title field, so any title shown in this dialog is not reachable
 * through this binding.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;

public abstract class DialogChooseAdditionalBenefitBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnDone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvBenefits;

  /**
   * Subclasses pass the located views here. _localFieldCount goes unchanged to ViewDataBinding as
   * the count of observable fields to watch.
   */
  protected DialogChooseAdditionalBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnDone, ImageView imgClose, RecyclerView rvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.rvBenefits = rvBenefits;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only shapes layout parameters and
   * the view is not added to it.
   */
  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAdditionalBenefitBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_benefit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is detached and has no parent-derived layout parameters.
   */
  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseAdditionalBenefitBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_benefit, null, false, component);
  }

  /**
   * The view must be the root produced by inflating dialog_choose_additional_benefit.
   */
  public static DialogChooseAdditionalBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAdditionalBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general binding for this layout id to this class.
    return (DialogChooseAdditionalBenefitBinding)bind(component, view, R.layout.dialog_choose_additional_benefit);
  }
}
