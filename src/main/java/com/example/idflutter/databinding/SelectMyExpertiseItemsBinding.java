/*
 * Typed holder for the select_my_expertise_items layout, exposing one FontTextView and no bindable
 * variables. inflate creates the view tree from the layout resource and bind wraps a tree already
 * inflated from it. The component-free overloads forward DataBindingUtil's default component.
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

public abstract class SelectMyExpertiseItemsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView itemChooseTvContent;

  /**
   * Stores the text view that the subclass cast from its mapped slot.
   */
  protected SelectMyExpertiseItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView itemChooseTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTvContent = itemChooseTvContent;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the row
   * itself.
   */
  @NonNull
  public static SelectMyExpertiseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.select_my_expertise_items and returns the matching binding
   * cast to this type.
   */
  @NonNull
  @Deprecated
  public static SelectMyExpertiseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMyExpertiseItemsBinding>inflateInternal(inflater, R.layout.select_my_expertise_items, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMyExpertiseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent's layout parameters are applied to the root.
   */
  @NonNull
  @Deprecated
  public static SelectMyExpertiseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMyExpertiseItemsBinding>inflateInternal(inflater, R.layout.select_my_expertise_items, null, false, component);
  }

  public static SelectMyExpertiseItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an already inflated view by this layout's id.
   */
  @Deprecated
  public static SelectMyExpertiseItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectMyExpertiseItemsBinding)bind(component, view, R.layout.select_my_expertise_items);
  }
}
