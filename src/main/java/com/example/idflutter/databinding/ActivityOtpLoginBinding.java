/*
 * Declares a typed view handle for the OTP login layout. It has ten view fields, each assigned
 * once in the constructor from views that a subclass locates, and one bindable OTPLoginModel that
 * the concrete subclass stores and pushes into those views. The static inflate overloads inflate
 * R.layout.activity_otp_login through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view of that layout that is already inflated. The overloads without a component argument
 * forward to their component-taking twins with DataBindingUtil.getDefaultComponent(). Callers get
 * an instance from these factories and then call setViewMode, so the views show the model and
 * write edits back to it.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.CodeEditView;
import com.example.baselibrary.widget.CountDownTextView;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.OTPLoginModel;

public abstract class ActivityOtpLoginBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final CountDownTextView btnSend;

  @NonNull
  public final CodeEditView cevCodes;

  @NonNull
  public final CheckBox loginCbConditions;

  @NonNull
  public final CheckBox loginCbPolicy;

  @NonNull
  public final FontTextView loginTvAreacode;

  @NonNull
  public final FontTextView loginTvConditions;

  @NonNull
  public final FontTextView loginTvPolicy;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontEditText tvPhone;

  /**
   * Holds the model last passed to setViewMode. The subclass reads it during rebinding and from
   * its inverse listeners, so it is null until a model is set.
   */
  @Bindable
  protected OTPLoginModel mViewMode;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register. Each
   * view argument is stored as given and must be the matching view mapped from activity_otp_login.
   */
  protected ActivityOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, CountDownTextView btnSend, CodeEditView cevCodes,
      CheckBox loginCbConditions, CheckBox loginCbPolicy, FontTextView loginTvAreacode,
      FontTextView loginTvConditions, FontTextView loginTvPolicy, MytitleBar mytitle,
      FontEditText tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSend = btnSend;
    this.cevCodes = cevCodes;
    this.loginCbConditions = loginCbConditions;
    this.loginCbPolicy = loginCbPolicy;
    this.loginTvAreacode = loginTvAreacode;
    this.loginTvConditions = loginTvConditions;
    this.loginTvPolicy = loginTvPolicy;
    this.mytitle = mytitle;
    this.tvPhone = tvPhone;
  }

  /**
   * The subclass implements this by storing the model, marking it dirty and scheduling a rebind,
   * rather than updating the views at once.
   */
  public abstract void setViewMode(@Nullable OTPLoginModel viewMode);

  @Nullable
  public OTPLoginModel getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtpLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOtpLoginBinding>inflateInternal(inflater, R.layout.activity_otp_login, null, false, component);
  }

  public static ActivityOtpLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of activity_otp_login. The layout id is passed so the
    // base class can resolve the binding class for that layout.
    return (ActivityOtpLoginBinding)bind(component, view, R.layout.activity_otp_login);
  }
}
