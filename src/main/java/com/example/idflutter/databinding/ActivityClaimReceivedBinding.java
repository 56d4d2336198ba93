/*
 * Gives typed access to the four named views of activity_claim_received: the ImageView ivState,
 * the text views ftState and ftvContent, and the ripple container mrlBack. Inflate and bind
 * overloads that take no component fetch the default one and delegate to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding so it can build the concrete binding. Fields are
 * public and final, so callers read views directly and cannot replace them.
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

public abstract class ActivityClaimReceivedBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftState;

  @NonNull
  public final FontTextView ftvContent;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final MaterialRippleLayout mrlBack;

  /**
   * The subclass supplies each view already resolved from the inflated tree, in this parameter
   * order.
   */
  protected ActivityClaimReceivedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftState, FontTextView ftvContent, ImageView ivState,
      MaterialRippleLayout mrlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftState = ftState;
    this.ftvContent = ftvContent;
    this.ivState = ivState;
    this.mrlBack = mrlBack;
  }

  @NonNull
  public static ActivityClaimReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityClaimReceivedBinding>inflateInternal(inflater, R.layout.activity_claim_received, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller attaches it.
    return ViewDataBinding.<ActivityClaimReceivedBinding>inflateInternal(inflater, R.layout.activity_claim_received, null, false, component);
  }

  public static ActivityClaimReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimReceivedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_claim_received layout.
    return (ActivityClaimReceivedBinding)bind(component, view, R.layout.activity_claim_received);
  }
}
