/*
 * Gives typed access to the views of the layout_switcher_view resource: two RadioButtons, two
 * LinearLayouts and two FontTextViews, one of each named Left and one Right. The inflate overloads
 * create the tree through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * tree. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to their
 * twins. The protected constructor stores the views it is given.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class LayoutSwitcherViewBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbLeft;

  @NonNull
  public final RadioButton cbRight;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final FontTextView tvLeft;

  @NonNull
  public final FontTextView tvRight;

  /**
   * Views arrive in alphabetical field order: cbLeft, cbRight, llLeft, llRight, tvLeft, tvRight.
   */
  protected LayoutSwitcherViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbLeft, RadioButton cbRight, LinearLayout llLeft, LinearLayout llRight,
      FontTextView tvLeft, FontTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLeft = cbLeft;
    this.cbRight = cbRight;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  /**
   * attachToRoot true adds the tree to root; false only takes layout parameters from root, which
   * may be null.
   */
  @NonNull
  public static LayoutSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitcherViewBinding>inflateInternal(inflater, R.layout.layout_switcher_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSwitcherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the returned root has no parent layout parameters until the caller adds it
   * to a container.
   */
  @NonNull
  @Deprecated
  public static LayoutSwitcherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSwitcherViewBinding>inflateInternal(inflater, R.layout.layout_switcher_view, null, false, component);
  }

  public static LayoutSwitcherViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of a tree inflated from layout_switcher_view.
   */
  @Deprecated
  public static LayoutSwitcherViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSwitcherViewBinding)bind(component, view, R.layout.layout_switcher_view);
  }
}
