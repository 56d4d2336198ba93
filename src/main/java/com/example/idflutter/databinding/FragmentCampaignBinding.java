/*
 * Holds the list view of the campaign layout and provides static factories that inflate
 * R.layout.fragment_campaign or bind to a view already inflated from it. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component pass
 * the default binding component, and each result is cast to this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;

public abstract class FragmentCampaignBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerViewLoding rvList;

  /**
   * Receives the located list view once; rvList is final afterwards.
   */
  protected FragmentCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewLoding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the inflater apply its layout params. The layout is added to the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCampaignBinding>inflateInternal(inflater, R.layout.fragment_campaign, null, false, component);
  }

  @NonNull
  public static FragmentCampaignBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCampaignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from fragment_campaign, because the layout id selects which binding class the
    // library creates.
    return (FragmentCampaignBinding)bind(component, view, R.layout.fragment_campaign);
  }
}
