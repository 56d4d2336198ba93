/*
 * Declares the typed view holder for the add-bank screen layout: ten final view fields, filled
 * once by a subclass constructor, plus one bindable AddBankViewModel that is set through the
 * abstract setViewModel. The static inflate and bind methods resolve R.layout.activity_addbank
 * through ViewDataBinding, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.model.AddBankViewModel;

public abstract class ActivityAddbankBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final FontEditText edAccountName;

  @NonNull
  public final FontEditText edAccountNum;

  @NonNull
  public final FontEditText edBranchName;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoDel;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llChooseBank;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final FontTextView tvBankName;

  /**
   * The field starts null and this class never assigns it, so getViewModel returns null until a
   * subclass assigns it.
   */
  @Bindable
  protected AddBankViewModel mViewModel;

  /**
   * View parameters are in alphabetical field order, and a subclass must pass them in that order;
   * _localFieldCount goes to the base as the number of observed fields.
   */
  protected ActivityAddbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSubmit, FontEditText edAccountName, FontEditText edAccountNum,
      FontEditText edBranchName, ImageView ivPhoto, ImageView ivPhotoDel, ImageView ivScan,
      LinearLayout llChooseBank, MytitleBar myTitle, FontTextView tvBankName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edAccountName = edAccountName;
    this.edAccountNum = edAccountNum;
    this.edBranchName = edBranchName;
    this.ivPhoto = ivPhoto;
    this.ivPhotoDel = ivPhotoDel;
    this.ivScan = ivScan;
    this.llChooseBank = llChooseBank;
    this.myTitle = myTitle;
    this.tvBankName = tvBankName;
  }

  /**
   * This accepts null, and the subclass that implements it decides how the value reaches
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable AddBankViewModel viewModel);

  @Nullable
  public AddBankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_addbank into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, null, false, component);
  }

  public static ActivityAddbankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddbankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of activity_addbank.
    return (ActivityAddbankBinding)bind(component, view, R.layout.activity_addbank);
  }
}
