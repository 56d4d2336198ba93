/*
 * Holds direct references to the title bar, list, refresh container and four text views of the
 * mar_step_two_activity layout, plus a bindable MarStepTwoViewMode slot. Callers get an instance
 * from an inflate overload, which builds a new view tree from that layout, or from bind, which
 * wraps a view already inflated from it. Every overload hands the same layout id to the library.
 * The subclass supplies setViewMode and the view lookup, so the view fields are final and set once
 * in the constructor, while mViewMode may change later.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.mar.viewmode.MarStepTwoViewMode;

public abstract class MarStepTwoActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView tvPointExplain;

  @NonNull
  public final FontTextView tvPronum;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Read through getViewMode; only the subclass's setViewMode writes it, so it stays null until a
   * caller sets a model.
   */
  @Bindable
  protected MarStepTwoViewMode mViewMode;

  protected MarStepTwoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar myTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      FontTextView tvPointExplain, FontTextView tvPronum, FontTextView tvStep,
      FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPointExplain = tvPointExplain;
    this.tvPronum = tvPronum;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass implements this; null is accepted and clears the stored model.
   */
  public abstract void setViewMode(@Nullable MarStepTwoViewMode viewMode);

  @Nullable
  public MarStepTwoViewMode getViewMode() {
    return mViewMode;
  }

  /**
   * With a non-null root the new tree takes its layout parameters from root, and with attachToRoot
   * true it is also added to root.
   */
  @NonNull
  public static MarStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MarStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarStepTwoActivityBinding>inflateInternal(inflater, R.layout.mar_step_two_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the tree is neither attached nor given layout parameters from a
   * container; the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static MarStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static MarStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarStepTwoActivityBinding>inflateInternal(inflater, R.layout.mar_step_two_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from mar_step_two_activity instead of creating new
   * views.
   */
  public static MarStepTwoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static MarStepTwoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarStepTwoActivityBinding)bind(component, view, R.layout.mar_step_two_activity);
  }
}
