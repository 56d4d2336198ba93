/*
 * Exposes every identified view of the activity_choose_hard_copy layout as a final public field,
 * so screen code can reach the address fields, the need and no-need choices and the submit button
 * without looking views up by id. The static inflate and bind methods are the public ways to get
 * an instance: they pass the layout resource to the ViewDataBinding machinery, which returns a
 * binding typed as this class. That binding calls the protected constructor with the views already
 * located. Each field is set once there and never reassigned, so a binding stays tied to the
 * single view tree it was built for.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

/**
 * Holds 32 view references and no data variables, so apart from its views a binding of this layout
 * carries only what the base class keeps.
 */
public abstract class ActivityChooseHardCopyBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSubmit;

  /**
   * Paired with cbNoNeed; this class does not link the two buttons, so keeping only one checked is
   * left to the layout or to the code that uses them.
   */
  @NonNull
  public final RadioButton cbNeed;

  @NonNull
  public final RadioButton cbNoNeed;

  @NonNull
  public final FontEditText edAddress;

  @NonNull
  public final FontEditText edCity;

  @NonNull
  public final FontEditText edPost;

  @NonNull
  public final FontEditText edProvence;

  @NonNull
  public final FontTextView ftvTitles1;

  @NonNull
  public final ImageView imgAboveNext;

  @NonNull
  public final LinearLayout llAboveNext;

  @NonNull
  public final LinearLayout llAddressView;

  @NonNull
  public final LinearLayout llContactMobile;

  @NonNull
  public final LinearLayout llContactName;

  @NonNull
  public final LinearLayout llNeed;

  @NonNull
  public final LinearLayout llNoneed;

  @NonNull
  public final LinearLayout llNoneedView;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvAboveNext;

  @NonNull
  public final FontTextView tvBalanceHint;

  @NonNull
  public final FontTextView tvCityTitle;

  @NonNull
  public final FontTextView tvCoMobileTitle;

  @NonNull
  public final FontTextView tvCoNameTitle;

  /**
   * Typed as an editable text field despite its tv prefix, as is tvContactName, so user input is
   * read from these two fields.
   */
  @NonNull
  public final FontEditText tvContactMobile;

  @NonNull
  public final FontEditText tvContactName;

  @NonNull
  public final FontTextView tvMailAddressTitle;

  @NonNull
  public final FontTextView tvMailPostTitle;

  @NonNull
  public final FontTextView tvMatch;

  @NonNull
  public final FontTextView tvNo;

  @NonNull
  public final FontTextView tvProvinceTitle;

  @NonNull
  public final FontTextView tvRewardsHint;

  @NonNull
  public final FontTextView tvTrackingHint;

  @NonNull
  public final FontTextView tvYes;

  protected ActivityChooseHardCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSubmit, RadioButton cbNeed, RadioButton cbNoNeed, FontEditText edAddress,
      FontEditText edCity, FontEditText edPost, FontEditText edProvence, FontTextView ftvTitles1,
      ImageView imgAboveNext, LinearLayout llAboveNext, LinearLayout llAddressView,
      LinearLayout llContactMobile, LinearLayout llContactName, LinearLayout llNeed,
      LinearLayout llNoneed, LinearLayout llNoneedView, MytitleBar mytitle,
      FontTextView tvAboveNext, FontTextView tvBalanceHint, FontTextView tvCityTitle,
      FontTextView tvCoMobileTitle, FontTextView tvCoNameTitle, FontEditText tvContactMobile,
      FontEditText tvContactName, FontTextView tvMailAddressTitle, FontTextView tvMailPostTitle,
      FontTextView tvMatch, FontTextView tvNo, FontTextView tvProvinceTitle,
      FontTextView tvRewardsHint, FontTextView tvTrackingHint, FontTextView tvYes) {
    // The base constructor records the component, the root view and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbNeed = cbNeed;
    this.cbNoNeed = cbNoNeed;
    this.edAddress = edAddress;
    this.edCity = edCity;
    this.edPost = edPost;
    this.edProvence = edProvence;
    this.ftvTitles1 = ftvTitles1;
    this.imgAboveNext = imgAboveNext;
    this.llAboveNext = llAboveNext;
    this.llAddressView = llAddressView;
    this.llContactMobile = llContactMobile;
    this.llContactName = llContactName;
    this.llNeed = llNeed;
    this.llNoneed = llNoneed;
    this.llNoneedView = llNoneedView;
    this.mytitle = mytitle;
    this.tvAboveNext = tvAboveNext;
    this.tvBalanceHint = tvBalanceHint;
    this.tvCityTitle = tvCityTitle;
    this.tvCoMobileTitle = tvCoMobileTitle;
    this.tvCoNameTitle = tvCoNameTitle;
    this.tvContactMobile = tvContactMobile;
    this.tvContactName = tvContactName;
    this.tvMailAddressTitle = tvMailAddressTitle;
    this.tvMailPostTitle = tvMailPostTitle;
    this.tvMatch = tvMatch;
    this.tvNo = tvNo;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvRewardsHint = tvRewardsHint;
    this.tvTrackingHint = tvTrackingHint;
    this.tvYes = tvYes;
  }

  /**
   * Uses the default component; by LayoutInflater rules, attachToRoot true adds the new view to
   * root, while false only takes layout parameters from root.
   */
  @NonNull
  public static ActivityChooseHardCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates R.layout.activity_choose_hard_copy and
   * returns the binding for the new view tree.
   */
  @NonNull
  @Deprecated
  public static ActivityChooseHardCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseHardCopyBinding>inflateInternal(inflater, R.layout.activity_choose_hard_copy, root, attachToRoot, component);
  }

  /**
   * The view is inflated with no container, so it gets no parent layout parameters and the caller
   * must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityChooseHardCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseHardCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what leaves the result detached from any parent.
    return ViewDataBinding.<ActivityChooseHardCopyBinding>inflateInternal(inflater, R.layout.activity_choose_hard_copy, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ActivityChooseHardCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseHardCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the result is cast
    // to this type.
    return (ActivityChooseHardCopyBinding)bind(component, view, R.layout.activity_choose_hard_copy);
  }
}
