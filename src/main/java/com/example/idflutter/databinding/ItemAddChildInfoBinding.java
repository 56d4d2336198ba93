/*
 * Abstract binding for the item_add_child_info layout. It exposes a final, non-null reference to
 * each of its views: two gender radio buttons, age, height and weight edit fields, six container
 * layouts, and text views for titles, an index, delete and add-more. The static inflate methods
 * create the layout and bind wraps an already inflated view; both return the binding built by
 * ViewDataBinding for that layout. The fields are set only once, in the constructor, and the class
 * declares no variables, so callers use it only to reach views without looking them up by id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class ItemAddChildInfoBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton cbFemale;

  @NonNull
  public final RadioButton cbMale;

  @NonNull
  public final FontEditText edAge;

  @NonNull
  public final FontEditText edHeight;

  @NonNull
  public final FontEditText edWeight;

  @NonNull
  public final LinearLayout filterLlCapacity;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llIndividualInfo;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMaleHeight;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final FontTextView tvAddMore;

  @NonNull
  public final FontTextView tvAgeTitle;

  @NonNull
  public final FontTextView tvDelete;

  @NonNull
  public final FontTextView tvGenderTitle;

  @NonNull
  public final FontTextView tvHeightTitle;

  @NonNull
  public final FontTextView tvIndex;

  @NonNull
  public final FontTextView tvWeightTitle;

  /**
   * Fields are taken in alphabetical order of their names. A subclass must pass views in exactly
   * this order; three FontEditTexts, six LinearLayouts and six FontTextViews share types, so a
   * swap compiles but wires the wrong views.
   */
  protected ItemAddChildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbFemale, RadioButton cbMale, FontEditText edAge, FontEditText edHeight,
      FontEditText edWeight, LinearLayout filterLlCapacity, LinearLayout llFemale,
      LinearLayout llIndividualInfo, LinearLayout llMale, LinearLayout llMaleHeight,
      LinearLayout llWeight, FontTextView tvAddMore, FontTextView tvAgeTitle, FontTextView tvDelete,
      FontTextView tvGenderTitle, FontTextView tvHeightTitle, FontTextView tvIndex,
      FontTextView tvWeightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFemale = cbFemale;
    this.cbMale = cbMale;
    this.edAge = edAge;
    this.edHeight = edHeight;
    this.edWeight = edWeight;
    this.filterLlCapacity = filterLlCapacity;
    this.llFemale = llFemale;
    this.llIndividualInfo = llIndividualInfo;
    this.llMale = llMale;
    this.llMaleHeight = llMaleHeight;
    this.llWeight = llWeight;
    this.tvAddMore = tvAddMore;
    this.tvAgeTitle = tvAgeTitle;
    this.tvDelete = tvDelete;
    this.tvGenderTitle = tvGenderTitle;
    this.tvHeightTitle = tvHeightTitle;
    this.tvIndex = tvIndex;
    this.tvWeightTitle = tvWeightTitle;
  }

  /**
   * Uses the default binding component. attachToRoot has its LayoutInflater meaning: when false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; every inflate path ends here or in the parentless
   * variant below.
   */
  @NonNull
  @Deprecated
  public static ItemAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddChildInfoBinding>inflateInternal(inflater, R.layout.item_add_child_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ItemAddChildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddChildInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, the parentless form of the call above.
    return ViewDataBinding.<ItemAddChildInfoBinding>inflateInternal(inflater, R.layout.item_add_child_info, null, false, component);
  }

  /**
   * For a view that is already inflated; it is expected to be the root of item_add_child_info.
   */
  public static ItemAddChildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddChildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind lookup for this layout id to this binding type.
    return (ItemAddChildInfoBinding)bind(component, view, R.layout.item_add_child_info);
  }
}
