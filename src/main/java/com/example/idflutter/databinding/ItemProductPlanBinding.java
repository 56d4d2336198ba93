/*
 * Holds the nineteen views of the item_product_plan layout and static factories that inflate that
 * layout or attach to a view inflated from it. All fields are final and assigned once by the
 * protected constructor, whose parameters run in alphabetical order of the field names. The public
 * overloads fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads,
 * which call ViewDataBinding with R.layout.item_product_plan so the matching concrete binding is
 * built.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public abstract class ItemProductPlanBinding extends ViewDataBinding {
  @NonNull
  public final View addPlandiver;

  @NonNull
  public final View diver;

  @NonNull
  public final View diverBenefit;

  @NonNull
  public final View diverSubtotal;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final View leftDiver;

  @NonNull
  public final LinearLayout llAddPlan;

  @NonNull
  public final LinearLayout llChooseAdditional;

  @NonNull
  public final LinearLayout llChooseInpatient;

  @NonNull
  public final LinearLayout llChooseNum;

  /**
   * Typed as FrameLayout, unlike the LinearLayout fields that share its prefix.
   */
  @NonNull
  public final FrameLayout llDelete;

  /**
   * Despite its prefix this is a text view, so it has text to set but no child views.
   */
  @NonNull
  public final FontTextView llDetails;

  @NonNull
  public final LinearLayout llSubtotal;

  /**
   * A plain RecyclerView here, while item_plan_detail uses DynamicHeightRecyclerView for a field
   * of the same name, so code shared between the two rows can only rely on RecyclerView methods.
   */
  @NonNull
  public final RecyclerView rvBenefitItems;

  @NonNull
  public final FontTextView tvAdditionalBenefit;

  @NonNull
  public final FontTextView tvInpatient;

  @NonNull
  public final FontTextView tvInsNum;

  @NonNull
  public final FontTextView tvPlanName;

  @NonNull
  public final FontTextView tvSubtotal;

  protected ItemProductPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addPlandiver, View diver, View diverBenefit, View diverSubtotal, ImageView imgArrow,
      View leftDiver, LinearLayout llAddPlan, LinearLayout llChooseAdditional,
      LinearLayout llChooseInpatient, LinearLayout llChooseNum, FrameLayout llDelete,
      FontTextView llDetails, LinearLayout llSubtotal, RecyclerView rvBenefitItems,
      FontTextView tvAdditionalBenefit, FontTextView tvInpatient, FontTextView tvInsNum,
      FontTextView tvPlanName, FontTextView tvSubtotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPlandiver = addPlandiver;
    this.diver = diver;
    this.diverBenefit = diverBenefit;
    this.diverSubtotal = diverSubtotal;
    this.imgArrow = imgArrow;
    this.leftDiver = leftDiver;
    this.llAddPlan = llAddPlan;
    this.llChooseAdditional = llChooseAdditional;
    this.llChooseInpatient = llChooseInpatient;
    this.llChooseNum = llChooseNum;
    this.llDelete = llDelete;
    this.llDetails = llDetails;
    this.llSubtotal = llSubtotal;
    this.rvBenefitItems = rvBenefitItems;
    this.tvAdditionalBenefit = tvAdditionalBenefit;
    this.tvInpatient = tvInpatient;
    this.tvInsNum = tvInsNum;
    this.tvPlanName = tvPlanName;
    this.tvSubtotal = tvSubtotal;
  }

  @NonNull
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root at once; false only borrows root's layout parameters,
    // which list adapters need because the list attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPlanBinding>inflateInternal(inflater, R.layout.item_product_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemProductPlanBinding>inflateInternal(inflater, R.layout.item_product_plan, null, false, component);
  }

  public static ItemProductPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_product_plan layout, since that layout id selects
    // the binding class; the result is cast to this type.
    return (ItemProductPlanBinding)bind(component, view, R.layout.item_product_plan);
  }
}
