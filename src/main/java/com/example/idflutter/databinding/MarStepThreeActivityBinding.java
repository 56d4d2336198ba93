/*
 * Gives typed access to the 25 identified views of mar_step_three_activity and holds a bindable
 * step-three view mode. These views include an editable field, a SimpleDraweeView image, three
 * LinearLayout containers, a RelativeLayout, two RecyclerViews, a plain divider View and a set of
 * text views. The static inflate and bind overloads all end in inflateInternal or bind with
 * R.layout.mar_step_three_activity, using the default component when none is passed. A concrete
 * subclass passes every view in through the protected constructor and implements setViewMode, and
 * getViewMode reads back what that subclass stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.mar.viewmode.MarStepThreeViewMode;

public abstract class MarStepThreeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnNext;

  @NonNull
  public final FontEditText etKtpContent;

  /**
   * A plain ImageView, unlike the SimpleDraweeView below. Both image views, like every field here,
   * are final and fixed once the constructor runs.
   */
  @NonNull
  public final ImageView imgDelList;

  @NonNull
  public final SimpleDraweeView itemPhotoSdv;

  @NonNull
  public final FontTextView itemPhotoTvName;

  @NonNull
  public final ImageView ivDeletePic;

  @NonNull
  public final LinearLayout llAdditionalInfo;

  @NonNull
  public final LinearLayout llKtpImage;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final FontTextView rbnKitas;

  @NonNull
  public final FontTextView rbnKtp;

  @NonNull
  public final RecyclerView recyclerAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInsuredId;

  @NonNull
  public final FontTextView tvAdditionInfo;

  /**
   * Declared as a plain TextView rather than FontTextView, so only TextView methods are available
   * on it without a cast. The same applies to tvKtpPicMust.
   */
  @NonNull
  public final TextView tvKtpMust;

  @NonNull
  public final TextView tvKtpPicMust;

  @NonNull
  public final FontTextView tvKtpPicOptional;

  @NonNull
  public final FontTextView tvKtpTitle;

  @NonNull
  public final FontTextView tvOptional;

  @NonNull
  public final FontTextView tvSize1;

  @NonNull
  public final FontTextView tvStep;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Null until the subclass's setViewMode assigns it. getViewMode returns this field directly.
   */
  @Bindable
  protected MarStepThreeViewMode mViewMode;

  /**
   * The view parameters come in alphabetical field order, not layout order. A subclass must pass
   * each argument in exactly this position, because adjacent parameters share types: for example,
   * swapping rbnKitas and rbnKtp would still compile.
   */
  protected MarStepThreeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnNext, FontEditText etKtpContent, ImageView imgDelList,
      SimpleDraweeView itemPhotoSdv, FontTextView itemPhotoTvName, ImageView ivDeletePic,
      LinearLayout llAdditionalInfo, LinearLayout llKtpImage, LinearLayout llRadio,
      MytitleBar myTitle, FontTextView rbnKitas, FontTextView rbnKtp,
      RecyclerView recyclerAdditional, RecyclerView recyclerView, RelativeLayout rlInsuredId,
      FontTextView tvAdditionInfo, TextView tvKtpMust, TextView tvKtpPicMust,
      FontTextView tvKtpPicOptional, FontTextView tvKtpTitle, FontTextView tvOptional,
      FontTextView tvSize1, FontTextView tvStep, FontTextView tvTitle, View viewLine) {
    // Forwards the local field count to ViewDataBinding before the 25 view references are stored
    // one by one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etKtpContent = etKtpContent;
    this.imgDelList = imgDelList;
    this.itemPhotoSdv = itemPhotoSdv;
    this.itemPhotoTvName = itemPhotoTvName;
    this.ivDeletePic = ivDeletePic;
    this.llAdditionalInfo = llAdditionalInfo;
    this.llKtpImage = llKtpImage;
    this.llRadio = llRadio;
    this.myTitle = myTitle;
    this.rbnKitas = rbnKitas;
    this.rbnKtp = rbnKtp;
    this.recyclerAdditional = recyclerAdditional;
    this.recyclerView = recyclerView;
    this.rlInsuredId = rlInsuredId;
    this.tvAdditionInfo = tvAdditionInfo;
    this.tvKtpMust = tvKtpMust;
    this.tvKtpPicMust = tvKtpPicMust;
    this.tvKtpPicOptional = tvKtpPicOptional;
    this.tvKtpTitle = tvKtpTitle;
    this.tvOptional = tvOptional;
    this.tvSize1 = tvSize1;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public abstract void setViewMode(@Nullable MarStepThreeViewMode viewMode);

  @Nullable
  public MarStepThreeViewMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static MarStepThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument inflate, which names the step-three
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarStepThreeActivityBinding>inflateInternal(inflater, R.layout.mar_step_three_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarStepThreeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates detached, with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarStepThreeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarStepThreeActivityBinding>inflateInternal(inflater, R.layout.mar_step_three_activity, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component. The result is cast to this type,
   * so the view should come from mar_step_three_activity.
   */
  public static MarStepThreeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarStepThreeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MarStepThreeActivityBinding)bind(component, view, R.layout.mar_step_three_activity);
  }
}
