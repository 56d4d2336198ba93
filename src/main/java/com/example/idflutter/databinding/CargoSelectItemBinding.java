/*
 * Declares typed handles for the six child views of the select-item layout, and static helpers
 * that inflate that layout or attach to an existing view of it. There is no view-model. Overloads
 * without a component use the default one and end in inflateInternal or ViewDataBinding.bind with
 * the cargo_select_item layout id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CargoSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvIdr;

  /**
   * tvMust is a plain TextView, not a FontTextView like its neighbours, and the subclass casts its
   * slot to TextView to match.
   */
  @NonNull
  public final TextView tvMust;

  @NonNull
  public final FontTextView tvOptional;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Views arrive in field-name order. They are final, so they stay fixed for the life of this
   * binding.
   */
  protected CargoSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText etContent, FontTextView tvContent, FontTextView tvIdr, TextView tvMust,
      FontTextView tvOptional, FontTextView tvTitle) {
    // _localFieldCount is the number of observable fields the base watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContent = tvContent;
    this.tvIdr = tvIdr;
    this.tvMust = tvMust;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CargoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the Object-typed overload with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_select_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CargoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies the
    // layout parameters.
    return ViewDataBinding.<CargoSelectItemBinding>inflateInternal(inflater, R.layout.cargo_select_item, root, attachToRoot, component);
  }

  @NonNull
  public static CargoSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cargo_select_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CargoSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is left detached and is built without parent layout parameters.
    return ViewDataBinding.<CargoSelectItemBinding>inflateInternal(inflater, R.layout.cargo_select_item, null, false, component);
  }

  public static CargoSelectItemBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CargoSelectItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being from this layout; the layout id lets bind pick the right
    // binding class.
    return (CargoSelectItemBinding)bind(component, view, R.layout.cargo_select_item);
  }
}
