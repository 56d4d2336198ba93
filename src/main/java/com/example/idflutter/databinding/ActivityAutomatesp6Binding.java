/*
 * Gives typed, final references to eighteen views of the activity_automatesp6 layout, plus static
 * factories that create or attach a binding for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_automatesp6, and bind wraps a view that
 * already exists. In both cases the library builds the concrete subclass, which passes every
 * located view into the protected constructor. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Besides the custom font widgets, the layout exposes one
 * CheckBox and one LinearLayout.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityAutomatesp6Binding extends ViewDataBinding {
  @NonNull
  public final FontTextView bs6TvTotal;

  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final FontTextView carSp6TvCoverage;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * Typed as a plain LinearLayout, so the implementation casts its slot to
   * android.widget.LinearLayout rather than to a font widget.
   */
  @NonNull
  public final LinearLayout llBottomPrice;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView sp3TvCmpagreement;

  @NonNull
  public final FontTextView sp6TvKtptitle;

  @NonNull
  public final FontTextView tvBadge;

  @NonNull
  public final FontTextView tvCarinfotitle;

  @NonNull
  public final FontTextView tvCmpName;

  @NonNull
  public final FontTextView tvCondition;

  @NonNull
  public final FontTextView tvExistingTitle;

  @NonNull
  public final FontTextView tvOwnertitle;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSeeDetail;

  /**
   * The eighteen view parameters come in alphabetical order of field name, not layout order, so a
   * subclass must line each view up with its name; for example the first, bs6TvTotal, receives
   * slot 15 of the bindings array. Every field is final and set only here.
   */
  protected ActivityAutomatesp6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView bs6TvTotal, FontButton btnPayLater, FontButton btnPayNow,
      FontTextView buyspSubTitle, FontTextView carSp6TvCoverage, CheckBox cbAgreement,
      LinearLayout llBottomPrice, MytitleBar mytitle, FontTextView sp3TvCmpagreement,
      FontTextView sp6TvKtptitle, FontTextView tvBadge, FontTextView tvCarinfotitle,
      FontTextView tvCmpName, FontTextView tvCondition, FontTextView tvExistingTitle,
      FontTextView tvOwnertitle, FontTextView tvProductName, FontTextView tvSeeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs6TvTotal = bs6TvTotal;
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.buyspSubTitle = buyspSubTitle;
    this.carSp6TvCoverage = carSp6TvCoverage;
    this.cbAgreement = cbAgreement;
    this.llBottomPrice = llBottomPrice;
    this.mytitle = mytitle;
    this.sp3TvCmpagreement = sp3TvCmpagreement;
    this.sp6TvKtptitle = sp6TvKtptitle;
    this.tvBadge = tvBadge;
    this.tvCarinfotitle = tvCarinfotitle;
    this.tvCmpName = tvCmpName;
    this.tvCondition = tvCondition;
    this.tvExistingTitle = tvExistingTitle;
    this.tvOwnertitle = tvOwnertitle;
    this.tvProductName = tvProductName;
    this.tvSeeDetail = tvSeeDetail;
  }

  @NonNull
  public static ActivityAutomatesp6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
    // root nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomatesp6Binding>inflateInternal(inflater, R.layout.activity_automatesp6, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomatesp6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached root view to add elsewhere.
    return ViewDataBinding.<ActivityAutomatesp6Binding>inflateInternal(inflater, R.layout.activity_automatesp6, null, false, component);
  }

  public static ActivityAutomatesp6Binding bind(@NonNull View view) {
    // Uses an already inflated view instead of inflating a new one, and passes the layout id so
    // the library can choose the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomatesp6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutomatesp6Binding)bind(component, view, R.layout.activity_automatesp6);
  }
}
