/*
 * Gives typed access to the views of the mar_step_five_activity layout and holds a
 * MarStepFiveViewMode for it. The static inflate and bind methods pass that layout id to
 * ViewDataBinding and cast the binding it returns. The constructor stores each view in a public
 * final field, so every field points at the same view for the life of the binding. Setting the
 * view mode is left to a subclass through setViewMode, and getViewMode reads it back.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

public abstract class MarStepFiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final CheckBox cbAgreements;

  @NonNull
  public final ChooseHardCopyPolicyView hardCopyView;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerAdditionInfo;

  @NonNull
  public final RecyclerView recyclerBase;

  @NonNull
  public final RecyclerView recyclerGoodsInfo;

  @NonNull
  public final RecyclerView recyclerInsuredInfo;

  @NonNull
  public final RecyclerView recyclerPicGoodsInfo;

  @NonNull
  public final RecyclerView recyclerPicInsuredInfo;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvBadge;

  @NonNull
  public final FontTextView tvCmpname;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvProname;

  @NonNull
  public final FontTextView tvSeeDetail;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTotal;

  /**
   * Written only through setViewMode. It stays null until a caller sets it, and getViewMode
   * reports that null.
   */
  @Bindable
  protected MarStepFiveViewMode mViewMode;

  /**
   * The views arrive in field-name order, not layout order, so a subclass must pass each one to
   * the parameter that matches it. Most parameters share FontTextView or RecyclerView, so swapping
   * two of them still compiles but stores the wrong view. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected MarStepFiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnPayLater, FontButton btnPayNow, CheckBox cbAgreements,
      ChooseHardCopyPolicyView hardCopyView, LinearLayout llBottomPrice, MytitleBar myTitle,
      RecyclerView recyclerAdditionInfo, RecyclerView recyclerBase, RecyclerView recyclerGoodsInfo,
      RecyclerView recyclerInsuredInfo, RecyclerView recyclerPicGoodsInfo,
      RecyclerView recyclerPicInsuredInfo, FontTextView tvAmount, FontTextView tvBadge,
      FontTextView tvCmpname, FontTextView tvCondition, FontTextView tvProname,
      FontTextView tvSeeDetail, FontTextView tvStep, FontTextView tvTitle, FontTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.cbAgreements = cbAgreements;
    this.hardCopyView = hardCopyView;
    this.llBottomPrice = llBottomPrice;
    this.myTitle = myTitle;
    this.recyclerAdditionInfo = recyclerAdditionInfo;
    this.recyclerBase = recyclerBase;
    this.recyclerGoodsInfo = recyclerGoodsInfo;
    this.recyclerInsuredInfo = recyclerInsuredInfo;
    this.recyclerPicGoodsInfo = recyclerPicGoodsInfo;
    this.recyclerPicInsuredInfo = recyclerPicInsuredInfo;
    this.tvAmount = tvAmount;
    this.tvBadge = tvBadge;
    this.tvCmpname = tvCmpname;
    this.tvCondition = tvCondition;
    this.tvProname = tvProname;
    this.tvSeeDetail = tvSeeDetail;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * Abstract, so the subclass decides what storing a new view mode triggers.
   */
  public abstract void setViewMode(@Nullable MarStepFiveViewMode viewMode);

  @Nullable
  public MarStepFiveViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<MarStepFiveActivityBinding>inflateInternal(inflater, R.layout.mar_step_five_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it itself.
    return ViewDataBinding.<MarStepFiveActivityBinding>inflateInternal(inflater, R.layout.mar_step_five_activity, null, false, component);
  }

  public static MarStepFiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepFiveActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from mar_step_five_activity. The cast assumes
    // ViewDataBinding returns a binding of this type for that layout.
    return (MarStepFiveActivityBinding)bind(component, view, R.layout.mar_step_five_activity);
  }
}
