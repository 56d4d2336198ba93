/*
 * Exposes the twelve id-carrying views of the product_inquiries_items layout as final fields:
 * eight FontTextViews and four LinearLayout containers. A list adapter can fill and wire up each
 * row directly through these fields. There is no bindable variable, so data binding sets nothing
 * itself. Every inflate overload and bind uses this one layout and the default binding component.
 * The constructor only stores views that the subclass has already located.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of product_inquiries_items: one product inquiry with its actions (call, delete, details). */
public abstract class ProductInquiriesItemsBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvNames;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvMobile;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvSeries;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvCategory;

  @NonNull
  public final android.widget.LinearLayout llRemarks;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvRemarks;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvNotice;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTimes;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvQuotation;

  @NonNull
  public final android.widget.LinearLayout llDetails;

  @NonNull
  public final android.widget.LinearLayout llDelete;

  @NonNull
  public final android.widget.LinearLayout llCall;

  /**
   * Arguments are stored in parameter order. Swapping two arguments of the same type would still
   * compile but would put the wrong view in a field, so the subclass must pass its slots in
   * exactly this sequence.
   */
  protected ProductInquiriesItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView ftvNames, com.example.baselibrary.widget.FontTextView ftvMobile, com.example.baselibrary.widget.FontTextView ftvSeries, com.example.baselibrary.widget.FontTextView ftvCategory, android.widget.LinearLayout llRemarks, com.example.baselibrary.widget.FontTextView ftvRemarks, com.example.baselibrary.widget.FontTextView ftvNotice, com.example.baselibrary.widget.FontTextView ftvTimes, com.example.baselibrary.widget.FontTextView ftvQuotation, android.widget.LinearLayout llDetails, android.widget.LinearLayout llDelete, android.widget.LinearLayout llCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvNames = ftvNames;
    this.ftvMobile = ftvMobile;
    this.ftvSeries = ftvSeries;
    this.ftvCategory = ftvCategory;
    this.llRemarks = llRemarks;
    this.ftvRemarks = ftvRemarks;
    this.ftvNotice = ftvNotice;
    this.ftvTimes = ftvTimes;
    this.ftvQuotation = ftvQuotation;
    this.llDetails = llDetails;
    this.llDelete = llDelete;
    this.llCall = llCall;
  }

  /**
   * An adapter usually passes the RecyclerView as root with attachToRoot false. The row then gets
   * the parent's layout parameters, and the RecyclerView attaches the row itself.
   */
  @NonNull
  public static ProductInquiriesItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ProductInquiriesItemsBinding>inflateInternal(inflater, R.layout.product_inquiries_items, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductInquiriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML are not resolved against a
    // container until the caller adds the view somewhere.
    return ViewDataBinding.<ProductInquiriesItemsBinding>inflateInternal(inflater, R.layout.product_inquiries_items, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lookup is keyed on product_inquiries_items, so the view passed must be the root of that
   * layout.
   */
  public static ProductInquiriesItemsBinding bind(@NonNull View view) {
    return (ProductInquiriesItemsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.product_inquiries_items);
  }
}
