/*
 * Exposes the six views of the address_list_item layout as final fields, plus a bindable
 * AddressItemBean. Static factories either inflate that layout or bind a view of it that already
 * exists. The constructor only stores the view references it is handed. A subclass supplies those
 * views and implements setItem, and getItem reads back whatever that subclass stored in mItem.
 * Each factory overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, so every creation path ends in inflateInternal or bind with
 * R.layout.address_list_item.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.json.AddressItemBean;

public abstract class AddressListItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvDefault;

  @NonNull
  public final FontTextView ftvDelete;

  @NonNull
  public final FontTextView ftvDetailed;

  @NonNull
  public final FontTextView ftvEdit;

  @NonNull
  public final FontTextView ftvProvinceCity;

  @NonNull
  public final View vLine;

  /**
   * Current row data, written only by a subclass's setItem; it stays null until an item is
   * assigned.
   */
  @Bindable
  protected AddressItemBean mItem;

  /**
   * Receives views already found in the inflated layout; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected AddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvDefault, FontTextView ftvDelete, FontTextView ftvDetailed,
      FontTextView ftvEdit, FontTextView ftvProvinceCity, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvDefault = ftvDefault;
    this.ftvDelete = ftvDelete;
    this.ftvDetailed = ftvDetailed;
    this.ftvEdit = ftvEdit;
    this.ftvProvinceCity = ftvProvinceCity;
    this.vLine = vLine;
  }

  public abstract void setItem(@Nullable AddressItemBean item);

  @Nullable
  public AddressItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply to the
    // new root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<AddressListItemBinding>inflateInternal(inflater, R.layout.address_list_item, null, false, component);
  }

  public static AddressListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an address_list_item layout, because the cast assumes bind
    // returns a binding for that layout.
    return (AddressListItemBinding)bind(component, view, R.layout.address_list_item);
  }
}
