/*
 * Binds the account_information_activity layout to typed view fields and to a nullable
 * AccountInformationMode model. The static inflate methods create the binding from that layout,
 * and bind wraps a view already inflated from it. Both paths go through ViewDataBinding and return
 * this type. The class is abstract: a concrete subclass supplies setModel and the pushing of model
 * values into views, while this class keeps the model field and exposes the views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.common.model.AccountInformationMode;

public abstract class AccountInformationActivityBinding extends ViewDataBinding {
  /**
   * Each public final view field is set once in the constructor, refers to a view in the layout
   * and is declared non-null, so callers can use it without a null check.
   */
  @NonNull
  public final FontTextView ftvCopy;

  @NonNull
  public final FontTextView ftvEdit;

  @NonNull
  public final FontTextView ftvEmailContent;

  @NonNull
  public final FontTextView ftvEmailState;

  @NonNull
  public final FontTextView ftvEmailTitle;

  @NonNull
  public final FontTextView ftvFuseId;

  @NonNull
  public final FontTextView ftvKtpState;

  @NonNull
  public final FontTextView ftvKtpTitle;

  @NonNull
  public final FontTextView ftvNPWPState;

  @NonNull
  public final FontTextView ftvNPWPTitle;

  @NonNull
  public final FontTextView ftvNameCardState;

  @NonNull
  public final FontTextView ftvNameCardTitle;

  @NonNull
  public final FontTextView ftvNickname;

  @NonNull
  public final FontTextView ftvPhone;

  @NonNull
  public final FontTextView ftvTryEmail;

  @NonNull
  public final FontTextView ftvvKtpContent;

  @NonNull
  public final FontTextView ftvvNPWPContent;

  @NonNull
  public final FontTextView ftvvNameCardContent;

  /**
   * The MaterialRippleLayout fields share one widget type; they differ only by which view of the
   * layout each holds.
   */
  @NonNull
  public final MaterialRippleLayout mlrNPWP;

  @NonNull
  public final MaterialRippleLayout mlrNameCard;

  @NonNull
  public final MaterialRippleLayout mrlChangePwd;

  @NonNull
  public final MaterialRippleLayout mrlContract;

  @NonNull
  public final MaterialRippleLayout mrlEditProfile;

  @NonNull
  public final MaterialRippleLayout mrlKtp;

  @NonNull
  public final MaterialRippleLayout mrlMobileNum;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialRippleLayout rmlEmail;

  @NonNull
  public final FontTextView tvContactStatus;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View vcustomize;

  @Bindable
  protected AccountInformationMode mModel;

  /**
   * The view arguments arrive in the same order as the fields and are stored unchanged after the
   * base constructor has taken the binding component, root view and local field count.
   */
  protected AccountInformationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvCopy, FontTextView ftvEdit,
      FontTextView ftvEmailContent, FontTextView ftvEmailState, FontTextView ftvEmailTitle,
      FontTextView ftvFuseId, FontTextView ftvKtpState, FontTextView ftvKtpTitle,
      FontTextView ftvNPWPState, FontTextView ftvNPWPTitle, FontTextView ftvNameCardState,
      FontTextView ftvNameCardTitle, FontTextView ftvNickname, FontTextView ftvPhone,
      FontTextView ftvTryEmail, FontTextView ftvvKtpContent, FontTextView ftvvNPWPContent,
      FontTextView ftvvNameCardContent, MaterialRippleLayout mlrNPWP,
      MaterialRippleLayout mlrNameCard, MaterialRippleLayout mrlChangePwd,
      MaterialRippleLayout mrlContract, MaterialRippleLayout mrlEditProfile,
      MaterialRippleLayout mrlKtp, MaterialRippleLayout mrlMobileNum, MytitleBar mytitle,
      SmartRefreshLayout refreshLayout, MaterialRippleLayout rmlEmail,
      FontTextView tvContactStatus, View vcustomize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCopy = ftvCopy;
    this.ftvEdit = ftvEdit;
    this.ftvEmailContent = ftvEmailContent;
    this.ftvEmailState = ftvEmailState;
    this.ftvEmailTitle = ftvEmailTitle;
    this.ftvFuseId = ftvFuseId;
    this.ftvKtpState = ftvKtpState;
    this.ftvKtpTitle = ftvKtpTitle;
    this.ftvNPWPState = ftvNPWPState;
    this.ftvNPWPTitle = ftvNPWPTitle;
    this.ftvNameCardState = ftvNameCardState;
    this.ftvNameCardTitle = ftvNameCardTitle;
    this.ftvNickname = ftvNickname;
    this.ftvPhone = ftvPhone;
    this.ftvTryEmail = ftvTryEmail;
    this.ftvvKtpContent = ftvvKtpContent;
    this.ftvvNPWPContent = ftvvNPWPContent;
    this.ftvvNameCardContent = ftvvNameCardContent;
    this.mlrNPWP = mlrNPWP;
    this.mlrNameCard = mlrNameCard;
    this.mrlChangePwd = mrlChangePwd;
    this.mrlContract = mrlContract;
    this.mrlEditProfile = mrlEditProfile;
    this.mrlKtp = mrlKtp;
    this.mrlMobileNum = mrlMobileNum;
    this.mytitle = mytitle;
    this.refreshLayout = refreshLayout;
    this.rmlEmail = rmlEmail;
    this.tvContactStatus = tvContactStatus;
    this.vcustomize = vcustomize;
  }

  /**
   * Left to a subclass; the annotation allows null.
   */
  public abstract void setModel(@Nullable AccountInformationMode model);

  /**
   * Returns the stored field as is, without any lookup or copy.
   */
  @Nullable
  public AccountInformationMode getModel() {
    return mModel;
  }

  @NonNull
  public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; with attachToRoot true the inflated
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload above, which supplies the default component itself.
    return ViewDataBinding.<AccountInformationActivityBinding>inflateInternal(inflater, R.layout.account_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root-taking form with root null and attachToRoot false.
    return ViewDataBinding.<AccountInformationActivityBinding>inflateInternal(inflater, R.layout.account_information_activity, null, false, component);
  }

  public static AccountInformationActivityBinding bind(@NonNull View view) {
    // view should be the root of a layout inflated from account_information_activity, since the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountInformationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, matching the layout id passed alongside the view.
    return (AccountInformationActivityBinding)bind(component, view, R.layout.account_information_activity);
  }
}
