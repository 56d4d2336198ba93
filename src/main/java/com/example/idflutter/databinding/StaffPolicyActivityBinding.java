/*
 * Gives screen code the ten views of staff_policy_activity that carry ids, as public non-null
 * fields: the status and type rows with their texts and images, the search and reset buttons, the
 * shadow layout and the fragment container. Static factories inflate the layout or bind an
 * existing root. Each one passes DataBindingUtil's default component and this layout's id to
 * ViewDataBinding.inflateInternal or bind. The fields are final and are set once by the protected
 * constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of staff_policy_activity: the status and type filter heads, the search and reset buttons, and the list below. */
public abstract class StaffPolicyActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView btnReset;

  @NonNull
  public final android.widget.Button btnSearch;

  @NonNull
  public final android.widget.FrameLayout flFragment;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.ImageView ivTypes;

  @NonNull
  public final android.widget.LinearLayout llStatus;

  @NonNull
  public final android.widget.LinearLayout llTypes;

  @NonNull
  public final android.widget.LinearLayout shadowLayout;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvStatus;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvTypes;

  /**
   * The views arrive in alphabetical field order, and the subclass picks each one from its slot:
   * btnReset comes from slot 9 and shadowLayout from slot 1.
   */
  protected StaffPolicyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView btnReset, android.widget.Button btnSearch, android.widget.FrameLayout flFragment, android.widget.ImageView ivStatus, android.widget.ImageView ivTypes, android.widget.LinearLayout llStatus, android.widget.LinearLayout llTypes, android.widget.LinearLayout shadowLayout, com.example.baselibrary.widget.FontTextView tvStatus, com.example.baselibrary.widget.FontTextView tvTypes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.flFragment = flFragment;
    this.ivStatus = ivStatus;
    this.ivTypes = ivTypes;
    this.llStatus = llStatus;
    this.llTypes = llTypes;
    this.shadowLayout = shadowLayout;
    this.tvStatus = tvStatus;
    this.tvTypes = tvTypes;
  }

  @NonNull
  public static StaffPolicyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root is used only for layout
    // params.
    return ViewDataBinding.<StaffPolicyActivityBinding>inflateInternal(inflater, R.layout.staff_policy_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StaffPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<StaffPolicyActivityBinding>inflateInternal(inflater, R.layout.staff_policy_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StaffPolicyActivityBinding bind(@NonNull View view) {
    // The view must be the root of staff_policy_activity, and the result of bind is cast to this
    // type.
    return (StaffPolicyActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.staff_policy_activity);
  }
}
