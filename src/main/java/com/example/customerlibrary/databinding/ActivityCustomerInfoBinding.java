/*
 * Gives typed access to the activity_customer_info layout: twenty-eight views as final fields plus
 * one bindable click-listener slot. The static inflate and bind factories pass the
 * activity_customer_info layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind,
 * which return an instance of a concrete subclass. In this document that is
 * ActivityCustomerInfoBindingImpl, which finds the views by id and passes them to the constructor
 * in field order. setClickListener is left to the subclass, and getClickListener reads the field
 * that method writes.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.customerlibrary.R;
import com.quataro.customerlibrary.widget.LabelsView;

public abstract class ActivityCustomerInfoBinding extends ViewDataBinding {
  /**
   * Filled from slot 25, which the subclass registers for the id btn_add, not an id spelled
   * btnAdd.
   */
  @NonNull
  public final ImageView btnAdd;

  /**
   * btnAddCard is slot 11 and btnMore is slot 7; all three ImageView fields share one type, so a
   * wrong slot index compiles and runs but binds the wrong icon.
   */
  @NonNull
  public final ImageView btnAddCard;

  @NonNull
  public final ImageView btnMore;

  /**
   * Slot 21, cast to CheckBox.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * flDrop is a FrameLayout at slot 4.
   */
  @NonNull
  public final FrameLayout flDrop;

  /**
   * Typed LinearLayout here and cast to that type from slot 5 in the subclass, so changing the
   * view type in the layout means changing both places.
   */
  @NonNull
  public final LinearLayout frRight;

  /**
   * Slot 9; its class comes from another package.
   */
  @NonNull
  public final LabelsView labelsView;

  /**
   * Nine RecyclerView fields, each from its own slot, for example recyclerAddress from 22 and
   * rerecyclerCard from 12; because they share one type, swapping two slot indexes raises no cast
   * error and only swaps which list is which.
   */
  @NonNull
  public final RecyclerView recyclerAddress;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final RecyclerView recyclerEmail;

  @NonNull
  public final RecyclerView recyclerExpiredPolicy;

  @NonNull
  public final RecyclerView recyclerExpiringPolicy;

  @NonNull
  public final RecyclerView recyclerMobile;

  @NonNull
  public final RecyclerView recyclerPhone;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final RecyclerView rerecyclerCard;

  /**
   * rlLeft (slot 1), titleImLeft (slot 2) and tvTitle (slot 3) are the first three entries in the
   * subclass's id table.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final ImageView titleImLeft;

  /**
   * Ten FontTextView fields; like the lists, a wrong slot shows up only as text in the wrong
   * place, for example tvExpiringNum is slot 24 and tvExpiredNum is slot 27.
   */
  @NonNull
  public final FontTextView tvBPJS;

  @NonNull
  public final FontTextView tvBirthday;

  @NonNull
  public final FontTextView tvCardNum;

  @NonNull
  public final FontTextView tvEdit;

  @NonNull
  public final FontTextView tvExpiredNum;

  @NonNull
  public final FontTextView tvExpiringNum;

  @NonNull
  public final FontTextView tvKTP;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final FontTextView tvNotification;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Written by the subclass's setClickListener and returned by getClickListener.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * The view parameters follow field order, not slot order; the subclass reorders bindings[] to
   * match, so the first argument comes from bindings[25].
   */
  protected ActivityCustomerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnAddCard, ImageView btnMore, CheckBox checkbox,
      FrameLayout flDrop, LinearLayout frRight, LabelsView labelsView, RecyclerView recyclerAddress,
      RecyclerView recyclerCompany, RecyclerView recyclerEmail, RecyclerView recyclerExpiredPolicy,
      RecyclerView recyclerExpiringPolicy, RecyclerView recyclerMobile, RecyclerView recyclerPhone,
      RecyclerView recyclerTitle, RecyclerView rerecyclerCard, RelativeLayout rlLeft,
      ImageView titleImLeft, FontTextView tvBPJS, FontTextView tvBirthday, FontTextView tvCardNum,
      FontTextView tvEdit, FontTextView tvExpiredNum, FontTextView tvExpiringNum,
      FontTextView tvKTP, FontTextView tvName, FontTextView tvNotification, FontTextView tvTitle) {
    // The parent constructor runs first, so root and component are set before any view field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddCard = btnAddCard;
    this.btnMore = btnMore;
    this.checkbox = checkbox;
    this.flDrop = flDrop;
    this.frRight = frRight;
    this.labelsView = labelsView;
    this.recyclerAddress = recyclerAddress;
    this.recyclerCompany = recyclerCompany;
    this.recyclerEmail = recyclerEmail;
    this.recyclerExpiredPolicy = recyclerExpiredPolicy;
    this.recyclerExpiringPolicy = recyclerExpiringPolicy;
    this.recyclerMobile = recyclerMobile;
    this.recyclerPhone = recyclerPhone;
    this.recyclerTitle = recyclerTitle;
    this.rerecyclerCard = rerecyclerCard;
    this.rlLeft = rlLeft;
    this.titleImLeft = titleImLeft;
    this.tvBPJS = tvBPJS;
    this.tvBirthday = tvBirthday;
    this.tvCardNum = tvCardNum;
    this.tvEdit = tvEdit;
    this.tvExpiredNum = tvExpiredNum;
    this.tvExpiringNum = tvExpiringNum;
    this.tvKTP = tvKTP;
    this.tvName = tvName;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
  }

  /**
   * setVariable in the subclass sends the clickListener variable id here.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns null until a listener has been stored.
    return mClickListener;
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was set; root provides layout
    // parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_customer_info and returns its binding in one call.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller adds getRoot() to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, the same as the no-parent overload above but with an explicit
    // component.
    return ViewDataBinding.<ActivityCustomerInfoBinding>inflateInternal(inflater, R.layout.activity_customer_info, null, false, component);
  }

  public static ActivityCustomerInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_customer_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout; otherwise the returned binding is
    // another type.
    return (ActivityCustomerInfoBinding)bind(component, view, R.layout.activity_customer_info);
  }
}
