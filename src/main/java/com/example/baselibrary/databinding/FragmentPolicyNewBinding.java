/*
 * Declares the typed view holder for the fragment_policy_new layout: one final field for each view
 * that code needs to reach, plus a bindable click listener. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that already
 * shows that layout. Overloads without a component pass DataBindingUtil's default component.
 * FragmentPolicyNewBindingImpl supplies setClickListener and the view lookup that fills the
 * constructor's arguments.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * Abstract so that setClickListener comes from the subclass; the constructor is protected, so
 * callers obtain instances only through the static inflate and bind methods.
 */
public abstract class FragmentPolicyNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnRemind;

  @NonNull
  public final ImageButton btnReset;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final FrameLayout flUnpaid;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTypes;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final ShadowLayout shadowUnpaid;

  @NonNull
  public final FontTextView tvExpiredate;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTotalUnpaid;

  @NonNull
  public final FontTextView tvTypes;

  @NonNull
  public final FontTextView tvUnpaidNum;

  @NonNull
  public final View viewNone;

  /**
   * Bindable, so a change made through setClickListener is reported to observers under
   * BR.clickListener; the subclass applies this one listener to six views of the layout.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  protected FragmentPolicyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnRemind, ImageButton btnReset, ImageButton btnSearch,
      FrameLayout flFragment, FrameLayout flUnpaid, ImageView ivStatus, ImageView ivTypes,
      LinearLayout llStatus, LinearLayout llTypes, ShadowLayout shadowUnpaid,
      FontTextView tvExpiredate, FontTextView tvStatus, FontTextView tvTotalUnpaid,
      FontTextView tvTypes, FontTextView tvUnpaidNum, View viewNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnRemind = btnRemind;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.flFragment = flFragment;
    this.flUnpaid = flUnpaid;
    this.ivStatus = ivStatus;
    this.ivTypes = ivTypes;
    this.llStatus = llStatus;
    this.llTypes = llTypes;
    this.shadowUnpaid = shadowUnpaid;
    this.tvExpiredate = tvExpiredate;
    this.tvStatus = tvStatus;
    this.tvTotalUnpaid = tvTotalUnpaid;
    this.tvTypes = tvTypes;
    this.tvUnpaidNum = tvUnpaidNum;
    this.viewNone = viewNone;
  }

  /**
   * Implementations store the listener and schedule a rebind that puts it on the clickable views;
   * passing null removes their listeners.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes inflateInternal return this binding type for
    // R.layout.fragment_policy_new.
    return ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, null, false, component);
  }

  public static FragmentPolicyNewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that already shows fragment_policy_new and casts it to this
    // type.
    return (FragmentPolicyNewBinding)bind(component, view, R.layout.fragment_policy_new);
  }
}
