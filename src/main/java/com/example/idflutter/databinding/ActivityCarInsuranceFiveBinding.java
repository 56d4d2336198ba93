/*
 * Exposes the views of the activity_car_insurance_five layout as final fields and holds the
 * layout's two variables: a PropertyInsParam and a click listener. The getters read the protected
 * fields directly. The setters are abstract, so the concrete subclass decides whether to raise
 * dirty bits and schedule a rebind. The static inflate and bind overloads create or attach a
 * binding for this layout, using DataBindingUtil's default component when none is passed.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.carstep.entity.PropertyInsParam;

public abstract class ActivityCarInsuranceFiveBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftET;

  @NonNull
  public final FontTextView ftFT;

  @NonNull
  public final FontTextView ftLimit;

  @NonNull
  public final FontTextView ftLimit1;

  @NonNull
  public final FontTextView ftPAFD;

  @NonNull
  public final FontTextView ftPAFP;

  @NonNull
  public final FontTextView ftSRCC;

  @NonNull
  public final FontTextView ftTS;

  @NonNull
  public final LinearLayout llET;

  @NonNull
  public final LinearLayout llFT;

  @NonNull
  public final LinearLayout llPAFD;

  @NonNull
  public final LinearLayout llPAFP;

  @NonNull
  public final LinearLayout llSRCC;

  @NonNull
  public final LinearLayout llTS;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FontTextView tvPenumpang;

  /**
   * Only the subclass's setParam writes this field. getParam returns the last value set, or null
   * before any call.
   */
  @Bindable
  protected PropertyInsParam mParam;

  /**
   * Kept here so that getClickListener can read it. The subclass's setter also flags the change,
   * and the next binding pass applies the listener to tvNext.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Views arrive already located and cast, in this parameter order. _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass may watch.
   */
  protected ActivityCarInsuranceFiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftET, FontTextView ftFT, FontTextView ftLimit,
      FontTextView ftLimit1, FontTextView ftPAFD, FontTextView ftPAFP, FontTextView ftSRCC,
      FontTextView ftTS, LinearLayout llET, LinearLayout llFT, LinearLayout llPAFD,
      LinearLayout llPAFP, LinearLayout llSRCC, LinearLayout llTS, MytitleBar mytitle,
      TextView tvNext, FontTextView tvPenumpang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftET = ftET;
    this.ftFT = ftFT;
    this.ftLimit = ftLimit;
    this.ftLimit1 = ftLimit1;
    this.ftPAFD = ftPAFD;
    this.ftPAFP = ftPAFP;
    this.ftSRCC = ftSRCC;
    this.ftTS = ftTS;
    this.llET = llET;
    this.llFT = llFT;
    this.llPAFD = llPAFD;
    this.llPAFP = llPAFP;
    this.llSRCC = llSRCC;
    this.llTS = llTS;
    this.mytitle = mytitle;
    this.tvNext = tvNext;
    this.tvPenumpang = tvPenumpang;
  }

  /**
   * Can also be reached through setVariable using the param variable id.
   */
  public abstract void setParam(@Nullable PropertyInsParam param);

  @Nullable
  public PropertyInsParam getParam() {
    return mParam;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCarInsuranceFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInsuranceFiveBinding>inflateInternal(inflater, R.layout.activity_car_insurance_five, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere yet.
   */
  @NonNull
  public static ActivityCarInsuranceFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCarInsuranceFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarInsuranceFiveBinding>inflateInternal(inflater, R.layout.activity_car_insurance_five, null, false, component);
  }

  /**
   * The view must have been inflated from activity_car_insurance_five, because the generic bind
   * result is cast to this type.
   */
  public static ActivityCarInsuranceFiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarInsuranceFiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarInsuranceFiveBinding)bind(component, view, R.layout.activity_car_insurance_five);
  }
}
