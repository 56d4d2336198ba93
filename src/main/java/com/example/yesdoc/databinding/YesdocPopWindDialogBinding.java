/*
 * Provides typed fields for the five views of the yesdoc_pop_wind_dialog layout and static
 * factories that create or attach such a binding. The inflate overloads without a component fill
 * in DataBindingUtil's default and delegate. The delegated overloads inflate
 * R.layout.yesdoc_pop_wind_dialog through ViewDataBinding.inflateInternal. bind instead wraps a
 * view tree that already exists. The constructor stores the views a subclass has located.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.yesdoc.R;

public abstract class YesdocPopWindDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvContent;

  @NonNull
  public final MaterialRippleLayout rmCancel;

  @NonNull
  public final MaterialRippleLayout rmSubmit;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * The subclass must pass the views in this order: content, cancel ripple, submit ripple, cancel
   * text, submit text.
   */
  protected YesdocPopWindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvContent, MaterialRippleLayout rmCancel, MaterialRippleLayout rmSubmit,
      FontTextView tvCancel, FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContent = ftvContent;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static YesdocPopWindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocPopWindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the dialog tree to root, and
    // false uses root only for layout params.
    return ViewDataBinding.<YesdocPopWindDialogBinding>inflateInternal(inflater, R.layout.yesdoc_pop_wind_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static YesdocPopWindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits code that later sets the result as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocPopWindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the top view receives no layout params from a container.
    return ViewDataBinding.<YesdocPopWindDialogBinding>inflateInternal(inflater, R.layout.yesdoc_pop_wind_dialog, null, false, component);
  }

  public static YesdocPopWindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesdocPopWindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for this layout id to be this type.
    return (YesdocPopWindDialogBinding)bind(component, view, R.layout.yesdoc_pop_wind_dialog);
  }
}
