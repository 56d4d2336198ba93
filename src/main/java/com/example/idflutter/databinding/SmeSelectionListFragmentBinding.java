/*
 * Exposes the close button, list and title of sme_selection_list_fragment as public non-null
 * fields. Its static factories inflate that layout or bind an existing view of it. The
 * non-deprecated factories forward to the deprecated ones with DataBindingUtil's default
 * component. Every factory reaches ViewDataBinding.inflateInternal or bind with this layout's id,
 * and the result of bind is cast to this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

/**
 * Base type for sme_selection_list_fragment: a titled bottom-sheet list with a close button.
 */
public abstract class SmeSelectionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final RecyclerView rvLists;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The views are passed in alphabetical field order, and the subclass decides which array slot
   * feeds each one.
   */
  protected SmeSelectionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton lbClose, RecyclerView rvLists, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbClose = lbClose;
    this.rvLists = rvLists;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SmeSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent. With false the parent only supplies
    // layout params, and either way the returned binding wraps the inflated layout's root.
    return ViewDataBinding.<SmeSelectionListFragmentBinding>inflateInternal(inflater, R.layout.sme_selection_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SmeSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmeSelectionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SmeSelectionListFragmentBinding>inflateInternal(inflater, R.layout.sme_selection_list_fragment, null, false, component);
  }

  public static SmeSelectionListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmeSelectionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of sme_selection_list_fragment, and the cast relies on bind returning
    // this layout's binding.
    return (SmeSelectionListFragmentBinding)bind(component, view, R.layout.sme_selection_list_fragment);
  }
}
