/*
 * Exposes the id-bearing views of the activity_birth_remind layout, an edit-template button, a
 * title bar, two RecyclerViews and a refresh layout, as final fields, plus one bindable
 * click-listener property. The static inflate and bind methods hand that layout id to
 * ViewDataBinding to create the binding. A subclass passes the views to the constructor in field
 * order and implements setClickListener, which getClickListener reads back through mClickListener.
 */
package com.example.customerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.MytitleBar;
import com.example.customerlibrary.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBirthRemindBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnEditTemplate;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final RecyclerView recyclerCustomers;

  @NonNull
  public final RecyclerView recyclerToday;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * recyclerCustomers and recyclerToday share a type, so swapping them in a subclass call still
   * compiles but binds each list to the other field.
   */
  protected ActivityBirthRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnEditTemplate, MytitleBar mytitle, RecyclerView recyclerCustomers,
      RecyclerView recyclerToday, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditTemplate = btnEditTemplate;
    this.mytitle = mytitle;
    this.recyclerCustomers = recyclerCustomers;
    this.recyclerToday = recyclerToday;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityBirthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBirthRemindBinding>inflateInternal(inflater, R.layout.activity_birth_remind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBirthRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBirthRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back unattached, with no parent LayoutParams
    // generated.
    return ViewDataBinding.<ActivityBirthRemindBinding>inflateInternal(inflater, R.layout.activity_birth_remind, null, false, component);
  }

  public static ActivityBirthRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBirthRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of activity_birth_remind, because the lookup is
    // keyed by that layout id.
    return (ActivityBirthRemindBinding)bind(component, view, R.layout.activity_birth_remind);
  }
}
