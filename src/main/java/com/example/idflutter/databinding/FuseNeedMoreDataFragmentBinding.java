/*
 * Declares the binding for the fuse_need_more_data_fragment layout: two text views and their
 * container as public final fields, plus a bindable details model held in mDetails. The static
 * inflate and bind factories all pass this layout's id to ViewDataBinding, and the generated
 * implementation supplies setDetails.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.viewMode.other.FuseNeedMoreDataMode;

public abstract class FuseNeedMoreDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvComment;

  @NonNull
  public final FontTextView ftvDate;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Written by the subclass's setDetails and read by its executeBindings; getDetails returns it
   * unchanged, possibly null.
   */
  @Bindable
  protected FuseNeedMoreDataMode mDetails;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, two for the date and
   * comment fields.
   */
  protected FuseNeedMoreDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvComment, FontTextView ftvDate, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvComment = ftvComment;
    this.ftvDate = ftvDate;
    this.llContent = llContent;
  }

  /**
   * Implementations store the model and mark it dirty so the next binding pass rereads both text
   * values.
   */
  public abstract void setDetails(@Nullable FuseNeedMoreDataMode details);

  @Nullable
  public FuseNeedMoreDataMode getDetails() {
    return mDetails;
  }

  @NonNull
  public static FuseNeedMoreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuseNeedMoreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FuseNeedMoreDataFragmentBinding>inflateInternal(inflater, R.layout.fuse_need_more_data_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FuseNeedMoreDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuseNeedMoreDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FuseNeedMoreDataFragmentBinding>inflateInternal(inflater, R.layout.fuse_need_more_data_fragment, null, false, component);
  }

  @NonNull
  public static FuseNeedMoreDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FuseNeedMoreDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on that layout id matching
    // the view.
    return (FuseNeedMoreDataFragmentBinding)bind(component, view, R.layout.fuse_need_more_data_fragment);
  }
}
