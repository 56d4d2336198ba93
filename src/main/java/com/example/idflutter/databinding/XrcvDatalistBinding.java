/*
 * Exposes each child view of the xrcv_datalist layout as a non-null field: an XRecyclerView from
 * the jcodecraeer library, plus FrameLayout, ImageView, LinearLayout and FontTextView children.
 * The inflate methods create the tree from R.layout.xrcv_datalist through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the ones
 * that take it.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Every field is final and is set once by the constructor from the views its subclass found.
 */
public abstract class XrcvDatalistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flNodata;

  @NonNull
  public final XRecyclerView frgDatalistXrcv;

  @NonNull
  public final ImageView imgNodataIcon;

  @NonNull
  public final LinearLayout llContactService;

  @NonNull
  public final LinearLayout llSave2;

  @NonNull
  public final FontTextView tvContactPhone;

  @NonNull
  public final FontTextView tvEmail;

  @NonNull
  public final FontTextView tvNodataHint;

  /**
   * Views arrive already cast and in field order; _localFieldCount sizes the base class's tracking
   * of observables.
   */
  protected XrcvDatalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flNodata, XRecyclerView frgDatalistXrcv, ImageView imgNodataIcon,
      LinearLayout llContactService, LinearLayout llSave2, FontTextView tvContactPhone,
      FontTextView tvEmail, FontTextView tvNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flNodata = flNodata;
    this.frgDatalistXrcv = frgDatalistXrcv;
    this.imgNodataIcon = imgNodataIcon;
    this.llContactService = llContactService;
    this.llSave2 = llSave2;
    this.tvContactPhone = tvContactPhone;
    this.tvEmail = tvEmail;
    this.tvNodataHint = tvNodataHint;
  }

  @NonNull
  public static XrcvDatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XrcvDatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root before it is returned.
    return ViewDataBinding.<XrcvDatalistBinding>inflateInternal(inflater, R.layout.xrcv_datalist, root, attachToRoot, component);
  }

  @NonNull
  public static XrcvDatalistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static XrcvDatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is detached and has no layout
    // params from a parent.
    return ViewDataBinding.<XrcvDatalistBinding>inflateInternal(inflater, R.layout.xrcv_datalist, null, false, component);
  }

  /**
   * The view must come from xrcv_datalist, because that layout id selects the binding that is
   * built.
   */
  public static XrcvDatalistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static XrcvDatalistBinding bind(@NonNull View view, @Nullable Object component) {
    return (XrcvDatalistBinding)bind(component, view, R.layout.xrcv_datalist);
  }
}
