/*
 * Exposes the title bar of the activity_va_list layout and the binding of its included
 * xrcv_datalist layout, so callers reach the list views through xcv rather than through view
 * fields here. The inflate and bind overloads pass the layout id to the data binding library,
 * which builds the concrete subclass and fills both fields.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;

public abstract class ActivityVaListBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  /**
   * The binding object of the included layout, not a view; its root and views are reached through
   * its own fields.
   */
  @NonNull
  public final XrcvDatalistBinding xcv;

  protected ActivityVaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle, XrcvDatalistBinding xcv) {
    // The superclass sizes its list of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.xcv = xcv;
  }

  @NonNull
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ActivityVaListBinding>inflateInternal(inflater, R.layout.activity_va_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityVaListBinding>inflateInternal(inflater, R.layout.activity_va_list, null, false, component);
  }

  @NonNull
  public static ActivityVaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_va_list; the cast relies on the library returning this
    // layout's binding.
    return (ActivityVaListBinding)bind(component, view, R.layout.activity_va_list);
  }
}
