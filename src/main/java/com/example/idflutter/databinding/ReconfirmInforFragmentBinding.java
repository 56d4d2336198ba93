/*
 * Exposes the views of the reconfirm_infor_fragment layout as final fields and carries two
 * bindable variables: a ReconfirmInforMode details object and a View.OnClickListener. Every
 * inflate and bind factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. When none is given, the default binding component from DataBindingUtil is
 * substituted. Subclasses implement the two setters, while the getters return the protected
 * fields, which stay null until a setter stores a value.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.other.ReconfirmInforMode;

public abstract class ReconfirmInforFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  /**
   * A FragmentContainerView, so a child fragment can be hosted inside this layout. This binding
   * only exposes the container and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView frgAlertEpolicy;

  @NonNull
  public final FontTextView ftvCity;

  /**
   * Unlike the city, province and zip code views, which are FontTextView, this one is a
   * FontEditText and so accepts user input.
   */
  @NonNull
  public final FontEditText ftvDetailAddress;

  @NonNull
  public final FontTextView ftvEndDate;

  @NonNull
  public final FontTextView ftvProvince;

  @NonNull
  public final FontTextView ftvSendInfor;

  @NonNull
  public final FontTextView ftvStartDate;

  @NonNull
  public final FontTextView ftvThankContent;

  @NonNull
  public final FontTextView ftvZipCode;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final MaterialRippleLayout rmlApprove;

  @NonNull
  public final FontTextView tvCondition;

  /**
   * Read by getDetails. It stays null until a subclass's setDetails stores a value.
   */
  @Bindable
  protected ReconfirmInforMode mDetails;

  /**
   * Held apart from mDetails, so a listener can be supplied independently of the data. Both are
   * written through abstract setters.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * View arguments are assigned to their same-named fields in parameter order. Callers must pass
   * them in exactly this order, because many share the FontTextView type and a swap would still
   * compile.
   */
  protected ReconfirmInforFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAgreement, FragmentContainerView frgAlertEpolicy,
      FontTextView ftvCity, FontEditText ftvDetailAddress, FontTextView ftvEndDate,
      FontTextView ftvProvince, FontTextView ftvSendInfor, FontTextView ftvStartDate,
      FontTextView ftvThankContent, FontTextView ftvZipCode, LinearLayout llAgree, MytitleBar mytitle,
      MaterialRippleLayout rmlApprove, FontTextView tvCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.frgAlertEpolicy = frgAlertEpolicy;
    this.ftvCity = ftvCity;
    this.ftvDetailAddress = ftvDetailAddress;
    this.ftvEndDate = ftvEndDate;
    this.ftvProvince = ftvProvince;
    this.ftvSendInfor = ftvSendInfor;
    this.ftvStartDate = ftvStartDate;
    this.ftvThankContent = ftvThankContent;
    this.ftvZipCode = ftvZipCode;
    this.llAgree = llAgree;
    this.mytitle = mytitle;
    this.rmlApprove = rmlApprove;
    this.tvCondition = tvCondition;
  }

  /**
   * Abstract because the concrete binding decides how storing the value leads to a refresh.
   */
  public abstract void setDetails(@Nullable ReconfirmInforMode details);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public ReconfirmInforMode getDetails() {
    return mDetails;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The three- and four-argument forms use the same layout id and differ only in the binding
   * component passed on.
   */
  @NonNull
  public static ReconfirmInforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReconfirmInforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ReconfirmInforFragmentBinding>inflateInternal(inflater, R.layout.reconfirm_infor_fragment, parent, attachToParent, component);
  }

  /**
   * Creates the view with no parent and leaves it unattached, so the caller must add the root
   * itself, for instance by returning it as a fragment's view.
   */
  @NonNull
  public static ReconfirmInforFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReconfirmInforFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReconfirmInforFragmentBinding>inflateInternal(inflater, R.layout.reconfirm_infor_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast at the end assumes it came from
   * reconfirm_infor_fragment.
   */
  @NonNull
  public static ReconfirmInforFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReconfirmInforFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind(component, view, layoutId), not a call back into this
    // overload.
    return (ReconfirmInforFragmentBinding)bind(component, view, R.layout.reconfirm_infor_fragment);
  }
}
