/*
 * Abstract binding for item_comapre_left that exposes a header LinearLayout and three text views
 * as final fields. The names keep the layout's spelling. The non-deprecated inflate and bind
 * overloads pass DataBindingUtil.getDefaultComponent(), while the deprecated ones accept the
 * component from the caller as an untyped Object. Every path ends in inflateInternal or bind with
 * this layout's id.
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
 * The views of item_comapre_left that carry ids.
 */
public abstract class ItemComapreLeftBinding extends ViewDataBinding {
  /**
   * Container that groups the header views of the left column; the binding only hands it out.
   */
  @NonNull
  public final android.widget.LinearLayout header;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvItemName;

  /**
   * A third text view alongside the name views, exposed like the others.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvPlaceHolder;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvPlanName;

  /**
   * The parameters are ordered header, tvItemName, tvPlaceHolder, tvPlanName, which is not the
   * order of their slots in the subclass's id map, so the subclass must index carefully.
   */
  protected ItemComapreLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout header,
      com.example.baselibrary.widget.FontTextView tvItemName,
      com.example.baselibrary.widget.FontTextView tvPlaceHolder,
      com.example.baselibrary.widget.FontTextView tvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.tvItemName = tvItemName;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvPlanName = tvPlanName;
  }

  @NonNull
  public static ItemComapreLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComapreLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<ItemComapreLeftBinding>inflateInternal(inflater, R.layout.item_comapre_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComapreLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComapreLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root null and attachToRoot false: the caller attaches the returned root view.
    return ViewDataBinding.<ItemComapreLeftBinding>inflateInternal(inflater, R.layout.item_comapre_left, null, false, component);
  }

  public static ItemComapreLeftBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComapreLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, which assumes view is the root of item_comapre_left.
    return (ItemComapreLeftBinding)bind(component, view, R.layout.item_comapre_left);
  }
}
