/*
 * Offers typed handles to the share frame, the statistics text and its container, and the loading
 * list of the inquiries_fragment_activity layout. It also holds an InquiriesFragmentMode variable
 * whose setter is left to the subclass. Factories come in pairs: those without a component
 * argument pass DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads
 * give the layout id to ViewDataBinding, which inflates or looks up the tree and builds the
 * concrete binding through the protected constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;
import com.torbevan.fusepro.microShop.mode.InquiriesFragmentMode;

public abstract class InquiriesFragmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flShare;

  @NonNull
  public final FontTextView ftvStatistical;

  @NonNull
  public final LinearLayout llStatistical;

  @NonNull
  public final RecyclerViewLoding rvListData;

  /**
   * Written by the subclass setter and read both by the text bindings and by their write-back
   * listeners, so replacing it changes where edited text is stored.
   */
  @Bindable
  protected InquiriesFragmentMode mViewMode;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 2, one per observed text field of the model.
   */
  protected InquiriesFragmentActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flShare, FontTextView ftvStatistical,
      LinearLayout llStatistical, RecyclerViewLoding rvListData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flShare = flShare;
    this.ftvStatistical = ftvStatistical;
    this.llStatistical = llStatistical;
    this.rvListData = rvListData;
  }

  /**
   * The subclass implementation stores the model, marks the binding dirty and requests a rebind.
   */
  public abstract void setViewMode(@Nullable InquiriesFragmentMode viewMode);

  @Nullable
  public InquiriesFragmentMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static InquiriesFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; a null root gives a detached
    // view.
    return ViewDataBinding.<InquiriesFragmentActivityBinding>inflateInternal(inflater, R.layout.inquiries_fragment_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static InquiriesFragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiriesFragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<InquiriesFragmentActivityBinding>inflateInternal(inflater, R.layout.inquiries_fragment_activity, null, false, bindingComponent);
  }

  public static InquiriesFragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiriesFragmentActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view should be the root of an inquiries_fragment_activity inflation, since the lookup uses
    // that layout id.
    return (InquiriesFragmentActivityBinding)bind(bindingComponent, view, R.layout.inquiries_fragment_activity);
  }
}
