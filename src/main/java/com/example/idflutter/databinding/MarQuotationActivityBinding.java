/*
 * Exposes the views of the quotation screen layout as final fields and holds a nullable view-model
 * reference, with static factories that either inflate R.layout.mar_quotation_activity or attach
 * to a view tree that is already inflated. The real work happens in the four-argument inflate, the
 * two-argument inflate and the two-argument bind, which all go through ViewDataBinding; the
 * shorter overloads only add DataBindingUtil.getDefaultComponent(). A concrete subclass passes the
 * view references to the protected constructor and implements setViewMode.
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
import com.torbevan.fusepro.mar.viewmode.MarQuotationViewMode;

public abstract class MarQuotationActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvStep;

  /**
   * Only the subclass's setViewMode writes this field, and getViewMode returns it unchanged, so it
   * stays null until a model is set.
   */
  @Bindable
  protected MarQuotationViewMode mViewMode;

  /**
   * The view parameters come in alphabetical field order, and a subclass must pass its looked-up
   * views in exactly this order.
   */
  protected MarQuotationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, MytitleBar myTitle, RecyclerView recyclerView, FontTextView tvStep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.tvStep = tvStep;
  }

  public abstract void setViewMode(@Nullable MarQuotationViewMode viewMode);

  @Nullable
  public MarQuotationViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarQuotationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarQuotationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated tree is
    // not added to it.
    return ViewDataBinding.<MarQuotationActivityBinding>inflateInternal(inflater, R.layout.mar_quotation_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarQuotationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarQuotationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MarQuotationActivityBinding>inflateInternal(inflater, R.layout.mar_quotation_activity, null, false, component);
  }

  public static MarQuotationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarQuotationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the quotation layout, and unlike the inflate overloads
    // the result carries no non-null annotation.
    return (MarQuotationActivityBinding)bind(component, view, R.layout.mar_quotation_activity);
  }
}
