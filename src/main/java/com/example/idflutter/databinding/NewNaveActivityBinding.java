package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of layout new_nave_activity and a bindable click listener. The concrete subclass
 * supplies setClickListener.
 */
public abstract class NewNaveActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final TabLayout tlTItle;

  @NonNull
  public final View vSpot;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view references are final and set once here. tlTItle and vpContent keep the spelling of
   * their layout ids.
   */
  protected NewNaveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, ImageView ivMsg, ImageView ivScan, ImageView ivSet, TabLayout tlTItle,
      View vSpot, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.ivMsg = ivMsg;
    this.ivScan = ivScan;
    this.ivSet = ivSet;
    this.tlTItle = tlTItle;
    this.vSpot = vSpot;
    this.vpContent = vpContent;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static NewNaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Attaching needs a non-null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewNaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewNaveActivityBinding>inflateInternal(inflater, R.layout.new_nave_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewNaveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewNaveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewNaveActivityBinding>inflateInternal(inflater, R.layout.new_nave_activity, null, false, component);
  }

  public static NewNaveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewNaveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is new_nave_activity.
    return (NewNaveActivityBinding)bind(component, view, R.layout.new_nave_activity);
  }
}
