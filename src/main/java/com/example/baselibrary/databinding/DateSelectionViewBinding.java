/*
 * Binding for the date_selection_view layout. It exposes fifteen views: a shared divider and two
 * parallel groups. One group has a title, status, date text, icon, error and tips. The other has
 * the same views with a 2 suffix, plus the LinearLayout containers llDateView and llEnd. It
 * declares no bindable variables. The inflate and bind overloads route through
 * DataBindingUtil.getDefaultComponent() to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.date_selection_view.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;

public abstract class DateSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  /**
   * Paired with fetStartDate; both are FontTextView despite the prefix.
   */
  @NonNull
  public final FontTextView fetEndDate;

  @NonNull
  public final FontTextView fetStartDate;

  @NonNull
  public final FillInStatusView fsvStatus;

  /**
   * Views ending in 2 repeat the first group's roles for the second row of the layout.
   */
  @NonNull
  public final FillInStatusView fsvStatus2;

  @NonNull
  public final FontTextView ftvError;

  @NonNull
  public final FontTextView ftvError2;

  @NonNull
  public final FontTextView ftvTips;

  @NonNull
  public final FontTextView ftvTips2;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final FontTextView ftvTitle2;

  @NonNull
  public final ImageView ivCompany;

  @NonNull
  public final ImageView ivCompany2;

  @NonNull
  public final LinearLayout llDateView;

  @NonNull
  public final LinearLayout llEnd;

  /**
   * Fifteen views in alphabetical order of field name; the subclass must pass its array slots in
   * this same order or views end up in the wrong fields.
   */
  protected DateSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FontTextView fetEndDate, FontTextView fetStartDate, FillInStatusView fsvStatus,
      FillInStatusView fsvStatus2, FontTextView ftvError, FontTextView ftvError2,
      FontTextView ftvTips, FontTextView ftvTips2, FontTextView ftvTitle, FontTextView ftvTitle2,
      ImageView ivCompany, ImageView ivCompany2, LinearLayout llDateView, LinearLayout llEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fetEndDate = fetEndDate;
    this.fetStartDate = fetStartDate;
    this.fsvStatus = fsvStatus;
    this.fsvStatus2 = fsvStatus2;
    this.ftvError = ftvError;
    this.ftvError2 = ftvError2;
    this.ftvTips = ftvTips;
    this.ftvTips2 = ftvTips2;
    this.ftvTitle = ftvTitle;
    this.ftvTitle2 = ftvTitle2;
    this.ivCompany = ivCompany;
    this.ivCompany2 = ivCompany2;
    this.llDateView = llDateView;
    this.llEnd = llEnd;
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, R.layout.date_selection_view, root, attachToRoot, component);
  }

  @NonNull
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateSelectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view stays detached and gets no parent-derived
    // layout parameters.
    return ViewDataBinding.<DateSelectionViewBinding>inflateInternal(inflater, R.layout.date_selection_view, null, false, component);
  }

  public static DateSelectionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateSelectionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from date_selection_view.
    return (DateSelectionViewBinding)bind(component, view, R.layout.date_selection_view);
  }
}
