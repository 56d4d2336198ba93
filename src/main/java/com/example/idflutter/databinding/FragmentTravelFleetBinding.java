/*
 * Exposes the views of fragment_travel_fleet as typed fields. Two layout variables are declared, a
 * click listener and a TravelFleetParam bean, and the layout's expressions read them. Concrete
 * subclasses implement the abstract setters: each stores the value into the @Bindable field and
 * schedules a rebind, and the getters here return those fields. The static inflate and bind
 * factories resolve the layout id and default component and return the subclass instance.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.TravelFleetParam;

public abstract class FragmentTravelFleetBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView fetPicMeail;

  @NonNull
  public final FontTextView fetPicMobile;

  @NonNull
  public final FontTextView fetPicName;

  @NonNull
  public final FontTextView ftvDownload;

  @NonNull
  public final FontTextView ftvView;

  @NonNull
  public final LinearLayout llvDownload;

  @NonNull
  public final LinearLayout llvViews;

  @NonNull
  public final SelectPhotoView spvPic;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The subclass reads this during a rebind to fill the three pic* text views. When it is null,
   * those views receive null text.
   */
  @Bindable
  protected TravelFleetParam mBean;

  /**
   * The eight view parameters come in alphabetical order of field name, and a subclass must pass
   * its views in that order.
   */
  protected FragmentTravelFleetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView fetPicMeail, FontTextView fetPicMobile, FontTextView fetPicName,
      FontTextView ftvDownload, FontTextView ftvView, LinearLayout llvDownload,
      LinearLayout llvViews, SelectPhotoView spvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetPicMeail = fetPicMeail;
    this.fetPicMobile = fetPicMobile;
    this.fetPicName = fetPicName;
    this.ftvDownload = ftvDownload;
    this.ftvView = ftvView;
    this.llvDownload = llvDownload;
    this.llvViews = llvViews;
    this.spvPic = spvPic;
  }

  /**
   * The implementation stores the listener and requests a rebind, and the listener is then applied
   * to ftvDownload only.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Null is accepted and blanks the three bound text views on the next rebind.
   */
  public abstract void setBean(@Nullable TravelFleetParam bean);

  @Nullable
  public TravelFleetParam getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentTravelFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelFleetBinding>inflateInternal(inflater, R.layout.fragment_travel_fleet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTravelFleetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTravelFleetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTravelFleetBinding>inflateInternal(inflater, R.layout.fragment_travel_fleet, null, false, component);
  }

  public static FragmentTravelFleetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTravelFleetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_travel_fleet; bind resolves the
    // binding for that layout id before the cast.
    return (FragmentTravelFleetBinding)bind(component, view, R.layout.fragment_travel_fleet);
  }
}
