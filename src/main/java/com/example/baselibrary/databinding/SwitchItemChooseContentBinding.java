/*
 * Exposes the TextView itemChooseTvContent of the switch_item_choose_content layout and static
 * factories that inflate or attach the binding. The factories without a component forward
 * DataBindingUtil's default component to deprecated overloads. Those pass the layout id to
 * ViewDataBinding, which creates the concrete binding and sets the field once, in the constructor.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.switch_item_choose_content: a host URL row.
 */
public abstract class SwitchItemChooseContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemChooseTvContent;

  /**
   * itemChooseTvContent is the only mapped child view; the root is kept by ViewDataBinding.
   */
  protected SwitchItemChooseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemChooseTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTvContent = itemChooseTvContent;
  }

  @NonNull
  public static SwitchItemChooseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchItemChooseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root; otherwise root, if present, only supplies
    // layout params.
    return ViewDataBinding.<SwitchItemChooseContentBinding>inflateInternal(inflater, R.layout.switch_item_choose_content, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchItemChooseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchItemChooseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned tree has no parent, so the caller is responsible for attaching it.
    return ViewDataBinding.<SwitchItemChooseContentBinding>inflateInternal(inflater, R.layout.switch_item_choose_content, null, false, component);
  }

  public static SwitchItemChooseContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchItemChooseContentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of switch_item_choose_content, because ViewDataBinding selects the
    // binding class by that layout id before this cast.
    return (SwitchItemChooseContentBinding)bind(component, view, R.layout.switch_item_choose_content);
  }
}
