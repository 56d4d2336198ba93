/*
 * Abstract binding for the claim_list_items layout. It keeps the layout's views as final fields
 * and the bound ClaimListItemBean, and offers static inflate and bind factories. The factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.claim_list_items to ViewDataBinding's
 * inflateInternal or bind. Subclasses supply setItemBean, which has to store the bean in mItemBean
 * so that getItemBean can return it.
 */
package com.example.idflutter.databinding;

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

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;
import com.torbevan.fusepro.claim.bean.ClaimListItemBean;

@SuppressWarnings("deprecation")
public abstract class ClaimListItemsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView claimCodes;

  @NonNull
  public final FontTextView ftUnpaid;

  @NonNull
  public final FontTextView ftvContent;

  @NonNull
  public final FontTextView ftvDate;

  @NonNull
  public final FontTextView ftvName;

  @NonNull
  public final FontTextView ftvStatus;

  @NonNull
  public final ImageView ivLogs;

  @NonNull
  public final LinearLayout llItemTitle;

  @NonNull
  public final FontTextView mainPolicyCodes;

  @NonNull
  public final MaterialRippleLayout rmItems;

  /**
   * Holds the bean that setItemBean stores and getItemBean returns; it stays null until a bean is
   * set.
   */
  @Bindable
  protected ClaimListItemBean mItemBean;

  /**
   * Only subclasses call this, once every view has been found in the layout; the int tells the
   * superclass how many observable local fields it tracks, and each view reference is final
   * afterwards.
   */
  protected ClaimListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView claimCodes, FontTextView ftUnpaid, FontTextView ftvContent,
      FontTextView ftvDate, FontTextView ftvName, FontTextView ftvStatus, ImageView ivLogs,
      LinearLayout llItemTitle, FontTextView mainPolicyCodes, MaterialRippleLayout rmItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimCodes = claimCodes;
    this.ftUnpaid = ftUnpaid;
    this.ftvContent = ftvContent;
    this.ftvDate = ftvDate;
    this.ftvName = ftvName;
    this.ftvStatus = ftvStatus;
    this.ivLogs = ivLogs;
    this.llItemTitle = llItemTitle;
    this.mainPolicyCodes = mainPolicyCodes;
    this.rmItems = rmItems;
  }

  public abstract void setItemBean(@Nullable ClaimListItemBean itemBean);

  @Nullable
  public ClaimListItemBean getItemBean() {
    return mItemBean;
  }

  @NonNull
  public static ClaimListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClaimListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClaimListItemsBinding>inflateInternal(inflater, R.layout.claim_list_items, root, attachToRoot, component);
  }

  @NonNull
  public static ClaimListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the layout is inflated detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClaimListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClaimListItemsBinding>inflateInternal(inflater, R.layout.claim_list_items, null, false, component);
  }

  @NonNull
  public static ClaimListItemsBinding bind(@NonNull View view) {
    // Falls back to the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClaimListItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a claim_list_items layout.
    return (ClaimListItemsBinding)bind(component, view, R.layout.claim_list_items);
  }
}
