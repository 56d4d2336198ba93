/*
 * Abstract binding for the activity_new_inbox layout. It exposes four of the layout's views as
 * public final fields and offers static factories that either inflate the layout or bind a view
 * already inflated from it.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityNewInboxBinding extends ViewDataBinding {

  @NonNull
  public final FontTextView ftvUnread;

  @NonNull
  public final FontTextView fvtAll;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final ViewPager viewPage;

  /**
   * Stores the views exactly as given. _localFieldCount sizes the observable registration slots,
   * and the implementation in this document passes 0.
   */
  protected ActivityNewInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvUnread, FontTextView fvtAll, MytitleBar mytitle, ViewPager viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvUnread = ftvUnread;
    this.fvtAll = fvtAll;
    this.mytitle = mytitle;
    this.viewPage = viewPage;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
   * root.
   */
  @NonNull
  public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_new_inbox and returns its binding typed as this
    // class.
    return ViewDataBinding.<ActivityNewInboxBinding>inflateInternal(inflater, R.layout.activity_new_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and without a parent's layout
    // params.
    return ViewDataBinding.<ActivityNewInboxBinding>inflateInternal(inflater, R.layout.activity_new_inbox, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout.
   */
  public static ActivityNewInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id and cast to this type.
    return (ActivityNewInboxBinding)bind(component, view, R.layout.activity_new_inbox);
  }
}
