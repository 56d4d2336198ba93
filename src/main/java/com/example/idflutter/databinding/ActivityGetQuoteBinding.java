/*
 * Exposes typed handles to the sixteen identified views of activity_get_quote, along with static
 * entry points that either inflate that layout or wrap a tree already inflated from it.
 * ActivityGetQuoteBindingImpl finds each view by id and passes them to the protected constructor
 * in parameter order, so each field holds the view whose id matches its name. Every inflate and
 * bind overload ends in inflateInternal or bind with R.layout.activity_get_quote; the shorter
 * overloads only add the default binding component. The fields are final and never reassigned
 * after construction.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.propertyIns.SwitcherView;

public abstract class ActivityGetQuoteBinding extends ViewDataBinding {
  /**
   * Filled from slot 16, the last slot in the subclass table.
   */
  @NonNull
  public final FontButton btnGetQuote;

  /**
   * Comes from the view with id buysp_sub_title; the field name is that id in camel case.
   */
  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final ImageView imgAboveNext;

  @NonNull
  public final LinearLayout llClient;

  @NonNull
  public final LinearLayout llLob;

  @NonNull
  public final LinearLayout llVerifyHint;

  @NonNull
  public final RecyclerView rvBenefitPlan;

  /**
   * svClient is cast from slot 14; if the layout element with that id becomes another widget type,
   * that cast fails at runtime.
   */
  @NonNull
  public final SwitcherView svClient;

  /**
   * The title bar is slot 1, the first id in the subclass table.
   */
  @NonNull
  public final MytitleBar title;

  @NonNull
  public final FontTextView tvCtitle;

  @NonNull
  public final FontTextView tvInsCompany;

  @NonNull
  public final FontTextView tvLob;

  @NonNull
  public final FontTextView tvLogTitle;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSubtitle;

  @NonNull
  public final FontTextView tvVerifyHint;

  /**
   * Sixteen views arrive in alphabetical field order; swapping two same-typed arguments, such as
   * two FontTextViews, would still compile but point fields at the wrong views.
   */
  protected ActivityGetQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnGetQuote, FontTextView buyspSubTitle, ImageView imgAboveNext,
      LinearLayout llClient, LinearLayout llLob, LinearLayout llVerifyHint,
      RecyclerView rvBenefitPlan, SwitcherView svClient, MytitleBar title, FontTextView tvCtitle,
      FontTextView tvInsCompany, FontTextView tvLob, FontTextView tvLogTitle,
      FontTextView tvProductName, FontTextView tvSubtitle, FontTextView tvVerifyHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetQuote = btnGetQuote;
    this.buyspSubTitle = buyspSubTitle;
    this.imgAboveNext = imgAboveNext;
    this.llClient = llClient;
    this.llLob = llLob;
    this.llVerifyHint = llVerifyHint;
    this.rvBenefitPlan = rvBenefitPlan;
    this.svClient = svClient;
    this.title = title;
    this.tvCtitle = tvCtitle;
    this.tvInsCompany = tvInsCompany;
    this.tvLob = tvLob;
    this.tvLogTitle = tvLogTitle;
    this.tvProductName = tvProductName;
    this.tvSubtitle = tvSubtitle;
    this.tvVerifyHint = tvVerifyHint;
  }

  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this matches the deprecated overload called with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityGetQuoteBinding>inflateInternal(inflater, R.layout.activity_get_quote, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets layout parameters only when it is later added
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityGetQuoteBinding>inflateInternal(inflater, R.layout.activity_get_quote, null, false, component);
  }

  @NonNull
  public static ActivityGetQuoteBinding bind(@NonNull View view) {
    // Nothing is inflated: the view must be the root of an existing activity_get_quote tree, and
    // the fields refer to its current children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGetQuoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching activity_get_quote.
    return (ActivityGetQuoteBinding)bind(component, view, R.layout.activity_get_quote);
  }
}
