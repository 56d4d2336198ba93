/*
 * Gives typed access to the views of the layout_claim_status resource. The static inflate
 * overloads build the view tree through ViewDataBinding.inflateInternal, and the bind overloads
 * attach a binding to a tree that is already inflated. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its twin, so both routes end in the same call. A
 * concrete subclass looks up the views and hands them to the protected constructor, which only
 * stores them. The views come as five numbered groups, each an ImageView with a Below ImageView
 * and a Left and Right View, plus the share and tvStatus FontTextViews.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

/**
 * Abstract, so an instance comes only from inflate or bind, or from a subclass constructor.
 */
public abstract class LayoutClaimStatusBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so a binding always points at the
   * views of the one tree it was built for.
   */
  @NonNull
  public final FontTextView share;

  @NonNull
  public final ImageView status1;

  @NonNull
  public final ImageView status1Below;

  @NonNull
  public final View status1Left;

  @NonNull
  public final View status1Right;

  @NonNull
  public final ImageView status2;

  @NonNull
  public final ImageView status2Below;

  @NonNull
  public final View status2Left;

  @NonNull
  public final View status2Right;

  @NonNull
  public final ImageView status3;

  @NonNull
  public final ImageView status3Below;

  @NonNull
  public final View status3Left;

  @NonNull
  public final View status3Right;

  @NonNull
  public final ImageView status4;

  @NonNull
  public final ImageView status4Below;

  @NonNull
  public final View status4Left;

  @NonNull
  public final View status4Right;

  @NonNull
  public final ImageView status5;

  @NonNull
  public final ImageView status5Below;

  @NonNull
  public final View status5Left;

  @NonNull
  public final View status5Right;

  @NonNull
  public final FontTextView tvStatus;

  /**
   * Parameters arrive in the alphabetical order of the field names, not in layout order;
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected LayoutClaimStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView share, ImageView status1, ImageView status1Below, View status1Left,
      View status1Right, ImageView status2, ImageView status2Below, View status2Left,
      View status2Right, ImageView status3, ImageView status3Below, View status3Left,
      View status3Right, ImageView status4, ImageView status4Below, View status4Left,
      View status4Right, ImageView status5, ImageView status5Below, View status5Left,
      View status5Right, FontTextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.share = share;
    this.status1 = status1;
    this.status1Below = status1Below;
    this.status1Left = status1Left;
    this.status1Right = status1Right;
    this.status2 = status2;
    this.status2Below = status2Below;
    this.status2Left = status2Left;
    this.status2Right = status2Right;
    this.status3 = status3;
    this.status3Below = status3Below;
    this.status3Left = status3Left;
    this.status3Right = status3Right;
    this.status4 = status4;
    this.status4Below = status4Below;
    this.status4Left = status4Left;
    this.status4Right = status4Right;
    this.status5 = status5;
    this.status5Below = status5Below;
    this.status5Left = status5Left;
    this.status5Right = status5Right;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static LayoutClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutClaimStatusBinding>inflateInternal(inflater, R.layout.layout_claim_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutClaimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root view is detached and has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  @Deprecated
  public static LayoutClaimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutClaimStatusBinding>inflateInternal(inflater, R.layout.layout_claim_status, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from layout_claim_status, because the overload
   * below casts the result to this type.
   */
  public static LayoutClaimStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutClaimStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutClaimStatusBinding)bind(component, view, R.layout.layout_claim_status);
  }
}
