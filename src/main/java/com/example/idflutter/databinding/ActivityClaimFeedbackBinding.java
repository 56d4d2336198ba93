/*
 * Gives typed access to the two named views of activity_claim_feedback, a FontTextView and a
 * MaterialRippleLayout. Inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding so it can build the matching concrete binding. Callers then read
 * the views from the public final fields instead of looking them up by id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class ActivityClaimFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvClaim;

  @NonNull
  public final MaterialRippleLayout mrlClaim;

  /**
   * Views arrive already resolved by the subclass and stay fixed in final fields.
   */
  protected ActivityClaimFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvClaim, MaterialRippleLayout mrlClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvClaim = ftvClaim;
    this.mrlClaim = mrlClaim;
  }

  @NonNull
  public static ActivityClaimFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only lends
    // layout parameters to the inflated tree.
    return ViewDataBinding.<ActivityClaimFeedbackBinding>inflateInternal(inflater, R.layout.activity_claim_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller attaches it.
    return ViewDataBinding.<ActivityClaimFeedbackBinding>inflateInternal(inflater, R.layout.activity_claim_feedback, null, false, component);
  }

  public static ActivityClaimFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_claim_feedback layout.
    return (ActivityClaimFeedbackBinding)bind(component, view, R.layout.activity_claim_feedback);
  }
}
