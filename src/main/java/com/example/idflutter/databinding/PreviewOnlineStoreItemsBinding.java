/*
 * Declares typed handles for the five views of the preview_online_store_items layout. Static entry
 * points either inflate that layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which hand the layout id to ViewDataBinding. The subclass fills the fields through the protected
 * constructor; no bindable variable is declared.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class PreviewOnlineStoreItemsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvTitles;

  @NonNull
  public final ImageView ivHeads;

  /**
   * llBag is the layout's root RelativeLayout; the subclass passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout llBag;

  @NonNull
  public final ImageView lvBgs;

  @NonNull
  public final RelativeLayout rlTitles;

  protected PreviewOnlineStoreItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvTitles, ImageView ivHeads, RelativeLayout llBag,
      ImageView lvBgs, RelativeLayout rlTitles) {
    // The fields are assigned only after the base constructor returns, so any code that runs
    // during super() still sees them as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvTitles = ftvTitles;
    this.ivHeads = ivHeads;
    this.llBag = llBag;
    this.lvBgs = lvBgs;
    this.rlTitles = rlTitles;
  }

  @NonNull
  public static PreviewOnlineStoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params and, with attachToRoot true, also receives the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewOnlineStoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewOnlineStoreItemsBinding>inflateInternal(inflater, R.layout.preview_online_store_items, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewOnlineStoreItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewOnlineStoreItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<PreviewOnlineStoreItemsBinding>inflateInternal(inflater, R.layout.preview_online_store_items, null, false, component);
  }

  public static PreviewOnlineStoreItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewOnlineStoreItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from preview_online_store_items.
    return (PreviewOnlineStoreItemsBinding)bind(component, view, R.layout.preview_online_store_items);
  }
}
