/*
 * Gives typed access to nineteen views of the car_moto_single_year_three_step_activity layout and
 * the static ways to create or attach that access. Overloads without a component read
 * DataBindingUtil's default component and forward to the overloads marked deprecated that take
 * one. Those either inflate the layout through ViewDataBinding.inflateInternal or, for an already
 * inflated view, call ViewDataBinding.bind with the layout id and cast the result.
 * CarMotoSingleYearThreeStepActivityBindingImpl locates each view and hands it to the protected
 * constructor, which stores it in a final field.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.photo.PictureDisplayView;
import com.example.idflutter.R;

public abstract class CarMotoSingleYearThreeStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView buyspSubTitle;

  /**
   * The seven FrameLayout handles cmFragment1 to cmFragment7 are only references; the binding
   * itself puts nothing in them, so any content must be added by the caller.
   */
  @NonNull
  public final FrameLayout cmFragment1;

  @NonNull
  public final FrameLayout cmFragment2;

  @NonNull
  public final FrameLayout cmFragment3;

  @NonNull
  public final FrameLayout cmFragment4;

  @NonNull
  public final FrameLayout cmFragment5;

  @NonNull
  public final FrameLayout cmFragment6;

  @NonNull
  public final FrameLayout cmFragment7;

  @NonNull
  public final LinearLayout flCarMotoPhotos;

  @NonNull
  public final FontTextView ftvPhotosTitle;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final LinearLayout llBstk;

  @NonNull
  public final MaterialRippleLayout mrlSubmit;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * Four handles share the PictureDisplayView type, so only the field name tells pdvBstk,
   * pdvEndorsPolicy, pdvKtp and pdvStnk apart.
   */
  @NonNull
  public final PictureDisplayView pdvBstk;

  @NonNull
  public final PictureDisplayView pdvEndorsPolicy;

  @NonNull
  public final PictureDisplayView pdvKtp;

  @NonNull
  public final PictureDisplayView pdvStnk;

  @NonNull
  public final FontTextView tvOwnertitle;

  /**
   * Arguments follow field-name order, not the order of the views' slots in the Impl, so each
   * parameter must receive the view with the matching id; all nineteen are stored unchanged.
   */
  protected CarMotoSingleYearThreeStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView buyspSubTitle, FrameLayout cmFragment1,
      FrameLayout cmFragment2, FrameLayout cmFragment3, FrameLayout cmFragment4,
      FrameLayout cmFragment5, FrameLayout cmFragment6, FrameLayout cmFragment7,
      LinearLayout flCarMotoPhotos, FontTextView ftvPhotosTitle, FontTextView ftvTitle,
      LinearLayout llBstk, MaterialRippleLayout mrlSubmit, MytitleBar mytitle,
      PictureDisplayView pdvBstk, PictureDisplayView pdvEndorsPolicy, PictureDisplayView pdvKtp,
      PictureDisplayView pdvStnk, FontTextView tvOwnertitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyspSubTitle = buyspSubTitle;
    this.cmFragment1 = cmFragment1;
    this.cmFragment2 = cmFragment2;
    this.cmFragment3 = cmFragment3;
    this.cmFragment4 = cmFragment4;
    this.cmFragment5 = cmFragment5;
    this.cmFragment6 = cmFragment6;
    this.cmFragment7 = cmFragment7;
    this.flCarMotoPhotos = flCarMotoPhotos;
    this.ftvPhotosTitle = ftvPhotosTitle;
    this.ftvTitle = ftvTitle;
    this.llBstk = llBstk;
    this.mrlSubmit = mrlSubmit;
    this.mytitle = mytitle;
    this.pdvBstk = pdvBstk;
    this.pdvEndorsPolicy = pdvEndorsPolicy;
    this.pdvKtp = pdvKtp;
    this.pdvStnk = pdvStnk;
    this.tvOwnertitle = tvOwnertitle;
  }

  @NonNull
  public static CarMotoSingleYearThreeStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root at once; false keeps it detached,
    // with root only shaping layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoSingleYearThreeStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CarMotoSingleYearThreeStepActivityBinding>inflateInternal(inflater, R.layout.car_moto_single_year_three_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CarMotoSingleYearThreeStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarMotoSingleYearThreeStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root view without parent layout parameters.
    return ViewDataBinding.<CarMotoSingleYearThreeStepActivityBinding>inflateInternal(inflater, R.layout.car_moto_single_year_three_step_activity, null, false, component);
  }

  public static CarMotoSingleYearThreeStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarMotoSingleYearThreeStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view comes from this layout.
    return (CarMotoSingleYearThreeStepActivityBinding)bind(component, view, R.layout.car_moto_single_year_three_step_activity);
  }
}
