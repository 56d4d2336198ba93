/*
 * Declares typed handles for the item_old_number layout and the static methods that create or
 * attach its binding. The layout has four SelectNumberView counters and a FontTextView label.
 * Overloads without a component insert DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated Object-typed ones. Those pass R.layout.item_old_number to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The generated subclass provides every
 * view reference through the protected constructor.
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
import com.torbevan.fusepro.smeReplacement.view.SelectNumberView;

public abstract class ItemOldNumberBinding extends ViewDataBinding {
  @NonNull
  public final SelectNumberView empFemale;

  @NonNull
  public final SelectNumberView empMale;

  @NonNull
  public final SelectNumberView spouseFemale;

  @NonNull
  public final SelectNumberView spouseMale;

  @NonNull
  public final FontTextView tvAgeName;

  /**
   * Parameters run in field-name order (empFemale, empMale, spouseFemale, spouseMale, tvAgeName),
   * not in the order the views appear in the layout. Callers must match this order.
   */
  protected ItemOldNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectNumberView empFemale, SelectNumberView empMale, SelectNumberView spouseFemale,
      SelectNumberView spouseMale, FontTextView tvAgeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empFemale = empFemale;
    this.empMale = empMale;
    this.spouseFemale = spouseFemale;
    this.spouseMale = spouseMale;
    this.tvAgeName = tvAgeName;
  }

  @NonNull
  public static ItemOldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the deprecated overload always receives one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the result is added to root depends on attachToRoot. Both inflate paths end here or
    // in the overload below, with the same layout id.
    return ViewDataBinding.<ItemOldNumberBinding>inflateInternal(inflater, R.layout.item_old_number, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemOldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view that has no parent layout params.
    return ViewDataBinding.<ItemOldNumberBinding>inflateInternal(inflater, R.layout.item_old_number, null, false, component);
  }

  public static ItemOldNumberBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemOldNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind choose the binding class. The cast expects a view
    // built from item_old_number.
    return (ItemOldNumberBinding)bind(component, view, R.layout.item_old_number);
  }
}
