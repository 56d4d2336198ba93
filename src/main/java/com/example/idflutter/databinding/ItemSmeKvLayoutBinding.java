/*
 * Exposes the two text views of item_sme_kv_layout as final fields and supplies the static ways to
 * obtain the binding. inflate builds the views from the layout resource and returns the binding
 * tied to them, while bind wraps a view tree that already exists. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * All creation therefore ends in inflateInternal or the inherited bind.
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
 * The views of item_sme_kv_layout that carry ids.
 */
public abstract class ItemSmeKvLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvName;

  /**
   * The subclass must pass tvContent first and tvName second; both are FontTextView, so swapping
   * them still compiles but leaves each field pointing at the other view.
   */
  protected ItemSmeKvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView tvContent,
      com.example.baselibrary.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSmeKvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeKvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmeKvLayoutBinding>inflateInternal(inflater, R.layout.item_sme_kv_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeKvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeKvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns the views unattached, and the layout root's own layout_
    // attributes are not turned into layout parameters.
    return ViewDataBinding.<ItemSmeKvLayoutBinding>inflateInternal(inflater, R.layout.item_sme_kv_layout, null, false, component);
  }

  public static ItemSmeKvLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeKvLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSmeKvLayoutBinding)bind(component, view, R.layout.item_sme_kv_layout);
  }
}
