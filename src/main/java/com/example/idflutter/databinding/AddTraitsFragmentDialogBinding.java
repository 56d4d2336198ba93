/*
 * Gives typed access to the trait input, the image view, the cancel ripple container and the add
 * text of the add_traits_fragment_dialog layout. The static entry points can inflate that layout
 * or wrap a view already inflated from it. Each one reaches ViewDataBinding with
 * R.layout.add_traits_fragment_dialog, which the library uses to choose the concrete binding. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent() on to the
 * overload that takes one.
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

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class AddTraitsFragmentDialogBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetTrait;

  @NonNull
  public final ImageView ivIcose;

  @NonNull
  public final MaterialRippleLayout rmCancel;

  @NonNull
  public final FontTextView tvAdd;

  /**
   * Takes four views that the subclass has already found; each is stored in a final, non-null
   * field, so its reference stays fixed.
   */
  protected AddTraitsFragmentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText fetTrait, ImageView ivIcose,
      MaterialRippleLayout rmCancel, FontTextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetTrait = fetTrait;
    this.ivIcose = ivIcose;
    this.rmCancel = rmCancel;
    this.tvAdd = tvAdd;
  }

  /**
   * The tree is added to root only when attachToRoot is true; root may be null when it is not
   * used.
   */
  @NonNull
  public static AddTraitsFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTraitsFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddTraitsFragmentDialogBinding>inflateInternal(inflater, R.layout.add_traits_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static AddTraitsFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddTraitsFragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<AddTraitsFragmentDialogBinding>inflateInternal(inflater, R.layout.add_traits_fragment_dialog, null, false, component);
  }

  /**
   * The view passed in must come from add_traits_fragment_dialog; the library's result is cast to
   * this type.
   */
  public static AddTraitsFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddTraitsFragmentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddTraitsFragmentDialogBinding)bind(component, view, R.layout.add_traits_fragment_dialog);
  }
}
