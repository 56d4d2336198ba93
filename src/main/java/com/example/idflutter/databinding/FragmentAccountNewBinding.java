/*
 * Declares typed references to the account screen's views plus one bindable click listener. Static
 * factories either inflate the layout or attach to a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_account_new and casts the result to this type. The protected constructor fills
 * the final fields once, with views the subclass has located. setClickListener is left abstract so
 * the subclass can mark the listener dirty and schedule a rebind.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.JumpButtonView;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final JumpButtonView frgMineLlBadge;

  @NonNull
  public final JumpButtonView frgMineLlBantuan;

  @NonNull
  public final JumpButtonView frgMineLlCardBag;

  @NonNull
  public final JumpButtonView frgMineLlCustomer;

  @NonNull
  public final JumpButtonView frgMineLlDownline;

  @NonNull
  public final JumpButtonView frgMineLlFittest;

  @NonNull
  public final JumpButtonView frgMineLlGuide;

  @NonNull
  public final JumpButtonView frgMineLlLogout;

  @NonNull
  public final JumpButtonView frgMineLlMyWallet;

  @NonNull
  public final JumpButtonView frgMineLlRenewal;

  @NonNull
  public final JumpButtonView frgMineLlSetting;

  @NonNull
  public final JumpButtonView frgMineLlShare;

  @NonNull
  public final JumpButtonView frgMineScan;

  @NonNull
  public final FontTextView frgMineTvAgentmobile;

  @NonNull
  public final FontTextView frgMineTvAgentname;

  @NonNull
  public final FontTextView frgMineTvBonus;

  @NonNull
  public final FontTextView frgMineTvDonwlineNum;

  @NonNull
  public final FontTextView frgMineTvPoints;

  @NonNull
  public final FontTextView frgMineTvUbah;

  @NonNull
  public final ImageView imgService;

  @NonNull
  public final LinearLayout llAboutFp;

  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llUserInfor;

  @NonNull
  public final SmartRefreshLayout mRefresh;

  @NonNull
  public final FontTextView tvBadgeGrade;

  /**
   * Written by the subclass's setClickListener and read during its rebind. It stays null until a
   * listener is supplied, and in that case the buttons receive null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters come in alphabetical field order, the same order the subclass uses to pass its
   * located views. _localFieldCount is the number of observed fields the superclass tracks; the
   * subclass shown passes 0.
   */
  protected FragmentAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      JumpButtonView frgMineLlBadge, JumpButtonView frgMineLlBantuan,
      JumpButtonView frgMineLlCardBag, JumpButtonView frgMineLlCustomer,
      JumpButtonView frgMineLlDownline, JumpButtonView frgMineLlFittest,
      JumpButtonView frgMineLlGuide, JumpButtonView frgMineLlLogout,
      JumpButtonView frgMineLlMyWallet, JumpButtonView frgMineLlRenewal,
      JumpButtonView frgMineLlSetting, JumpButtonView frgMineLlShare, JumpButtonView frgMineScan,
      FontTextView frgMineTvAgentmobile, FontTextView frgMineTvAgentname,
      FontTextView frgMineTvBonus, FontTextView frgMineTvDonwlineNum,
      FontTextView frgMineTvPoints, FontTextView frgMineTvUbah, ImageView imgService,
      LinearLayout llAboutFp, LinearLayout llBadge, RelativeLayout llTitle,
      LinearLayout llUserInfor, SmartRefreshLayout mRefresh, FontTextView tvBadgeGrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frgMineLlBadge = frgMineLlBadge;
    this.frgMineLlBantuan = frgMineLlBantuan;
    this.frgMineLlCardBag = frgMineLlCardBag;
    this.frgMineLlCustomer = frgMineLlCustomer;
    this.frgMineLlDownline = frgMineLlDownline;
    this.frgMineLlFittest = frgMineLlFittest;
    this.frgMineLlGuide = frgMineLlGuide;
    this.frgMineLlLogout = frgMineLlLogout;
    this.frgMineLlMyWallet = frgMineLlMyWallet;
    this.frgMineLlRenewal = frgMineLlRenewal;
    this.frgMineLlSetting = frgMineLlSetting;
    this.frgMineLlShare = frgMineLlShare;
    this.frgMineScan = frgMineScan;
    this.frgMineTvAgentmobile = frgMineTvAgentmobile;
    this.frgMineTvAgentname = frgMineTvAgentname;
    this.frgMineTvBonus = frgMineTvBonus;
    this.frgMineTvDonwlineNum = frgMineTvDonwlineNum;
    this.frgMineTvPoints = frgMineTvPoints;
    this.frgMineTvUbah = frgMineTvUbah;
    this.imgService = imgService;
    this.llAboutFp = llAboutFp;
    this.llBadge = llBadge;
    this.llTitle = llTitle;
    this.llUserInfor = llUserInfor;
    this.mRefresh = mRefresh;
    this.tvBadgeGrade = tvBadgeGrade;
  }

  /**
   * An implementation stores the listener and requests a rebind, so the listener reaches the
   * clickable views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the inflated root is not attached to
    // anything.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflater apply that parent's layout params. The layout is added to
    // the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The given component is forwarded to the binding that the library creates for
    // R.layout.fragment_account_new.
    return ViewDataBinding.<FragmentAccountNewBinding>inflateInternal(inflater, R.layout.fragment_account_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentAccountNewBinding>inflateInternal(inflater, R.layout.fragment_account_new, null, false, component);
  }

  @NonNull
  public static FragmentAccountNewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on view having been inflated from fragment_account_new, since the layout id
    // selects which binding class is created.
    return (FragmentAccountNewBinding)bind(component, view, R.layout.fragment_account_new);
  }
}
