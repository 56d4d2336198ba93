/*
 * Abstract binding for the activity_sme_submited layout. It exposes as final fields a close
 * container, an image, four text labels, two URL rows with their URL and copy labels, a
 * verification code view with its copy label, and a back-home label. The layout declares no
 * variables, so callers read and change these views directly through the fields. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated ones, which
 * call inflateInternal or bind with this layout id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.smeReplacement.view.VerificationCodeView;

public abstract class ActivitySmeSubmitedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final FontTextView fontTextView2;

  @NonNull
  public final FontTextView fontTextView3;

  @NonNull
  public final FontTextView fontTextView4;

  @NonNull
  public final ImageView imageView3;

  /**
   * One of two LinearLayout row fields; these two are the only LinearLayout-typed views this
   * binding exposes.
   */
  @NonNull
  public final LinearLayout llUrl1;

  @NonNull
  public final LinearLayout llUrl2;

  @NonNull
  public final FontTextView tvBackHome;

  @NonNull
  public final FontTextView tvCopyUrl1;

  @NonNull
  public final FontTextView tvCopyUrl2;

  @NonNull
  public final FontTextView tvCopyVCCode;

  @NonNull
  public final FontTextView tvUrl1;

  @NonNull
  public final FontTextView tvUrl2;

  /**
   * A custom view class from the app's smeReplacement package. The view at id vcCode must be this
   * class, or the subclass's cast fails.
   */
  @NonNull
  public final VerificationCodeView vcCode;

  /**
   * The subclass must pass arguments in exactly this order. Swapping two FontTextView arguments
   * would still compile but assign the wrong views to the fields.
   */
  protected ActivitySmeSubmitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flClose, FontTextView fontTextView, FontTextView fontTextView2,
      FontTextView fontTextView3, FontTextView fontTextView4, ImageView imageView3,
      LinearLayout llUrl1, LinearLayout llUrl2, FontTextView tvBackHome, FontTextView tvCopyUrl1,
      FontTextView tvCopyUrl2, FontTextView tvCopyVCCode, FontTextView tvUrl1,
      FontTextView tvUrl2, VerificationCodeView vcCode) {
    // Passes the local field count through unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flClose = flClose;
    this.fontTextView = fontTextView;
    this.fontTextView2 = fontTextView2;
    this.fontTextView3 = fontTextView3;
    this.fontTextView4 = fontTextView4;
    this.imageView3 = imageView3;
    this.llUrl1 = llUrl1;
    this.llUrl2 = llUrl2;
    this.tvBackHome = tvBackHome;
    this.tvCopyUrl1 = tvCopyUrl1;
    this.tvCopyUrl2 = tvCopyUrl2;
    this.tvCopyVCCode = tvCopyVCCode;
    this.tvUrl1 = tvUrl1;
    this.tvUrl2 = tvUrl2;
    this.vcCode = vcCode;
  }

  @NonNull
  public static ActivitySmeSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sme_submited and returns its binding. The parent is used for layout params
    // and is attached to only when attachToRoot is true.
    return ViewDataBinding.<ActivitySmeSubmitedBinding>inflateInternal(inflater, R.layout.activity_sme_submited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmeSubmitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated tree is returned unattached.
    return ViewDataBinding.<ActivitySmeSubmitedBinding>inflateInternal(inflater, R.layout.activity_sme_submited, null, false, component);
  }

  @NonNull
  public static ActivitySmeSubmitedBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeSubmitedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from activity_sme_submited.
    return (ActivitySmeSubmitedBinding)bind(component, view, R.layout.activity_sme_submited);
  }
}
