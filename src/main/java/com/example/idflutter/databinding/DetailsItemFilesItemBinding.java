/*
 * Defines the abstract binding for a list item layout that has two text views and a bindable
 * PicsInforBean. Every inflate overload ends in inflateInternal with the details_item_files_item
 * layout. The bind overloads wrap a view that is already inflated, and a subclass supplies
 * setInforBean.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.PicsInforBean;

public abstract class DetailsItemFilesItemBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are assigned once, from the views mapped by the subclass
   * constructor.
   */
  @NonNull
  public final FontTextView ftvScheduleView;

  @NonNull
  public final FontTextView ftvTitles;

  /**
   * Written only through the subclass's setInforBean and read back by getInforBean; it may be
   * null.
   */
  @Bindable
  protected PicsInforBean mInforBean;

  /**
   * _localFieldCount is the number of observable registration slots that the subclass needs.
   */
  protected DetailsItemFilesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvScheduleView, FontTextView ftvTitles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvScheduleView = ftvScheduleView;
    this.ftvTitles = ftvTitles;
  }

  public abstract void setInforBean(@Nullable PicsInforBean inforBean);

  @Nullable
  public PicsInforBean getInforBean() {
    return mInforBean;
  }

  @NonNull
  public static DetailsItemFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    return ViewDataBinding.<DetailsItemFilesItemBinding>inflateInternal(inflater, R.layout.details_item_files_item, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsItemFilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsItemFilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DetailsItemFilesItemBinding>inflateInternal(inflater, R.layout.details_item_files_item, null, false, component);
  }

  public static DetailsItemFilesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsItemFilesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout, and casts the result to this type.
    return (DetailsItemFilesItemBinding)bind(component, view, R.layout.details_item_files_item);
  }
}
