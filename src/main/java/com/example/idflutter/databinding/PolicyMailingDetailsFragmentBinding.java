/*
 * Abstract binding for the policy_mailing_details_fragment layout that exposes three text views
 * and their content container, plus a bindable details model of type PolicyMailingDetailsMode.
 * Callers supply the model through setDetails, which the concrete subclass implements so the views
 * are refreshed on the next rebind. getDetails returns the stored field. The static inflate and
 * bind overloads resolve to inflateInternal or the base bind with this layout id, and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.other.PolicyMailingDetailsMode;

public abstract class PolicyMailingDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvHardCopy;

  @NonNull
  public final FontTextView ftvNumber;

  @NonNull
  public final FontTextView ftvReceiverName;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Written only by the subclass's setDetails. Null is allowed and leads to null text being pushed
   * to all three text views.
   */
  @Bindable
  protected PolicyMailingDetailsMode mDetails;

  protected PolicyMailingDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvHardCopy, FontTextView ftvNumber,
      FontTextView ftvReceiverName, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvHardCopy = ftvHardCopy;
    this.ftvNumber = ftvNumber;
    this.ftvReceiverName = ftvReceiverName;
    this.llContent = llContent;
  }

  /**
   * Implementations store the model, flag it dirty, notify observers and request a rebind. The
   * views change on the following executeBindings, not during this call.
   */
  public abstract void setDetails(@Nullable PolicyMailingDetailsMode details);

  /**
   * Returns the last value passed to setDetails, or null if setDetails has not been called.
   */
  @Nullable
  public PolicyMailingDetailsMode getDetails() {
    return mDetails;
  }

  @NonNull
  public static PolicyMailingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyMailingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the detached variant below, always with this fragment's
    // layout id.
    return ViewDataBinding.<PolicyMailingDetailsFragmentBinding>inflateInternal(inflater, R.layout.policy_mailing_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PolicyMailingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PolicyMailingDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view without a parent, so the caller must attach it and supply layout
    // parameters.
    return ViewDataBinding.<PolicyMailingDetailsFragmentBinding>inflateInternal(inflater, R.layout.policy_mailing_details_fragment, null, false, component);
  }

  public static PolicyMailingDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyMailingDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PolicyMailingDetailsFragmentBinding)bind(component, view, R.layout.policy_mailing_details_fragment);
  }
}
