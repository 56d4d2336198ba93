/*
 * Holds references to the ResizableImageView and MytitleBar of the micro_shop_case_activity
 * layout. The inflate overloads build a new tree from the layout and the bind overloads wrap an
 * existing one. Each path passes the same layout id to the library, and the subclass assigns both
 * final fields once in its constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.utils.ResizableImageView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class MicroShopCaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final ResizableImageView ivIcon;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * ivIcon comes before mytitle here; the subclass relies on this when it passes bindings[2] first
   * and bindings[1] second.
   */
  protected MicroShopCaseActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ResizableImageView ivIcon, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.mytitle = mytitle;
  }


  @NonNull
  public static MicroShopCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MicroShopCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MicroShopCaseActivityBinding>inflateInternal(inflater, R.layout.micro_shop_case_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given layout parameters, and the
   * caller must add it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static MicroShopCaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MicroShopCaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicroShopCaseActivityBinding>inflateInternal(inflater, R.layout.micro_shop_case_activity, null, false, component);
  }

  /**
   * Wraps a view already built from micro_shop_case_activity instead of inflating a new one.
   */
  public static MicroShopCaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MicroShopCaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MicroShopCaseActivityBinding)bind(component, view, R.layout.micro_shop_case_activity);
  }
}
