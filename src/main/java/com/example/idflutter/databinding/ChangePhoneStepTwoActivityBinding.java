/*
 * Declares the typed binding for the second phone-change screen layout. It has final fields for
 * the views with ids and the @Bindable mode model, whose setter the generated subclass implements.
 * Instances come from the inflate overloads, which inflate change_phone_step_two_activity, or from
 * bind on a view already inflated from it. Every path ends in ViewDataBinding, which builds the
 * concrete binding. The subclass then binds the mode's phone and SemCode strings to the two edit
 * fields in both directions.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.ChangePhoneStepTwoMode;

public abstract class ChangePhoneStepTwoActivityBinding extends ViewDataBinding {
  /**
   * Both edit fields here are two-way bound: this one to the mode's phone, and fetPhoneCode to its
   * SemCode string.
   */
  @NonNull
  public final FontEditText fetPhone;
  @NonNull
  public final FontEditText fetPhoneCode;
  @NonNull
  public final FontTextView ftvAreacode;
  @NonNull
  public final FontTextView ftvCodeErr;
  @NonNull
  public final FontTextView ftvCodeHint;
  @NonNull
  public final FontTextView ftvPhoneCodeErr;
  @NonNull
  public final FontTextView ftvPhoneErr;
  @NonNull
  public final FontTextView ftvSend;
  @NonNull
  public final FontTextView ftvStepTwo;
  @NonNull
  public final FontTextView ftvTItle1;
  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout mrlSave;
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;
  /**
   * Read by getMode and set only through the subclass's setMode, which also schedules a rebind; it
   * is null until set.
   */
  @Bindable
  protected ChangePhoneStepTwoMode mMode;

  /**
   * The argument order must match the positional casts in the subclass constructor. Swapping two
   * views of the same type would still compile but bind the wrong widgets.
   */
  protected ChangePhoneStepTwoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText fetPhone, FontEditText fetPhoneCode,
      FontTextView ftvAreacode, FontTextView ftvCodeErr, FontTextView ftvCodeHint,
      FontTextView ftvPhoneCodeErr, FontTextView ftvPhoneErr, FontTextView ftvSend,
      FontTextView ftvStepTwo, FontTextView ftvTItle1,
      MaterialRippleLayout mrlSave, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetPhone = fetPhone;
    this.fetPhoneCode = fetPhoneCode;
    this.ftvAreacode = ftvAreacode;
    this.ftvCodeErr = ftvCodeErr;
    this.ftvCodeHint = ftvCodeHint;
    this.ftvPhoneCodeErr = ftvPhoneCodeErr;
    this.ftvPhoneErr = ftvPhoneErr;
    this.ftvSend = ftvSend;
    this.ftvStepTwo = ftvStepTwo;
    this.ftvTItle1 = ftvTItle1;
    this.mrlSave = mrlSave;
    this.mytitle = mytitle;
  }

  public abstract void setMode(@Nullable ChangePhoneStepTwoMode mode);

  @Nullable
  public ChangePhoneStepTwoMode getMode() {
    return mMode;
  }

  /**
   * Inflates under the given parent with the default component. With attachToRoot false, the
   * parent only supplies layout params.
   */
  @NonNull
  public static ChangePhoneStepTwoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStepTwoActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChangePhoneStepTwoActivityBinding)ViewDataBinding.<ChangePhoneStepTwoActivityBinding>inflateInternal(inflater, R.layout.change_phone_step_two_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller adds getRoot() to the view tree itself.
   */
  @NonNull
  public static ChangePhoneStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChangePhoneStepTwoActivityBinding)ViewDataBinding.<ChangePhoneStepTwoActivityBinding>inflateInternal(inflater, R.layout.change_phone_step_two_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_phone_step_two_activity layout.
   */
  public static ChangePhoneStepTwoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneStepTwoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangePhoneStepTwoActivityBinding)bind(component, view, R.layout.change_phone_step_two_activity);
  }
}
