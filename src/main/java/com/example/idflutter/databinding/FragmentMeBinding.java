/*
 * Declares the view fields of the fragment_me layout's binding, together with the static factories
 * that inflate or bind that layout. Each field holds one view and is set once by the constructor
 * from arguments that a subclass supplies in the constructor's parameter order. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those call inflateInternal with R.layout.fragment_me. The bind methods
 * follow the same pattern for an already inflated view.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.idflutter.R;
import com.lijiankun24.shadowlayout.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.widget.CircleProgressBar;

/**
 * Abstract; instances come from inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerLayout;

  @NonNull
  public final FontTextView btnVerifyNow;

  @NonNull
  public final LinearLayout carClaimMangement;

  @NonNull
  public final CircleProgressBar cpVerifyPrecess;

  @NonNull
  public final LinearLayout frgMineLlBadge;

  @NonNull
  public final LinearLayout frgMineLlBantuan;

  @NonNull
  public final LinearLayout frgMineLlCardBag;

  @NonNull
  public final LinearLayout frgMineLlCustomer;

  @NonNull
  public final LinearLayout frgMineLlDownline;

  @NonNull
  public final LinearLayout frgMineLlFittest;

  @NonNull
  public final LinearLayout frgMineLlFittest2;

  @NonNull
  public final LinearLayout frgMineLlGuide;

  @NonNull
  public final LinearLayout frgMineLlLogout;

  @NonNull
  public final LinearLayout frgMineLlMyWallet;

  @NonNull
  public final LinearLayout frgMineLlMystars;

  @NonNull
  public final LinearLayout frgMineLlRenewal;

  @NonNull
  public final LinearLayout frgMineLlSetting;

  @NonNull
  public final LinearLayout frgMineLlShare;

  @NonNull
  public final LinearLayout frgMineScan;

  @NonNull
  public final FontTextView frgMineTvAgentmobile;

  @NonNull
  public final FontTextView frgMineTvAgentname;

  @NonNull
  public final FontTextView frgMineTvBonus;

  @NonNull
  public final FontTextView frgMineTvCurrentYearNum;

  @NonNull
  public final FontTextView frgMineTvDonwlineNum;

  @NonNull
  public final FontTextView frgMineTvPoints;

  @NonNull
  public final FontTextView frgMineTvSinceJoinBonus;

  /**
   * Despite the Tv in its name, this field is a RelativeLayout, not a text view.
   */
  @NonNull
  public final RelativeLayout frgMineTvUbah;

  /**
   * Also a container rather than a text view: a LinearLayout.
   */
  @NonNull
  public final LinearLayout frgMineTvUbah2;

  @NonNull
  public final FontTextView ftvEmail;

  @NonNull
  public final FontTextView ftvKTP;

  @NonNull
  public final FontTextView ftvMobile;

  @NonNull
  public final FontTextView ftvNPWP;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgarrow;

  @NonNull
  public final ImageView ivDot;

  /**
   * A RelativeLayout, unlike the LinearLayout rows declared around it.
   */
  @NonNull
  public final RelativeLayout llAboutFp;

  @NonNull
  public final LinearLayout llConsultant;

  @NonNull
  public final LinearLayout llCustomerManage;

  @NonNull
  public final LinearLayout llFuseMedia;

  @NonNull
  public final LinearLayout llRefinancing;

  @NonNull
  public final LinearLayout llStaffPerformance;

  @NonNull
  public final LinearLayout llVANumber;

  @NonNull
  public final LinearLayout myOnlineStore;

  /**
   * The implementing subclass fills this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShadowLayout slStats;

  @NonNull
  public final FontTextView titleBalance;

  @NonNull
  public final LinearLayout titlePoint;

  @NonNull
  public final FontTextView titleSinceJoin;

  @NonNull
  public final FontTextView tvCurrentYearTitle;

  /**
   * A plain TextView, unlike most of the text fields here, which are FontTextView.
   */
  @NonNull
  public final TextView tvVerifyPrecess;

  @NonNull
  public final FontTextView tvstars;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vSpot;

  /**
   * Takes the binding component as Object and hands it, with the root and the local field count,
   * to ViewDataBinding before any field is set.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerLayout, FontTextView btnVerifyNow, LinearLayout carClaimMangement,
      CircleProgressBar cpVerifyPrecess, LinearLayout frgMineLlBadge,
      LinearLayout frgMineLlBantuan, LinearLayout frgMineLlCardBag, LinearLayout frgMineLlCustomer,
      LinearLayout frgMineLlDownline, LinearLayout frgMineLlFittest, LinearLayout frgMineLlFittest2,
      LinearLayout frgMineLlGuide, LinearLayout frgMineLlLogout, LinearLayout frgMineLlMyWallet,
      LinearLayout frgMineLlMystars, LinearLayout frgMineLlRenewal, LinearLayout frgMineLlSetting,
      LinearLayout frgMineLlShare, LinearLayout frgMineScan, FontTextView frgMineTvAgentmobile,
      FontTextView frgMineTvAgentname, FontTextView frgMineTvBonus,
      FontTextView frgMineTvCurrentYearNum, FontTextView frgMineTvDonwlineNum,
      FontTextView frgMineTvPoints, FontTextView frgMineTvSinceJoinBonus,
      RelativeLayout frgMineTvUbah, LinearLayout frgMineTvUbah2, FontTextView ftvEmail,
      FontTextView ftvKTP, FontTextView ftvMobile, FontTextView ftvNPWP, ImageView imgComplete,
      ImageView imgHead, ImageView imgarrow, ImageView ivDot, RelativeLayout llAboutFp,
      LinearLayout llConsultant, LinearLayout llCustomerManage, LinearLayout llFuseMedia,
      LinearLayout llRefinancing, LinearLayout llStaffPerformance, LinearLayout llVANumber,
      LinearLayout myOnlineStore, SmartRefreshLayout refreshLayout, ShadowLayout slStats,
      FontTextView titleBalance, LinearLayout titlePoint, FontTextView titleSinceJoin,
      FontTextView tvCurrentYearTitle, TextView tvVerifyPrecess, FontTextView tvstars, View vSpot) {
    // Must come first. The fields below are final, and each is assigned exactly once from the
    // argument of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnVerifyNow = btnVerifyNow;
    this.carClaimMangement = carClaimMangement;
    this.cpVerifyPrecess = cpVerifyPrecess;
    this.frgMineLlBadge = frgMineLlBadge;
    this.frgMineLlBantuan = frgMineLlBantuan;
    this.frgMineLlCardBag = frgMineLlCardBag;
    this.frgMineLlCustomer = frgMineLlCustomer;
    this.frgMineLlDownline = frgMineLlDownline;
    this.frgMineLlFittest = frgMineLlFittest;
    this.frgMineLlFittest2 = frgMineLlFittest2;
    this.frgMineLlGuide = frgMineLlGuide;
    this.frgMineLlLogout = frgMineLlLogout;
    this.frgMineLlMyWallet = frgMineLlMyWallet;
    this.frgMineLlMystars = frgMineLlMystars;
    this.frgMineLlRenewal = frgMineLlRenewal;
    this.frgMineLlSetting = frgMineLlSetting;
    this.frgMineLlShare = frgMineLlShare;
    this.frgMineScan = frgMineScan;
    this.frgMineTvAgentmobile = frgMineTvAgentmobile;
    this.frgMineTvAgentname = frgMineTvAgentname;
    this.frgMineTvBonus = frgMineTvBonus;
    this.frgMineTvCurrentYearNum = frgMineTvCurrentYearNum;
    this.frgMineTvDonwlineNum = frgMineTvDonwlineNum;
    this.frgMineTvPoints = frgMineTvPoints;
    this.frgMineTvSinceJoinBonus = frgMineTvSinceJoinBonus;
    this.frgMineTvUbah = frgMineTvUbah;
    this.frgMineTvUbah2 = frgMineTvUbah2;
    this.ftvEmail = ftvEmail;
    this.ftvKTP = ftvKTP;
    this.ftvMobile = ftvMobile;
    this.ftvNPWP = ftvNPWP;
    this.imgComplete = imgComplete;
    this.imgHead = imgHead;
    this.imgarrow = imgarrow;
    this.ivDot = ivDot;
    this.llAboutFp = llAboutFp;
    this.llConsultant = llConsultant;
    this.llCustomerManage = llCustomerManage;
    this.llFuseMedia = llFuseMedia;
    this.llRefinancing = llRefinancing;
    this.llStaffPerformance = llStaffPerformance;
    this.llVANumber = llVANumber;
    this.myOnlineStore = myOnlineStore;
    this.refreshLayout = refreshLayout;
    this.slStats = slStats;
    this.titleBalance = titleBalance;
    this.titlePoint = titlePoint;
    this.titleSinceJoin = titleSinceJoin;
    this.tvCurrentYearTitle = tvCurrentYearTitle;
    this.tvVerifyPrecess = tvVerifyPrecess;
    this.tvstars = tvstars;
    this.vSpot = vSpot;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own component; the non-deprecated
   * three-argument form routes here with the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which gives the one-argument overload its unattached result.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_me, using the default component.
   */
  public static FragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result. The layout id lets the lookup select the binding for
    // fragment_me.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
