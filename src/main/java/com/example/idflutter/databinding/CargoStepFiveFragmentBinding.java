/*
 * Holds typed references to the views of the cargo_step_five_fragment layout and to a
 * CargoFiveViewMode variable. It offers static factories that either inflate that layout or attach
 * to a view already inflated from it. Each factory ends in a ViewDataBinding call that carries
 * R.layout.cargo_step_five_fragment, and the library uses that id to build the concrete subclass
 * that fills these fields. The view fields are final and assigned once in the constructor, so a
 * caller can keep them for as long as it keeps the binding.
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
import com.example.idflutter.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode;

public abstract class CargoStepFiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final FragmentContainerView frgAlertEpolicy;

  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final RecyclerView recyclerInsuredInfo;

  @NonNull
  public final RecyclerView recyclerOther;

  @NonNull
  public final RecyclerView recyclerPic;

  @NonNull
  public final RecyclerView recyclerProInfo;

  @NonNull
  public final FontTextView tvBadge;

  @NonNull
  public final FontTextView tvCmpagreement;

  @NonNull
  public final FontTextView tvCmpname;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvProname;

  @NonNull
  public final FontTextView tvSeeDetail;

  @NonNull
  public final FontTextView tvTotal;

  @NonNull
  public final FontTextView tvTypeinfotitle;

  /**
   * Written only through the subclass's setViewMode and read by getViewMode; it stays null until a
   * view model is set.
   */
  @Bindable
  protected CargoFiveViewMode mViewMode;

  /**
   * The views arrive in the same order as the fields are declared. Eight of the parameters are
   * FontTextView and four are RecyclerView, so a swapped argument would compile and quietly put
   * the wrong view in a field. _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected CargoStepFiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnPayLater, FontButton btnPayNow, CheckBox cbTerms,
      FragmentContainerView frgAlertEpolicy, LinearLayout llBottomPrice,
      RecyclerView recyclerInsuredInfo, RecyclerView recyclerOther, RecyclerView recyclerPic,
      RecyclerView recyclerProInfo, FontTextView tvBadge, FontTextView tvCmpagreement,
      FontTextView tvCmpname, FontTextView tvCondition, FontTextView tvProname,
      FontTextView tvSeeDetail, FontTextView tvTotal, FontTextView tvTypeinfotitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.cbTerms = cbTerms;
    this.frgAlertEpolicy = frgAlertEpolicy;
    this.llBottomPrice = llBottomPrice;
    this.recyclerInsuredInfo = recyclerInsuredInfo;
    this.recyclerOther = recyclerOther;
    this.recyclerPic = recyclerPic;
    this.recyclerProInfo = recyclerProInfo;
    this.tvBadge = tvBadge;
    this.tvCmpagreement = tvCmpagreement;
    this.tvCmpname = tvCmpname;
    this.tvCondition = tvCondition;
    this.tvProname = tvProname;
    this.tvSeeDetail = tvSeeDetail;
    this.tvTotal = tvTotal;
    this.tvTypeinfotitle = tvTypeinfotitle;
  }

  /**
   * The concrete subclass decides what storing the view model involves; callers should set it
   * through this method rather than the field.
   */
  public abstract void setViewMode(@Nullable CargoFiveViewMode viewMode);

  @Nullable
  public CargoFiveViewMode getViewMode() {
    // Returns whatever the last setViewMode call stored, or null if it was never called.
    return mViewMode;
  }

  @NonNull
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component set on DataBindingUtil, so ordinary callers never need
    // to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters for the new tree.
    return ViewDataBinding.<CargoStepFiveFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_five_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree gets no parent, and LayoutInflater
    // ignores the layout parameters on its top element.
    return ViewDataBinding.<CargoStepFiveFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_five_fragment, null, false, component);
  }

  public static CargoStepFiveFragmentBinding bind(@NonNull View view) {
    // Use this when the view was inflated some other way. The view must be the root of a
    // cargo_step_five_fragment tree for the cast below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepFiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CargoStepFiveFragmentBinding)bind(component, view, R.layout.cargo_step_five_fragment);
  }
}
