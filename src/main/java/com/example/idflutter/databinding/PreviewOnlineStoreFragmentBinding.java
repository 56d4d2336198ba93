/*
 * Declares typed handles for the views of the preview_online_store_fragment layout, plus a
 * bindable PreviewMSMode slot. Static entry points either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which passes the
 * layout id to ViewDataBinding. The concrete subclass built there assigns the fields through the
 * protected constructor and implements setViewMode.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RoundImageView;
import com.example.idflutter.R;
import com.quataro.customerlibrary.widget.LabelsView;
import com.torbevan.fusepro.microShop.mode.PreviewMSMode;

public abstract class PreviewOnlineStoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvDeals;

  @NonNull
  public final FontTextView ftvMonths;

  @NonNull
  public final RoundImageView ivHeadImg;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final FontTextView tvAdeptCategory;

  @NonNull
  public final FontTextView tvDescription;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvPraiseNum;

  /**
   * Holds the model passed to setViewMode. It stays null until then, and getViewMode hands that
   * null on to callers.
   */
  @Bindable
  protected PreviewMSMode mViewMode;

  protected PreviewOnlineStoreFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvDeals, FontTextView ftvMonths,
      RoundImageView ivHeadImg, LabelsView labelsView, LinearLayout llPreview,
      RecyclerView rvList, FontTextView tvAdeptCategory, FontTextView tvDescription,
      FontTextView tvName, FontTextView tvPraiseNum) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvDeals = ftvDeals;
    this.ftvMonths = ftvMonths;
    this.ivHeadImg = ivHeadImg;
    this.labelsView = labelsView;
    this.llPreview = llPreview;
    this.rvList = rvList;
    this.tvAdeptCategory = tvAdeptCategory;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
  }

  /**
   * Implemented by the subclass. setVariable also reaches it when given the matching variable id.
   */
  public abstract void setViewMode(@Nullable PreviewMSMode viewMode);

  @Nullable
  public PreviewMSMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static PreviewOnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. root supplies the layout params
    // and, when attachToRoot is true, also receives the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewOnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding for it; the type
    // argument only fixes the return type.
    return ViewDataBinding.<PreviewOnlineStoreFragmentBinding>inflateInternal(inflater, R.layout.preview_online_store_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewOnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewOnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached with no
    // parent-derived layout params.
    return ViewDataBinding.<PreviewOnlineStoreFragmentBinding>inflateInternal(inflater, R.layout.preview_online_store_fragment, null, false, component);
  }

  public static PreviewOnlineStoreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewOnlineStoreFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout. The cast assumes the library returned a
    // binding for preview_online_store_fragment.
    return (PreviewOnlineStoreFragmentBinding)bind(component, view, R.layout.preview_online_store_fragment);
  }
}
