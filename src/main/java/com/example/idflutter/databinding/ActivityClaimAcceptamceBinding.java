/*
 * Exposes the three identified views of the activity_claim_acceptamce layout as final public
 * fields: two text views and the ripple container around the claim entry. The static inflate and
 * bind methods give callers an instance built for that layout, which fills the fields once through
 * the protected constructor.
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

/**
 * Holds three view references and no data variables.
 */
public abstract class ActivityClaimAcceptamceBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvClaim;

  @NonNull
  public final FontTextView ftvNo;

  @NonNull
  public final MaterialRippleLayout mrlClaim;

  /**
   * Stores the views as passed; each must be non-null for the field marks to hold.
   */
  protected ActivityClaimAcceptamceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvClaim, FontTextView ftvNo,
      MaterialRippleLayout mrlClaim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvClaim = ftvClaim;
    this.ftvNo = ftvNo;
    this.mrlClaim = mrlClaim;
  }

  @NonNull
  public static ActivityClaimAcceptamceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, with root and attachToRoot treated by LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimAcceptamceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_claim_acceptamce and returns its binding.
    return ViewDataBinding.<ActivityClaimAcceptamceBinding>inflateInternal(inflater, R.layout.activity_claim_acceptamce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimAcceptamceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimAcceptamceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the view.
    return ViewDataBinding.<ActivityClaimAcceptamceBinding>inflateInternal(inflater, R.layout.activity_claim_acceptamce, null, false, component);
  }

  public static ActivityClaimAcceptamceBinding bind(@NonNull View view) {
    // Binds an already inflated view tree from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimAcceptamceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding for the view; the result is cast to this type.
    return (ActivityClaimAcceptamceBinding)bind(component, view, R.layout.activity_claim_acceptamce);
  }
}
