/*
 * Exposes every id-bearing view of the activity_add_customer layout as a final public field, plus
 * one bindable click-listener property, so an activity can reach its inputs and lists without
 * looking them up one by one. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which creates the binding object; ActivityAddCustomerBindingImpl locates the
 * views and passes them to the constructor here in a fixed order. The listener is written through
 * the abstract setClickListener and read back with getClickListener, both working on the shared
 * mClickListener field.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;
import com.quataro.customerlibrary.widget.LabelsView;

public abstract class ActivityAddCustomerBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnAddAddress;

  @NonNull
  public final FontTextView btnAddCompany;

  @NonNull
  public final FontButton btnAddCustomer;

  @NonNull
  public final FontTextView btnAddEmail;

  @NonNull
  public final FontTextView btnAddExternalPolicy;

  @NonNull
  public final FontTextView btnAddMobile;

  @NonNull
  public final FontTextView btnAddPhone;

  @NonNull
  public final FontTextView btnAddTitle;

  @NonNull
  public final FontTextView btnManageTag;

  @NonNull
  public final FontEditText edtBPSJ;

  @NonNull
  public final FontEditText edtKTP;

  @NonNull
  public final FontEditText edtName;

  @NonNull
  public final FrameLayout frRight;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout llMiss;

  @NonNull
  public final LinearLayout llMr;

  @NonNull
  public final LinearLayout llMrs;

  @NonNull
  public final RadioButton rbnMiss;

  @NonNull
  public final RadioButton rbnMr;

  @NonNull
  public final RadioButton rbnMrs;

  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final RecyclerView recyclerEmail;

  @NonNull
  public final RecyclerView recyclerExternalPolicy;

  @NonNull
  public final RecyclerView recyclerMobile;

  @NonNull
  public final RecyclerView recyclerPhone;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RecyclerView rerecyclerCard;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView titleImLeft;

  @NonNull
  public final FontTextView tvBirthday;

  @NonNull
  public final FontTextView tvMaxPolicy;

  @NonNull
  public final FontTextView tvRight;

  @NonNull
  public final FontTextView tvTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Parameters arrive in the same order as the fields, and ActivityAddCustomerBindingImpl must
   * pass its bindings slots in exactly this order; many neighbours share a type (eight
   * RecyclerViews, several FontTextViews), so swapping two of them still compiles but wires the
   * wrong view to a field.
   */
  protected ActivityAddCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnAddAddress, FontTextView btnAddCompany, FontButton btnAddCustomer,
      FontTextView btnAddEmail, FontTextView btnAddExternalPolicy, FontTextView btnAddMobile,
      FontTextView btnAddPhone, FontTextView btnAddTitle, FontTextView btnManageTag,
      FontEditText edtBPSJ, FontEditText edtKTP, FontEditText edtName, FrameLayout frRight,
      LabelsView labelsView, LinearLayout llMiss, LinearLayout llMr, LinearLayout llMrs,
      RadioButton rbnMiss, RadioButton rbnMr, RadioButton rbnMrs, RecyclerView recyclerAddress,
      RecyclerView recyclerCompany, RecyclerView recyclerEmail, RecyclerView recyclerExternalPolicy,
      RecyclerView recyclerMobile, RecyclerView recyclerPhone, RecyclerView recyclerTitle,
      RecyclerView rerecyclerCard, RadioGroup rgGender, RelativeLayout rlLeft,
      NestedScrollView scrollView, ImageView titleImLeft, FontTextView tvBirthday,
      FontTextView tvMaxPolicy, FontTextView tvRight, FontTextView tvTitle) {
    // _localFieldCount sizes the superclass's table of watched observable fields; the subclass
    // passes 0, which matches its onFieldChange that never reacts.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddAddress = btnAddAddress;
    this.btnAddCompany = btnAddCompany;
    this.btnAddCustomer = btnAddCustomer;
    this.btnAddEmail = btnAddEmail;
    this.btnAddExternalPolicy = btnAddExternalPolicy;
    this.btnAddMobile = btnAddMobile;
    this.btnAddPhone = btnAddPhone;
    this.btnAddTitle = btnAddTitle;
    this.btnManageTag = btnManageTag;
    this.edtBPSJ = edtBPSJ;
    this.edtKTP = edtKTP;
    this.edtName = edtName;
    this.frRight = frRight;
    this.labelsView = labelsView;
    this.llMiss = llMiss;
    this.llMr = llMr;
    this.llMrs = llMrs;
    this.rbnMiss = rbnMiss;
    this.rbnMr = rbnMr;
    this.rbnMrs = rbnMrs;
    this.recyclerAddress = recyclerAddress;
    this.recyclerCompany = recyclerCompany;
    this.recyclerEmail = recyclerEmail;
    this.recyclerExternalPolicy = recyclerExternalPolicy;
    this.recyclerMobile = recyclerMobile;
    this.recyclerPhone = recyclerPhone;
    this.recyclerTitle = recyclerTitle;
    this.rerecyclerCard = rerecyclerCard;
    this.rgGender = rgGender;
    this.rlLeft = rlLeft;
    this.scrollView = scrollView;
    this.titleImLeft = titleImLeft;
    this.tvBirthday = tvBirthday;
    this.tvMaxPolicy = tvMaxPolicy;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  /**
   * ActivityAddCustomerBindingImpl implements this by storing the value in mClickListener; a
   * setVariable call with BR.clickListener arrives here as well.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been set.
    return mClickListener;
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), the app-wide component set through
    // DataBindingUtil.setDefaultComponent, or null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_add_customer layout under root, attaching it only when
    // attachToRoot is true, and returns the binding object created for the inflated view, cast to
    // this type.
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view unattached, and no parent LayoutParams
    // are generated for its root, so the caller must add it to a parent or use it as content.
    return ViewDataBinding.<ActivityAddCustomerBinding>inflateInternal(inflater, R.layout.activity_add_customer, null, false, component);
  }

  public static ActivityAddCustomerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_add_customer; it must be that layout's
    // root, since the lookup is keyed by the layout id passed below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCustomerBinding)bind(component, view, R.layout.activity_add_customer);
  }
}
