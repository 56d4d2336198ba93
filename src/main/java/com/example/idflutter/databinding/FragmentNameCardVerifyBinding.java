/*
 * Gives typed access to every view of the fragment_name_card_verify layout that needs code access.
 * These include an image view for the card, submit, skip and resubmit controls, dealer and region
 * text fields with titles and error texts, result and resubmit containers, and a summary section.
 * No bindable variable is declared, so the binding only holds references. The static factories
 * inflate R.layout.fragment_name_card_verify or bind an existing view, and the convenience
 * overloads supply DataBindingUtil's default component.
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

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentNameCardVerifyBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ImgNameCard;

  @NonNull
  public final FontButton btnResubmit;

  @NonNull
  public final FontButton btnSkip;

  /**
   * Typed as FontTextView rather than FontButton, unlike btnSkip and btnResubmit, so any code
   * handling it must treat it as a text view.
   */
  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final FontTextView edDealer;

  @NonNull
  public final FontTextView edDistrict;

  @NonNull
  public final FontTextView edProvince;

  @NonNull
  public final FontTextView edSubDistrict;

  @NonNull
  public final ImageView identityImgKtpphoto;

  @NonNull
  public final ImageView imgIdentityIcon;

  @NonNull
  public final ImageView imgNameCardComplete;

  /**
   * The four LinearLayout fields are plain containers; nothing in this class shows, hides or fills
   * them.
   */
  @NonNull
  public final LinearLayout llChoosedKtpView;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llResubmit;

  @NonNull
  public final LinearLayout llResult;

  /**
   * No field here gets text or state from the binding; each is a fixed reference assigned once in
   * the constructor.
   */
  @NonNull
  public final FontTextView tvDealerErr;

  @NonNull
  public final FontTextView tvDealerTitle;

  @NonNull
  public final FontTextView tvDistrictErr;

  @NonNull
  public final FontTextView tvDistrictTitle;

  @NonNull
  public final FontTextView tvFailureReason;

  @NonNull
  public final FontTextView tvIdentityStatus;

  @NonNull
  public final FontTextView tvItem2Title;

  @NonNull
  public final FontTextView tvItem3Title;

  @NonNull
  public final FontTextView tvKtpFotoErr;

  @NonNull
  public final FontTextView tvKtpViewTitle;

  @NonNull
  public final FontTextView tvNameCardDes;

  @NonNull
  public final FontTextView tvNameCardTitle;

  @NonNull
  public final FontTextView tvProvinceErr;

  @NonNull
  public final FontTextView tvProvinceTitle;

  @NonNull
  public final FontTextView tvResubHint;

  @NonNull
  public final FontTextView tvShowDealer;

  @NonNull
  public final FontTextView tvShowDistrict;

  @NonNull
  public final FontTextView tvShowProvince;

  @NonNull
  public final FontTextView tvShowSubDealer;

  @NonNull
  public final FontTextView tvSubDistrictErr;

  @NonNull
  public final FontTextView tvSubDistrictTitle;

  @NonNull
  public final FontTextView tvTopDes;

  @NonNull
  public final FontTextView tvUpload;

  /**
   * Parameters run in ASCII order of field name, so capitalised ImgNameCard comes first and
   * tvUpload last. A subclass must pass views in exactly this order. Many neighbours share the
   * type FontTextView, so a swapped pair would still compile but would quietly wire the wrong view
   * to a field.
   */
  protected FragmentNameCardVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView ImgNameCard, FontButton btnResubmit,
      FontButton btnSkip, FontTextView btnSubmit, FontTextView edDealer, FontTextView edDistrict,
      FontTextView edProvince, FontTextView edSubDistrict, ImageView identityImgKtpphoto,
      ImageView imgIdentityIcon, ImageView imgNameCardComplete, LinearLayout llChoosedKtpView,
      LinearLayout llProcess, LinearLayout llResubmit, LinearLayout llResult,
      FontTextView tvDealerErr, FontTextView tvDealerTitle, FontTextView tvDistrictErr,
      FontTextView tvDistrictTitle, FontTextView tvFailureReason, FontTextView tvIdentityStatus,
      FontTextView tvItem2Title, FontTextView tvItem3Title, FontTextView tvKtpFotoErr,
      FontTextView tvKtpViewTitle, FontTextView tvNameCardDes, FontTextView tvNameCardTitle,
      FontTextView tvProvinceErr, FontTextView tvProvinceTitle, FontTextView tvResubHint,
      FontTextView tvShowDealer, FontTextView tvShowDistrict, FontTextView tvShowProvince,
      FontTextView tvShowSubDealer, FontTextView tvSubDistrictErr, FontTextView tvSubDistrictTitle,
      FontTextView tvTopDes, FontTextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNameCard = ImgNameCard;
    this.btnResubmit = btnResubmit;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.edDealer = edDealer;
    this.edDistrict = edDistrict;
    this.edProvince = edProvince;
    this.edSubDistrict = edSubDistrict;
    this.identityImgKtpphoto = identityImgKtpphoto;
    this.imgIdentityIcon = imgIdentityIcon;
    this.imgNameCardComplete = imgNameCardComplete;
    this.llChoosedKtpView = llChoosedKtpView;
    this.llProcess = llProcess;
    this.llResubmit = llResubmit;
    this.llResult = llResult;
    this.tvDealerErr = tvDealerErr;
    this.tvDealerTitle = tvDealerTitle;
    this.tvDistrictErr = tvDistrictErr;
    this.tvDistrictTitle = tvDistrictTitle;
    this.tvFailureReason = tvFailureReason;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvItem2Title = tvItem2Title;
    this.tvItem3Title = tvItem3Title;
    this.tvKtpFotoErr = tvKtpFotoErr;
    this.tvKtpViewTitle = tvKtpViewTitle;
    this.tvNameCardDes = tvNameCardDes;
    this.tvNameCardTitle = tvNameCardTitle;
    this.tvProvinceErr = tvProvinceErr;
    this.tvProvinceTitle = tvProvinceTitle;
    this.tvResubHint = tvResubHint;
    this.tvShowDealer = tvShowDealer;
    this.tvShowDistrict = tvShowDistrict;
    this.tvShowProvince = tvShowProvince;
    this.tvShowSubDealer = tvShowSubDealer;
    this.tvSubDistrictErr = tvSubDistrictErr;
    this.tvSubDistrictTitle = tvSubDistrictTitle;
    this.tvTopDes = tvTopDes;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentNameCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so this is the usual
    // entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding for
    // this layout is returned.
    return ViewDataBinding.<FragmentNameCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_name_card_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNameCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNameCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so layout parameters from a parent are not
    // applied during inflation.
    return ViewDataBinding.<FragmentNameCardVerifyBinding>inflateInternal(inflater, R.layout.fragment_name_card_verify, null, false, component);
  }

  public static FragmentNameCardVerifyBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameCardVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base bind to this layout's binding
    // type.
    return (FragmentNameCardVerifyBinding)bind(component, view, R.layout.fragment_name_card_verify);
  }
}
