/*
 * Holds typed references to the views of the activity_take_selfie layout. These are a camera
 * preview with a focus overlay, a title row with a back button and two texts, a result image and a
 * bottom bar of capture controls. Instances come from the static inflate overloads or from bind on
 * a view that is already inflated. Each path resolves R.layout.activity_take_selfie through
 * ViewDataBinding, using the default binding component unless one is passed. No variables are
 * declared, so there are no listener accessors.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

@SuppressWarnings("unchecked")
public abstract class ActivityTakeSelfieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView btnLeft;

  @NonNull
  public final FontTextView btnRight;

  @NonNull
  public final ImageView btnShot;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FontTextView tvHintTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Each view is stored in a final field once. ActivityTakeSelfieBindingImpl passes 0 as
   * _localFieldCount because nothing observable is tracked.
   */
  protected ActivityTakeSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FontTextView btnLeft, FontTextView btnRight, ImageView btnShot,
      ImageView btnSwitch, CameraView cameraView, FocusView focusView, ImageView imgResult,
      RelativeLayout rlTitle, TextView tvHint, FontTextView tvHintTitle, TextView tvTitle,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnShot = btnShot;
    this.btnSwitch = btnSwitch;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.imgResult = imgResult;
    this.rlTitle = rlTitle;
    this.tvHint = tvHint;
    this.tvHintTitle = tvHintTitle;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Inflates under root. When attachToRoot is true the views are added to root; otherwise root
   * only provides layout parameters.
   */
  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_take_selfie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() itself, for
   * example as the activity content.
   */
  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_take_selfie, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_take_selfie. The result is cast, so a view from
   * any other layout is not expected here.
   */
  public static ActivityTakeSelfieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeSelfieBinding)bind(component, view, R.layout.activity_take_selfie);
  }
}
