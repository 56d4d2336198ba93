/*
 * Exposes the views of one campaign list item: a rounded image, a close text, a background
 * container, a date text and a plain guide view. Static factories inflate
 * R.layout.fragment_campaign_items or bind a view already inflated from it. The overloads without
 * a component supply the default binding component. All of them end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the result is cast to this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.CustomRoundAngleImageView;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class FragmentCampaignItemsBinding extends ViewDataBinding {
  @NonNull
  public final CustomRoundAngleImageView ivBg;

  @NonNull
  public final FontTextView ivClose;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final FontTextView tvDate;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View viewGuide;

  /**
   * Views arrive in the order the subclass passes its located slots, and each is stored once in a
   * final field.
   */
  protected FragmentCampaignItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRoundAngleImageView ivBg, FontTextView ivClose, RelativeLayout rlBg, FontTextView tvDate,
      View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.rlBg = rlBg;
    this.tvDate = tvDate;
    this.viewGuide = viewGuide;
  }

  @NonNull
  public static FragmentCampaignItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item that parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignItemsBinding>inflateInternal(inflater, R.layout.fragment_campaign_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCampaignItemsBinding>inflateInternal(inflater, R.layout.fragment_campaign_items, null, false, component);
  }

  @NonNull
  public static FragmentCampaignItemsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from fragment_campaign_items, so the library can create the
    // matching binding class.
    return (FragmentCampaignItemsBinding)bind(component, view, R.layout.fragment_campaign_items);
  }
}
