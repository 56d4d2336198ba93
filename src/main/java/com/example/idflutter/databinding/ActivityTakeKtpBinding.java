/*
 * Holds typed references to the views of the activity_take_ktp layout, together with one bindable
 * click listener. The views are a camera preview with a focus overlay, a framed capture area, a
 * result image and a bottom bar of buttons. Callers get an instance from one of the static inflate
 * methods, which inflate R.layout.activity_take_ktp, or from bind, which wraps a view already
 * inflated from that layout. Each of these goes through ViewDataBinding and uses the default
 * binding component unless one is passed. ActivityTakeKtpBindingImpl supplies setClickListener,
 * and the getter here only reads the stored field.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

@SuppressWarnings("unchecked")
public abstract class ActivityTakeKtpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityCamera;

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
  public final FrameLayout flCameraPreview;

  @NonNull
  public final FocusView focusView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final LinearLayout llRect;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RelativeLayout rlRect;

  @NonNull
  public final FontTextView tvHintTitle;

  @NonNull
  public final FontTextView tvTopDes;

  @NonNull
  public final ConstraintLayout viewBottom;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * Each view argument goes into a final field, so the references stay fixed for the life of the
   * binding. ActivityTakeKtpBindingImpl passes 0 as _localFieldCount because it observes no
   * fields.
   */
  protected ActivityTakeKtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityCamera, FontTextView btnLeft, FontTextView btnRight, ImageView btnShot,
      ImageView btnSwitch, CameraView cameraView, FrameLayout flCameraPreview,
      FocusView focusView, ImageView imgResult, LinearLayout llRect, MytitleBar mytitle,
      RelativeLayout rlRect, FontTextView tvHintTitle, FontTextView tvTopDes,
      ConstraintLayout viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityCamera = activityCamera;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnShot = btnShot;
    this.btnSwitch = btnSwitch;
    this.cameraView = cameraView;
    this.flCameraPreview = flCameraPreview;
    this.focusView = focusView;
    this.imgResult = imgResult;
    this.llRect = llRect;
    this.mytitle = mytitle;
    this.rlRect = rlRect;
    this.tvHintTitle = tvHintTitle;
    this.tvTopDes = tvTopDes;
    this.viewBottom = viewBottom;
  }

  /**
   * ActivityTakeKtpBindingImpl implements this by storing the listener in mClickListener. A
   * setVariable call with variable id 15 also ends up here.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  /**
   * Returns null until setClickListener has been called with a listener.
   */
  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates R.layout.activity_take_ktp. When attachToRoot is true the new hierarchy is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The other inflate overloads pass the default component to this
   * method or to its sibling that has no parent.
   */
  @NonNull
  @Deprecated
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeKtpBinding>inflateInternal(inflater, R.layout.activity_take_ktp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a window
   * or parent itself.
   */
  @NonNull
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTakeKtpBinding>inflateInternal(inflater, R.layout.activity_take_ktp, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_take_ktp. The cast assumes the view really comes
   * from that layout.
   */
  public static ActivityTakeKtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeKtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTakeKtpBinding)bind(component, view, R.layout.activity_take_ktp);
  }
}
