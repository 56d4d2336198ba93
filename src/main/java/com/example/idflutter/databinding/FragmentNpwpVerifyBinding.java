/*
 * Declares final, typed handles to the views of the fragment_npwp_verify layout, plus static entry
 * points that produce them. The inflate overloads build a new view tree from that layout, while
 * bind wraps a tree that already exists. Every path ends in ViewDataBinding, which creates the
 * concrete binding for this layout id and passes the located views into the protected constructor.
 * The class holds no data variables, only views, so callers read and change the UI through these
 * fields directly.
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
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentNpwpVerifyBinding extends ViewDataBinding {
  /**
   * A SimpleDraweeView from Fresco, so its image is normally supplied as a URI through that
   * library rather than as a bitmap.
   */
  @NonNull
  public final SimpleDraweeView ImgNpwp;

  @NonNull
  public final FontButton btnResubmit;

  @NonNull
  public final FontButton btnSkip;

  /**
   * Declared as a FontTextView, unlike the two FontButton fields above, so only the text-view API
   * is available on it.
   */
  @NonNull
  public final FontTextView btnSubmit;

  @NonNull
  public final FontEditText edFullName;

  @NonNull
  public final FontEditText edNpwp;

  @NonNull
  public final FontEditText edNpwpName;

  @NonNull
  public final ImageView identityImgKtpphoto;

  @NonNull
  public final ImageView imgIdentityIcon;

  @NonNull
  public final ImageView imgNpwpComplete;

  @NonNull
  public final LinearLayout llChoosedKtpView;

  @NonNull
  public final LinearLayout llProcess;

  @NonNull
  public final LinearLayout llResubmit;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final FontTextView tvEffectiveDate;

  @NonNull
  public final FontTextView tvEffectiveDateHint;

  @NonNull
  public final FontTextView tvFailureReason;

  @NonNull
  public final FontTextView tvFullNameErr;

  @NonNull
  public final FontTextView tvFullNameTitle;

  @NonNull
  public final FontTextView tvIdentityStatus;

  @NonNull
  public final FontTextView tvInputNpwpTitle;

  @NonNull
  public final FontTextView tvItem2Title;

  @NonNull
  public final FontTextView tvItem3Title;

  @NonNull
  public final FontTextView tvKtpFotoErr;

  @NonNull
  public final FontTextView tvKtpHelp;

  @NonNull
  public final FontTextView tvKtpNumber;

  @NonNull
  public final FontTextView tvKtpViewTitle;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNpwpDes;

  @NonNull
  public final FontTextView tvNpwpErr;

  @NonNull
  public final FontTextView tvNpwpNameErr;

  @NonNull
  public final FontTextView tvNpwpNameTitle;

  @NonNull
  public final FontTextView tvNpwpTitle;

  @NonNull
  public final FontTextView tvResubHint;

  @NonNull
  public final FontTextView tvTaxDate;

  @NonNull
  public final FontTextView tvTaxDateHint;

  @NonNull
  public final FontTextView tvTopDes;

  @NonNull
  public final FontTextView tvUpload;

  /**
   * The subclass must pass the views in exactly this parameter order. Many parameters share a
   * type, so a swapped pair compiles but wires the wrong view to a field. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected FragmentNpwpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ImgNpwp, FontButton btnResubmit, FontButton btnSkip, FontTextView btnSubmit,
      FontEditText edFullName, FontEditText edNpwp, FontEditText edNpwpName,
      ImageView identityImgKtpphoto, ImageView imgIdentityIcon, ImageView imgNpwpComplete,
      LinearLayout llChoosedKtpView, LinearLayout llProcess, LinearLayout llResubmit,
      LinearLayout llResult, FontTextView tvEffectiveDate, FontTextView tvEffectiveDateHint,
      FontTextView tvFailureReason, FontTextView tvFullNameErr, FontTextView tvFullNameTitle,
      FontTextView tvIdentityStatus, FontTextView tvInputNpwpTitle, FontTextView tvItem2Title,
      FontTextView tvItem3Title, FontTextView tvKtpFotoErr, FontTextView tvKtpHelp,
      FontTextView tvKtpNumber, FontTextView tvKtpViewTitle, FontTextView tvName,
      FontTextView tvNpwpDes, FontTextView tvNpwpErr, FontTextView tvNpwpNameErr,
      FontTextView tvNpwpNameTitle, FontTextView tvNpwpTitle, FontTextView tvResubHint,
      FontTextView tvTaxDate, FontTextView tvTaxDateHint, FontTextView tvTopDes,
      FontTextView tvUpload) {
    // The superclass must be set up before the fields are filled. Each field is assigned exactly
    // once and is final, so a binding never swaps its views later.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgNpwp = ImgNpwp;
    this.btnResubmit = btnResubmit;
    this.btnSkip = btnSkip;
    this.btnSubmit = btnSubmit;
    this.edFullName = edFullName;
    this.edNpwp = edNpwp;
    this.edNpwpName = edNpwpName;
    this.identityImgKtpphoto = identityImgKtpphoto;
    this.imgIdentityIcon = imgIdentityIcon;
    this.imgNpwpComplete = imgNpwpComplete;
    this.llChoosedKtpView = llChoosedKtpView;
    this.llProcess = llProcess;
    this.llResubmit = llResubmit;
    this.llResult = llResult;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvEffectiveDateHint = tvEffectiveDateHint;
    this.tvFailureReason = tvFailureReason;
    this.tvFullNameErr = tvFullNameErr;
    this.tvFullNameTitle = tvFullNameTitle;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvInputNpwpTitle = tvInputNpwpTitle;
    this.tvItem2Title = tvItem2Title;
    this.tvItem3Title = tvItem3Title;
    this.tvKtpFotoErr = tvKtpFotoErr;
    this.tvKtpHelp = tvKtpHelp;
    this.tvKtpNumber = tvKtpNumber;
    this.tvKtpViewTitle = tvKtpViewTitle;
    this.tvName = tvName;
    this.tvNpwpDes = tvNpwpDes;
    this.tvNpwpErr = tvNpwpErr;
    this.tvNpwpNameErr = tvNpwpNameErr;
    this.tvNpwpNameTitle = tvNpwpNameTitle;
    this.tvNpwpTitle = tvNpwpTitle;
    this.tvResubHint = tvResubHint;
    this.tvTaxDate = tvTaxDate;
    this.tvTaxDateHint = tvTaxDateHint;
    this.tvTopDes = tvTopDes;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which can be null if none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_npwp_verify using root for layout parameters, and adds the result
    // to root only when attachToRoot is true. The cast just narrows the returned type.
    return (FragmentNpwpVerifyBinding)ViewDataBinding.<FragmentNpwpVerifyBinding>inflateInternal(inflater, R.layout.fragment_npwp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root view is inflated detached and its layout_ attributes are
    // not applied against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root view to a hierarchy
    // itself.
    return (FragmentNpwpVerifyBinding)ViewDataBinding.<FragmentNpwpVerifyBinding>inflateInternal(inflater, R.layout.fragment_npwp_verify, null, false, component);
  }

  public static FragmentNpwpVerifyBinding bind(@NonNull View view) {
    // Use this form for a view that was already inflated from fragment_npwp_verify, for example by
    // a fragment's own inflater call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNpwpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the implementation that matches this layout
    // for the given view.
    return (FragmentNpwpVerifyBinding)bind(component, view, R.layout.fragment_npwp_verify);
  }
}
