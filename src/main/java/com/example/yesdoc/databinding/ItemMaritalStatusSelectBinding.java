/*
 * Binding class for the item_marital_status_select layout, whose single field is the text view of
 * one row. inflate creates the view tree and its binding through the data binding library's
 * default component. bind attaches a binding to a row that is already inflated. The protected
 * constructor stores the text view once.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.R;

/** Binding of item_marital_status_select: one marital status choice. */
public abstract class ItemMaritalStatusSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView itemChooseTvContent;

  protected ItemMaritalStatusSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView itemChooseTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTvContent = itemChooseTvContent;
  }

  @NonNull
  public static ItemMaritalStatusSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMaritalStatusSelectBinding>inflateInternal(inflater, R.layout.item_marital_status_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMaritalStatusSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's width and height attributes have no container to build
    // layout parameters from.
    return ViewDataBinding.<ItemMaritalStatusSelectBinding>inflateInternal(inflater, R.layout.item_marital_status_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaritalStatusSelectBinding bind(@NonNull View view) {
    // Returns the binding for a row view inflated from item_marital_status_select, typed by the
    // cast.
    return (ItemMaritalStatusSelectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_marital_status_select);
  }
}
