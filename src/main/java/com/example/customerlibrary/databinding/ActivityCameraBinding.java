/*
 * Exposes the views of the activity_camera layout as non-null final fields. It also offers two
 * static factories: one inflates the layout and the other attaches to a view that already holds
 * it. Both factories go through ViewDataBinding with DataBindingUtil's default component, and the
 * library builds the concrete subclass. That subclass resolves the views and hands them to the
 * protected constructor, which only stores them.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.customerlibrary.R;

/** Binding of activity_camera: the card camera: preview, focus, the card frame, title, hint, flash / shot / gallery buttons. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * Each field is assigned exactly once in the constructor and is declared non-null, so callers
   * can use the views straight after inflate or bind without null checks.
   */
  @NonNull
  public final android.widget.ImageView btnFlashLight;

  @NonNull
  public final android.widget.ImageView btnGalley;

  @NonNull
  public final android.widget.ImageView btnShot;

  @NonNull
  public final io.fotoapparat.view.CameraView cameraView;

  @NonNull
  public final io.fotoapparat.view.FocusView focusView;

  @NonNull
  public final android.widget.LinearLayout llRect;

  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @NonNull
  public final android.widget.RelativeLayout rlRect;

  @NonNull
  public final android.widget.TextView tvHintTitle;

  /**
   * Receives views that the subclass has already resolved, in the same order as the fields;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnFlashLight, android.widget.ImageView btnGalley, android.widget.ImageView btnShot, io.fotoapparat.view.CameraView cameraView, io.fotoapparat.view.FocusView focusView, android.widget.LinearLayout llRect, com.example.baselibrary.widget.MytitleBar mytitle, android.widget.RelativeLayout rlRect, android.widget.TextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlashLight = btnFlashLight;
    this.btnGalley = btnGalley;
    this.btnShot = btnShot;
    this.cameraView = cameraView;
    this.focusView = focusView;
    this.llRect = llRect;
    this.mytitle = mytitle;
    this.rlRect = rlRect;
    this.tvHintTitle = tvHintTitle;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_camera under root, attaching only when attachToRoot is true, and
    // returns the binding the library builds for that layout id; no overload here accepts a custom
    // component.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from activity_camera; the cast
    // holds only because that layout id resolves to this binding type.
    return (ActivityCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
  }
}
