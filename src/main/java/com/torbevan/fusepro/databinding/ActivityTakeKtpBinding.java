/*
 * Holds typed references to the views of the activity_take_ktp layout, such as a CameraView with
 * its FocusView, image and text buttons, a result ImageView and hint texts, plus one bindable
 * click listener. Callers get an instance from the static inflate or bind overloads. Each overload
 * passes the layout id to the data binding library, which builds the concrete subclass and fills
 * the final fields through the protected constructor. The listener can only be written through the
 * abstract setter, so what it does depends on the subclass.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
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
import com.torbevan.fusepro.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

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
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive in a fixed order that must match the subclass's call exactly. Several parameters
   * share a type (four FontTextView, three ImageView), so swapping two of them would still compile
   * but would wire the wrong view to a field.
   */
  protected ActivityTakeKtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityCamera, FontTextView btnLeft, FontTextView btnRight,
      ImageView btnShot, ImageView btnSwitch, CameraView cameraView, FrameLayout flCameraPreview,
      FocusView focusView, ImageView imgResult, LinearLayout llRect, MytitleBar mytitle,
      RelativeLayout rlRect, FontTextView tvHintTitle, FontTextView tvTopDes,
      ConstraintLayout viewBottom) {
    // The superclass keeps the component and root, and sizes its list of observed fields from
    // _localFieldCount.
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
   * Subclasses decide what storing a listener does; callers go through here because mClickListener
   * is protected.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored listener, or null if none has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the caller attaches the view.
    return ViewDataBinding.<ActivityTakeKtpBinding>inflateInternal(inflater, R.layout.activity_take_ktp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakeKtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivityTakeKtpBinding>inflateInternal(inflater, R.layout.activity_take_ktp, null, false, component);
  }

  @NonNull
  public static ActivityTakeKtpBinding bind(@NonNull View view) {
    // For a view that already exists, for example one set through setContentView, instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakeKtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_take_ktp; the cast relies on the library returning this
    // layout's binding for it.
    return (ActivityTakeKtpBinding)bind(component, view, R.layout.activity_take_ktp);
  }
}
