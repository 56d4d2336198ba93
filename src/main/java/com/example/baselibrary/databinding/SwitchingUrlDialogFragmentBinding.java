/*
 * Exposes the Button btnOk, the RecyclerView lvUrls and the TextView tvTitle of the
 * switching_url_dialog_fragment layout as final fields, along with static factories. The factories
 * without a component forward DataBindingUtil's default component to deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding, which constructs the concrete binding and sets
 * the three fields once.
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
 * Typed access to R.layout.switching_url_dialog_fragment: the current host, the hosts to choose from and OK.
 */
public abstract class SwitchingUrlDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView lvUrls;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run btnOk, lvUrls, tvTitle; since the three types differ, a swapped argument fails
   * to compile instead of binding the wrong view.
   */
  protected SwitchingUrlDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnOk,
      androidx.recyclerview.widget.RecyclerView lvUrls,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.lvUrls = lvUrls;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SwitchingUrlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchingUrlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout params.
    return ViewDataBinding.<SwitchingUrlDialogFragmentBinding>inflateInternal(inflater, R.layout.switching_url_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchingUrlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchingUrlDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view must be placed by the caller.
    return ViewDataBinding.<SwitchingUrlDialogFragmentBinding>inflateInternal(inflater, R.layout.switching_url_dialog_fragment, null, false, component);
  }

  public static SwitchingUrlDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchingUrlDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of switching_url_dialog_fragment; for another layout
    // ViewDataBinding yields a binding of another type.
    return (SwitchingUrlDialogFragmentBinding)bind(component, view, R.layout.switching_url_dialog_fragment);
  }
}
