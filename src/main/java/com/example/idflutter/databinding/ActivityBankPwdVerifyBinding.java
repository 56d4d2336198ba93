/*
 * Gives typed, final references to six views of the activity_bank_pwd_verify layout: a button, an
 * edit field, a RelativeLayout, a ToggleButton, a title and a plain View. It also keeps a slot for
 * a BankPwdVerifyViewModel. setViewModel is abstract, so the concrete binding decides how the
 * model reaches the views, while getViewModel returns whatever it stored. The static factories
 * inflate the layout or wrap an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.BankPwdVerifyViewModel;

public abstract class ActivityBankPwdVerifyBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final FontEditText edPwd;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLinePwd;

  @Bindable
  protected BankPwdVerifyViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of field name, so a subclass must pass each view in
   * its matching position; each field is set only here.
   */
  protected ActivityBankPwdVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, FontEditText edPwd, RelativeLayout rlPwd, ToggleButton toggleButton,
      FontTextView tvTitle, View viewLinePwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edPwd = edPwd;
    this.rlPwd = rlPwd;
    this.toggleButton = toggleButton;
    this.tvTitle = tvTitle;
    this.viewLinePwd = viewLinePwd;
  }

  public abstract void setViewModel(@Nullable BankPwdVerifyViewModel viewModel);

  @Nullable
  public BankPwdVerifyViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBankPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
    // root nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankPwdVerifyBinding>inflateInternal(inflater, R.layout.activity_bank_pwd_verify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankPwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, returning a detached root view.
    return ViewDataBinding.<ActivityBankPwdVerifyBinding>inflateInternal(inflater, R.layout.activity_bank_pwd_verify, null, false, component);
  }

  public static ActivityBankPwdVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankPwdVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, passing the layout id so the library can choose the matching binding
    // class.
    return (ActivityBankPwdVerifyBinding)bind(component, view, R.layout.activity_bank_pwd_verify);
  }
}
