/*
 * Gives typed access to the text view and the two ripple containers of the
 * add_product_fragment_dialog layout. It works either by inflating that layout or by binding a
 * view already inflated from it. Each static path ends in ViewDataBinding with
 * R.layout.add_product_fragment_dialog, and that layout id is how the library finds the concrete
 * binding. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one.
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
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class AddProductFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvContens;

  @NonNull
  public final MaterialRippleLayout rmCancel;

  @NonNull
  public final MaterialRippleLayout rmlOk;

  /**
   * The subclass passes in the views it found; the fields are final and non-null, so their
   * references never change after construction.
   */
  protected AddProductFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvContens, MaterialRippleLayout rmCancel,
      MaterialRippleLayout rmlOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContens = ftvContens;
    this.rmCancel = rmCancel;
    this.rmlOk = rmlOk;
  }

  /**
   * root only gives a place to attach the tree when attachToRoot is true; with false the tree is
   * returned detached.
   */
  @NonNull
  public static AddProductFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddProductFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddProductFragmentDialogBinding>inflateInternal(inflater, R.layout.add_product_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddProductFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddProductFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot set to false, the returned root must be added to a hierarchy
    // by the caller.
    return ViewDataBinding.<AddProductFragmentDialogBinding>inflateInternal(inflater, R.layout.add_product_fragment_dialog, null, false, component);
  }

  /**
   * Works only on a view that came from add_product_fragment_dialog; the result is cast to this
   * type.
   */
  public static AddProductFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddProductFragmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddProductFragmentDialogBinding)bind(component, view, R.layout.add_product_fragment_dialog);
  }
}
