/*
 * Gives a dialog layout typed, final references to its nine views, plus static factories that
 * create or attach the binding. Each inflate overload ends in inflateInternal with
 * R.layout.genera_frame_dialog, and each bind overload wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The view
 * fields are set once, by the protected constructor, which an implementing subclass calls with
 * views it has already looked up.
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
 * Typed access to R.layout.genera_frame_dialog: icon, title, content, tips and the cancel / submit buttons of the general dialog.
 */
public abstract class GeneraFrameDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitle;

  @NonNull
  public final android.widget.ImageView imgShownIcon;

  @NonNull
  public final android.widget.ImageView ivSrcs;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmCancel;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmSubmit;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCancel;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvSubmit;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTips;

  /**
   * Arguments are assigned by position, so a subclass must pass the views in exactly this order.
   * Five of them are FontTextView, so swapping two such arguments would still compile and would
   * quietly point, for example, ftvTitle at the content text.
   */
  protected GeneraFrameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvContent,
      com.example.baselibrary.widget.FontTextView ftvTitle,
      android.widget.ImageView imgShownIcon,
      android.widget.ImageView ivSrcs,
      com.example.baselibrary.widget.MaterialRippleLayout rmCancel,
      com.example.baselibrary.widget.MaterialRippleLayout rmSubmit,
      com.example.baselibrary.widget.FontTextView tvCancel,
      com.example.baselibrary.widget.FontTextView tvSubmit,
      com.example.baselibrary.widget.FontTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.ftvTitle = ftvTitle;
    this.imgShownIcon = imgShownIcon;
    this.ivSrcs = ivSrcs;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the view to
   * a container itself.
   */
  @NonNull
  public static GeneraFrameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneraFrameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneraFrameDialogBinding>inflateInternal(inflater, R.layout.genera_frame_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the returned root has no parent and no
   * layout parameters from a container.
   */
  @NonNull
  public static GeneraFrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneraFrameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GeneraFrameDialogBinding>inflateInternal(inflater, R.layout.genera_frame_dialog, null, false, component);
  }

  /**
   * The view must be the root of a genera_frame_dialog inflation, because the result is cast to
   * this binding type.
   */
  public static GeneraFrameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GeneraFrameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneraFrameDialogBinding)bind(component, view, R.layout.genera_frame_dialog);
  }
}
