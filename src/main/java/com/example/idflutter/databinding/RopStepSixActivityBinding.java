/*
 * Typed view holder for the rop_step_six_activity layout, exposing fifteen views as final fields
 * and one bindable view-model slot. Callers get an instance through inflate, which builds a new
 * view tree from the layout resource, or through bind, which wraps a tree already inflated from
 * that layout. Each overload without a component argument forwards to its component-taking twin
 * with DataBindingUtil's default component. The constructor is protected, so a concrete subclass
 * supplies the views and implements setViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.torbevan.fusepro.rop.viewmode.RopStepSixViewMode;

public abstract class RopStepSixActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FragmentContainerView frgAlertEpolicy;

  @NonNull
  public final ImageView imgHolderMan;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llHolderInfo;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final RecyclerView recyclerBeneficiary;

  @NonNull
  public final RecyclerView recyclerInsuredInfo;

  @NonNull
  public final RecyclerView recyclerProInfo;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvTotal;

  @Bindable
  protected RopStepSixViewMode mViewMode;

  /**
   * Receives views the subclass has already located and cast, and stores each once;
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected RopStepSixActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnPayLater, FontButton btnPayNow, CheckBox cbAgreement,
      FragmentContainerView frgAlertEpolicy, ImageView imgHolderMan, LinearLayout llAgree,
      LinearLayout llHolderInfo, MytitleBar myTitle, RecyclerView recyclerBeneficiary,
      RecyclerView recyclerInsuredInfo, RecyclerView recyclerProInfo, FontTextView tvCondition,
      FontTextView tvStep, FontTextView tvTitle, FontTextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.cbAgreement = cbAgreement;
    this.frgAlertEpolicy = frgAlertEpolicy;
    this.imgHolderMan = imgHolderMan;
    this.llAgree = llAgree;
    this.llHolderInfo = llHolderInfo;
    this.myTitle = myTitle;
    this.recyclerBeneficiary = recyclerBeneficiary;
    this.recyclerInsuredInfo = recyclerInsuredInfo;
    this.recyclerProInfo = recyclerProInfo;
    this.tvCondition = tvCondition;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  /**
   * The concrete subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewMode(@Nullable RopStepSixViewMode viewMode);

  @Nullable
  public RopStepSixViewMode getViewMode() {
    return mViewMode;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static RopStepSixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.rop_step_six_activity and returns the binding created for
   * it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static RopStepSixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RopStepSixActivityBinding>inflateInternal(inflater, R.layout.rop_step_six_activity, root, attachToRoot, component);
  }

  /**
   * For callers with no parent, such as an activity setting its content view: parent is null and
   * nothing is attached.
   */
  @NonNull
  public static RopStepSixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopStepSixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RopStepSixActivityBinding>inflateInternal(inflater, R.layout.rop_step_six_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static RopStepSixActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the base class can resolve the binding for the given view.
   */
  @Deprecated
  public static RopStepSixActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RopStepSixActivityBinding)bind(component, view, R.layout.rop_step_six_activity);
  }
}
