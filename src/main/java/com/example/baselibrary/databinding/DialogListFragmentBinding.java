/*
 * Declares the typed binding for the dialog_list_fragment layout, whose only exposed view is
 * rlList, a RecyclerViewLoding. Static inflate overloads create the layout with its binding, and
 * bind attaches to a view already inflated from it. Overloads lacking a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding.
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
 * Typed access to R.layout.dialog_list_fragment: the loading list.
 */
public abstract class DialogListFragmentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the field is final, so it is never replaced.
   */
  @NonNull
  public final com.example.baselibrary.widget.RecyclerViewLoding rlList;

  protected DialogListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.RecyclerViewLoding rlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case it also becomes
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListFragmentBinding>inflateInternal(inflater, R.layout.dialog_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the three-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<DialogListFragmentBinding>inflateInternal(inflater, R.layout.dialog_list_fragment, null, false, component);
  }

  public static DialogListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects DialogListFragmentBinding, so the cast matches the object that bind
    // returns.
    return (DialogListFragmentBinding)bind(component, view, R.layout.dialog_list_fragment);
  }
}
