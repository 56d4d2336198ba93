/*
 * Gives typed access to the views of the activity_claim_evaluate layout: a FontEditText, a claim
 * label, a ripple container and three RatingBar widgets. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The library therefore picks the concrete subclass from the layout, not
 * from this class. Overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent before delegating.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class ActivityClaimEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetContens;

  @NonNull
  public final FontTextView ftvClaim;

  @NonNull
  public final RatingBar fuseStar;

  @NonNull
  public final RatingBar insuranceStar;

  @NonNull
  public final MaterialRippleLayout mrlClaim;

  @NonNull
  public final RatingBar shopStar;

  /**
   * Subclasses pass each view already looked up in the inflated tree; the fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected ActivityClaimEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText fetContens, FontTextView ftvClaim, RatingBar fuseStar, RatingBar insuranceStar,
      MaterialRippleLayout mrlClaim, RatingBar shopStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetContens = fetContens;
    this.ftvClaim = ftvClaim;
    this.fuseStar = fuseStar;
    this.insuranceStar = insuranceStar;
    this.mrlClaim = mrlClaim;
    this.shopStar = shopStar;
  }

  @NonNull
  public static ActivityClaimEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated views are
    // added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<ActivityClaimEvaluateBinding>inflateInternal(inflater, R.layout.activity_claim_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must attach it, for
    // example through setContentView.
    return ViewDataBinding.<ActivityClaimEvaluateBinding>inflateInternal(inflater, R.layout.activity_claim_evaluate, null, false, component);
  }

  public static ActivityClaimEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_claim_evaluate layout.
    return (ActivityClaimEvaluateBinding)bind(component, view, R.layout.activity_claim_evaluate);
  }
}
