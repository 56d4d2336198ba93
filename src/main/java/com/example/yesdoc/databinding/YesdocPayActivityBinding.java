/*
 * Exposes the views of the yesdoc_pay_activity layout as public final fields and provides static
 * ways to obtain such a binding. Overloads that take no component look up
 * DataBindingUtil.getDefaultComponent and pass it on. The component-taking inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.yesdoc_pay_activity. The bind overloads wrap a
 * view hierarchy that is already inflated. The protected constructor only copies the ten views
 * handed to it by a subclass, which is responsible for finding them.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.CountDownTimerView;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;

public abstract class YesdocPayActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final FontTextView ftvMoney;

  @NonNull
  public final FontTextView ftvMonth;

  @NonNull
  public final FontTextView ftvQualification;

  @NonNull
  public final FontTextView ftvTitles;

  @NonNull
  public final CountDownTimerView llCountdownview;

  @NonNull
  public final LinearLayout llYesDocAmount;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvTopAmount;

  @NonNull
  public final FontTextView tvYesDocCallPrice;

  /**
   * The parameter order is fixed; the subclass must pass btnNext first and tvYesDocCallPrice last,
   * each cast from its own slot.
   */
  protected YesdocPayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnNext, FontTextView ftvMoney, FontTextView ftvMonth, FontTextView ftvQualification,
      FontTextView ftvTitles, CountDownTimerView llCountdownview, LinearLayout llYesDocAmount,
      MytitleBar mytitle, FontTextView tvTopAmount, FontTextView tvYesDocCallPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ftvMoney = ftvMoney;
    this.ftvMonth = ftvMonth;
    this.ftvQualification = ftvQualification;
    this.ftvTitles = ftvTitles;
    this.llCountdownview = llCountdownview;
    this.llYesDocAmount = llYesDocAmount;
    this.mytitle = mytitle;
    this.tvTopAmount = tvTopAmount;
    this.tvYesDocCallPrice = tvYesDocCallPrice;
  }

  @NonNull
  public static YesdocPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload is a shorthand: it is the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to LayoutInflater. With true, the pay layout is
    // added as a child of root; with false, root only supplies layout params.
    return ViewDataBinding.<YesdocPayActivityBinding>inflateInternal(inflater, R.layout.yesdoc_pay_activity, root, attachToRoot, component);
  }

  @NonNull
  public static YesdocPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YesdocPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree stands alone until the caller adds
    // it somewhere, for example through setContentView on getRoot().
    return ViewDataBinding.<YesdocPayActivityBinding>inflateInternal(inflater, R.layout.yesdoc_pay_activity, null, false, component);
  }

  public static YesdocPayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesdocPayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding resolves for this layout id is of this
    // type.
    return (YesdocPayActivityBinding)bind(component, view, R.layout.yesdoc_pay_activity);
  }
}
