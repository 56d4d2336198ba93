/*
 * Gives typed access to the fragment_multiyear_items row layout: a nested RecyclerView plus the
 * key and value text views. It also carries one bindable MultiyearBean. Factories inflate
 * R.layout.fragment_multiyear_items or bind an existing view, and the convenience overloads
 * forward with DataBindingUtil's default component. Displaying a bean goes through setBean, which
 * only a subclass implements.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.MultiyearBean;

public abstract class FragmentMultiyearItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final FontTextView tvKey;

  @NonNull
  public final FontTextView tvValue;

  /**
   * Holds the last item passed to setBean; getBean returns it as is, null included.
   */
  @Bindable
  protected MultiyearBean mBean;

  protected FragmentMultiyearItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLists, FontTextView tvKey, FontTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLists = rvLists;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  /**
   * The concrete binding stores the bean, marks it dirty and requests a rebind that rewrites tvKey
   * and tvValue.
   */
  public abstract void setBean(@Nullable MultiyearBean bean);

  @Nullable
  public MultiyearBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentMultiyearItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiyearItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both selects the XML to inflate and decides which binding type comes back.
    return ViewDataBinding.<FragmentMultiyearItemsBinding>inflateInternal(inflater, R.layout.fragment_multiyear_items, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiyearItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiyearItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated row detached for the caller to
    // place.
    return ViewDataBinding.<FragmentMultiyearItemsBinding>inflateInternal(inflater, R.layout.fragment_multiyear_items, null, false, component);
  }

  public static FragmentMultiyearItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiyearItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentMultiyearItemsBinding)bind(component, view, R.layout.fragment_multiyear_items);
  }
}
