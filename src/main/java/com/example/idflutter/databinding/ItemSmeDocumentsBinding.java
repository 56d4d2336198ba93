/*
 * Gives typed access to the two id-bearing views of layout item_sme_documents, an ImageView in
 * imgType and a FontTextView in tvName. An instance comes from an inflate overload, which inflates
 * the layout and lets the data binding runtime build the concrete binding, or from bind on an
 * already inflated root. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which alone call ViewDataBinding.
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
 * The views of item_sme_documents that carry ids.
 */
public abstract class ItemSmeDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgType;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvName;

  /**
   * The Impl passes imgType from bindings[1] and tvName from bindings[2], which matches this
   * parameter order, so the two must change together.
   */
  protected ItemSmeDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgType,
      com.example.baselibrary.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgType = imgType;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies the inflated view's layout params, and attachToRoot decides
    // whether the view is also added to it, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument gives the result its type, so no cast appears here.
    return ViewDataBinding.<ItemSmeDocumentsBinding>inflateInternal(inflater, R.layout.item_sme_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is returned detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSmeDocumentsBinding>inflateInternal(inflater, R.layout.item_sme_documents, null, false, component);
  }

  public static ItemSmeDocumentsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_sme_documents layout, since the layout id is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // component may be null; the base bind's result is cast to this type.
    return (ItemSmeDocumentsBinding)bind(component, view, R.layout.item_sme_documents);
  }
}
