/*
 * Holds typed references to the four views of the rop_get_quotation layout plus a bindable
 * RopGetQuotationViewMode slot, and offers static factories that either inflate that layout or
 * bind a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.rop_get_quotation. A concrete subclass finds the views and passes them
 * through the protected constructor, and only it implements setViewMode, while getViewMode reads
 * the shared mViewMode field.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopGetQuotationViewMode;

public abstract class RopGetQuotationBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvStep;

  /**
   * Stays null until a subclass's setViewMode stores a value; getViewMode returns it as is.
   */
  @Bindable
  protected RopGetQuotationViewMode mViewMode;

  /**
   * Views are stored exactly as passed, without null checks, even though the fields are marked
   * NonNull; _localFieldCount tells the base class how many observable fields to track.
   */
  protected RopGetQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, MytitleBar myTitle, RecyclerView recyclerView, FontTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvStep = tvStep;
  }

  public abstract void setViewMode(@Nullable RopGetQuotationViewMode viewMode);

  @Nullable
  public RopGetQuotationViewMode getViewMode() {
    return mViewMode;
  }

  /**
   * Falls back to the DataBindingUtil default component; when attachToRoot is false, root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static RopGetQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopGetQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopGetQuotationBinding>inflateInternal(inflater, R.layout.rop_get_quotation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static RopGetQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RopGetQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RopGetQuotationBinding>inflateInternal(inflater, R.layout.rop_get_quotation, null, false, component);
  }

  /**
   * Wraps a view already inflated from rop_get_quotation instead of creating a new one.
   */
  public static RopGetQuotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopGetQuotationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RopGetQuotationBinding)bind(component, view, R.layout.rop_get_quotation);
  }
}
