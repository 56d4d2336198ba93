/*
 * Gives typed access to the bank_info_recycle_item layout: three text views and two plain views,
 * with no bindable variable. Static factories either inflate the layout, optionally under a
 * parent, or wrap an already inflated root through bind. Overloads without a component argument
 * pass DataBindingUtil's default component to their deprecated counterparts, so every path uses
 * R.layout.bank_info_recycle_item.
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

public abstract class BankInfoRecycleItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvBankAccountName;

  @NonNull
  public final FontTextView tvBankAccountNumber;

  @NonNull
  public final FontTextView tvBankName;

  /**
   * Held as a plain View, so only View methods apply without a cast; the same holds for view4.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view4;

  /**
   * Stores the views in the order given; a subclass must pass each one to the parameter of the
   * same name, since same-typed arguments in the wrong order would still compile.
   */
  protected BankInfoRecycleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvBankAccountName, FontTextView tvBankAccountNumber, FontTextView tvBankName,
      View view1, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBankAccountName = tvBankAccountName;
    this.tvBankAccountNumber = tvBankAccountNumber;
    this.tvBankName = tvBankName;
    this.view1 = view1;
    this.view4 = view4;
  }

  @NonNull
  public static BankInfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies layout params, but the caller decides when to
    // add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankInfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankInfoRecycleItemBinding>inflateInternal(inflater, R.layout.bank_info_recycle_item, root, attachToRoot, component);
  }

  @NonNull
  public static BankInfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankInfoRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so no parent layout params are applied.
    return ViewDataBinding.<BankInfoRecycleItemBinding>inflateInternal(inflater, R.layout.bank_info_recycle_item, null, false, component);
  }

  public static BankInfoRecycleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankInfoRecycleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a bank_info_recycle_item layout.
    return (BankInfoRecycleItemBinding)bind(component, view, R.layout.bank_info_recycle_item);
  }
}
