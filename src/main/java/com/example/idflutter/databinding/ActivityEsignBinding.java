/*
 * Holds typed references to the identified views of the activity_esign layout and offers static
 * factories that either inflate that layout or wrap a tree already inflated from it. Callers use
 * inflate when they need a new view tree and bind when the tree exists; both return an instance
 * whose public fields point at the matching views. ActivityEsignBindingImpl locates the views and
 * passes them through the protected constructor, so each field is set once and never reassigned.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityEsignBinding extends ViewDataBinding {
  /**
   * btnAccept and btnCancel are filled from slots 9 and 10 of the view array built by
   * ActivityEsignBindingImpl.
   */
  @NonNull
  public final FontButton btnAccept;

  @NonNull
  public final FontButton btnCancel;

  /**
   * No binding variable mirrors the checked state, so read it from cbAgree itself when it is
   * needed.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final NestedScrollView nsBody;

  @NonNull
  public final FontTextView tvAgreement;

  @NonNull
  public final FontTextView tvContent;

  /**
   * Each parameter is stored in the field of the same name, so the subclass must pass arguments in
   * this order; _localFieldCount is the number of observed fields, which the subclass passes as 0.
   */
  protected ActivityEsignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnAccept, FontButton btnCancel, CheckBox cbAgree, LinearLayout llAgree,
      LinearLayout llBtn, LinearLayout llContent, MytitleBar mytitle, NestedScrollView nsBody,
      FontTextView tvAgreement, FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.cbAgree = cbAgree;
    this.llAgree = llAgree;
    this.llBtn = llBtn;
    this.llContent = llContent;
    this.mytitle = mytitle;
    this.nsBody = nsBody;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this matches the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityEsignBinding>inflateInternal(inflater, R.layout.activity_esign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEsignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityEsignBinding>inflateInternal(inflater, R.layout.activity_esign, null, false, component);
  }

  @NonNull
  public static ActivityEsignBinding bind(@NonNull View view) {
    // Nothing is inflated here: the view must already be the root of an activity_esign tree, and
    // the binding refers to its existing children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEsignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEsignBinding)bind(component, view, R.layout.activity_esign);
  }
}
