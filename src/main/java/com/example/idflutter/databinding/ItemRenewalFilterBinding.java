/*
 * Holds three views of item_renewal_filter, a CheckBox, a FontTextView and a FrameLayout, plus
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * factories without a component argument supply DataBindingUtil.getDefaultComponent() to the
 * deprecated variants, and those hand R.layout.item_renewal_filter to ViewDataBinding, which
 * builds the concrete binding and fills the final fields through the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public abstract class ItemRenewalFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final FontTextView itemName;

  @NonNull
  public final FrameLayout llCheck;

  /**
   * Views arrive already found; each field is set exactly once here and never reassigned.
   */
  protected ItemRenewalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, FontTextView itemName, FrameLayout llCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.itemName = itemName;
    this.llCheck = llCheck;
  }

  @NonNull
  public static ItemRenewalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false when a list adapter attaches the row, so root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRenewalFilterBinding>inflateInternal(inflater, R.layout.item_renewal_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRenewalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRenewalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRenewalFilterBinding>inflateInternal(inflater, R.layout.item_renewal_filter, null, false, component);
  }

  public static ItemRenewalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRenewalFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_renewal_filter inflation; the layout id picks the
    // binding class that is cast here.
    return (ItemRenewalFilterBinding)bind(component, view, R.layout.item_renewal_filter);
  }
}
