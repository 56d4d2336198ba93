/*
 * Declares the typed binding for the first phone-change screen layout. It has one final field per
 * view that has an id, plus the @Bindable mode model, whose setter a generated subclass supplies.
 * Callers get an instance from one of the inflate overloads, which inflate
 * change_phone_step_one_activity, or from bind on a view already inflated from that layout. Every
 * path ends in ViewDataBinding, which builds the concrete binding. After that, the caller sets the
 * mode and the subclass pushes its phone and password values into the views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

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
import com.torbevan.fusepro.common.model.ChangePhoneStepOneMode;

public abstract class ChangePhoneStepOneActivityBinding extends ViewDataBinding {
  /**
   * The only editable view in this layout; the subclass keeps its text in two-way sync with the
   * mode's password.
   */
  @NonNull
  public final FontEditText fetPassword;
  /**
   * Typed as a text view rather than an edit field, so the phone value only flows from the model
   * to the screen.
   */
  @NonNull
  public final FontTextView fetPhone;
  @NonNull
  public final FontTextView ftvAreacode;
  @NonNull
  public final FontTextView ftvCodeErr;
  @NonNull
  public final FontTextView ftvPhonCodeErr;
  @NonNull
  public final FontTextView ftvPhonErr;
  @NonNull
  public final FontTextView ftvStepOne;
  @NonNull
  public final FontTextView ftvTItle1;
  @NonNull
  public final MaterialRippleLayout mrlNext;
  @NonNull
  public final MytitleBar mytitle;
  @NonNull
  public final ToggleButton tbPwdLook;
  /**
   * Read by getMode and written only through the subclass's setMode, which also schedules a
   * rebind; it is null until set.
   */
  @Bindable
  protected ChangePhoneStepOneMode mMode;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The argument order
   * must match the positional casts in the subclass constructor: swapping two views of the same
   * type would still compile but bind the wrong widgets.
   */
  protected ChangePhoneStepOneActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FontEditText fetPassword, FontTextView fetPhone,
        FontTextView ftvAreacode, FontTextView ftvCodeErr, FontTextView ftvPhonCodeErr,
        FontTextView ftvPhonErr, FontTextView ftvStepOne, FontTextView ftvTItle1,
        MaterialRippleLayout mrlNext, MytitleBar mytitle, ToggleButton tbPwdLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetPassword = fetPassword;
    this.fetPhone = fetPhone;
    this.ftvAreacode = ftvAreacode;
    this.ftvCodeErr = ftvCodeErr;
    this.ftvPhonCodeErr = ftvPhonCodeErr;
    this.ftvPhonErr = ftvPhonErr;
    this.ftvStepOne = ftvStepOne;
    this.ftvTItle1 = ftvTItle1;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
    this.tbPwdLook = tbPwdLook;
  }

  public abstract void setMode(@Nullable ChangePhoneStepOneMode mode);

  @Nullable
  public ChangePhoneStepOneMode getMode() {
    return mMode;
  }

  /**
   * Uses the default binding component. With attachToRoot false, a non-null root only supplies
   * layout params and the view is not added to it.
   */
  @NonNull
  public static ChangePhoneStepOneActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStepOneActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ChangePhoneStepOneActivityBinding)ViewDataBinding.<ChangePhoneStepOneActivityBinding>inflateInternal(inflater, R.layout.change_phone_step_one_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to the view tree itself.
   */
  @NonNull
  public static ChangePhoneStepOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChangePhoneStepOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChangePhoneStepOneActivityBinding)ViewDataBinding.<ChangePhoneStepOneActivityBinding>inflateInternal(inflater, R.layout.change_phone_step_one_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_phone_step_one_activity layout.
   */
  public static ChangePhoneStepOneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneStepOneActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChangePhoneStepOneActivityBinding)bind(component, view, R.layout.change_phone_step_one_activity);
  }
}
