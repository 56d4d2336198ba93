/*
 * Exposes the sixteen views of the detail layout as final fields and holds a nullable view-model
 * reference, with static factories that inflate R.layout.mar_see_detail_activity or attach to a
 * root view that already exists. The four-argument inflate, the two-argument inflate and the
 * two-argument bind call into ViewDataBinding directly, and the other overloads forward to them
 * with DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor and implements setViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.mar.viewmode.MarSeeDetailMode;

public abstract class MarSeeDetailActivityBinding extends ViewDataBinding {
  /**
   * llDiscount is the only LinearLayout field and sdvCmpicon the only SimpleDraweeView; the other
   * fourteen fields are FontTextView.
   */
  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final FontTextView norPriceDetailTvDiscountfee;

  @NonNull
  public final SimpleDraweeView sdvCmpicon;

  @NonNull
  public final FontTextView tvAdminfee;

  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final FontTextView tvBasetotal;

  @NonNull
  public final FontTextView tvBottomtotal;

  @NonNull
  public final FontTextView tvCmpname;

  @NonNull
  public final FontTextView tvEnddate;

  @NonNull
  public final FontTextView tvProname;

  @NonNull
  public final FontTextView tvProprice;

  @NonNull
  public final FontTextView tvServicefee;

  @NonNull
  public final FontTextView tvStartdate;

  @NonNull
  public final FontTextView tvSubtotal;

  @NonNull
  public final FontTextView tvTagAllyear;

  @NonNull
  public final FontTextView tvTopTotal;

  /**
   * Written only through the subclass's setViewMode; getViewMode returns it unchanged, and it is
   * null until a model is set.
   */
  @Bindable
  protected MarSeeDetailMode mViewMode;

  /**
   * The view parameters come in alphabetical field order. Because fourteen of them share the
   * FontTextView type, passing two of them in swapped order would still compile and would leave
   * the fields pointing at the wrong views.
   */
  protected MarSeeDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDiscount, FontTextView norPriceDetailTvDiscountfee,
      SimpleDraweeView sdvCmpicon, FontTextView tvAdminfee, FontTextView tvAmount,
      FontTextView tvBasetotal, FontTextView tvBottomtotal, FontTextView tvCmpname,
      FontTextView tvEnddate, FontTextView tvProname, FontTextView tvProprice,
      FontTextView tvServicefee, FontTextView tvStartdate, FontTextView tvSubtotal,
      FontTextView tvTagAllyear, FontTextView tvTopTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDiscount = llDiscount;
    this.norPriceDetailTvDiscountfee = norPriceDetailTvDiscountfee;
    this.sdvCmpicon = sdvCmpicon;
    this.tvAdminfee = tvAdminfee;
    this.tvAmount = tvAmount;
    this.tvBasetotal = tvBasetotal;
    this.tvBottomtotal = tvBottomtotal;
    this.tvCmpname = tvCmpname;
    this.tvEnddate = tvEnddate;
    this.tvProname = tvProname;
    this.tvProprice = tvProprice;
    this.tvServicefee = tvServicefee;
    this.tvStartdate = tvStartdate;
    this.tvSubtotal = tvSubtotal;
    this.tvTagAllyear = tvTagAllyear;
    this.tvTopTotal = tvTopTotal;
  }

  /**
   * The subclass decides what setting the model does; the base class only declares the field it
   * writes.
   */
  public abstract void setViewMode(@Nullable MarSeeDetailMode viewMode);

  @Nullable
  public MarSeeDetailMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarSeeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarSeeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; with true, the tree is added under root.
    return ViewDataBinding.<MarSeeDetailActivityBinding>inflateInternal(inflater, R.layout.mar_see_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarSeeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarSeeDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<MarSeeDetailActivityBinding>inflateInternal(inflater, R.layout.mar_see_detail_activity, null, false, component);
  }

  public static MarSeeDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarSeeDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of the detail layout, and the result carries no
    // non-null annotation.
    return (MarSeeDetailActivityBinding)bind(component, view, R.layout.mar_see_detail_activity);
  }
}
