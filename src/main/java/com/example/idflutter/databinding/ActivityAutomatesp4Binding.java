/*
 * Exposes the 40 id-bearing views of the activity_automatesp4 layout as public final fields. It
 * also offers static factories that inflate the layout or wrap a view already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads taking one. Those pass R.layout.activity_automatesp4 to ViewDataBinding's
 * inflateInternal or bind. A subclass supplies every view once through the protected constructor,
 * and the fields never change afterwards.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

/**
 * Abstract: callers hold this type, while a layout-specific subclass locates the views and passes
 * them up through the constructor.
 */
public abstract class ActivityAutomatesp4Binding extends ViewDataBinding {
  @NonNull
  public final FontButton bs4BtnNext;

  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final FontEditText carSp4EdChassis;

  @NonNull
  public final FontEditText carSp4EdColor;

  @NonNull
  public final FontEditText carSp4EdCondition;

  @NonNull
  public final FontEditText carSp4EdEmail;

  @NonNull
  public final FontEditText carSp4EdEngine;

  @NonNull
  public final FontEditText carSp4EdMobile;

  @NonNull
  public final FontEditText carSp4EdName;

  @NonNull
  public final FontEditText carSp4EdPlate;

  @NonNull
  public final LinearLayout carSp4LlChassis;

  @NonNull
  public final LinearLayout carSp4LlColor;

  @NonNull
  public final LinearLayout carSp4LlCondition;

  @NonNull
  public final LinearLayout carSp4LlEmail;

  @NonNull
  public final LinearLayout carSp4LlEngine;

  @NonNull
  public final LinearLayout carSp4LlMobile;

  @NonNull
  public final LinearLayout carSp4LlName;

  @NonNull
  public final LinearLayout carSp4LlPlate;

  @NonNull
  public final FontTextView carSp4TvAreacode;

  @NonNull
  public final FontTextView carSp4TvOwnerinfo;

  @NonNull
  public final FontTextView carSp4TvVehicleinfo;

  /**
   * cbNeed and cbNoNeed are exposed as separate RadioButton fields, so any choice between them is
   * made by code that reads or sets each button.
   */
  @NonNull
  public final RadioButton cbNeed;

  @NonNull
  public final RadioButton cbNoNeed;

  /**
   * Declared as a plain FrameLayout, so only View and ViewGroup calls are available on it.
   */
  @NonNull
  public final FrameLayout flExciteTip;

  @NonNull
  public final FontTextView ftvTitles1;

  @NonNull
  public final LinearLayout llNo;

  @NonNull
  public final LinearLayout llYes;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvChassisTitle;

  @NonNull
  public final FontTextView tvColorTitle;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvConditionTitle;

  @NonNull
  public final FontTextView tvEmailTitle;

  @NonNull
  public final FontTextView tvEngineTitle;

  @NonNull
  public final FontTextView tvMobileTitle;

  /**
   * A plain TextView, unlike the FontTextView fields around it, so FontTextView-specific calls are
   * not available on it.
   */
  @NonNull
  public final TextView tvMsgExcite;

  @NonNull
  public final FontTextView tvNameTitle;

  @NonNull
  public final FontTextView tvNo;

  /**
   * Declared as an ImageView, so it takes image calls, not text setters.
   */
  @NonNull
  public final ImageView tvScan;

  @NonNull
  public final FontTextView tvYes;

  /**
   * The 40 view parameters follow field order and are copied one to one. Twenty are FontTextView
   * or FontEditText, and FontEditText is accepted where FontTextView is expected. A subclass that
   * passes two of them in the wrong order therefore still compiles but wires the wrong view.
   */
  protected ActivityAutomatesp4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton bs4BtnNext, FontTextView buyspSubTitle, FontEditText carSp4EdChassis,
      FontEditText carSp4EdColor, FontEditText carSp4EdCondition, FontEditText carSp4EdEmail,
      FontEditText carSp4EdEngine, FontEditText carSp4EdMobile, FontEditText carSp4EdName,
      FontEditText carSp4EdPlate, LinearLayout carSp4LlChassis, LinearLayout carSp4LlColor,
      LinearLayout carSp4LlCondition, LinearLayout carSp4LlEmail, LinearLayout carSp4LlEngine,
      LinearLayout carSp4LlMobile, LinearLayout carSp4LlName, LinearLayout carSp4LlPlate,
      FontTextView carSp4TvAreacode, FontTextView carSp4TvOwnerinfo,
      FontTextView carSp4TvVehicleinfo, RadioButton cbNeed, RadioButton cbNoNeed,
      FrameLayout flExciteTip, FontTextView ftvTitles1, LinearLayout llNo, LinearLayout llYes,
      MytitleBar mytitle, FontTextView tvChassisTitle, FontTextView tvColorTitle,
      FontTextView tvCondition, FontTextView tvConditionTitle, FontTextView tvEmailTitle,
      FontTextView tvEngineTitle, FontTextView tvMobileTitle, TextView tvMsgExcite,
      FontTextView tvNameTitle, FontTextView tvNo, ImageView tvScan, FontTextView tvYes) {
    // super stores the binding component, the root view and the observed local field count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bs4BtnNext = bs4BtnNext;
    this.buyspSubTitle = buyspSubTitle;
    this.carSp4EdChassis = carSp4EdChassis;
    this.carSp4EdColor = carSp4EdColor;
    this.carSp4EdCondition = carSp4EdCondition;
    this.carSp4EdEmail = carSp4EdEmail;
    this.carSp4EdEngine = carSp4EdEngine;
    this.carSp4EdMobile = carSp4EdMobile;
    this.carSp4EdName = carSp4EdName;
    this.carSp4EdPlate = carSp4EdPlate;
    this.carSp4LlChassis = carSp4LlChassis;
    this.carSp4LlColor = carSp4LlColor;
    this.carSp4LlCondition = carSp4LlCondition;
    this.carSp4LlEmail = carSp4LlEmail;
    this.carSp4LlEngine = carSp4LlEngine;
    this.carSp4LlMobile = carSp4LlMobile;
    this.carSp4LlName = carSp4LlName;
    this.carSp4LlPlate = carSp4LlPlate;
    this.carSp4TvAreacode = carSp4TvAreacode;
    this.carSp4TvOwnerinfo = carSp4TvOwnerinfo;
    this.carSp4TvVehicleinfo = carSp4TvVehicleinfo;
    this.cbNeed = cbNeed;
    this.cbNoNeed = cbNoNeed;
    this.flExciteTip = flExciteTip;
    this.ftvTitles1 = ftvTitles1;
    this.llNo = llNo;
    this.llYes = llYes;
    this.mytitle = mytitle;
    this.tvChassisTitle = tvChassisTitle;
    this.tvColorTitle = tvColorTitle;
    this.tvCondition = tvCondition;
    this.tvConditionTitle = tvConditionTitle;
    this.tvEmailTitle = tvEmailTitle;
    this.tvEngineTitle = tvEngineTitle;
    this.tvMobileTitle = tvMobileTitle;
    this.tvMsgExcite = tvMsgExcite;
    this.tvNameTitle = tvNameTitle;
    this.tvNo = tvNo;
    this.tvScan = tvScan;
    this.tvYes = tvYes;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityAutomatesp4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params. The new view is attached to that root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityAutomatesp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates R.layout.activity_automatesp4 and
    // returns the binding created for it, typed by the generic argument.
    return ViewDataBinding.<ActivityAutomatesp4Binding>inflateInternal(inflater, R.layout.activity_automatesp4, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityAutomatesp4Binding>inflateInternal(inflater, R.layout.activity_automatesp4, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_automatesp4, for example one set as the activity's
   * content, instead of inflating a new hierarchy.
   */
  public static ActivityAutomatesp4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomatesp4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the static bind, and depends on the view
    // having come from this layout id.
    return (ActivityAutomatesp4Binding)bind(component, view, R.layout.activity_automatesp4);
  }
}
