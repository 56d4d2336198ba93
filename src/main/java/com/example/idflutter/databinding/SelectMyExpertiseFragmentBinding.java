/*
 * Typed view holder for select_my_expertise_fragment, exposing an ImageView and a RecyclerView
 * with no bindable variables. inflate creates the tree from the layout resource and bind wraps a
 * view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component. A concrete subclass supplies both views through the protected constructor.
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

public abstract class SelectMyExpertiseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseRlClose;

  @NonNull
  public final RecyclerView rvlDatas;

  /**
   * Receives the two views found by the subclass and stores each once; the fields are never
   * reassigned.
   */
  protected SelectMyExpertiseFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chooseRlClose, RecyclerView rvlDatas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseRlClose = chooseRlClose;
    this.rvlDatas = rvlDatas;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static SelectMyExpertiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.select_my_expertise_fragment and returns the binding cast to
   * this type.
   */
  @NonNull
  @Deprecated
  public static SelectMyExpertiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMyExpertiseFragmentBinding>inflateInternal(inflater, R.layout.select_my_expertise_fragment, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the tree is returned detached.
   */
  @NonNull
  public static SelectMyExpertiseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectMyExpertiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMyExpertiseFragmentBinding>inflateInternal(inflater, R.layout.select_my_expertise_fragment, null, false, component);
  }

  public static SelectMyExpertiseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an existing view through ViewDataBinding.bind and this layout's id.
   */
  @Deprecated
  public static SelectMyExpertiseFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SelectMyExpertiseFragmentBinding)bind(component, view, R.layout.select_my_expertise_fragment);
  }
}
