/*
 * Gives typed references to the change-account button and the RecyclerView of the
 * activity_bank_info layout, and a slot for a BankInfoViewModel whose state drives the button. The
 * static factories inflate the layout or wrap an existing view, and the library supplies the
 * concrete subclass that implements setViewModel. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.BankInfoViewModel;

public abstract class ActivityBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnChangeAccount;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the model last given to setViewModel and stays null until then; executeBindings in the
   * subclass reads it to choose the button's visibility.
   */
  @Bindable
  protected BankInfoViewModel mViewModel;

  protected ActivityBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnChangeAccount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views change
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable BankInfoViewModel viewModel);

  @Nullable
  public BankInfoViewModel getViewModel() {
    // Returns null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
    // nothing is attached.
    return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankInfoBinding>inflateInternal(inflater, R.layout.activity_bank_info, null, false, component);
  }

  public static ActivityBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, passing the layout id so the library can choose the matching binding
    // class.
    return (ActivityBankInfoBinding)bind(component, view, R.layout.activity_bank_info);
  }
}
