/*
 * Declares the single typed handle for the item_other layout, a FontTextView, and the static
 * methods that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and call the deprecated versions that take the component
 * as Object. Those pass R.layout.item_other to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The generated subclass supplies the text view through the protected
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

public abstract class ItemOtherBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemPolicyTvInsname;

  /**
   * Receives the text view already found by the generated subclass and keeps it in a final field.
   */
  protected ItemOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemPolicyTvInsname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPolicyTvInsname = itemPolicyTvInsname;
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemOtherBinding>inflateInternal(inflater, R.layout.item_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root itself.
    return ViewDataBinding.<ItemOtherBinding>inflateInternal(inflater, R.layout.item_other, null, false, component);
  }

  public static ItemOtherBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, which expects the view to come from item_other.
    return (ItemOtherBinding)bind(component, view, R.layout.item_other);
  }
}
