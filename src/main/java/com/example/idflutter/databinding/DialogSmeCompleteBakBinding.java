/*
 * Holds twelve views of the dialog_sme_complete_bak layout as public final fields, including a
 * VerificationCodeView, and offers static ways to inflate that layout or bind to a view already
 * inflated from it. A subclass looks up the views and passes them to the protected constructor,
 * which only stores them. Every inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * the ViewDataBinding helper with R.layout.dialog_sme_complete_bak.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.smeReplacement.view.VerificationCodeView;

public abstract class DialogSmeCompleteBakBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llUrl1;

  @NonNull
  public final LinearLayout llUrl2;

  @NonNull
  public final FontTextView tvCopyUrl1;

  @NonNull
  public final FontTextView tvCopyUrl2;

  @NonNull
  public final FontTextView tvCopyVCCode;

  @NonNull
  public final FontTextView tvUrl1;

  @NonNull
  public final FontTextView tvUrl2;

  @NonNull
  public final VerificationCodeView vcCode;

  /**
   * Parameters run in alphabetical order of field name, not layout order. Nine of them are
   * FontTextView, so a subclass that swaps two would still compile but wire the wrong views.
   */
  protected DialogSmeCompleteBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView2, FontTextView fontTextView3, FontTextView fontTextView4,
      ImageView imgClose, LinearLayout llUrl1, LinearLayout llUrl2, FontTextView tvCopyUrl1,
      FontTextView tvCopyUrl2, FontTextView tvCopyVCCode, FontTextView tvUrl1, FontTextView tvUrl2,
      VerificationCodeView vcCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = fontTextView3;
    this.fontTextView4 = fontTextView4;
    this.imgClose = imgClose;
    this.llUrl1 = llUrl1;
    this.llUrl2 = llUrl2;
    this.tvCopyUrl1 = tvCopyUrl1;
    this.tvCopyUrl2 = tvCopyUrl2;
    this.tvCopyVCCode = tvCopyVCCode;
    this.tvUrl1 = tvUrl1;
    this.tvUrl2 = tvUrl2;
    this.vcCode = vcCode;
  }

  @NonNull
  public static DialogSmeCompleteBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeCompleteBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; when it is true and root is non-null, the inflated
    // layout is added to root as a child.
    return ViewDataBinding.<DialogSmeCompleteBakBinding>inflateInternal(inflater, R.layout.dialog_sme_complete_bak, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmeCompleteBakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeCompleteBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater applies no layout params from a parent, and the view comes back
    // unattached.
    return ViewDataBinding.<DialogSmeCompleteBakBinding>inflateInternal(inflater, R.layout.dialog_sme_complete_bak, null, false, component);
  }

  public static DialogSmeCompleteBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmeCompleteBakBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that already exist rather than inflating new ones; the layout id tells the
    // library which binding to build.
    return (DialogSmeCompleteBakBinding)bind(component, view, R.layout.dialog_sme_complete_bak);
  }
}
