/*
 * Declares the typed binding for dialog_unit_list_item, with two ImageViews and a TextView as
 * final public fields plus a CurrencyBean variable. DialogUnitListItemBindingImpl implements
 * setBean to store the bean in mBean and schedule a rebind, while getBean only reads that field
 * back. The static inflate and bind factories create or wrap the layout, and the overloads without
 * a component argument supply DataBindingUtil's default component.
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
 * Typed access to R.layout.dialog_unit_list_item: a currency row; its text is bean.currency.
 */
public abstract class DialogUnitListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBottom;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.TextView tvItems;

  /**
   * Stays null until setBean runs; it is kept here so that getBean works for any subclass.
   */
  @Nullable
  protected com.example.baselibrary.widget.dialogFragment.CurrencyBean mBean;

  protected DialogUnitListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBottom,
      android.widget.ImageView ivTop,
      android.widget.TextView tvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.tvItems = tvItems;
  }

  /**
   * Callers must go through this setter rather than writing mBean, because only the setter marks
   * the binding dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable com.example.baselibrary.widget.dialogFragment.CurrencyBean bean);

  @Nullable
  public com.example.baselibrary.widget.dialogFragment.CurrencyBean getBean() {
    // Returns the last bean passed to setBean, which may be null.
    return mBean;
  }

  @NonNull
  public static DialogUnitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnitListItemBinding>inflateInternal(inflater, R.layout.dialog_unit_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnitListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<DialogUnitListItemBinding>inflateInternal(inflater, R.layout.dialog_unit_list_item, null, false, component);
  }

  public static DialogUnitListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnitListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated dialog_unit_list_item view; the layout id picks this binding
    // class, so the cast holds.
    return (DialogUnitListItemBinding)bind(component, view, R.layout.dialog_unit_list_item);
  }
}
