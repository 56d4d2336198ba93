/*
 * Declares the binding for the health_sem_activity layout. It exposes a title bar, two text views,
 * two linear layouts and two ripple containers as public final fields. It has no bindable
 * variable, so it only gives typed access to views. The static inflate and bind factories pass
 * this layout's id to ViewDataBinding, which creates the generated implementation.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class HealthSemActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvInsurance;

  @NonNull
  public final FontTextView ftvSmefirstnotes;

  @NonNull
  public final LinearLayout llNoSell;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final MaterialRippleLayout mrlGoHealth;

  @NonNull
  public final MaterialRippleLayout mrlGoInsurance;

  @NonNull
  public final MytitleBar mytitleBar;

  /**
   * The views are stored exactly as passed; _localFieldCount is the number of observable slots the
   * implementation tracks.
   */
  protected HealthSemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvInsurance, FontTextView ftvSmefirstnotes, LinearLayout llNoSell,
      LinearLayout llSell, MaterialRippleLayout mrlGoHealth, MaterialRippleLayout mrlGoInsurance,
      MytitleBar mytitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvInsurance = ftvInsurance;
    this.ftvSmefirstnotes = ftvSmefirstnotes;
    this.llNoSell = llNoSell;
    this.llSell = llSell;
    this.mrlGoHealth = mrlGoHealth;
    this.mrlGoInsurance = mrlGoInsurance;
    this.mytitleBar = mytitleBar;
  }

  @NonNull
  public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HealthSemActivityBinding>inflateInternal(inflater, R.layout.health_sem_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, so the caller adds the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSemActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HealthSemActivityBinding>inflateInternal(inflater, R.layout.health_sem_activity, null, false, component);
  }

  @NonNull
  public static HealthSemActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HealthSemActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view from this layout.
    return (HealthSemActivityBinding)bind(component, view, R.layout.health_sem_activity);
  }
}
