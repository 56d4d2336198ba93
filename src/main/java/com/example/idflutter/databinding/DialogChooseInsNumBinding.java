/*
 * Defines the abstract binding for a dialog layout made of a done button, a close image, a
 * checkbox, a LinearLayout, a RecyclerView and six SelectNumberView controls. It declares no
 * bindable variables, so callers work directly with the eleven public final view fields. The
 * inflate overloads reach inflateInternal with the dialog_choose_ins_num layout, and the bind
 * overloads wrap a view that is already inflated.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.idflutter.R;
import com.torbevan.fusepro.smeReplacement.view.SelectNumberView;

public abstract class DialogChooseInsNumBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnDone;

  /**
   * The checkbox and the views named llOld and rlOld are separate fields; this class gives them no
   * shared behaviour.
   */
  @NonNull
  public final CheckBox cbOldCheck;

  /**
   * All six SelectNumberView fields have the same type, so only the field name identifies which
   * control in the layout is meant.
   */
  @NonNull
  public final SelectNumberView empFemale;

  @NonNull
  public final SelectNumberView empMale;

  @NonNull
  public final SelectNumberView femaleMate;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOld;

  @NonNull
  public final RecyclerView rlOld;

  @NonNull
  public final SelectNumberView sleChild;

  @NonNull
  public final SelectNumberView spouseFemale;

  @NonNull
  public final SelectNumberView spouseMale;

  /**
   * Parameters follow alphabetical field order; because six of them share a type, passing them out
   * of order would still compile but would wire fields to the wrong views.
   */
  protected DialogChooseInsNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnDone, CheckBox cbOldCheck, SelectNumberView empFemale,
      SelectNumberView empMale, SelectNumberView femaleMate, ImageView imgClose,
      LinearLayout llOld, RecyclerView rlOld, SelectNumberView sleChild,
      SelectNumberView spouseFemale, SelectNumberView spouseMale) {
    // The superclass stores the root view and sizes the observable registrations from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.cbOldCheck = cbOldCheck;
    this.empFemale = empFemale;
    this.empMale = empMale;
    this.femaleMate = femaleMate;
    this.imgClose = imgClose;
    this.llOld = llOld;
    this.rlOld = rlOld;
    this.sleChild = sleChild;
    this.spouseFemale = spouseFemale;
    this.spouseMale = spouseMale;
  }

  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<DialogChooseInsNumBinding>inflateInternal(inflater, R.layout.dialog_choose_ins_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseInsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached and without layout params from a
    // parent.
    return ViewDataBinding.<DialogChooseInsNumBinding>inflateInternal(inflater, R.layout.dialog_choose_ins_num, null, false, component);
  }

  public static DialogChooseInsNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseInsNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result to this type.
    return (DialogChooseInsNumBinding)bind(component, view, R.layout.dialog_choose_ins_num);
  }
}
