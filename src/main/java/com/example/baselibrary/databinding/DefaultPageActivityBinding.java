/*
 * Binding for the default_page_activity layout. It exposes four views: a MytitleBar, a
 * MaterialRippleLayout, a FontTextView title and an ImageView icon. It declares no bindable
 * variables. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to overloads that call ViewDataBinding.inflateInternal with R.layout.default_page_activity. The
 * bind overloads delegate the same way to ViewDataBinding.bind, and the result is cast to this
 * type.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;

public abstract class DefaultPageActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvTitles;

  @NonNull
  public final ImageView ivIcons;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * Typed as MaterialRippleLayout, so callers can use that widget's own methods without a cast.
   */
  @NonNull
  public final MaterialRippleLayout rmHomePage;

  /**
   * Views arrive in alphabetical order of field name; a subclass must pass them in exactly this
   * order.
   */
  protected DefaultPageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvTitles, ImageView ivIcons, MytitleBar mytitle,
      MaterialRippleLayout rmHomePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ivIcons = ivIcons;
    this.mytitle = mytitle;
    this.rmHomePage = rmHomePage;
  }

  @NonNull
  public static DefaultPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DefaultPageActivityBinding>inflateInternal(inflater, R.layout.default_page_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, with no parent-derived layout parameters.
    return ViewDataBinding.<DefaultPageActivityBinding>inflateInternal(inflater, R.layout.default_page_activity, null, false, component);
  }

  public static DefaultPageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultPageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from default_page_activity; a view from another
    // layout gives the wrong binding type.
    return (DefaultPageActivityBinding)bind(component, view, R.layout.default_page_activity);
  }
}
