/*
 * Typed view holder for select_reason_fragment, exposing an ImageView, a RecyclerView and a plain
 * View, with no bindable variables. inflate builds the tree from the layout resource, optionally
 * attaching it to a parent, and bind wraps a view already inflated from that layout. The overloads
 * without a component argument forward DataBindingUtil's default component. The protected
 * constructor receives the three views from a subclass.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;

public abstract class SelectReasonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as a plain View, so callers get only base View methods without a cast.
   */
  @NonNull
  public final View xlin;

  /**
   * Stores the three views once; the fields are final.
   */
  protected SelectReasonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvList, View xlin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.xlin = xlin;
  }

  /**
   * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static SelectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectReasonFragmentBinding>inflateInternal(inflater, R.layout.select_reason_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SelectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot is false, so the returned tree is detached.
   */
  @NonNull
  @Deprecated
  public static SelectReasonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectReasonFragmentBinding>inflateInternal(inflater, R.layout.select_reason_fragment, null, false, component);
  }

  public static SelectReasonFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so ViewDataBinding.bind resolves the binding for the given view.
   */
  @Deprecated
  public static SelectReasonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectReasonFragmentBinding)bind(component, view, R.layout.select_reason_fragment);
  }
}
