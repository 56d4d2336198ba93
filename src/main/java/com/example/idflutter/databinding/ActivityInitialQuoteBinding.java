/*
 * Gives typed access to the eighteen identified views of activity_initial_quote and static entry
 * points that either inflate that layout or attach to a tree already built from it.
 * ActivityInitialQuoteBindingImpl finds the views by id and passes them through the protected
 * constructor, whose parameter order fixes which view each final field receives. The inflate and
 * bind overloads without a component argument forward to the deprecated ones with the default
 * binding component, which then call inflateInternal or bind with R.layout.activity_initial_quote.
 * The binding holds views only; any values shown in them are set by callers.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityInitialQuoteBinding extends ViewDataBinding {
  /**
   * btnChangePlan and btnInsNow come from slots 17 and 18, the last two in the subclass table.
   */
  @NonNull
  public final FontButton btnChangePlan;

  @NonNull
  public final FontButton btnInsNow;

  @NonNull
  public final FontTextView buyspSubTitle;

  /**
   * Comes from id frg_alert_epolicy; the view is only a container, and the fragment shown in it is
   * managed by the fragment manager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView frgAlertEpolicy;

  /**
   * The four LinearLayout fields come from slots 9, 13, 11 and 12 in field order.
   */
  @NonNull
  public final LinearLayout llAdmTips;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llEditPrice;

  @NonNull
  public final LinearLayout llShowDiscount;

  @NonNull
  public final RecyclerView rvBenefitPlan;

  @NonNull
  public final MytitleBar title;

  @NonNull
  public final FontTextView tvAdminFee;

  @NonNull
  public final FontTextView tvDiscountFee;

  @NonNull
  public final FontTextView tvInsPeriod;

  /**
   * Uses the id tvPlanNmu exactly as written in the layout.
   */
  @NonNull
  public final FontTextView tvPlanNmu;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvSubtotal;

  @NonNull
  public final FontTextView tvTotalInsNum;

  @NonNull
  public final FontTextView tvTotalPrice;

  /**
   * Eighteen views arrive in alphabetical field order; swapping two same-typed arguments, such as
   * two FontTextViews, would compile but bind fields to the wrong views.
   */
  protected ActivityInitialQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnChangePlan, FontButton btnInsNow, FontTextView buyspSubTitle,
      FragmentContainerView frgAlertEpolicy, LinearLayout llAdmTips, LinearLayout llDiscount,
      LinearLayout llEditPrice, LinearLayout llShowDiscount, RecyclerView rvBenefitPlan,
      MytitleBar title, FontTextView tvAdminFee, FontTextView tvDiscountFee,
      FontTextView tvInsPeriod, FontTextView tvPlanNmu, FontTextView tvSubtitle,
      FontTextView tvSubtotal, FontTextView tvTotalInsNum, FontTextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePlan = btnChangePlan;
    this.btnInsNow = btnInsNow;
    this.buyspSubTitle = buyspSubTitle;
    this.frgAlertEpolicy = frgAlertEpolicy;
    this.llAdmTips = llAdmTips;
    this.llDiscount = llDiscount;
    this.llEditPrice = llEditPrice;
    this.llShowDiscount = llShowDiscount;
    this.rvBenefitPlan = rvBenefitPlan;
    this.title = title;
    this.tvAdminFee = tvAdminFee;
    this.tvDiscountFee = tvDiscountFee;
    this.tvInsPeriod = tvInsPeriod;
    this.tvPlanNmu = tvPlanNmu;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtotal = tvSubtotal;
    this.tvTotalInsNum = tvTotalInsNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityInitialQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this matches the deprecated overload called with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitialQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityInitialQuoteBinding>inflateInternal(inflater, R.layout.activity_initial_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInitialQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets layout parameters only when later added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitialQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityInitialQuoteBinding>inflateInternal(inflater, R.layout.activity_initial_quote, null, false, component);
  }

  @NonNull
  public static ActivityInitialQuoteBinding bind(@NonNull View view) {
    // Nothing is inflated: the view must be the root of an existing activity_initial_quote tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInitialQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_initial_quote.
    return (ActivityInitialQuoteBinding)bind(component, view, R.layout.activity_initial_quote);
  }
}
