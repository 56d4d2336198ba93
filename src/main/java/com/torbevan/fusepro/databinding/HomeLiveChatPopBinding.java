/*
 * Holds the RecyclerView of the live-chat popup layout and supplies static inflate and bind
 * factories for home_live_chat_pop. No variables are declared, so the binding carries only that
 * view reference.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;

public abstract class HomeLiveChatPopBinding extends ViewDataBinding {
  /**
   * This is the only view the binding exposes, and setting its adapter or layout manager is left
   * to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected HomeLiveChatPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component from DataBindingUtil and forwards to the deprecated overload
    // that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLiveChatPopBinding>inflateInternal(inflater, R.layout.home_live_chat_pop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveChatPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<HomeLiveChatPopBinding>inflateInternal(inflater, R.layout.home_live_chat_pop, null, false, component);
  }

  public static HomeLiveChatPopBinding bind(@NonNull View view) {
    // The view should be the root inflated from home_live_chat_pop, since the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLiveChatPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLiveChatPopBinding)bind(component, view, R.layout.home_live_chat_pop);
  }
}
