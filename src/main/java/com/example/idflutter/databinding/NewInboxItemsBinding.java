package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.ExpandTextView2;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.json.NewInBoxQuery;

/**
 * Holds the views of layout new_inbox_items and the bound NewInBoxQuery. The concrete subclass
 * supplies setMode.
 */
public abstract class NewInboxItemsBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView contentText;

  @NonNull
  public final ExpandTextView2 evtContent;

  @NonNull
  public final FontTextView ftvMore;

  @NonNull
  public final FontTextView ftvTime;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final View vMore;

  @NonNull
  public final View vSpot;

  @Bindable
  protected NewInBoxQuery mMode;

  /**
   * Every view argument is stored as given, and each field is final, so the references are fixed
   * for the binding's lifetime.
   */
  protected NewInboxItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView contentText, ExpandTextView2 evtContent, FontTextView ftvMore,
      FontTextView ftvTime, FontTextView ftvTitle, LinearLayout llMsg, RelativeLayout rlItems,
      View vMore, View vSpot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.evtContent = evtContent;
    this.ftvMore = ftvMore;
    this.ftvTime = ftvTime;
    this.ftvTitle = ftvTitle;
    this.llMsg = llMsg;
    this.rlItems = rlItems;
    this.vMore = vMore;
    this.vSpot = vSpot;
  }

  public abstract void setMode(@Nullable NewInBoxQuery Mode);

  @Nullable
  public NewInBoxQuery getMode() {
    return mMode;
  }

  @NonNull
  public static NewInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot follows the LayoutInflater rule and needs a
    // non-null root to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewInboxItemsBinding>inflateInternal(inflater, R.layout.new_inbox_items, root, attachToRoot, component);
  }

  @NonNull
  public static NewInboxItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewInboxItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewInboxItemsBinding>inflateInternal(inflater, R.layout.new_inbox_items, null, false, component);
  }

  public static NewInboxItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewInboxItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is new_inbox_items.
    return (NewInboxItemsBinding)bind(component, view, R.layout.new_inbox_items);
  }
}
