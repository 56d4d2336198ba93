/*
 * Exposes thirty-three views of the fragment_npwp_verify layout as public final fields, so code
 * can reach them without looking them up by id. No bindable variable is declared, so the binding
 * serves only for view access. Every inflate and bind variant goes through ViewDataBinding, which
 * creates the concrete subclass for the layout id. That subclass finds each view and passes it to
 * the protected constructor, and the fields never change after that.
 */
package com.torbevan.fusepro.databinding;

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
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;

public abstract class FragmentNpwpVerifyBinding extends ViewDataBinding {
  /**
   * A SimpleDraweeView from Fresco. The field keeps its capitalised name as declared, so callers
   * write binding.ImgNpwp.
   */
  @NonNull
  public final SimpleDraweeView ImgNpwp;

  @NonNull
  public final FontButton btnResubmit;

  @NonNull
  public final FontButton btnSkip;

  /**
   * Typed as FontTextView although named like a button, so only TextView methods are available.
   * Clicks are handled with setOnClickListener, as on any view.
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
  public final FontTextView tvTopDes;

  @NonNull
  public final FontTextView tvUpload;

  /**
   * Arguments arrive in the order the fields are declared, not in the order of the layout's slots;
   * the subclass does the reordering. Swapping two arguments of the same type, such as edFullName
   * and edNpwp, would still compile but wire the wrong view to each field.
   */
  protected FragmentNpwpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ImgNpwp, FontButton btnResubmit, FontButton btnSkip, FontTextView btnSubmit,
      FontEditText edFullName, FontEditText edNpwp, FontEditText edNpwpName,
      ImageView identityImgKtpphoto, ImageView imgIdentityIcon, ImageView imgNpwpComplete,
      LinearLayout llChoosedKtpView, LinearLayout llProcess, LinearLayout llResubmit,
      LinearLayout llResult, FontTextView tvFailureReason, FontTextView tvFullNameErr,
      FontTextView tvFullNameTitle, FontTextView tvIdentityStatus, FontTextView tvInputNpwpTitle,
      FontTextView tvItem2Title, FontTextView tvItem3Title, FontTextView tvKtpFotoErr,
      FontTextView tvKtpNumber, FontTextView tvKtpViewTitle, FontTextView tvName,
      FontTextView tvNpwpDes, FontTextView tvNpwpErr, FontTextView tvNpwpNameErr,
      FontTextView tvNpwpNameTitle, FontTextView tvNpwpTitle, FontTextView tvResubHint,
      FontTextView tvTopDes, FontTextView tvUpload) {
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
    this.tvFailureReason = tvFailureReason;
    this.tvFullNameErr = tvFullNameErr;
    this.tvFullNameTitle = tvFullNameTitle;
    this.tvIdentityStatus = tvIdentityStatus;
    this.tvInputNpwpTitle = tvInputNpwpTitle;
    this.tvItem2Title = tvItem2Title;
    this.tvItem3Title = tvItem3Title;
    this.tvKtpFotoErr = tvKtpFotoErr;
    this.tvKtpNumber = tvKtpNumber;
    this.tvKtpViewTitle = tvKtpViewTitle;
    this.tvName = tvName;
    this.tvNpwpDes = tvNpwpDes;
    this.tvNpwpErr = tvNpwpErr;
    this.tvNpwpNameErr = tvNpwpNameErr;
    this.tvNpwpNameTitle = tvNpwpNameTitle;
    this.tvNpwpTitle = tvNpwpTitle;
    this.tvResubHint = tvResubHint;
    this.tvTopDes = tvTopDes;
    this.tvUpload = tvUpload;
  }

  /**
   * Uses the default component from DataBindingUtil and avoids the deprecated overload that takes
   * an Object.
   */
  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_npwp_verify. When attachToRoot is false, root only supplies
    // layout params and the returned root view stays detached.
    return ViewDataBinding.<FragmentNpwpVerifyBinding>inflateInternal(inflater, R.layout.fragment_npwp_verify, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNpwpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<FragmentNpwpVerifyBinding>inflateInternal(inflater, R.layout.fragment_npwp_verify, null, false, component);
  }

  @NonNull
  public static FragmentNpwpVerifyBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNpwpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general type returned by ViewDataBinding.bind to this binding class.
    return (FragmentNpwpVerifyBinding)bind(component, view, R.layout.fragment_npwp_verify);
  }
}
