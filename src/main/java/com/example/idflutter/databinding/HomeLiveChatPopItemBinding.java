/*
 * Gives typed access to the title text view and divider view of the home_live_chat_pop_item
 * layout, with static factories that either inflate that layout or attach to a root that was
 * already inflated. Each factory without a component argument forwards to its deprecated twin,
 * passing DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to
 * ViewDataBinding, which builds the concrete binding and fills the two view fields through the
 * protected constructor.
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
import com.example.idflutter.R;

public abstract class HomeLiveChatPopItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  protected HomeLiveChatPopItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvTitle, View viewLine) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static HomeLiveChatPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveChatPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root yields a detached view.
    return ViewDataBinding.<HomeLiveChatPopItemBinding>inflateInternal(inflater, R.layout.home_live_chat_pop_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeLiveChatPopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveChatPopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<HomeLiveChatPopItemBinding>inflateInternal(inflater, R.layout.home_live_chat_pop_item, null, false, bindingComponent);
  }

  public static HomeLiveChatPopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLiveChatPopItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // home_live_chat_pop_item inflation for the cast to match.
    return (HomeLiveChatPopItemBinding)bind(bindingComponent, view, R.layout.home_live_chat_pop_item);
  }
}
