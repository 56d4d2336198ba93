/*
 * Gives typed access to a smaller dialog layout with a content text and cancel and submit
 * controls, each made of a MaterialRippleLayout and a FontTextView. The protected constructor
 * stores the five views that an implementing subclass hands in. The static inflate and bind
 * methods create or attach the binding for R.layout.kt_general_dialog, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.kt_general_dialog: content and the cancel / submit buttons.
 */
public abstract class KtGeneralDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvContent;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmCancel;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmSubmit;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCancel;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvSubmit;

  /**
   * Assignment is by position. rmCancel and rmSubmit share a type, and so do the three
   * FontTextViews, so swapping two of them would still compile and leave, for example, rmCancel
   * pointing at the submit view.
   */
  protected KtGeneralDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvContent,
      com.example.baselibrary.widget.MaterialRippleLayout rmCancel,
      com.example.baselibrary.widget.MaterialRippleLayout rmSubmit,
      com.example.baselibrary.widget.FontTextView tvCancel,
      com.example.baselibrary.widget.FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  /**
   * A null root is allowed; the view then has no parent, and attachToRoot has no effect.
   */
  @NonNull
  public static KtGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KtGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KtGeneralDialogBinding>inflateInternal(inflater, R.layout.kt_general_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static KtGeneralDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes the component explicitly and inflates detached, with a null root and
   * attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static KtGeneralDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KtGeneralDialogBinding>inflateInternal(inflater, R.layout.kt_general_dialog, null, false, component);
  }

  /**
   * The cast assumes the view came from a kt_general_dialog inflation.
   */
  public static KtGeneralDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KtGeneralDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (KtGeneralDialogBinding)bind(component, view, R.layout.kt_general_dialog);
  }
}
