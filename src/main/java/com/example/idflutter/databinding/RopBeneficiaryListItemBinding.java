/*
 * Exposes a title FontTextView and a RecyclerView from rop_beneficiary_list_item as final fields,
 * with no bindable variable. A caller sets the title and supplies its own adapter and layout
 * manager for the list. The non-deprecated overloads forward to the deprecated ones, passing the
 * default binding component. Those call the library's inflateInternal or bind with this layout's
 * id and cast the result to this class.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * The views of rop_beneficiary_list_item that carry ids.
 */
public abstract class RopBeneficiaryListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTitle;

  /**
   * Stores views already taken from the inflated tree; the field count is zero because no
   * observable field is tracked.
   */
  protected RopBeneficiaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.example.baselibrary.widget.FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RopBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // An outer adapter would pass its parent with attachToRoot false so the row gets the parent's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Kept for callers with their own binding component; the other overloads always pass
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<RopBeneficiaryListItemBinding>inflateInternal(inflater, R.layout.rop_beneficiary_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RopBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopBeneficiaryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false so inflateInternal neither resolves layout parameters nor attaches the
    // view.
    return ViewDataBinding.<RopBeneficiaryListItemBinding>inflateInternal(inflater, R.layout.rop_beneficiary_list_item, null, false, component);
  }

  public static RopBeneficiaryListItemBinding bind(@NonNull View view) {
    // The view must be the root of a rop_beneficiary_list_item for the layout-id lookup to match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopBeneficiaryListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this class for this layout id; it throws
    // ClassCastException if another class is returned.
    return (RopBeneficiaryListItemBinding)bind(component, view, R.layout.rop_beneficiary_list_item);
  }
}
