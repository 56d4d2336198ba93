/*
 * Holds typed references to the close icon, done button and five SelectNumberView controls of the
 * dialog_choose_ins_num layout: empMale, empFemale, spouseMale, spouseFemale and sleChild. It
 * builds them either by inflating that layout or by wrapping an already inflated view. Every
 * factory ends in ViewDataBinding with that layout id, and the concrete subclass passes the
 * located views to the protected constructor. Five of the seven parameters share the
 * SelectNumberView type, so their order is the only thing that decides which view lands in which
 * field.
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

import com.example.baselibrary.widget.FontButton;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.smeReplacement.view.SelectNumberView;

public abstract class DialogChooseInsNumBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnDone;

  @NonNull
  public final SelectNumberView empFemale;

  @NonNull
  public final SelectNumberView empMale;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SelectNumberView sleChild;

  @NonNull
  public final SelectNumberView spouseFemale;

  @NonNull
  public final SelectNumberView spouseMale;

  /**
   * The parameters are in alphabetical field order, not layout order. Because five of them share
   * one type, passing two of them in swapped positions still compiles and silently crosses the
   * fields.
   */
  protected DialogChooseInsNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnDone, SelectNumberView empFemale, SelectNumberView empMale, ImageView imgClose,
      SelectNumberView sleChild, SelectNumberView spouseFemale, SelectNumberView spouseMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.empFemale = empFemale;
    this.empMale = empMale;
    this.imgClose = imgClose;
    this.sleChild = sleChild;
    this.spouseFemale = spouseFemale;
    this.spouseMale = spouseMale;
  }

  /**
   * Uses the default component. If attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseInsNumBinding>inflateInternal(inflater, R.layout.dialog_choose_ins_num, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent-derived layout
   * parameters.
   */
  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseInsNumBinding>inflateInternal(inflater, R.layout.dialog_choose_ins_num, null, false, component);
  }

  /**
   * The view passed must be the root of a dialog_choose_ins_num inflation.
   */
  public static DialogChooseInsNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseInsNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding for this layout id to this type.
    return (DialogChooseInsNumBinding)bind(component, view, R.layout.dialog_choose_ins_num);
  }
}
