/*
 * Holds typed references to the fifteen id-bearing views of the fragment_tab_policy layout, so
 * callers reach them as fields instead of looking up ids. The views are buttons, an edit text,
 * frame and linear layouts, image views, text views and an XRecyclerView list. The static inflate
 * and bind factories all use R.layout.fragment_tab_policy and end in
 * ViewDataBinding.inflateInternal or bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor lets a concrete subclass supply
 * the views it has already located.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public abstract class FragmentTabPolicyBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnSearchCancel;

  @NonNull
  public final FontEditText edRegion;

  @NonNull
  public final FrameLayout flCheckall;

  @NonNull
  public final FrameLayout flNodata;

  @NonNull
  public final XRecyclerView frgDatalistXrcv;

  @NonNull
  public final ImageView imgNodataIcon;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchCancel;

  @NonNull
  public final LinearLayout llSubTitle;

  @NonNull
  public final FontTextView tabfrgTvPolicynum;

  @NonNull
  public final FontTextView tvAll;

  @NonNull
  public final FontTextView tvNodataHint;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. A subclass must pass
   * each view in the slot for its name, or views end up in the wrong fields even when the types
   * happen to match, as with the several ImageView and LinearLayout parameters.
   */
  protected FragmentTabPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnSearchCancel, FontEditText edRegion, FrameLayout flCheckall,
      FrameLayout flNodata, XRecyclerView frgDatalistXrcv, ImageView imgNodataIcon,
      ImageView imgRight, ImageView ivSearchBack, ImageView ivSearchClear, LinearLayout llSearch,
      LinearLayout llSearchCancel, LinearLayout llSubTitle, FontTextView tabfrgTvPolicynum,
      FontTextView tvAll, FontTextView tvNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchCancel = btnSearchCancel;
    this.edRegion = edRegion;
    this.flCheckall = flCheckall;
    this.flNodata = flNodata;
    this.frgDatalistXrcv = frgDatalistXrcv;
    this.imgNodataIcon = imgNodataIcon;
    this.imgRight = imgRight;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchClear = ivSearchClear;
    this.llSearch = llSearch;
    this.llSearchCancel = llSearchCancel;
    this.llSubTitle = llSubTitle;
    this.tabfrgTvPolicynum = tabfrgTvPolicynum;
    this.tvAll = tvAll;
    this.tvNodataHint = tvNodataHint;
  }

  @NonNull
  public static FragmentTabPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the root view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentTabPolicyBinding>inflateInternal(inflater, R.layout.fragment_tab_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<FragmentTabPolicyBinding>inflateInternal(inflater, R.layout.fragment_tab_policy, null, false, component);
  }

  public static FragmentTabPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_tab_policy; bind resolves the
    // binding class from that layout id before the cast.
    return (FragmentTabPolicyBinding)bind(component, view, R.layout.fragment_tab_policy);
  }
}
