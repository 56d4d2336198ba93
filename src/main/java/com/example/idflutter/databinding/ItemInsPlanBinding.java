/*
 * Gives typed access to the one id-bearing view of layout item_ins_plan, a FontTextView held in
 * tvName. An instance comes from an inflate overload, which inflates the layout and lets the data
 * binding runtime build the concrete binding, or from bind on a view already inflated from that
 * layout. Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its deprecated twin, so only the deprecated overloads call into ViewDataBinding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of item_ins_plan that carry ids.
 */
public abstract class ItemInsPlanBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view found at binding slot 1, so it is never reassigned
   * during the binding's life.
   */
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvName;

  /**
   * The Impl subclass calls this with 0 for _localFieldCount, as the layout has no observed
   * fields, and with the view it found for R.id.tvName.
   */
  protected ItemInsPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemInsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated root view, and attachToRoot
    // decides whether the view is also added to it, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInsPlanBinding>inflateInternal(inflater, R.layout.item_ins_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInsPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root view is returned detached and
    // its layout_ attributes are not applied against any container until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInsPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemInsPlanBinding>inflateInternal(inflater, R.layout.item_ins_plan, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated item_ins_plan layout, since the layout id
   * is fixed to R.layout.item_ins_plan.
   */
  public static ItemInsPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInsPlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInsPlanBinding)bind(component, view, R.layout.item_ins_plan);
  }
}
