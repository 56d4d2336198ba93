/*
 * Gives typed access to the views of the activity_take_selfie layout: a CameraView with its
 * FocusView, ImageView buttons, a result image, and title and hint texts. Unlike the KTP screen,
 * it declares no binding variables. The static inflate and bind overloads pass the layout id to
 * the data binding library. The library creates the concrete subclass and hands the located views
 * to the protected constructor, so each public field is set once and stays final.
 */
package com.torbevan.fusepro.databinding;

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
import com.torbevan.fusepro.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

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

  /**
   * Container of the title row; the back button and title text are separate fields.
   */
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
   * Argument order must match the concrete subclass's call exactly. Four parameters are ImageView,
   * three are FontTextView and two are TextView, so a swap would still compile but bind the wrong
   * view.
   */
  protected ActivityTakeSelfieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FontTextView btnLeft, FontTextView btnRight, ImageView btnShot,
      ImageView btnSwitch, CameraView cameraView, FocusView focusView, ImageView imgResult,
      RelativeLayout rlTitle, TextView tvHint, FontTextView tvHintTitle, TextView tvTitle,
      ConstraintLayout viewBottom) {
    // The superclass keeps the component and root, and sizes its list of observed fields from
    // _localFieldCount.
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

  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params and the caller
    // attaches the view.
    return ViewDataBinding.<ActivityTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_take_selfie, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root has no parent layout params until the caller adds it
    // to a container.
    return ViewDataBinding.<ActivityTakeSelfieBinding>inflateInternal(inflater, R.layout.activity_take_selfie, null, false, component);
  }

  @NonNull
  public static ActivityTakeSelfieBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeSelfieBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_take_selfie; the cast relies on the library returning this
    // layout's binding for it.
    return (ActivityTakeSelfieBinding)bind(component, view, R.layout.activity_take_selfie);
  }
}
