/*
 * Exposes the twenty-two views of the step-five layout as final fields and holds a nullable
 * view-model reference, with static factories that inflate R.layout.mar_step_five_activity or
 * attach to a root view that already exists. The fields include two FontButtons, a CheckBox, a
 * FragmentContainerView, a ChooseHardCopyPolicyView, six RecyclerViews and nine FontTextViews,
 * alongside a LinearLayout and a MytitleBar. The four-argument inflate, the two-argument inflate
 * and the two-argument bind call ViewDataBinding directly, while the shorter overloads only add
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields through the protected
 * constructor and implements setViewMode.
 */
package com.example.idflutter.databinding;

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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.mar.viewmode.MarStepFiveViewMode;
import com.torbevan.fusepro.widget.ChooseHardCopyPolicyView;

public abstract class MarStepFiveActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final CheckBox cbAgreements;

  /**
   * A FragmentContainerView is a plain view here; this class does not add or manage any fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView frgAlertEpolicy;

  @NonNull
  public final ChooseHardCopyPolicyView hardCopyView;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final MytitleBar myTitle;

  /**
   * Nothing in this binding attaches adapters or layout managers to the six RecyclerView fields.
   */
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
   * Only the subclass's setViewMode writes this field, and getViewMode returns it as stored, so it
   * is null until a model is set.
   */
  @Bindable
  protected MarStepFiveViewMode mViewMode;

  /**
   * The view parameters come in alphabetical field order. Several neighbours share a type (six
   * RecyclerViews, nine FontTextViews, two FontButtons), so a swapped argument would compile and
   * leave a field pointing at the wrong view.
   */
  protected MarStepFiveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnPayLater, FontButton btnPayNow, CheckBox cbAgreements,
      FragmentContainerView frgAlertEpolicy, ChooseHardCopyPolicyView hardCopyView,
      LinearLayout llBottomPrice, MytitleBar myTitle, RecyclerView recyclerAdditionInfo,
      RecyclerView recyclerBase, RecyclerView recyclerGoodsInfo, RecyclerView recyclerInsuredInfo,
      RecyclerView recyclerPicGoodsInfo, RecyclerView recyclerPicInsuredInfo,
      FontTextView tvAmount, FontTextView tvBadge, FontTextView tvCmpname,
      FontTextView tvCondition, FontTextView tvProname, FontTextView tvSeeDetail,
      FontTextView tvStep, FontTextView tvTitle, FontTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.cbAgreements = cbAgreements;
    this.frgAlertEpolicy = frgAlertEpolicy;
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
   * Declared here so callers can set the typed model without knowing the concrete subclass.
   */
  public abstract void setViewMode(@Nullable MarStepFiveViewMode viewMode);

  @Nullable
  public MarStepFiveViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added under root.
    return ViewDataBinding.<MarStepFiveActivityBinding>inflateInternal(inflater, R.layout.mar_step_five_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarStepFiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<MarStepFiveActivityBinding>inflateInternal(inflater, R.layout.mar_step_five_activity, null, false, component);
  }

  public static MarStepFiveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepFiveActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the step-five layout, and the returned binding has no
    // non-null annotation.
    return (MarStepFiveActivityBinding)bind(component, view, R.layout.mar_step_five_activity);
  }
}
