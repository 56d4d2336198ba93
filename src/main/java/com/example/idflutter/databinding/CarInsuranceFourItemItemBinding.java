/*
 * Declares the binding for a row layout with one FontTextView and a bindable Risk bean whose
 * additional name feeds that text. The subclass implements setBean to store the bean and schedule
 * a rebind; getBean returns whatever was last stored, which is null before any call. The static
 * inflate and bind overloads mirror those of the other bindings, supplying the default component
 * before calling ViewDataBinding's helpers with this row's layout resource.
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

import com.example.baselibrary.enyity.carInsurance.Risk;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class CarInsuranceFourItemItemBinding extends ViewDataBinding {
  @Bindable
  protected Risk mBean;

  @NonNull
  public final FontTextView ftItems;

  protected CarInsuranceFourItemItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftItems = ftItems;
  }

  /**
   * The subclass stores the bean, sets its dirty bit and requests a rebind; null is accepted and
   * ends up clearing the text.
   */
  public abstract void setBean(@Nullable Risk bean);

  @Nullable
  public Risk getBean() {
    return mBean;
  }

  @NonNull
  public static CarInsuranceFourItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceFourItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated row layout; with attachToRoot true, the row is
    // added to root.
    return ViewDataBinding.<CarInsuranceFourItemItemBinding>inflateInternal(inflater, R.layout.car_insurance_four_item_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarInsuranceFourItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CarInsuranceFourItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, as when a row view is created before an adapter places it.
    return ViewDataBinding.<CarInsuranceFourItemItemBinding>inflateInternal(inflater, R.layout.car_insurance_four_item_item, null, false, component);
  }

  public static CarInsuranceFourItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CarInsuranceFourItemItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the row layout id so the binding for that layout is produced, then casts it to this
    // type.
    return (CarInsuranceFourItemItemBinding)bind(component, view, R.layout.car_insurance_four_item_item);
  }
}
