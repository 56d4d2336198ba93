/*
 * Declares typed handles for the item_occ_loc_select layout: a FontTextView and a
 * MaterialRippleLayout. It also provides the static methods that inflate that layout or attach to
 * a view already built from it. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and call the deprecated Object-component versions. Those
 * versions call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * generated subclass fills the two fields through the protected constructor.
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

public abstract class ItemOccLocSelectBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemChooseTvContent;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  /**
   * The subclass passes the root itself as mrlNext, so this field may refer to the same view as
   * the binding's root.
   */
  protected ItemOccLocSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemChooseTvContent, MaterialRippleLayout mrlNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTvContent = itemChooseTvContent;
    this.mrlNext = mrlNext;
  }

  @NonNull
  public static ItemOccLocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so the four-argument path always receives one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOccLocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Both inflate overloads funnel
    // into inflateInternal with R.layout.item_occ_loc_select.
    return ViewDataBinding.<ItemOccLocSelectBinding>inflateInternal(inflater, R.layout.item_occ_loc_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOccLocSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOccLocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller must add to a
    // container.
    return ViewDataBinding.<ItemOccLocSelectBinding>inflateInternal(inflater, R.layout.item_occ_loc_select, null, false, component);
  }

  public static ItemOccLocSelectBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOccLocSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind receives the layout id and returns a general binding. The cast expects
    // a view inflated from item_occ_loc_select.
    return (ItemOccLocSelectBinding)bind(component, view, R.layout.item_occ_loc_select);
  }
}
