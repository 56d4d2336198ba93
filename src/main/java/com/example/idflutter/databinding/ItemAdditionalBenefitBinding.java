/*
 * Abstract binding for the item_additional_benefit layout, whose one exposed view is the tvName
 * text view. The static inflate overloads create the layout and bind wraps an existing view. Each
 * returns the binding that ViewDataBinding builds for that layout, with the default or a supplied
 * component. tvName is final and set once, in the constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ItemAdditionalBenefitBinding extends ViewDataBinding {

  @NonNull
  public final FontTextView tvName;

  /**
   * _localFieldCount is passed through to the base; it is the number of observable slots the
   * subclass uses.
   */
  protected ItemAdditionalBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalBenefitBinding>inflateInternal(inflater, R.layout.item_additional_benefit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so there are no parent layout parameters and no attaching.
   */
  @NonNull
  public static ItemAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdditionalBenefitBinding>inflateInternal(inflater, R.layout.item_additional_benefit, null, false, component);
  }

  /**
   * Expects a view that is already the root of item_additional_benefit.
   */
  public static ItemAdditionalBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdditionalBenefitBinding)bind(component, view, R.layout.item_additional_benefit);
  }
}
