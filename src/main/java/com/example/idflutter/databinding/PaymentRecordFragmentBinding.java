/*
 * Types the views of payment_record_fragment: two RecyclerViews and vXians are public final
 * fields, filled once through the protected constructor. Callers obtain an instance only through
 * the static inflate and bind overloads. The ones without a component pass DataBindingUtil's
 * default and delegate to the deprecated ones, which pass the payment_record_fragment layout id to
 * the library.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of payment_record_fragment that carry ids.
 */
public abstract class PaymentRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlContens;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlTitles;

  @NonNull
  public final android.view.View vXians;

  /**
   * Parameters arrive in name order, rlContens before rlTitles, which need not match their order
   * in the layout; the subclass picks each from its own slot.
   */
  protected PaymentRecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rlContens,
      androidx.recyclerview.widget.RecyclerView rlTitles,
      android.view.View vXians) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContens = rlContens;
    this.rlTitles = rlTitles;
    this.vXians = vXians;
  }

  @NonNull
  public static PaymentRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component and follows the same root and attach rules as the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentRecordFragmentBinding>inflateInternal(inflater, R.layout.payment_record_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRecordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a view group itself.
    return ViewDataBinding.<PaymentRecordFragmentBinding>inflateInternal(inflater, R.layout.payment_record_fragment, null, false, component);
  }

  public static PaymentRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentRecordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by the payment_record_fragment layout id and casts
    // it to this type.
    return (PaymentRecordFragmentBinding)bind(component, view, R.layout.payment_record_fragment);
  }
}
