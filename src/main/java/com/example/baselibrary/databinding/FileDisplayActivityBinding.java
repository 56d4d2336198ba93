/*
 * Supplies typed creation and attachment for the file_display_activity layout, which has no named
 * views and no variables. Each short overload adds DataBindingUtil's default component and
 * delegates. The component-taking overloads pass the layout id to ViewDataBinding, which inflates
 * or wraps the view and returns the matching concrete binding.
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
 * Typed access to R.layout.file_display_activity.
 */
public abstract class FileDisplayActivityBinding extends ViewDataBinding {
  /**
   * Forwards all three values unchanged; a subclass supplies the local field count, which is 0 in
   * the implementation shown.
   */
  protected FileDisplayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FileDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent, when given, supplies layout params; attachToRoot decides whether the inflated
    // root is also added to it.
    return ViewDataBinding.<FileDisplayActivityBinding>inflateInternal(inflater, R.layout.file_display_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FileDisplayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileDisplayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileDisplayActivityBinding>inflateInternal(inflater, R.layout.file_display_activity, null, false, component);
  }

  public static FileDisplayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileDisplayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of file_display_activity, since the layout id picks which binding
    // the library creates before the cast.
    return (FileDisplayActivityBinding)bind(component, view, R.layout.file_display_activity);
  }
}
