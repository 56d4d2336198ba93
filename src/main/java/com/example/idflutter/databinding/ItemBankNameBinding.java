/*
 * Abstract binding for the item_bank_name layout. It exposes an arrow ImageView and two
 * FontTextViews, for the bank name and a status. The inflate overloads create the layout and bind
 * wraps an existing view, each through ViewDataBinding with the default or a given component. The
 * three view fields are final and set only once, in the constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ItemBankNameBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final FontTextView tvBankName;

  @NonNull
  public final FontTextView tvStatus;

  /**
   * Views come in alphabetical field order. tvBankName and tvStatus share a type, so passing them
   * swapped would compile but wire the wrong views.
   */
  protected ItemBankNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, FontTextView tvBankName, FontTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.tvBankName = tvBankName;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankNameBinding>inflateInternal(inflater, R.layout.item_bank_name, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so there are no parent layout parameters and no attaching.
   */
  @NonNull
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankNameBinding>inflateInternal(inflater, R.layout.item_bank_name, null, false, component);
  }

  /**
   * Expects the root view of an already inflated item_bank_name layout.
   */
  public static ItemBankNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBankNameBinding)bind(component, view, R.layout.item_bank_name);
  }
}
