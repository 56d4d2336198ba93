/*
 * Declares the typed view holder for the activity_claim_resubmit layout, exposing two text views
 * and two ripple containers as public final fields and declaring no data variables. The static
 * inflate and bind factories resolve that layout and hand the work to ViewDataBinding, which
 * builds the concrete subclass that fills the fields.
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

public abstract class ActivityClaimResubmitBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvClaim;

  @NonNull
  public final FontTextView ftvRemarks;

  @NonNull
  public final MaterialRippleLayout mrlYes;

  @NonNull
  public final MaterialRippleLayout rmlNo;

  /**
   * The subclass passes each located view here once; the fields cannot be reassigned afterwards.
   */
  protected ActivityClaimResubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvClaim, FontTextView ftvRemarks, MaterialRippleLayout mrlYes,
      MaterialRippleLayout rmlNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvClaim = ftvClaim;
    this.ftvRemarks = ftvRemarks;
    this.mrlYes = mrlYes;
    this.rmlNo = rmlNo;
  }

  @NonNull
  public static ActivityClaimResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_claim_resubmit layout id.
    return ViewDataBinding.<ActivityClaimResubmitBinding>inflateInternal(inflater, R.layout.activity_claim_resubmit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimResubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClaimResubmitBinding>inflateInternal(inflater, R.layout.activity_claim_resubmit, null, false, component);
  }

  public static ActivityClaimResubmitBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimResubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_claim_resubmit.
    return (ActivityClaimResubmitBinding)bind(component, view, R.layout.activity_claim_resubmit);
  }
}
