/*
 * Abstract binding for the phone_auth_options_activity layout that exposes its submit button,
 * phone input and title bar as public final fields. Every inflate overload ends in inflateInternal
 * with that layout id. The bind overloads cast the result of the base bind call. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies
 * the views through the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class PhoneAuthOptionsActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final FontEditText ediPhone;

  @NonNull
  public final MytitleBar mytitleBar;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 0.
   */
  protected PhoneAuthOptionsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, FontEditText ediPhone, MytitleBar mytitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.ediPhone = ediPhone;
    this.mytitleBar = mytitleBar;
  }

  /**
   * The simplest inflating form: it forwards to the four-argument overload with the default
   * component.
   */
  @NonNull
  public static PhoneAuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller must add
    // the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneAuthOptionsActivityBinding>inflateInternal(inflater, R.layout.phone_auth_options_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneAuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthOptionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<PhoneAuthOptionsActivityBinding>inflateInternal(inflater, R.layout.phone_auth_options_activity, null, false, component);
  }

  public static PhoneAuthOptionsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneAuthOptionsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base lookup so it picks the binding for this layout; the returned
    // object is cast to this type.
    return (PhoneAuthOptionsActivityBinding)bind(component, view, R.layout.phone_auth_options_activity);
  }
}
