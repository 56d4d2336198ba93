/*
 * Exposes the title bar, the ripple container and the frame holding a fragment from the
 * inquiries_details_activity layout. It also holds an InquiriesDetailsMode slot that the subclass
 * fills through setViewMode and that getViewMode reads back. The inflate and bind overloads come
 * in pairs: those without a component supply DataBindingUtil's default one and forward to the
 * deprecated variants. Those variants pass the layout id to ViewDataBinding to create and populate
 * the concrete binding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.microShop.mode.InquiriesDetailsMode;

public abstract class InquiriesDetailsActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final MaterialRippleLayout rmConsultant;

  @NonNull
  public final FrameLayout textFragment;

  @Bindable
  protected InquiriesDetailsMode mViewMode;

  protected InquiriesDetailsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MytitleBar mytitle, MaterialRippleLayout rmConsultant,
      FrameLayout textFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mytitle = mytitle;
    this.rmConsultant = rmConsultant;
    this.textFragment = textFragment;
  }

  /**
   * Left abstract so the concrete binding decides what, beyond storing the value, a change
   * triggers.
   */
  public abstract void setViewMode(@Nullable InquiriesDetailsMode viewMode);

  @Nullable
  public InquiriesDetailsMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static InquiriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot true adds the inflated tree to root at once; false uses root only for layout
    // parameters; a null root yields a detached view.
    return ViewDataBinding.<InquiriesDetailsActivityBinding>inflateInternal(inflater, R.layout.inquiries_details_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InquiriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent, so no parent layout parameters are applied to
    // the result.
    return ViewDataBinding.<InquiriesDetailsActivityBinding>inflateInternal(inflater, R.layout.inquiries_details_activity, null, false, bindingComponent);
  }

  public static InquiriesDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiriesDetailsActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by this layout id, so view should be the root of an
    // inquiries_details_activity inflation.
    return (InquiriesDetailsActivityBinding)bind(bindingComponent, view, R.layout.inquiries_details_activity);
  }
}
