/*
 * Exposes the views of the car_motor_single_data_item layout as typed final fields and provides
 * static inflate and bind entry points for it. The inflate overloads build a new view tree from
 * the layout id, while bind attaches to a root that already exists. The concrete subclass supplies
 * the widgets through the protected constructor. The fields include title, marker and unit texts,
 * an edit field, a content text, two RadioButtons inside their own LinearLayouts, and a plain
 * divider View.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CarMotorSingleDataItemBinding extends ViewDataBinding {
  /**
   * cbNew and cbOld are typed RadioButton despite their cb prefix.
   */
  @NonNull
  public final RadioButton cbNew;

  @NonNull
  public final RadioButton cbOld;

  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvIdr;

  /**
   * tvMust is a plain TextView, unlike the FontTextView fields around it, so only TextView methods
   * are available on it.
   */
  @NonNull
  public final TextView tvMust;

  @NonNull
  public final FontTextView tvOptional;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUnit;

  /**
   * viewLine is typed as a bare View, so only generic View properties such as visibility can be
   * set through it.
   */
  @NonNull
  public final View viewLine;

  /**
   * The parameters arrive in alphabetical field order, and a subclass must match that order.
   * Several share the FontTextView type, so a swap would still compile but wire the wrong widget.
   */
  protected CarMotorSingleDataItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cbNew, RadioButton cbOld, FontEditText etContent,
      LinearLayout llChoose, LinearLayout llNew, LinearLayout llOld, FontTextView tvContent,
      FontTextView tvIdr, TextView tvMust, FontTextView tvOptional, FontTextView tvTitle,
      FontTextView tvUnit, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbNew = cbNew;
    this.cbOld = cbOld;
    this.etContent = etContent;
    this.llChoose = llChoose;
    this.llNew = llNew;
    this.llOld = llOld;
    this.tvContent = tvContent;
    this.tvIdr = tvIdr;
    this.tvMust = tvMust;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static CarMotorSingleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarMotorSingleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id with the given component, which may be null. root and attachToRoot
    // behave as they do in LayoutInflater.
    return ViewDataBinding.<CarMotorSingleDataItemBinding>inflateInternal(inflater, R.layout.car_motor_single_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarMotorSingleDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotorSingleDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with a null root and attachToRoot set to false.
    return ViewDataBinding.<CarMotorSingleDataItemBinding>inflateInternal(inflater, R.layout.car_motor_single_data_item, null, false, component);
  }

  public static CarMotorSingleDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotorSingleDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view under this layout id.
    return (CarMotorSingleDataItemBinding)bind(component, view, R.layout.car_motor_single_data_item);
  }
}
