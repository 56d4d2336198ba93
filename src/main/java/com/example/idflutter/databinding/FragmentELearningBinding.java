/*
 * Abstract binding for the fragment_e_learning layout that exposes its banner ImageView and its
 * MaterialRippleLayout as final fields. Instances are created either by inflating the layout or by
 * binding a view already inflated from it. Each non-deprecated factory forwards DataBindingUtil's
 * default component to its deprecated counterpart. That counterpart passes the layout id to
 * ViewDataBinding's inflateInternal or bind.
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

import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class FragmentELearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MaterialRippleLayout rmlELearning;

  /**
   * Both views arrive already cast from the mapped hierarchy, and since the fields are final this
   * is their only assignment. _localFieldCount is handed to ViewDataBinding as is.
   */
  protected FragmentELearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, MaterialRippleLayout rmlELearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.rmlELearning = rmlELearning;
  }

  @NonNull
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull

  @Deprecated
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentELearningBinding>inflateInternal(inflater, R.layout.fragment_e_learning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull

  @Deprecated
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a view that is not attached
    // anywhere.
    return ViewDataBinding.<FragmentELearningBinding>inflateInternal(inflater, R.layout.fragment_e_learning, null, false, component);
  }

  @NonNull
  public static FragmentELearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */

  @Deprecated
  public static FragmentELearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the given view, and the cast narrows the
    // ViewDataBinding that bind returns.
    return (FragmentELearningBinding)bind(component, view, R.layout.fragment_e_learning);
  }
}
