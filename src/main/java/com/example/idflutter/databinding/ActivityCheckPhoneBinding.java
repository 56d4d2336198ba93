/*
 * Declares the five view handles of activity_check_phone and the static ways to get a binding for
 * it. Both inflate overloads and bind reach ViewDataBinding with the default component and the
 * same layout id. The one-argument inflate is the three-argument form with no parent and no
 * attaching.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of activity_check_phone: the device line, the progress of the checks, the start button and the list of checks. */
public abstract class ActivityCheckPhoneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnTest;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlItems;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvBrand;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvModel;

  /**
   * Fields are assigned in parameter order, which differs from the slot order of the mapped views;
   * the subclass does the reordering.
   */
  protected ActivityCheckPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnTest, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rlItems, com.example.baselibrary.widget.FontTextView tvBrand, com.example.baselibrary.widget.FontTextView tvModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.progressBar = progressBar;
    this.rlItems = rlItems;
    this.tvBrand = tvBrand;
    this.tvModel = tvModel;
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_check_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<ActivityCheckPhoneBinding>inflateInternal(inflater, R.layout.activity_check_phone, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckPhoneBinding bind(@NonNull View view) {
    // The layout id lets the runtime build the binding for activity_check_phone, which the cast
    // then narrows.
    return (ActivityCheckPhoneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_phone);
  }
}
