/*
 * Abstract binding for the pop_up_authentication_failed layout. It exposes ten of the layout's
 * views as public final fields, each set once in the protected constructor: text views, a
 * highlight text view, an image, and two ripple layouts with their label texts. No bindable
 * variable is declared, so after inflation the views are configured directly by the caller. The
 * inflate overloads call inflateInternal with this layout id, the bind overloads cast the base
 * bind result, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.HighlightTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class PopUpAuthenticationFailedBinding extends ViewDataBinding {
  /**
   * Declared as a HighlightTextView rather than a FontTextView, so it has its own type in the
   * constructor signature.
   */
  @NonNull
  public final HighlightTextView ftvContent;

  @NonNull
  public final FontTextView ftvEmail;

  @NonNull
  public final FontTextView ftvPhone;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final FontTextView ftvWhatApp;

  @NonNull
  public final ImageView ivSrcs;

  @NonNull
  public final MaterialRippleLayout rmCancel;

  @NonNull
  public final MaterialRippleLayout rmSubmit;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * The subclass must pass the views in exactly this parameter order, which differs from their
   * slot numbers. Swapping two FontTextView arguments would still compile but would put the wrong
   * view in a field.
   */
  protected PopUpAuthenticationFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HighlightTextView ftvContent, FontTextView ftvEmail, FontTextView ftvPhone,
      FontTextView ftvTitle, FontTextView ftvWhatApp, ImageView ivSrcs,
      MaterialRippleLayout rmCancel, MaterialRippleLayout rmSubmit, FontTextView tvCancel,
      FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.ftvEmail = ftvEmail;
    this.ftvPhone = ftvPhone;
    this.ftvTitle = ftvTitle;
    this.ftvWhatApp = ftvWhatApp;
    this.ivSrcs = ivSrcs;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopUpAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; otherwise root supplies only
    // layout parameters.
    return ViewDataBinding.<PopUpAuthenticationFailedBinding>inflateInternal(inflater, R.layout.pop_up_authentication_failed, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpAuthenticationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view with no parent, so it must be attached by the caller.
    return ViewDataBinding.<PopUpAuthenticationFailedBinding>inflateInternal(inflater, R.layout.pop_up_authentication_failed, null, false, component);
  }

  public static PopUpAuthenticationFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpAuthenticationFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base lookup picks this layout's binding, then casts the result.
    return (PopUpAuthenticationFailedBinding)bind(component, view, R.layout.pop_up_authentication_failed);
  }
}
