/*
 * Holds typed references to the views of buy_now_activity, including a RecyclerViewLoding list, a
 * title bar and a ripple layout. Static factories inflate the layout or bind to an existing root
 * view. Unlike AddConversationNumActivityBinding it declares no bindable variable, so it gives
 * access to views only. The fields are fixed at construction.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.yesdoc.R;

@SuppressWarnings("unchecked")
public abstract class BuyNowActivityBinding extends ViewDataBinding {

  /**
   * Set once from the constructor argument; the non-null annotation is not checked here.
   */
  @NonNull
  public final FontTextView ftvBnt;

  @NonNull
  public final FontTextView ftvOrderList;

  @NonNull
  public final FontTextView ftvTotal;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerViewLoding rvList;

  /**
   * Arguments are stored by name, so their order must match the order in which the subclass passes
   * its bindings array slots.
   */
  protected BuyNowActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvBnt, FontTextView ftvOrderList, FontTextView ftvTotal,
      MaterialRippleLayout mrlNext, MytitleBar mytitle, RecyclerViewLoding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBnt = ftvBnt;
    this.ftvOrderList = ftvOrderList;
    this.ftvTotal = ftvTotal;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
    this.rvList = rvList;
  }

  @NonNull
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.buy_now_activity under root, attaching only if attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<BuyNowActivityBinding>inflateInternal(inflater, R.layout.buy_now_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyNowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<BuyNowActivityBinding>inflateInternal(inflater, R.layout.buy_now_activity, null, false, component);
  }

  public static BuyNowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyNowActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout, so the view is expected to be the root of
    // buy_now_activity.
    return (BuyNowActivityBinding)bind(component, view, R.layout.buy_now_activity);
  }
}
