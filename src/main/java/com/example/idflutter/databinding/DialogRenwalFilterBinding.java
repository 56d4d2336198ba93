/*
 * Holds the four views of the dialog_renwal_filter layout as public final fields and gives static
 * entry points that inflate that layout or attach to a view already inflated from it. The
 * constructor only stores the views a subclass hands in. Each overload without a component
 * argument fills in DataBindingUtil's default component and forwards to its deprecated twin, which
 * calls the ViewDataBinding library helpers with R.layout.dialog_renwal_filter.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class DialogRenwalFilterBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnFilter;

  @NonNull
  public final RecyclerView rlDateFilter;

  @NonNull
  public final RecyclerView rlTypeFilter;

  @NonNull
  public final FontTextView tvReasonTitle;

  /**
   * Views arrive in alphabetical order of field name. rlDateFilter and rlTypeFilter share the
   * RecyclerView type, so a subclass that swapped them would still compile but wire them the wrong
   * way round.
   */
  protected DialogRenwalFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnFilter, RecyclerView rlDateFilter, RecyclerView rlTypeFilter,
      FontTextView tvReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.rlDateFilter = rlDateFilter;
    this.rlTypeFilter = rlTypeFilter;
    this.tvReasonTitle = tvReasonTitle;
  }

  @NonNull
  public static DialogRenwalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenwalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenwalFilterBinding>inflateInternal(inflater, R.layout.dialog_renwal_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenwalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRenwalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout without a parent, so the returned root is not
    // attached anywhere.
    return ViewDataBinding.<DialogRenwalFilterBinding>inflateInternal(inflater, R.layout.dialog_renwal_filter, null, false, component);
  }

  public static DialogRenwalFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenwalFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over existing views instead of inflating new ones; the layout id tells the
    // library which binding to create.
    return (DialogRenwalFilterBinding)bind(component, view, R.layout.dialog_renwal_filter);
  }
}
