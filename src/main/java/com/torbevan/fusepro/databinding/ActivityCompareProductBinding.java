/*
 * Exposes the views of the activity_compare_product layout as nineteen public final fields and
 * provides static factories that inflate or bind that layout. The non-deprecated inflate and bind
 * overloads fetch DataBindingUtil's default component and forward it to the deprecated overloads,
 * which call ViewDataBinding to do the inflation or lookup. A subclass supplies every view
 * reference through the protected constructor, so the fields are set once and stay fixed for the
 * binding's life.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.smeReplacement.view.HVSingleRecyclerView;

public abstract class ActivityCompareProductBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnAddCompare;

  @NonNull
  public final ConstraintLayout clFix;

  @NonNull
  public final ConstraintLayout clNoProduct;

  @NonNull
  public final View diver;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SimpleDraweeView imgCmpIcon;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final RecyclerView rvFix;

  @NonNull
  public final RecyclerView rvFloat;

  /**
   * Typed as HVSingleRecyclerView rather than a plain RecyclerView, so callers can use that
   * class's own methods without a cast.
   */
  @NonNull
  public final HVSingleRecyclerView rvForm;

  @NonNull
  public final RecyclerView rvTopTitle;

  @NonNull
  public final MytitleBar title;

  @NonNull
  public final FontTextView tvCompareNum;

  /**
   * Declared as a LinearLayout despite its tv prefix, so callers must treat it as a container and
   * not as a text view.
   */
  @NonNull
  public final LinearLayout tvFix;

  @NonNull
  public final FontTextView tvNoplans;

  @NonNull
  public final FontTextView tvPlanName;

  @NonNull
  public final FontTextView tvProductName;

  @NonNull
  public final FontTextView tvSelect;

  /**
   * Parameter order must match the subclass's super call, which casts each entry of its bindings
   * array into the matching position; _localFieldCount is passed straight to ViewDataBinding as
   * the number of observable slots to track.
   */
  protected ActivityCompareProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnAddCompare, ConstraintLayout clFix,
      ConstraintLayout clNoProduct, View diver, LinearLayout header, ImageView imgClose,
      SimpleDraweeView imgCmpIcon, ImageView imgCopy, RecyclerView rvFix, RecyclerView rvFloat,
      HVSingleRecyclerView rvForm, RecyclerView rvTopTitle, MytitleBar title,
      FontTextView tvCompareNum, LinearLayout tvFix, FontTextView tvNoplans, FontTextView tvPlanName,
      FontTextView tvProductName, FontTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCompare = btnAddCompare;
    this.clFix = clFix;
    this.clNoProduct = clNoProduct;
    this.diver = diver;
    this.header = header;
    this.imgClose = imgClose;
    this.imgCmpIcon = imgCmpIcon;
    this.imgCopy = imgCopy;
    this.rvFix = rvFix;
    this.rvFloat = rvFloat;
    this.rvForm = rvForm;
    this.rvTopTitle = rvTopTitle;
    this.title = title;
    this.tvCompareNum = tvCompareNum;
    this.tvFix = tvFix;
    this.tvNoplans = tvNoplans;
    this.tvPlanName = tvPlanName;
    this.tvProductName = tvProductName;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompareProductBinding>inflateInternal(inflater, R.layout.activity_compare_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned tree is detached and
    // gets no layout parameters from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompareProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompareProductBinding>inflateInternal(inflater, R.layout.activity_compare_product, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new tree.
   */
  public static ActivityCompareProductBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompareProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of activity_compare_product, since
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (ActivityCompareProductBinding)bind(component, view, R.layout.activity_compare_product);
  }
}
