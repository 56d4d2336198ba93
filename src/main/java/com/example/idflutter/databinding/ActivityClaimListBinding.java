/*
 * Gives typed access to sixteen views of activity_claim_list, including a ShadowLayout header,
 * refresh and search icons, and a search row with back, clear and cancel controls. It also covers
 * a count row, a RecyclerViewLoding list, a LoadingPage and two plain View fields. The inflate
 * overloads reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads
 * reach ViewDataBinding.bind. A missing component is filled from
 * DataBindingUtil.getDefaultComponent. Callers use the public final fields instead of looking
 * views up by id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.LoadingPage;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public abstract class ActivityClaimListBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSearchCancel;

  @NonNull
  public final FontEditText edRegion;

  @NonNull
  public final FontTextView ftvNums;

  @NonNull
  public final FontTextView ftvSearch;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchCancel;

  @NonNull
  public final LoadingPage lpData;

  @NonNull
  public final RecyclerViewLoding rvlList;

  @NonNull
  public final ShadowLayout slHead;

  /**
   * vXian and viewNone are typed only as View, so widget-specific calls on them need a cast.
   */
  @NonNull
  public final View vXian;

  @NonNull
  public final View viewNone;

  /**
   * Parameters are sorted by field name, not by layout position; a subclass must pass each view in
   * exactly this order, or views land in the wrong fields or fail the cast.
   */
  protected ActivityClaimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSearchCancel, FontEditText edRegion, FontTextView ftvNums,
      FontTextView ftvSearch, ImageView ivRefresh, ImageView ivSearch, ImageView ivSearchBack,
      ImageView ivSearchClear, LinearLayout llNum, LinearLayout llSearch,
      LinearLayout llSearchCancel, LoadingPage lpData, RecyclerViewLoding rvlList,
      ShadowLayout slHead, View vXian, View viewNone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchCancel = btnSearchCancel;
    this.edRegion = edRegion;
    this.ftvNums = ftvNums;
    this.ftvSearch = ftvSearch;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.llNum = llNum;
    this.llSearch = llSearch;
    this.llSearchCancel = llSearchCancel;
    this.lpData = lpData;
    this.rvlList = rvlList;
    this.slHead = slHead;
    this.vXian = vXian;
    this.viewNone = viewNone;
  }

  @NonNull
  public static ActivityClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the inflated tree is
    // added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityClaimListBinding>inflateInternal(inflater, R.layout.activity_claim_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClaimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller attaches it.
    return ViewDataBinding.<ActivityClaimListBinding>inflateInternal(inflater, R.layout.activity_claim_list, null, false, component);
  }

  public static ActivityClaimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClaimListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_claim_list layout.
    return (ActivityClaimListBinding)bind(component, view, R.layout.activity_claim_list);
  }
}
