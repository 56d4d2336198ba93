/*
 * Abstract binding for the contact_us_frame_dialog layout. It keeps an ImageView, a
 * MaterialRippleLayout, a HighlightTextView and three FontTextViews as final fields. It declares
 * no bound variable, so it only gives typed access to views. The static inflate and bind factories
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass R.layout.contact_us_frame_dialog to ViewDataBinding.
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

@SuppressWarnings("deprecation")
public abstract class ContactUsFrameDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvCall;

  @NonNull
  public final HighlightTextView ftvContent;

  @NonNull
  public final FontTextView ftvCopy;

  @NonNull
  public final ImageView ivSrcs;

  @NonNull
  public final MaterialRippleLayout rmSubmit;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Only subclasses call this, after every view has been found; the references are final and never
   * reassigned.
   */
  protected ContactUsFrameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvCall, HighlightTextView ftvContent, FontTextView ftvCopy, ImageView ivSrcs,
      MaterialRippleLayout rmSubmit, FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCall = ftvCall;
    this.ftvContent = ftvContent;
    this.ftvCopy = ftvCopy;
    this.ivSrcs = ivSrcs;
    this.rmSubmit = rmSubmit;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ContactUsFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsFrameDialogBinding>inflateInternal(inflater, R.layout.contact_us_frame_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ContactUsFrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the layout is inflated detached.
    return ViewDataBinding.<ContactUsFrameDialogBinding>inflateInternal(inflater, R.layout.contact_us_frame_dialog, null, false, component);
  }

  @NonNull
  public static ContactUsFrameDialogBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactUsFrameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a contact_us_frame_dialog layout.
    return (ContactUsFrameDialogBinding)bind(component, view, R.layout.contact_us_frame_dialog);
  }
}
