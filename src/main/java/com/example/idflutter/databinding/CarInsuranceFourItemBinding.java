/*
 * Declares the typed view fields for a card layout that holds a title text, an image and a
 * RecyclerView. Static factories create the binding either by inflating that layout or by
 * attaching to a view already inflated from it. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart. That
 * counterpart passes this card's layout resource to ViewDataBinding's internal inflate or bind
 * helper.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CarInsuranceFourItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  @NonNull
  public final FontTextView ftTitle;

  @NonNull
  public final ImageView ivEnt;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Called only through a subclass; the four views arrive already resolved from the tree, and the
   * count of observable local fields goes straight to ViewDataBinding.
   */
  protected CarInsuranceFourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, FontTextView ftTitle, ImageView ivEnt, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.ftTitle = ftTitle;
    this.ivEnt = ivEnt;
    this.rvList = rvList;
  }

  @NonNull
  public static CarInsuranceFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the helper inflates the card layout and returns the
    // binding created for it.
    return ViewDataBinding.<CarInsuranceFourItemBinding>inflateInternal(inflater, R.layout.car_insurance_four_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarInsuranceFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the XML
    // are not resolved against any container.
    return ViewDataBinding.<CarInsuranceFourItemBinding>inflateInternal(inflater, R.layout.car_insurance_four_item, null, false, component);
  }

  public static CarInsuranceFourItemBinding bind(@NonNull View view) {
    // For a view already inflated from the card layout, such as a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarInsuranceFourItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the card's layout id so the binding for that layout is produced, then casts it to
    // this type.
    return (CarInsuranceFourItemBinding)bind(component, view, R.layout.car_insurance_four_item);
  }
}
