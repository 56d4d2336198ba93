/*
 * Abstract binding for the item_benefit_info_detial layout. It exposes a plain View named diver
 * and three FontTextViews for the item name, subtitle and description. The static inflate
 * overloads create the layout and bind wraps an existing view. Each one returns the binding that
 * ViewDataBinding builds for this layout id, with the default or a supplied component. The four
 * view fields are final and are set only once, in the constructor.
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

public abstract class ItemBenefitInfoDetialBinding extends ViewDataBinding {

  /**
   * Held as a plain View, so callers can only use the View API on it without casting.
   */
  @NonNull
  public final View diver;

  @NonNull
  public final FontTextView tvItemDescription;

  @NonNull
  public final FontTextView tvItemName;

  @NonNull
  public final FontTextView tvItemSubtitle;

  /**
   * Views come in alphabetical field order. The three FontTextViews share a type, so a subclass
   * that passes them in another order compiles but binds the wrong views.
   */
  protected ItemBenefitInfoDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FontTextView tvItemDescription, FontTextView tvItemName,
      FontTextView tvItemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.tvItemDescription = tvItemDescription;
    this.tvItemName = tvItemName;
    this.tvItemSubtitle = tvItemSubtitle;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBenefitInfoDetialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBenefitInfoDetialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitInfoDetialBinding>inflateInternal(inflater, R.layout.item_benefit_info_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBenefitInfoDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit component: a null root and false, so the view is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static ItemBenefitInfoDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBenefitInfoDetialBinding>inflateInternal(inflater, R.layout.item_benefit_info_detial, null, false, component);
  }

  public static ItemBenefitInfoDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup for a view that is already inflated from item_benefit_info_detial.
   */
  @Deprecated
  public static ItemBenefitInfoDetialBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBenefitInfoDetialBinding)bind(component, view, R.layout.item_benefit_info_detial);
  }
}
