/*
 * Abstract binding type for the activity_sme_product_list layout. It holds final references to the
 * title bar, subtitle and count texts, the compare button, and the nested binding of the included
 * data list. Every inflate overload ends in inflateInternal with this layout id, and bind wraps an
 * already inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;

public abstract class ActivitySmeProductListBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView bs3TvPronum;

  @NonNull
  public final FontButton btnCompare;

  @NonNull
  public final FontTextView buyspSubTitle;

  /**
   * A child binding for the included list layout, not a plain view: the list's own views are
   * reached through it.
   */
  @NonNull
  public final XrcvDatalistBinding dataList;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvMaximum;

  @NonNull
  public final FontTextView tvSubtitle;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes 1 for this layout.
   */
  protected ActivitySmeProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView bs3TvPronum, FontButton btnCompare, FontTextView buyspSubTitle,
      XrcvDatalistBinding dataList, MytitleBar mytitle, FontTextView tvMaximum,
      FontTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs3TvPronum = bs3TvPronum;
    this.btnCompare = btnCompare;
    this.buyspSubTitle = buyspSubTitle;
    this.dataList = dataList;
    this.mytitle = mytitle;
    this.tvMaximum = tvMaximum;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivitySmeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ActivitySmeProductListBinding>inflateInternal(inflater, R.layout.activity_sme_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivitySmeProductListBinding>inflateInternal(inflater, R.layout.activity_sme_product_list, null, false, component);
  }

  @NonNull
  public static ActivitySmeProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivitySmeProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_sme_product_list for this binding to be built
    // and cast to this type.
    return (ActivitySmeProductListBinding)bind(component, view, R.layout.activity_sme_product_list);
  }
}
