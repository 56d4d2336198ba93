/*
 * Exposes the views of the fragment_home_page_new layout as final, non-null fields and holds one
 * bindable variable, a View.OnClickListener. Callers get an instance from an inflate overload,
 * which builds the view tree, or from a bind overload, which wraps an existing tree. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * setClickListener is abstract so the subclass can store the listener, flag it dirty and apply it
 * to the clickable views on the next binding pass; getClickListener reads the stored field back.
 */
package com.torbevan.fusepro.databinding;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.R;

abstract public class FragmentHomePageNewBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor from the matching slot the subclass
   * pulled out of the layout, and never changes afterwards.
   */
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

  /**
   * dividingline and dividingline2 are typed only as View, so anything beyond View methods needs a
   * cast.
   */
  @NonNull
  public final View dividingline;

  @NonNull
  public final View dividingline2;

  @NonNull
  public final RecyclerView homeGrid;

  @NonNull
  public final FontTextView homeTvBonus;

  @NonNull
  public final ImageView img30;

  @NonNull
  public final ImageView img50;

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

  /**
   * llCrm is a FontTextView, not a layout, and it is one of the views the subclass gives the click
   * listener.
   */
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
   * refreshLayout is the SmartRefreshLayout from the third-party smartrefresh library, unlike the
   * baselibrary widgets used elsewhere in these fields.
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
   * The subclass passes the views by position, so the parameter order here must match its super
   * call exactly; swapping two parameters of the same type, such as two FontTextViews, would still
   * compile but bind the wrong views.
   */
  protected FragmentHomePageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner bannerLayout, FontTextView btnDownLine, FontTextView btnInvite,
      FontTextView btnLiveChat, ConstraintLayout clMission, View dividingline, View dividingline2,
      RecyclerView homeGrid, FontTextView homeTvBonus, ImageView img30, ImageView img50,
      ImageView imgAboveNext, ImageView imgComplete, ImageView imgMissionStatus, ImageView imgcoupon,
      ImageView ivPic, FontTextView llCrm, RelativeLayout llFloat, LinearLayout llHightBonus,
      LinearLayout llHightPoints, LinearLayout llVerifyHint, SmartRefreshLayout refreshLayout,
      LinearLayout rlWindowCou, RoundImageView sdvFloatImg, FontTextView tvAccountType,
      FontTextView tvCopyRight, FontTextView tvDays, FontTextView tvFirst,
      FontTextView tvFirstLoginTime, FontTextView tvFloat, FontTextView tvIntroduce,
      FontTextView tvMission, FontTextView tvNum, FontTextView tvNum2, FontTextView tvNum3,
      FontTextView tvPoints, FontTextView tvVerifyHint, FontTextView tvVerifyNow,
      FontTextView tvVerifyToGet, View verticalDiver, View viewHighLightOne) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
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
    this.img30 = img30;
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
   * The subclass stores the listener, flags it dirty and requests a rebind, so the listener
   * reaches the views on the next binding pass rather than at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last listener passed to setClickListener, or null if none was set; reading it
    // does not trigger any binding.
    return mClickListener;
  }

  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only as the parent for sizing and the caller must add
    // the returned view itself.
    return ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the returned root is detached.
    return ViewDataBinding.<FragmentHomePageNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_new, null, false, component);
  }

  public static FragmentHomePageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_home_page_new.
    return (FragmentHomePageNewBinding)bind(component, view, R.layout.fragment_home_page_new);
  }
}
