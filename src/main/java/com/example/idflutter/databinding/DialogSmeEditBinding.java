/*
 * Holds five views of the dialog_sme_edit layout as public final fields and offers static entry
 * points that inflate that layout or bind to views already inflated from it. The constructor only
 * stores what a subclass passes. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to deprecated overloads that call ViewDataBinding helpers with
 * R.layout.dialog_sme_edit.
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

public abstract class DialogSmeEditBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llUrl1;

  @NonNull
  public final FontTextView tvCopyUrl1;

  @NonNull
  public final FontTextView tvUrl1;

  /**
   * Views come in alphabetical field order. Three of the five are FontTextView, so a subclass must
   * match the order, not just the type.
   */
  protected DialogSmeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fontTextView2, ImageView imgClose, LinearLayout llUrl1,
      FontTextView tvCopyUrl1, FontTextView tvUrl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontTextView2 = fontTextView2;
    this.imgClose = imgClose;
    this.llUrl1 = llUrl1;
    this.tvCopyUrl1 = tvCopyUrl1;
    this.tvUrl1 = tvUrl1;
  }

  @NonNull
  public static DialogSmeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; only when it is true and root is non-null does the
    // layout get added to root.
    return ViewDataBinding.<DialogSmeEditBinding>inflateInternal(inflater, R.layout.dialog_sme_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSmeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSmeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated detached, like the four-argument form with null and false.
    return ViewDataBinding.<DialogSmeEditBinding>inflateInternal(inflater, R.layout.dialog_sme_edit, null, false, component);
  }

  public static DialogSmeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSmeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding over existing views instead of inflating; the layout id selects which
    // binding the library builds.
    return (DialogSmeEditBinding)bind(component, view, R.layout.dialog_sme_edit);
  }
}
