/*
 * Typed view holder for rop_step_two_activity, exposing a title bar, a SmartRefreshLayout, a
 * RecyclerView, four text views and a bindable RopStepTwoViewMode slot. inflate builds a new tree
 * from the layout resource and bind wraps an existing one. The overloads without a component
 * argument forward with DataBindingUtil's default component. A concrete subclass fills the final
 * fields through the protected constructor and implements setViewMode.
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
import com.torbevan.fusepro.rop.viewmode.RopStepTwoViewMode;

public abstract class RopStepTwoActivityBinding extends ViewDataBinding {
  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refresh container from the smartrefresh library; this class only holds the reference.
   */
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
   * Read by getViewMode and written by the subclass's setViewMode.
   */
  @Bindable
  protected RopStepTwoViewMode mViewMode;

  /**
   * Views arrive already cast by the subclass, and the argument order must match the order in
   * which the subclass passes them.
   */
  protected RopStepTwoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MytitleBar myTitle, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      FontTextView tvPointExplain, FontTextView tvPronum, FontTextView tvStep, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTitle = myTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPointExplain = tvPointExplain;
    this.tvPronum = tvPronum;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewMode(@Nullable RopStepTwoViewMode viewMode);

  @Nullable
  public RopStepTwoViewMode getViewMode() {
    return mViewMode;
  }

  /**
   * attachToRoot true adds the tree to root; false uses root only for layout parameters.
   */
  @NonNull
  public static RopStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.rop_step_two_activity through inflateInternal and returns the binding cast
   * to this type.
   */
  @NonNull
  @Deprecated
  public static RopStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopStepTwoActivityBinding>inflateInternal(inflater, R.layout.rop_step_two_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RopStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parent is null and attachToRoot is false, so the returned root has no parent until the caller
   * adds it.
   */
  @NonNull
  @Deprecated
  public static RopStepTwoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RopStepTwoActivityBinding>inflateInternal(inflater, R.layout.rop_step_two_activity, null, false, component);
  }

  public static RopStepTwoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the layout id so the base class resolves the binding for an already inflated view.
   */
  @Deprecated
  public static RopStepTwoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RopStepTwoActivityBinding)bind(component, view, R.layout.rop_step_two_activity);
  }
}
