/*
 * Exposes the views of the car_moto_single_year_two_step_activity layout as typed final fields and
 * gives static ways to get a binding for it. The inflate overloads build a new view tree from that
 * layout id through ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that
 * already exists. Both return this abstract type, and its concrete subclass supplies every widget
 * through the protected constructor. The fields hold the text, edit, checkbox, layout, title-bar,
 * image and ripple views that the screen reads and writes, and they stay fixed for the life of the
 * binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class CarMotoSingleYearTwoStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final FontEditText carSp2EdCarvalue;

  @NonNull
  public final FontEditText carSp2EdModinfo;

  @NonNull
  public final LinearLayout carSp2LlEdcarvalue;

  @NonNull
  public final LinearLayout carSp2LlEditcarprice;

  @NonNull
  public final LinearLayout carSp2LlModify;

  @NonNull
  public final FontEditText carSp2TvCarprice;

  @NonNull
  public final FontTextView carSp2TvCurrency;

  @NonNull
  public final FontTextView carSp2TvEnddate;

  @NonNull
  public final FontTextView carSp2TvModprice;

  @NonNull
  public final FontTextView carSp2TvStartdate;

  @NonNull
  public final FontTextView carSp2TvTotalinsured;

  @NonNull
  public final FontEditText carSp4EdPlate;

  @NonNull
  public final LinearLayout carSp4LlPlate;

  @NonNull
  public final FontTextView carSp4TvAreacode;

  @NonNull
  public final CheckBox cbHasmodify;

  @NonNull
  public final FontEditText fetChassisNum;

  @NonNull
  public final FontEditText fetColor;

  @NonNull
  public final FontEditText fetEmails;

  @NonNull
  public final FontEditText fetEngineNum;

  @NonNull
  public final FontEditText fetMobileNum;

  @NonNull
  public final FontEditText fetName;

  @NonNull
  public final LinearLayout llEnddateTitle;

  @NonNull
  public final LinearLayout llHasmodify;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitleBar;

  @NonNull
  public final FontTextView tvCarvalueTitle;

  @NonNull
  public final FontTextView tvCurrency1;

  @NonNull
  public final FontTextView tvCurrency2;

  @NonNull
  public final FontTextView tvCurrency3;

  @NonNull
  public final FontTextView tvEnddateTitle;

  @NonNull
  public final FontTextView tvInsValueTitle;

  @NonNull
  public final FontTextView tvModestitle;

  @NonNull
  public final FontTextView tvModvaluetitle;

  @NonNull
  public final FontTextView tvOwnertitle;

  @NonNull
  public final FontTextView tvPlateTitle;

  /**
   * Despite its tv prefix, tvScan is typed ImageView, so it has no text methods.
   */
  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final FontTextView tvStartdateTitle;

  /**
   * The views arrive in alphabetical field order, not in the order they appear in the layout, so a
   * subclass must pass them in exactly this sequence. Many parameters share a type, such as
   * FontTextView or FontEditText, so swapping two of them would still compile but would wire the
   * wrong widget to a field. _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected CarMotoSingleYearTwoStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView buyspSubTitle, FontEditText carSp2EdCarvalue,
      FontEditText carSp2EdModinfo, LinearLayout carSp2LlEdcarvalue,
      LinearLayout carSp2LlEditcarprice, LinearLayout carSp2LlModify,
      FontEditText carSp2TvCarprice, FontTextView carSp2TvCurrency, FontTextView carSp2TvEnddate,
      FontTextView carSp2TvModprice, FontTextView carSp2TvStartdate,
      FontTextView carSp2TvTotalinsured, FontEditText carSp4EdPlate, LinearLayout carSp4LlPlate,
      FontTextView carSp4TvAreacode, CheckBox cbHasmodify, FontEditText fetChassisNum,
      FontEditText fetColor, FontEditText fetEmails, FontEditText fetEngineNum,
      FontEditText fetMobileNum, FontEditText fetName, LinearLayout llEnddateTitle,
      LinearLayout llHasmodify, LinearLayout llStartDate, MaterialRippleLayout mrlNext,
      MytitleBar mytitleBar, FontTextView tvCarvalueTitle, FontTextView tvCurrency1,
      FontTextView tvCurrency2, FontTextView tvCurrency3, FontTextView tvEnddateTitle,
      FontTextView tvInsValueTitle, FontTextView tvModestitle, FontTextView tvModvaluetitle,
      FontTextView tvOwnertitle, FontTextView tvPlateTitle, ImageView tvScan,
      FontTextView tvStartdateTitle) {
    // Hands the component, root view and observable-field count to ViewDataBinding; Java requires
    // this before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyspSubTitle = buyspSubTitle;
    this.carSp2EdCarvalue = carSp2EdCarvalue;
    this.carSp2EdModinfo = carSp2EdModinfo;
    this.carSp2LlEdcarvalue = carSp2LlEdcarvalue;
    this.carSp2LlEditcarprice = carSp2LlEditcarprice;
    this.carSp2LlModify = carSp2LlModify;
    this.carSp2TvCarprice = carSp2TvCarprice;
    this.carSp2TvCurrency = carSp2TvCurrency;
    this.carSp2TvEnddate = carSp2TvEnddate;
    this.carSp2TvModprice = carSp2TvModprice;
    this.carSp2TvStartdate = carSp2TvStartdate;
    this.carSp2TvTotalinsured = carSp2TvTotalinsured;
    this.carSp4EdPlate = carSp4EdPlate;
    this.carSp4LlPlate = carSp4LlPlate;
    this.carSp4TvAreacode = carSp4TvAreacode;
    this.cbHasmodify = cbHasmodify;
    this.fetChassisNum = fetChassisNum;
    this.fetColor = fetColor;
    this.fetEmails = fetEmails;
    this.fetEngineNum = fetEngineNum;
    this.fetMobileNum = fetMobileNum;
    this.fetName = fetName;
    this.llEnddateTitle = llEnddateTitle;
    this.llHasmodify = llHasmodify;
    this.llStartDate = llStartDate;
    this.mrlNext = mrlNext;
    this.mytitleBar = mytitleBar;
    this.tvCarvalueTitle = tvCarvalueTitle;
    this.tvCurrency1 = tvCurrency1;
    this.tvCurrency2 = tvCurrency2;
    this.tvCurrency3 = tvCurrency3;
    this.tvEnddateTitle = tvEnddateTitle;
    this.tvInsValueTitle = tvInsValueTitle;
    this.tvModestitle = tvModestitle;
    this.tvModvaluetitle = tvModvaluetitle;
    this.tvOwnertitle = tvOwnertitle;
    this.tvPlateTitle = tvPlateTitle;
    this.tvScan = tvScan;
    this.tvStartdateTitle = tvStartdateTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. root supplies layout parameters and, when
   * attachToRoot is true, also becomes the parent of the inflated tree.
   */
  @NonNull
  public static CarMotoSingleYearTwoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarMotoSingleYearTwoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component, which may be null, to inflateInternal together with this
    // layout's id, so the result always belongs to this layout.
    return ViewDataBinding.<CarMotoSingleYearTwoStepActivityBinding>inflateInternal(inflater, R.layout.car_moto_single_year_two_step_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CarMotoSingleYearTwoStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoSingleYearTwoStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false for attachToRoot, so the returned tree is detached and the caller
    // must add it to a window or parent.
    return ViewDataBinding.<CarMotoSingleYearTwoStepActivityBinding>inflateInternal(inflater, R.layout.car_moto_single_year_two_step_activity, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; view must be the root of this layout.
   */
  public static CarMotoSingleYearTwoStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotoSingleYearTwoStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the base binding for view under this layout id and casts it to this type.
    return (CarMotoSingleYearTwoStepActivityBinding)bind(component, view, R.layout.car_moto_single_year_two_step_activity);
  }
}
