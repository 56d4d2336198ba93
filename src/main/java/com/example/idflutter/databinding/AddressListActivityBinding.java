/*
 * Gives typed access to the title bar and the list view of the address_list_activity layout. The
 * static entry points can inflate that layout or bind a view already inflated from it. Each path
 * passes R.layout.address_list_activity to ViewDataBinding, which uses that id to select the
 * concrete binding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;

public abstract class AddressListActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerViewLoding rvlList;

  /**
   * Receives the two views that the subclass found; both fields are final and non-null, so callers
   * can use them without checking.
   */
  protected AddressListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle, RecyclerViewLoding rvlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rvlList = rvlList;
  }

  /**
   * root is used as a place to attach the tree only when attachToRoot is true; otherwise the tree
   * is returned on its own.
   */
  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressListActivityBinding>inflateInternal(inflater, R.layout.address_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached root that the caller must place in a hierarchy.
    return ViewDataBinding.<AddressListActivityBinding>inflateInternal(inflater, R.layout.address_list_activity, null, false, component);
  }

  /**
   * Expects a view from address_list_activity and casts the library's result to this type.
   */
  public static AddressListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddressListActivityBinding)bind(component, view, R.layout.address_list_activity);
  }
}
