/*
 * Declares the typed view holder for the activity_claim_result layout: five text views, one image
 * view and three ripple containers, exposed as public final fields, with no data variables. The
 * static inflate and bind factories resolve that layout id and delegate to ViewDataBinding, which
 * builds the concrete subclass. That subclass fills the fields through the protected constructor,
 * so callers can read them right after inflation.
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
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class ActivityClaimResultBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftState;

  @NonNull
  public final FontTextView ftvBack;

  @NonNull
  public final FontTextView ftvClaim;

  @NonNull
  public final FontTextView ftvClaimList;

  @NonNull
  public final FontTextView ftvContent;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MaterialRippleLayout mrlBack;

  @NonNull
  public final MaterialRippleLayout mrlClaim;

  @NonNull
  public final MaterialRippleLayout mrlPayNow;

  /**
   * Each view argument becomes a final field, so the views are fixed for the binding's lifetime;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityClaimResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftState, FontTextView ftvBack, FontTextView ftvClaim,
      FontTextView ftvClaimList, FontTextView ftvContent, ImageView ivState,
      MaterialRippleLayout mrlBack, MaterialRippleLayout mrlClaim, MaterialRippleLayout mrlPayNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftState = ftState;
    this.ftvBack = ftvBack;
    this.ftvClaim = ftvClaim;
    this.ftvClaimList = ftvClaimList;
    this.ftvContent = ftvContent;
    this.ivState = ivState;
    this.mrlBack = mrlBack;
    this.mrlClaim = mrlClaim;
    this.mrlPayNow = mrlPayNow;
  }

  @NonNull
  public static ActivityClaimResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_claim_result layout id, wrapping the inflated
    // tree in the matching binding subclass.
    return ViewDataBinding.<ActivityClaimResultBinding>inflateInternal(inflater, R.layout.activity_claim_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimResultBinding>inflateInternal(inflater, R.layout.activity_claim_result, null, false, component);
  }

  public static ActivityClaimResultBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_claim_result.
    return (ActivityClaimResultBinding)bind(component, view, R.layout.activity_claim_result);
  }
}
