/*
 * Types the payment_record_item layout: ftvBillSn and ftvPayStatus are public final fields
 * assigned once by the protected constructor. The static inflate overloads create the views from
 * the payment_record_item layout, and bind attaches to views that already exist. The overloads
 * without a component supply DataBindingUtil's default and forward to the deprecated ones that
 * call the library.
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
 * The views of payment_record_item that carry ids.
 */
public abstract class PaymentRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvBillSn;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvPayStatus;

  /**
   * Both text views share one type, so they must be passed in this order, ftvBillSn then
   * ftvPayStatus; a swap would still compile.
   */
  protected PaymentRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvBillSn,
      com.example.baselibrary.widget.FontTextView ftvPayStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBillSn = ftvBillSn;
    this.ftvPayStatus = ftvPayStatus;
  }

  @NonNull
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new views to root; false only borrows root's layout params when
    // root is non-null.
    return ViewDataBinding.<PaymentRecordItemBinding>inflateInternal(inflater, R.layout.payment_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent at all.
    return ViewDataBinding.<PaymentRecordItemBinding>inflateInternal(inflater, R.layout.payment_record_item, null, false, component);
  }

  public static PaymentRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the payment_record_item layout id and narrows it to this type.
    return (PaymentRecordItemBinding)bind(component, view, R.layout.payment_record_item);
  }
}
