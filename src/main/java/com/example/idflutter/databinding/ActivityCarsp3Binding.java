/*
 * Gives typed, final references to the views of the activity_carsp3 layout. It also holds
 * dataList, the nested binding of an included layout, so callers reach those views through that
 * object rather than directly. The static inflate and bind overloads all resolve to
 * R.layout.activity_carsp3, filling in DataBindingUtil.getDefaultComponent() when no component is
 * passed. ActivityCarsp3BindingImpl is the subclass that supplies the views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityCarsp3Binding extends ViewDataBinding {
  @NonNull
  public final FontTextView bs3TvPronum;

  @NonNull
  public final FontTextView buyspSubTitle;

  /**
   * A binding object, not a view: its own fields and root come from the included xrcv_datalist
   * layout, and ActivityCarsp3BindingImpl forwards invalidation and rebinding to it.
   */
  @NonNull
  public final XrcvDatalistBinding dataList;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvPointExplain;

  @NonNull
  public final FontTextView tvSubtitle;

  /**
   * Views are stored in parameter order. ActivityCarsp3BindingImpl passes 1 as _localFieldCount so
   * that dataList can be observed.
   */
  protected ActivityCarsp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView bs3TvPronum, FontTextView buyspSubTitle, XrcvDatalistBinding dataList,
      MytitleBar mytitle, FontTextView tvPointExplain, FontTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs3TvPronum = bs3TvPronum;
    this.buyspSubTitle = buyspSubTitle;
    this.dataList = dataList;
    this.mytitle = mytitle;
    this.tvPointExplain = tvPointExplain;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityCarsp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete class registered for R.layout.activity_carsp3, typed as this abstract
    // class; attachToRoot decides whether the new root is added to root.
    return ViewDataBinding.<ActivityCarsp3Binding>inflateInternal(inflater, R.layout.activity_carsp3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarsp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarsp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root carries no container layout parameters.
    return ViewDataBinding.<ActivityCarsp3Binding>inflateInternal(inflater, R.layout.activity_carsp3, null, false, component);
  }

  /**
   * The view must be the root of an activity_carsp3 tree, because the lookup uses that layout id.
   */
  public static ActivityCarsp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarsp3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarsp3Binding)bind(component, view, R.layout.activity_carsp3);
  }
}
