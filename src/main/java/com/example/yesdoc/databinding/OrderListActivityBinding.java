/*
 * Binding class for order_list_activity that exposes the title bar and the list view as final
 * fields, set once by the protected constructor. The static inflate overloads build the layout's
 * view tree and binding through the data binding library's default component. bind wraps a view
 * tree already built from that layout.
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

/** Binding of order_list_activity: the title and the refreshable order list. */
public abstract class OrderListActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @NonNull
  public final com.example.baselibrary.widget.RecyclerViewLoding rvList;

  protected OrderListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.MytitleBar mytitle, com.example.baselibrary.widget.RecyclerViewLoding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rvList = rvList;
  }

  @NonNull
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; false only uses root for layout
    // parameters.
    return ViewDataBinding.<OrderListActivityBinding>inflateInternal(inflater, R.layout.order_list_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OrderListActivityBinding>inflateInternal(inflater, R.layout.order_list_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OrderListActivityBinding bind(@NonNull View view) {
    // The library looks up the binding class by the layout id, and the cast returns it typed.
    return (OrderListActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_list_activity);
  }
}
