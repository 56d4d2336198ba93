/*
 * Gives typed access to the fragment_e_learning layout through the Android data binding library,
 * exposing an ImageView and a MaterialRippleLayout as final fields. The inflate overloads build a
 * new view tree and the bind overloads wrap an existing one. The overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, so all of them end in
 * ViewDataBinding with the fragment_e_learning layout id.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MaterialRippleLayout;
import com.torbevan.fusepro.R;

abstract public class FragmentELearningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final MaterialRippleLayout rmlELearning;

  protected FragmentELearningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, MaterialRippleLayout rmlELearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    // Both fields are assigned once here from views the subclass finds in the layout and stay
    // fixed for the binding's lifetime.
    this.rmlELearning = rmlELearning;
  }

  @NonNull
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentELearningBinding>inflateInternal(inflater, R.layout.fragment_e_learning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentELearningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached; the caller must attach it.
    return ViewDataBinding.<FragmentELearningBinding>inflateInternal(inflater, R.layout.fragment_e_learning, null, false, component);
  }

  public static FragmentELearningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentELearningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_e_learning.
    return (FragmentELearningBinding)bind(component, view, R.layout.fragment_e_learning);
  }
}
