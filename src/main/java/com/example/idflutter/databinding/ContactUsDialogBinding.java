/*
 * Abstract binding for the contact_us_dialog layout. It keeps an ImageView, a MaterialRippleLayout
 * and five FontTextViews as final fields so callers can reach them directly. It declares no bound
 * variable. The static inflate and bind factories without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads pass
 * R.layout.contact_us_dialog to ViewDataBinding's inflateInternal or bind.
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
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

@SuppressWarnings("deprecation")
public abstract class ContactUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSrcs;

  @NonNull
  public final MaterialRippleLayout rmSubmit;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvSubmit;

  @NonNull
  public final FontTextView tvWhatsApp;

  /**
   * Only subclasses call this, once every view has been found; the references are final and never
   * reassigned.
   */
  protected ContactUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSrcs, MaterialRippleLayout rmSubmit, FontTextView tvCall, FontTextView tvContent,
      FontTextView tvEmail, FontTextView tvSubmit, FontTextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSrcs = ivSrcs;
    this.rmSubmit = rmSubmit;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvSubmit = tvSubmit;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsDialogBinding>inflateInternal(inflater, R.layout.contact_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the dialog layout is inflated detached.
    return ViewDataBinding.<ContactUsDialogBinding>inflateInternal(inflater, R.layout.contact_us_dialog, null, false, component);
  }

  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a contact_us_dialog layout.
    return (ContactUsDialogBinding)bind(component, view, R.layout.contact_us_dialog);
  }
}
