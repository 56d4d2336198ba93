/*
 * Holds nineteen views of the fragment_policy_new layout and one bindable click listener. Callers
 * get an instance through inflate or bind, which pass the layout id to ViewDataBinding so that it
 * builds the concrete subclass. That subclass finds the views, passes them to the protected
 * constructor and must implement setClickListener. getClickListener returns the protected field as
 * it stands.
 */
package com.torbevan.fusepro.databinding;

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

import com.example.baselibrary.widget.FontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.torbevan.fusepro.R;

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
  public final LinearLayout rlWindowCou;

  @NonNull
  public final ShadowLayout shadowUnpaid;

  @NonNull
  public final FontTextView tvExpiredate;

  @NonNull
  public final FontTextView tvNum3;

  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final FontTextView tvTotalUnpaid;

  @NonNull
  public final FontTextView tvTypes;

  @NonNull
  public final FontTextView tvUnpaidNum;

  /**
   * Typed as plain View, so only View methods such as setVisibility can be used without a cast.
   */
  @NonNull
  public final View viewNone;

  /**
   * Read back through getClickListener and written by the subclass's setClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * View arguments follow the order the fields are declared. Neighbours of the same type, such as
   * btnRemind, btnReset and btnSearch, would still compile if swapped, so this order must stay in
   * step with the subclass.
   */
  protected FragmentPolicyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnRemind, ImageButton btnReset, ImageButton btnSearch,
      FrameLayout flFragment, FrameLayout flUnpaid, ImageView ivStatus, ImageView ivTypes,
      LinearLayout llStatus, LinearLayout llTypes, LinearLayout rlWindowCou,
      ShadowLayout shadowUnpaid, FontTextView tvExpiredate, FontTextView tvNum3,
      FontTextView tvStatus, FontTextView tvTotalUnpaid, FontTextView tvTypes,
      FontTextView tvUnpaidNum, View viewNone) {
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
    this.rlWindowCou = rlWindowCou;
    this.shadowUnpaid = shadowUnpaid;
    this.tvExpiredate = tvExpiredate;
    this.tvNum3 = tvNum3;
    this.tvStatus = tvStatus;
    this.tvTotalUnpaid = tvTotalUnpaid;
    this.tvTypes = tvTypes;
    this.tvUnpaidNum = tvUnpaidNum;
    this.viewNone = viewNone;
  }

  /**
   * Abstract, so each concrete subclass decides how a listener is stored and applied.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_policy_new. When attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, null, false, component);
  }

  @NonNull
  public static FragmentPolicyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentPolicyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, for a view already inflated from the same layout.
    return (FragmentPolicyNewBinding)bind(component, view, R.layout.fragment_policy_new);
  }
}
