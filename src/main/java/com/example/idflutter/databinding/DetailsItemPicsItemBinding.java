/*
 * Defines the abstract binding for a list item layout with a title text view and an image view,
 * plus a bindable PicsInforBean. The inflate overloads all reach inflateInternal with the
 * details_item_pics_item layout. The bind overloads attach a binding to a view that is already
 * inflated, and the subclass supplies setInforBean.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.PicsInforBean;

public abstract class DetailsItemPicsItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass maps.
   */
  @NonNull
  public final FontTextView ftvTitles;

  /**
   * Image view for the item; no binding code in this class writes to it.
   */
  @NonNull
  public final ImageView ivPics;

  /**
   * Set only through the subclass's setInforBean; getInforBean may return null.
   */
  @Bindable
  protected PicsInforBean mInforBean;

  protected DetailsItemPicsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvTitles, ImageView ivPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ivPics = ivPics;
  }

  public abstract void setInforBean(@Nullable PicsInforBean inforBean);

  @Nullable
  public PicsInforBean getInforBean() {
    return mInforBean;
  }

  @NonNull
  public static DetailsItemPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, as LayoutInflater does.
    return ViewDataBinding.<DetailsItemPicsItemBinding>inflateInternal(inflater, R.layout.details_item_pics_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsItemPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemPicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view and supply layout params.
    return ViewDataBinding.<DetailsItemPicsItemBinding>inflateInternal(inflater, R.layout.details_item_pics_item, null, false, component);
  }

  public static DetailsItemPicsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsItemPicsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view that is already inflated from this layout.
    return (DetailsItemPicsItemBinding)bind(component, view, R.layout.details_item_pics_item);
  }
}
