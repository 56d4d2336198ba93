/*
 * Exposes the views of the activity_cant_buy_others layout as final fields and provides the static
 * entry points that create or attach such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload ends in
 * ViewDataBinding.bind. When no component is passed, the default component from DataBindingUtil is
 * used. The concrete subclass's constructor fills the fields once, and they do not change
 * afterwards.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityCantBuyOthersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSave2;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvContactWhatsapp;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvInviteSubtitle;

  /**
   * The subclass passes each view already located and cast, in this parameter order.
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may watch.
   */
  protected ActivityCantBuyOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSave2, LinearLayout llScrollContent, MytitleBar mytitle, ScrollView scrollView,
      FontTextView tvContactWhatsapp, FontTextView tvEmail, FontTextView tvInviteSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSave2 = llSave2;
    this.llScrollContent = llScrollContent;
    this.mytitle = mytitle;
    this.scrollView = scrollView;
    this.tvContactWhatsapp = tvContactWhatsapp;
    this.tvEmail = tvEmail;
    this.tvInviteSubtitle = tvInviteSubtitle;
  }

  /**
   * If attachToRoot is true, the inflated view is added to root. If it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityCantBuyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCantBuyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCantBuyOthersBinding>inflateInternal(inflater, R.layout.activity_cant_buy_others, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is not in any view
   * hierarchy yet.
   */
  @NonNull
  public static ActivityCantBuyOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCantBuyOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCantBuyOthersBinding>inflateInternal(inflater, R.layout.activity_cant_buy_others, null, false, component);
  }

  /**
   * The view must come from an activity_cant_buy_others inflation, because the result of the
   * generic bind is cast to this type.
   */
  public static ActivityCantBuyOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCantBuyOthersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCantBuyOthersBinding)bind(component, view, R.layout.activity_cant_buy_others);
  }
}
