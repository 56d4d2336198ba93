/*
 * Abstract binding for the layout named by R.layout.activity_show_pdf; it exposes that layout's
 * MytitleBar as mytitle and offers static ways to obtain an instance. The inflate overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * inflate through ViewDataBinding.inflateInternal. bind does the same for an already inflated
 * view.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityShowPdfBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  /**
   * Stores the title view found by the subclass; _localFieldCount is passed on to ViewDataBinding
   * unchanged.
   */
  protected ActivityShowPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityShowPdfBinding>inflateInternal(inflater, R.layout.activity_show_pdf, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityShowPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShowPdfBinding)bind(component, view, R.layout.activity_show_pdf);
  }
}
