/*
 * Holds twelve views of the dialog_sme_complete layout as public final fields, including a second
 * ImageView and a VerificationCodeView. It also offers static ways to inflate that layout or bind
 * to a view already inflated from it. The protected constructor only stores the views a subclass
 * passes in. The overloads without a component argument supply DataBindingUtil's default component
 * and forward to deprecated overloads that call ViewDataBinding helpers with
 * R.layout.dialog_sme_complete.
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

public abstract class DialogSmeCompleteBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final FontTextView kembaliTextView;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llUrl2;

  @NonNull
  public final FontTextView tvCopyUrl2;

  @NonNull
  public final FontTextView tvCopyVCCode;

  @NonNull
  public final FontTextView tvUrl2;

  @NonNull
  public final VerificationCodeView vcCode;

  /**
   * Parameters follow alphabetical field order. Seven are FontTextView, two ImageView and two
   * LinearLayout, so a swapped argument would still compile and expose the wrong view.
   */
  protected DialogSmeCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView2, FontTextView fontTextView3, FontTextView fontTextView4,
      ImageView imgClose, ImageView imgTick, FontTextView kembaliTextView, LinearLayout llCenter,
      LinearLayout llUrl2, FontTextView tvCopyUrl2, FontTextView tvCopyVCCode, FontTextView tvUrl2,
      VerificationCodeView vcCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = fontTextView3;
    this.fontTextView4 = fontTextView4;
    this.imgClose = imgClose;
    this.imgTick = imgTick;
    this.kembaliTextView = kembaliTextView;
    this.llCenter = llCenter;
    this.llUrl2 = llUrl2;
    this.tvCopyUrl2 = tvCopyUrl2;
    this.tvCopyVCCode = tvCopyVCCode;
    this.tvUrl2 = tvUrl2;
    this.vcCode = vcCode;
  }

  @NonNull
  public static DialogSmeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed on unchanged; the view is added to root only when it is true and root
    // is non-null.
    return ViewDataBinding.<DialogSmeCompleteBinding>inflateInternal(inflater, R.layout.dialog_sme_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmeCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with null and false: no parent, and nothing is attached.
    return ViewDataBinding.<DialogSmeCompleteBinding>inflateInternal(inflater, R.layout.dialog_sme_complete, null, false, component);
  }

  public static DialogSmeCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmeCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views rather than inflating new ones; the layout id tells the library which
    // binding to build.
    return (DialogSmeCompleteBinding)bind(component, view, R.layout.dialog_sme_complete);
  }
}
