/*
 * Abstract binding for first_in_online_store_activity that exposes a title text and two text views
 * used as the cancel and open-now buttons. The protected constructor receives the views already
 * found in the tree and stores them as final fields. Instances come only from inflate or bind,
 * which pass this layout's id and the default component to ViewDataBinding.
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

import com.example.idflutter.R;

/** Binding of first_in_online_store_activity: the invitation to open an online store, with cancel and open-now. */
public abstract class FirstInOnlineStoreActivityBinding extends ViewDataBinding {
  /**
   * Title text view; the field name follows the view id exactly as written in the layout.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTItles;

  /**
   * A FontTextView, so its click handling is attached by whatever code holds the binding.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView btnCancel;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView btnOpenNow;

  /**
   * The argument order here, title, cancel, open-now, is the order in which the subclass must pass
   * the views.
   */
  protected FirstInOnlineStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView ftvTItles, com.example.baselibrary.widget.FontTextView btnCancel, com.example.baselibrary.widget.FontTextView btnOpenNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTItles = ftvTItles;
    this.btnCancel = btnCancel;
    this.btnOpenNow = btnOpenNow;
  }

  @NonNull
  public static FirstInOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its LayoutParams are applied to the inflated root; attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<FirstInOnlineStoreActivityBinding>inflateInternal(inflater, R.layout.first_in_online_store_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FirstInOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root view with no parent, ready to be passed to setContentView or added by hand.
    return ViewDataBinding.<FirstInOnlineStoreActivityBinding>inflateInternal(inflater, R.layout.first_in_online_store_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FirstInOnlineStoreActivityBinding bind(@NonNull View view) {
    // Expects view to be the root of first_in_online_store_activity.
    return (FirstInOnlineStoreActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.first_in_online_store_activity);
  }
}
