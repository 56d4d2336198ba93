/*
 * Gives typed access to the activity_va_list layout. It holds a title bar and an included
 * xrcv_datalist layout, which is exposed as its own XrcvDatalistBinding rather than as a plain
 * view. The static inflate and bind methods resolve R.layout.activity_va_list through
 * ViewDataBinding, using the default component unless one is passed.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVaListBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  /**
   * Nested binding for the included list layout, whose views are reached through this object.
   * ActivityVaListBindingImpl forwards invalidation, pending checks, the lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final XrcvDatalistBinding xcv;

  /**
   * ActivityVaListBindingImpl passes a local field count of 1, so that changes in xcv can be
   * reported through onFieldChange.
   */
  protected ActivityVaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle, XrcvDatalistBinding xcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.xcv = xcv;
  }

  /**
   * When attachToRoot is true the hierarchy is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVaListBinding>inflateInternal(inflater, R.layout.activity_va_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVaListBinding>inflateInternal(inflater, R.layout.activity_va_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_va_list and casts the result.
   */
  public static ActivityVaListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVaListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVaListBinding)bind(component, view, R.layout.activity_va_list);
  }
}
