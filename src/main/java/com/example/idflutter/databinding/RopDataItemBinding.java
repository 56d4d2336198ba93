/*
 * Declares the seven views of rop_data_item that carry ids as public non-null fields, and offers
 * static factories that inflate the layout or wrap an already inflated view. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the rop_data_item layout id, which return the
 * concrete binding for that layout. Subclasses fill the fields once through the protected
 * constructor, so callers can read them straight after inflation.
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
 * The views of rop_data_item that carry ids.
 */
public abstract class RopDataItemBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontEditText etContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvContent;

  @NonNull
  public final android.widget.TextView tvMust;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvOptional;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTitle;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvUnit;

  @NonNull
  public final android.view.View viewLine;

  /**
   * The views come in alphabetical field order, not in layout order. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected RopDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontEditText etContent,
      com.example.baselibrary.widget.FontTextView tvContent,
      android.widget.TextView tvMust,
      com.example.baselibrary.widget.FontTextView tvOptional,
      com.example.baselibrary.widget.FontTextView tvTitle,
      com.example.baselibrary.widget.FontTextView tvUnit,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvContent = tvContent;
    this.tvMust = tvMust;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RopDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app sets one. Giving
    // the parent lets the inflater build the root's layout params from it, even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopDataItemBinding>inflateInternal(inflater, R.layout.rop_data_item, root, attachToRoot, component);
  }

  @NonNull
  public static RopDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopDataItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // root is added somewhere.
    return ViewDataBinding.<RopDataItemBinding>inflateInternal(inflater, R.layout.rop_data_item, null, false, component);
  }

  public static RopDataItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopDataItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated rop_data_item, and the cast assumes bind returns
    // this layout's binding.
    return (RopDataItemBinding)bind(component, view, R.layout.rop_data_item);
  }
}
