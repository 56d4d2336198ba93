/*
 * Declares typed references to the views of the change_full_name_activity layout and a bindable
 * model slot. It also offers static factories that either inflate that layout or bind an already
 * inflated view, returning the binding. The subclass supplies setModel and all data flow; this
 * class only stores what its constructor receives and returns mModel through getModel.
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

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.ChangeFullNameMode;

public abstract class ChangeFullNameActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetFullName;

  @NonNull
  public final FontTextView fetMailingAds;

  @NonNull
  public final FontEditText fetOccupation;

  @NonNull
  public final FontTextView ftvDetailed;

  @NonNull
  public final FontTextView ftvFullNameeErr;

  @NonNull
  public final FontTextView ftvLoactionErr;

  @NonNull
  public final FontTextView ftvLocation;

  @NonNull
  public final FontTextView ftvMailingAdsErr;

  @NonNull
  public final FontTextView ftvOccupation;

  @NonNull
  public final FontTextView ftvOccupationErr;

  @NonNull
  public final FontTextView ftvProvinceCity;

  @NonNull
  public final FontTextView ftvShowKtp;

  @NonNull
  public final LinearLayout llInputOther;

  @NonNull
  public final MaterialRippleLayout mrlSave;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final MaterialRippleLayout rmlAddress;

  @Bindable
  protected ChangeFullNameMode mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments must come in the order of the fields above, since each is stored by
   * position.
   */
  protected ChangeFullNameActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText fetFullName, FontTextView fetMailingAds, FontEditText fetOccupation,
      FontTextView ftvDetailed, FontTextView ftvFullNameeErr, FontTextView ftvLoactionErr,
      FontTextView ftvLocation, FontTextView ftvMailingAdsErr, FontTextView ftvOccupation,
      FontTextView ftvOccupationErr, FontTextView ftvProvinceCity, FontTextView ftvShowKtp,
      LinearLayout llInputOther, MaterialRippleLayout mrlSave, MytitleBar mytitle, MaterialRippleLayout rmlAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetFullName = fetFullName;
    this.fetMailingAds = fetMailingAds;
    this.fetOccupation = fetOccupation;
    this.ftvDetailed = ftvDetailed;
    this.ftvFullNameeErr = ftvFullNameeErr;
    this.ftvLoactionErr = ftvLoactionErr;
    this.ftvLocation = ftvLocation;
    this.ftvMailingAdsErr = ftvMailingAdsErr;
    this.ftvOccupation = ftvOccupation;
    this.ftvOccupationErr = ftvOccupationErr;
    this.ftvProvinceCity = ftvProvinceCity;
    this.ftvShowKtp = ftvShowKtp;
    this.llInputOther = llInputOther;
    this.mrlSave = mrlSave;
    this.mytitle = mytitle;
    this.rmlAddress = rmlAddress;
  }

  /**
   * The implementation stores the model and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setModel(@Nullable ChangeFullNameMode Model);

  @Nullable
  public ChangeFullNameMode getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static ChangeFullNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFullNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangeFullNameActivityBinding>inflateInternal(inflater, R.layout.change_full_name_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ChangeFullNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangeFullNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChangeFullNameActivityBinding>inflateInternal(inflater, R.layout.change_full_name_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated change_full_name_activity layout. The result is cast
   * to this type.
   */
  @NonNull
  public static ChangeFullNameActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangeFullNameActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChangeFullNameActivityBinding)bind(component, view, R.layout.change_full_name_activity);
  }
}
