/*
 * Holds typed handles to the views of fragment_policy_new plus one bindable click listener, and
 * provides the inflate and bind entry points. The subclass implements setClickListener, which
 * stores the listener in mClickListener and schedules a rebind. That rebind installs the listener
 * on the layout's clickable views, and getClickListener reads the same field back. Every static
 * method goes through ViewDataBinding, using the layout id to create or attach the concrete
 * binding.
 */
package com.example.idflutter.databinding;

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
import com.example.idflutter.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lijiankun24.shadowlayout.ShadowLayout;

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

  /**
   * The field is typed LinearLayout, so its element in the layout must be a LinearLayout or the
   * subclass cast fails.
   */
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
   * A plain View, so only base View operations such as visibility apply to it.
   */
  @NonNull
  public final View viewNone;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass passes views in this exact order. Several share a type (three ImageButtons, six
   * FontTextViews), so swapping two of them compiles but wires the wrong view to a field.
   */
  protected FragmentPolicyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ImageButton btnRemind, ImageButton btnReset, ImageButton btnSearch,
      FrameLayout flFragment, FrameLayout flUnpaid, ImageView ivStatus, ImageView ivTypes,
      LinearLayout llStatus, LinearLayout llTypes, LinearLayout rlWindowCou,
      ShadowLayout shadowUnpaid, FontTextView tvExpiredate, FontTextView tvNum3,
      FontTextView tvStatus, FontTextView tvTotalUnpaid, FontTextView tvTypes,
      FontTextView tvUnpaidNum, View viewNone) {
    // The superclass is constructed first, and then each final view field is assigned once.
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
   * The implementation must store the listener and schedule a rebind. Without the rebind, the
   * views would keep their previous listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until setClickListener has been called.
    return mClickListener;
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_policy_new into root only when attachToRoot is true. The cast
    // just narrows the generic result.
    return (FragmentPolicyNewBinding)ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root's layout_ attributes are not resolved against any
    // container.
    return (FragmentPolicyNewBinding)ViewDataBinding.<FragmentPolicyNewBinding>inflateInternal(inflater, R.layout.fragment_policy_new, null, false, component);
  }

  public static FragmentPolicyNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_policy_new, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which implementation to build for this view.
    return (FragmentPolicyNewBinding)bind(component, view, R.layout.fragment_policy_new);
  }
}
