/*
 * Abstract binding for the fragment_home_page_new layout. It holds final references to the
 * layout's views, from the refresh container and banner to the mission, verification and
 * floating-window widgets. It also holds one bindable click-listener variable. The concrete
 * subclass fills every view field once in the constructor and implements setClickListener.
 * getClickListener reads the listener back from the shared mClickListener field. Instances come
 * from the inflate and bind factories, which pass the layout id and a component to
 * ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RoundImageView;
import com.example.baselibrary.widget.xbanner.XBanner;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentHomePageNewBinding extends ViewDataBinding {
  @NonNull
  public final XBanner bannerLayout;

  @NonNull
  public final FontTextView btnDownLine;

  @NonNull
  public final FontTextView btnInvite;

  @NonNull
  public final FontTextView btnLiveChat;

  @NonNull
  public final ConstraintLayout clMission;

  @NonNull
  public final View dividingline;

  @NonNull
  public final View dividingline2;

  @NonNull
  public final RecyclerView homeGrid;

  @NonNull
  public final FontTextView homeTvBonus;

  @NonNull
  public final FontTextView img50;

  @NonNull
  public final ImageView imgAboveNext;

  @NonNull
  public final ImageView imgComplete;

  @NonNull
  public final ImageView imgMissionStatus;

  @NonNull
  public final ImageView imgcoupon;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FontTextView llCrm;

  @NonNull
  public final RelativeLayout llFloat;

  @NonNull
  public final LinearLayout llHightBonus;

  @NonNull
  public final LinearLayout llHightPoints;

  @NonNull
  public final LinearLayout llVerifyHint;

  /**
   * The field name is derived from the layout id refresh_layout. Ids such as ll_hight_bonus and
   * tv_num become camel-case fields in the same way.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rlWindowCou;

  @NonNull
  public final RoundImageView sdvFloatImg;

  @NonNull
  public final FontTextView tvAccountType;

  @NonNull
  public final FontTextView tvCopyRight;

  @NonNull
  public final FontTextView tvDays;

  @NonNull
  public final FontTextView tvFirst;

  @NonNull
  public final FontTextView tvFirstLoginTime;

  @NonNull
  public final FontTextView tvFloat;

  @NonNull
  public final FontTextView tvIntroduce;

  @NonNull
  public final FontTextView tvMission;

  @NonNull
  public final FontTextView tvNum;

  @NonNull
  public final FontTextView tvNum2;

  @NonNull
  public final FontTextView tvNum3;

  @NonNull
  public final FontTextView tvPoints;

  @NonNull
  public final FontTextView tvVerifyHint;

  @NonNull
  public final FontTextView tvVerifyNow;

  @NonNull
  public final FontTextView tvVerifyToGet;

  @NonNull
  public final View verticalDiver;

  @NonNull
  public final View viewHighLightOne;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Each view must already be cast to its declared type, and the fields are final, so this is
   * their only assignment. The order of the arguments matters because the subclass passes slots
   * positionally. _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected FragmentHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerLayout, FontTextView btnDownLine, FontTextView btnInvite,
      FontTextView btnLiveChat, ConstraintLayout clMission, View dividingline, View dividingline2,
      RecyclerView homeGrid, FontTextView homeTvBonus, FontTextView img50, ImageView imgAboveNext,
      ImageView imgComplete, ImageView imgMissionStatus, ImageView imgcoupon, ImageView ivPic,
      FontTextView llCrm, RelativeLayout llFloat, LinearLayout llHightBonus,
      LinearLayout llHightPoints, LinearLayout llVerifyHint, SmartRefreshLayout refreshLayout,
      LinearLayout rlWindowCou, RoundImageView sdvFloatImg, FontTextView tvAccountType,
      FontTextView tvCopyRight, FontTextView tvDays, FontTextView tvFirst,
      FontTextView tvFirstLoginTime, FontTextView tvFloat, FontTextView tvIntroduce,
      FontTextView tvMission, FontTextView tvNum, FontTextView tvNum2, FontTextView tvNum3,
      FontTextView tvPoints, FontTextView tvVerifyHint, FontTextView tvVerifyNow,
      FontTextView tvVerifyToGet, View verticalDiver, View viewHighLightOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnDownLine = btnDownLine;
    this.btnInvite = btnInvite;
    this.btnLiveChat = btnLiveChat;
    this.clMission = clMission;
    this.dividingline = dividingline;
    this.dividingline2 = dividingline2;
    this.homeGrid = homeGrid;
    this.homeTvBonus = homeTvBonus;
    this.img50 = img50;
    this.imgAboveNext = imgAboveNext;
    this.imgComplete = imgComplete;
    this.imgMissionStatus = imgMissionStatus;
    this.imgcoupon = imgcoupon;
    this.ivPic = ivPic;
    this.llCrm = llCrm;
    this.llFloat = llFloat;
    this.llHightBonus = llHightBonus;
    this.llHightPoints = llHightPoints;
    this.llVerifyHint = llVerifyHint;
    this.refreshLayout = refreshLayout;
    this.rlWindowCou = rlWindowCou;
    this.sdvFloatImg = sdvFloatImg;
    this.tvAccountType = tvAccountType;
    this.tvCopyRight = tvCopyRight;
    this.tvDays = tvDays;
    this.tvFirst = tvFirst;
    this.tvFirstLoginTime = tvFirstLoginTime;
    this.tvFloat = tvFloat;
    this.tvIntroduce = tvIntroduce;
    this.tvMission = tvMission;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvPoints = tvPoints;
    this.tvVerifyHint = tvVerifyHint;
    this.tvVerifyNow = tvVerifyNow;
    this.tvVerifyToGet = tvVerifyToGet;
    this.verticalDiver = verticalDiver;
    this.viewHighLightOne = viewHighLightOne;
  }

  /**
   * Abstract so that the subclass can both store the listener and schedule the rebind that
   * attaches it to the clickable views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until setClickListener has been given a listener, and it also returns null
    // after a null is passed in.
    return mClickListener;
  }

  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull

  @Deprecated
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull

  @Deprecated
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view that the caller adds to a
    // container itself.
    return ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, null, false, component);
  }

  @NonNull
  public static FragmentHomePageNewBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_home_page_new, for example inside a
    // fragment's view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @deprecated use {@link #bind(View)}
   */

  @Deprecated
  public static FragmentHomePageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows the ViewDataBinding that bind
    // returns.
    return (FragmentHomePageNewBinding)bind(component, view, R.layout.fragment_home_page_new);
  }
}
