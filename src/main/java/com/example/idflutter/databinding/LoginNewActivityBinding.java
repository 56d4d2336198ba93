/*
 * Exposes the views of R.layout.login_new_activity as public final typed fields and offers static
 * ways to obtain them: inflate the layout fresh, or bind to a view tree already inflated from it.
 * The protected constructor only stores views that a concrete subclass has already located, so
 * reading a field never searches the tree. Overloads without a component argument pass
 * DataBindingUtil's default component. Every inflate path ends in inflateInternal with the same
 * layout id and differs only in the parent and attach choice.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.example.ktbaselibrary.widget.button.CountDownButton;

/**
 * Abstract and built through a protected constructor, so instances come from the factories below,
 * which return whatever subclass the binding library creates for this layout.
 */
public abstract class LoginNewActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnLogin;

  @NonNull
  public final CountDownButton btnTimeSend;

  @NonNull
  public final FontEditText edMobile;

  @NonNull
  public final FontEditText edPwd;

  @NonNull
  public final FontEditText edRetypePwd;

  @NonNull
  public final FontTextView ftvOthers;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivClearMobile;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llEn;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final RadioButton rbEn;

  @NonNull
  public final RadioButton rbIn;

  @NonNull
  public final ToggleButton retypeToggleButton;

  @NonNull
  public final LinearLayout rgLanguage;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final LinearLayout rlOtherMethods;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlRetypePwd;

  @NonNull
  public final ImageView titleImLeft;

  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final FontTextView tvAreaCode;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvFogotPwd;

  @NonNull
  public final FontTextView tvKtp;

  @NonNull
  public final FontTextView tvMobileErrorHint;

  @NonNull
  public final FontTextView tvNeedHelp;

  @NonNull
  public final FontTextView tvPwdErrorHint;

  @NonNull
  public final FontTextView tvRetypePwdErrorHint;

  @NonNull
  public final FontTextView tvSetNewPwdHint;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLineMobile;

  @NonNull
  public final View viewLinePwd;

  @NonNull
  public final View viewLineRetypePwd;

  /**
   * Parameters are in alphabetical field-name order, and a subclass must pass views in exactly
   * this order. Swapping two of the same type, such as edPwd and edRetypePwd, would compile and
   * silently point the fields at the wrong views.
   */
  protected LoginNewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnLogin, CountDownButton btnTimeSend, FontEditText edMobile, FontEditText edPwd,
      FontEditText edRetypePwd, FontTextView ftvOthers, ImageView imgRight,
      ImageView ivClearMobile, ImageView ivHelp, ImageView ivLogo, LinearLayout llBody,
      LinearLayout llEn, LinearLayout llId, RadioButton rbEn, RadioButton rbIn,
      ToggleButton retypeToggleButton, LinearLayout rgLanguage, RelativeLayout rlHelp,
      RelativeLayout rlLeft, LinearLayout rlOtherMethods, RelativeLayout rlPhone,
      RelativeLayout rlPwd, RelativeLayout rlRetypePwd, ImageView titleImLeft,
      ToggleButton toggleButton, FontTextView tvAreaCode, FontTextView tvEmail,
      FontTextView tvFogotPwd, FontTextView tvKtp, FontTextView tvMobileErrorHint,
      FontTextView tvNeedHelp, FontTextView tvPwdErrorHint, FontTextView tvRetypePwdErrorHint,
      FontTextView tvSetNewPwdHint, FontTextView tvTerms, FontTextView tvTitle, View viewLineMobile,
      View viewLinePwd, View viewLineRetypePwd) {
    // The parent receives the root and the count of observable local fields, which the concrete
    // subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnTimeSend = btnTimeSend;
    this.edMobile = edMobile;
    this.edPwd = edPwd;
    this.edRetypePwd = edRetypePwd;
    this.ftvOthers = ftvOthers;
    this.imgRight = imgRight;
    this.ivClearMobile = ivClearMobile;
    this.ivHelp = ivHelp;
    this.ivLogo = ivLogo;
    this.llBody = llBody;
    this.llEn = llEn;
    this.llId = llId;
    this.rbEn = rbEn;
    this.rbIn = rbIn;
    this.retypeToggleButton = retypeToggleButton;
    this.rgLanguage = rgLanguage;
    this.rlHelp = rlHelp;
    this.rlLeft = rlLeft;
    this.rlOtherMethods = rlOtherMethods;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlRetypePwd = rlRetypePwd;
    this.titleImLeft = titleImLeft;
    this.toggleButton = toggleButton;
    this.tvAreaCode = tvAreaCode;
    this.tvEmail = tvEmail;
    this.tvFogotPwd = tvFogotPwd;
    this.tvKtp = tvKtp;
    this.tvMobileErrorHint = tvMobileErrorHint;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPwdErrorHint = tvPwdErrorHint;
    this.tvRetypePwdErrorHint = tvRetypePwdErrorHint;
    this.tvSetNewPwdHint = tvSetNewPwdHint;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.viewLineMobile = viewLineMobile;
    this.viewLinePwd = viewLinePwd;
    this.viewLineRetypePwd = viewLineRetypePwd;
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates login_new_activity into root, attaching only when attachToRoot is
    // true, and returns its binding. With root null and attachToRoot false the view comes back
    // detached.
    return ViewDataBinding.<LoginNewActivityBinding>inflateInternal(inflater, R.layout.login_new_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given the layout is inflated detached, so the caller must add the binding's
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the parentless overload above.
    return ViewDataBinding.<LoginNewActivityBinding>inflateInternal(inflater, R.layout.login_new_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from login_new_activity; use this when the layout
   * was inflated by other means.
   */
  public static LoginNewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginNewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind looks up the binding for login_new_activity on the view, and the cast
    // narrows its general return type.
    return (LoginNewActivityBinding)bind(component, view, R.layout.login_new_activity);
  }
}
