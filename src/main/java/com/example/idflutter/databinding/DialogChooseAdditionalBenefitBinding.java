/*
 * Defines the abstract binding for a dialog layout with a done button, a close image and a
 * RecyclerView, and no bindable variables. The inflate overloads all go through inflateInternal
 * with the dialog_choose_additional_benefit layout, and the bind overloads wrap a view that is
 * already inflated. Callers reach the views through the public final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.idflutter.R;

public abstract class DialogChooseAdditionalBenefitBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor.
   */
  @NonNull
  public final FontButton btnDone;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rvBenefits;

  /**
   * Parameters are in alphabetical field order; a subclass must pass its mapped views in this same
   * order.
   */
  protected DialogChooseAdditionalBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnDone, ImageView imgClose, RecyclerView rvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.imgClose = imgClose;
    this.rvBenefits = rvBenefits;
  }

  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the view is added to root, as LayoutInflater does.
    return ViewDataBinding.<DialogChooseAdditionalBenefitBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back with no parent, for example for a dialog that sets it as its content.
    return ViewDataBinding.<DialogChooseAdditionalBenefitBinding>inflateInternal(inflater, R.layout.dialog_choose_additional_benefit, null, false, component);
  }

  public static DialogChooseAdditionalBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAdditionalBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated from this layout and casts the result.
    return (DialogChooseAdditionalBenefitBinding)bind(component, view, R.layout.dialog_choose_additional_benefit);
  }
}
