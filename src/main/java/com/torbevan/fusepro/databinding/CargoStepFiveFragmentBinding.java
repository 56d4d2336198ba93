/*
 * Declares the typed view references and the view-model slot for the step-five fragment layout,
 * along with the static entry points that create a binding for it. Inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those overloads
 * inflate R.layout.cargo_step_five_fragment through inflateInternal, and bind wraps an already
 * inflated view for the same layout. A concrete subclass supplies the views through the protected
 * constructor and implements setViewMode, while getViewMode reads the shared mViewMode field.
 */
package com.torbevan.fusepro.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode;

public abstract class CargoStepFiveFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnPayLater;

  @NonNull
  public final FontButton btnPayNow;

  @NonNull
  public final CheckBox cbTerms;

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

  @Bindable
  protected CargoFiveViewMode mViewMode;

  /**
   * Receives views that the subclass has already located in the inflated tree; _localFieldCount is
   * the number of observed fields and is passed unchanged to the superclass.
   */
  protected CargoStepFiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnPayLater, FontButton btnPayNow, CheckBox cbTerms, LinearLayout llBottomPrice,
      RecyclerView recyclerInsuredInfo, RecyclerView recyclerOther, RecyclerView recyclerPic,
      RecyclerView recyclerProInfo, FontTextView tvBadge, FontTextView tvCmpagreement,
      FontTextView tvCmpname, FontTextView tvCondition, FontTextView tvProname,
      FontTextView tvSeeDetail, FontTextView tvTotal, FontTextView tvTypeinfotitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayLater = btnPayLater;
    this.btnPayNow = btnPayNow;
    this.cbTerms = cbTerms;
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

  public abstract void setViewMode(@Nullable CargoFiveViewMode viewMode);

  @Nullable
  public CargoFiveViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params, and when attachToRoot is
    // true it also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CargoStepFiveFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_five_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CargoStepFiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<CargoStepFiveFragmentBinding>inflateInternal(inflater, R.layout.cargo_step_five_fragment, null, false, component);
  }

  public static CargoStepFiveFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CargoStepFiveFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts the result to this type.
    return (CargoStepFiveFragmentBinding)bind(component, view, R.layout.cargo_step_five_fragment);
  }
}
