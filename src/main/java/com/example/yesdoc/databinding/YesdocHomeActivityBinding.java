/*
 * Holds typed references to the views of the yesdoc_home_activity layout and offers static
 * factories that create them. The inflate overloads without a component fetch DataBindingUtil's
 * default component and forward it to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal with this layout's id. bind attaches to a view tree that already
 * exists instead of inflating a new one. The constructor receives views that a subclass has
 * already found and keeps them in final fields, so the references cannot change after
 * construction.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public abstract class YesdocHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvAdd;

  @NonNull
  public final FontTextView ftvBnt;

  @NonNull
  public final FontTextView ftvOrderList;

  @NonNull
  public final LinearLayout llAddMore;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvFreeTimes;

  /**
   * Each view argument must be the view from this layout with the matching id; the subclass finds
   * them and passes them in this exact parameter order.
   */
  protected YesdocHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvAdd, FontTextView ftvBnt, FontTextView ftvOrderList, LinearLayout llAddMore,
      ShadowLayout mShadowLayout, MaterialRippleLayout mrlNext, MytitleBar mytitle,
      FontTextView tvFreeTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvAdd = ftvAdd;
    this.ftvBnt = ftvBnt;
    this.ftvOrderList = ftvOrderList;
    this.llAddMore = llAddMore;
    this.mShadowLayout = mShadowLayout;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
    this.tvFreeTimes = tvFreeTimes;
  }

  @NonNull
  public static YesdocHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result is the same as calling
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root; when it is false,
    // root is only used to build the layout params of the top view.
    return ViewDataBinding.<YesdocHomeActivityBinding>inflateInternal(inflater, R.layout.yesdoc_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YesdocHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is built without a parent, so the top view receives no
    // layout params from a container.
    return ViewDataBinding.<YesdocHomeActivityBinding>inflateInternal(inflater, R.layout.yesdoc_home_activity, null, false, component);
  }

  public static YesdocHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesdocHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding creates for this layout id is of this
    // type.
    return (YesdocHomeActivityBinding)bind(component, view, R.layout.yesdoc_home_activity);
  }
}
