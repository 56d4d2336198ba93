/*
 * Holds the two FontTextView fields of the item_sme_clinet_tab_data layout and static factories
 * that inflate that layout or attach to a view inflated from it. Each public factory supplies
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls ViewDataBinding with
 * the layout id; the concrete binding it builds fills both final fields once through the protected
 * constructor.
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

@SuppressWarnings("unchecked")
public abstract class ItemSmeClinetTabDataBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvItemContent;

  @NonNull
  public final FontTextView tvItemName;

  /**
   * tvItemContent comes before tvItemName; a subclass must pass them in this order or the two text
   * views swap silently, since both have the same type.
   */
  protected ItemSmeClinetTabDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvItemContent, FontTextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemContent = tvItemContent;
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemSmeClinetTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeClinetTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmeClinetTabDataBinding>inflateInternal(inflater, R.layout.item_sme_clinet_tab_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeClinetTabDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeClinetTabDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemSmeClinetTabDataBinding>inflateInternal(inflater, R.layout.item_sme_clinet_tab_data, null, false, component);
  }

  public static ItemSmeClinetTabDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeClinetTabDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an item_sme_clinet_tab_data inflation, as the lookup is keyed by
    // that layout id.
    return (ItemSmeClinetTabDataBinding)bind(component, view, R.layout.item_sme_clinet_tab_data);
  }
}
