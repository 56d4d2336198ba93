/*
 * Declares the typed binding for the dialog_ad_video layout, exposing the VideoView, its
 * FrameLayout container and three control views as final public fields. The constructor sets these
 * fields once from the views its subclass found. The static inflate and bind factories either
 * build the layout with its binding or wrap a view already inflated from it. Factories without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which call ViewDataBinding.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.dialog_ad_video: the video frame with the video and its back, rotate and skip buttons.
 */
public abstract class DialogAdVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView adVideo;

  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * btnSkip is a TextView, while btnBack and btnSwitch are ImageViews, so the skip control is the
   * only one that carries text.
   */
  @NonNull
  public final android.widget.TextView btnSkip;

  @NonNull
  public final android.widget.ImageView btnSwitch;

  @NonNull
  public final android.widget.FrameLayout flVideoLayout;

  /**
   * The views arrive in field order, not layout order, and the subclass picks each one from its
   * slot to match.
   */
  protected DialogAdVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.VideoView adVideo,
      android.widget.ImageView btnBack,
      android.widget.TextView btnSkip,
      android.widget.ImageView btnSwitch,
      android.widget.FrameLayout flVideoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adVideo = adVideo;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.btnSwitch = btnSwitch;
    this.flVideoLayout = flVideoLayout;
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdVideoBinding>inflateInternal(inflater, R.layout.dialog_ad_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogAdVideoBinding>inflateInternal(inflater, R.layout.dialog_ad_video, null, false, component);
  }

  public static DialogAdVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_ad_video; the layout id chooses the binding type, which
    // makes the cast hold.
    return (DialogAdVideoBinding)bind(component, view, R.layout.dialog_ad_video);
  }
}
