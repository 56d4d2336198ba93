/*
 * Declares the binding for the genera_frame_dialogs layout. It holds a title, highlighted content
 * text, an image and two ripple containers each wrapping a label, all as public final fields. It
 * has no bindable variables, so it serves as a typed view holder. The inflate and bind factories
 * pass this layout's id to ViewDataBinding.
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

public abstract class GeneraFrameDialogsBinding extends ViewDataBinding {
  @NonNull
  public final HighlightTextView ftvContent;

  @NonNull
  public final FontTextView ftvTitle;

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
   * Stores the views in the order the implementation passes them from its slot array;
   * _localFieldCount is zero there.
   */
  protected GeneraFrameDialogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HighlightTextView ftvContent, FontTextView ftvTitle, ImageView ivSrcs,
      MaterialRippleLayout rmCancel, MaterialRippleLayout rmSubmit, FontTextView tvCancel,
      FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.ftvTitle = ftvTitle;
    this.ivSrcs = ivSrcs;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static GeneraFrameDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneraFrameDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneraFrameDialogsBinding>inflateInternal(inflater, R.layout.genera_frame_dialogs, root, attachToRoot, component);
  }

  @NonNull
  public static GeneraFrameDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneraFrameDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneraFrameDialogsBinding>inflateInternal(inflater, R.layout.genera_frame_dialogs, null, false, component);
  }

  @NonNull
  public static GeneraFrameDialogsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneraFrameDialogsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (GeneraFrameDialogsBinding)bind(component, view, R.layout.genera_frame_dialogs);
  }
}
