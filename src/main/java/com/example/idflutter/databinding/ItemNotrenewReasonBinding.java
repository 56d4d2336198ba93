/*
 * Declares typed handles for the views of the item_notrenew_reason layout and the static entry
 * points that create or attach a binding for it. Each inflate or bind overload without a component
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin that takes
 * the component as Object. The inflate twins hand the layout id to
 * ViewDataBinding.inflateInternal. The bind twin hands it to ViewDataBinding.bind. A generated
 * subclass supplies the view references through the protected constructor.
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

public abstract class ItemNotrenewReasonBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FontTextView tvReason;

  /**
   * Called by the generated subclass with views it has already located. Because both fields are
   * final, they keep pointing at the same views for the binding's life.
   */
  protected ItemNotrenewReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FontTextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemNotrenewReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers who never register one still get a working
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotrenewReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only this overload and the two-argument one below reach inflateInternal, so every inflate
    // path ends at the same layout id.
    return ViewDataBinding.<ItemNotrenewReasonBinding>inflateInternal(inflater, R.layout.item_notrenew_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotrenewReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and drops parent and attach options by routing through the
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemNotrenewReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<ItemNotrenewReasonBinding>inflateInternal(inflater, R.layout.item_notrenew_reason, null, false, component);
  }

  public static ItemNotrenewReasonBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemNotrenewReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to produce. The cast assumes
    // the view came from item_notrenew_reason.
    return (ItemNotrenewReasonBinding)bind(component, view, R.layout.item_notrenew_reason);
  }
}
