/*
 * Holds typed references to the views of the new_other_policy_detail_activity layout, plus two
 * bindable variables: a click listener and a NewOtherPolicyDetailMode. The static inflate
 * overloads build the view tree from that layout, and the bind overloads attach to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. The concrete subclass returned by
 * inflateInternal or bind supplies the views to the constructor and implements the two abstract
 * setters; the getters return the protected fields.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.otherIns.viewMode.NewOtherPolicyDetailMode;

public abstract class NewOtherPolicyDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ctStatus;

  @NonNull
  public final FrameLayout flDeclineQuotation;

  @NonNull
  public final FrameLayout flDeclinedFuse;

  @NonNull
  public final FrameLayout flInformation;

  @NonNull
  public final FrameLayout flMailingDetails;

  @NonNull
  public final FrameLayout flMoreData;

  @NonNull
  public final FrameLayout flNeedRevidion;

  @NonNull
  public final FrameLayout flProduct;

  @NonNull
  public final FrameLayout flQuotaionList;

  @NonNull
  public final FontTextView ftvAmount;

  @NonNull
  public final FontTextView ftvPayNow;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlQsNumber;

  @NonNull
  public final MaterialRippleLayout rmlPayLater;

  @NonNull
  public final MaterialRippleLayout rmlPayNow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FontTextView tvFuseCode;

  @NonNull
  public final FontTextView tvNumber;

  @NonNull
  public final FontTextView tvPaystatus;

  @NonNull
  public final FontTextView tvPolicName;

  @NonNull
  public final FontTextView tvPolicycode;

  @NonNull
  public final FontTextView tvPolicynumber;

  @NonNull
  public final FontTextView tvPoliqscode;

  @NonNull
  public final FontTextView tvQsNumber;

  @NonNull
  public final View vFuseCode;

  @NonNull
  public final View vNumber;

  @NonNull
  public final FrameLayout viewPager;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * This field starts as null like mClickListener, so getDetails returns null until the subclass
   * stores a model.
   */
  @Bindable
  protected NewOtherPolicyDetailMode mDetails;

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest map one-to-one onto the
   * view fields in declaration order, so adding a view to the layout needs both a new parameter
   * and a new assignment.
   */
  protected NewOtherPolicyDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ctStatus, FrameLayout flDeclineQuotation,
      FrameLayout flDeclinedFuse, FrameLayout flInformation, FrameLayout flMailingDetails,
      FrameLayout flMoreData, FrameLayout flNeedRevidion, FrameLayout flProduct,
      FrameLayout flQuotaionList, FontTextView ftvAmount, FontTextView ftvPayNow,
      LinearLayout llState, MytitleBar mytitle, SmartRefreshLayout refreshLayout,
      RelativeLayout rlCode, RelativeLayout rlNumber, RelativeLayout rlQsNumber,
      MaterialRippleLayout rmlPayLater, MaterialRippleLayout rmlPayNow, TabLayout tabLayout,
      FontTextView tvFuseCode, FontTextView tvNumber, FontTextView tvPaystatus,
      FontTextView tvPolicName, FontTextView tvPolicycode, FontTextView tvPolicynumber,
      FontTextView tvPoliqscode, FontTextView tvQsNumber, View vFuseCode, View vNumber,
      FrameLayout viewPager) {
    // Java requires the super call before any field assignment, and it hands ViewDataBinding the
    // root view and component.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctStatus = ctStatus;
    this.flDeclineQuotation = flDeclineQuotation;
    this.flDeclinedFuse = flDeclinedFuse;
    this.flInformation = flInformation;
    this.flMailingDetails = flMailingDetails;
    this.flMoreData = flMoreData;
    this.flNeedRevidion = flNeedRevidion;
    this.flProduct = flProduct;
    this.flQuotaionList = flQuotaionList;
    this.ftvAmount = ftvAmount;
    this.ftvPayNow = ftvPayNow;
    this.llState = llState;
    this.mytitle = mytitle;
    this.refreshLayout = refreshLayout;
    this.rlCode = rlCode;
    this.rlNumber = rlNumber;
    this.rlQsNumber = rlQsNumber;
    this.rmlPayLater = rmlPayLater;
    this.rmlPayNow = rmlPayNow;
    this.tabLayout = tabLayout;
    this.tvFuseCode = tvFuseCode;
    this.tvNumber = tvNumber;
    this.tvPaystatus = tvPaystatus;
    this.tvPolicName = tvPolicName;
    this.tvPolicycode = tvPolicycode;
    this.tvPolicynumber = tvPolicynumber;
    this.tvPoliqscode = tvPoliqscode;
    this.tvQsNumber = tvQsNumber;
    this.vFuseCode = vFuseCode;
    this.vNumber = vNumber;
    this.viewPager = viewPager;
  }

  /**
   * This setter is abstract, so the subclass decides how the listener is stored and which views
   * receive it. The annotation allows null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // This returns the stored field rather than anything read back from the views, so the result
    // may be null.
    return mClickListener;
  }

  public abstract void setDetails(@Nullable NewOtherPolicyDetailMode details);

  @Nullable
  public NewOtherPolicyDetailMode getDetails() {
    return mDetails;
  }

  @NonNull
  public static NewOtherPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. With a null
    // root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewOtherPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates
    // R.layout.new_other_policy_detail_activity, and the explicit type argument types the result
    // as this binding.
    return ViewDataBinding.<NewOtherPolicyDetailActivityBinding>inflateInternal(inflater, R.layout.new_other_policy_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static NewOtherPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like inflate(inflater, null, false): the tree comes back unattached, so the
    // caller must add getRoot() to a parent or window.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NewOtherPolicyDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null root and false attachToRoot are what make both single-inflater overloads
    // return a detached tree.
    return ViewDataBinding.<NewOtherPolicyDetailActivityBinding>inflateInternal(inflater, R.layout.new_other_policy_detail_activity, null, false, component);
  }

  public static NewOtherPolicyDetailActivityBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static NewOtherPolicyDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast narrows the
    // general ViewDataBinding it returns to this type.
    return (NewOtherPolicyDetailActivityBinding)bind(component, view, R.layout.new_other_policy_detail_activity);
  }
}
