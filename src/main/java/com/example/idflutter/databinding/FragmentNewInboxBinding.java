/*
 * Gives typed access to the fragment_new_inbox layout: a message-count text, a read-state image
 * and a RecyclerViewLoding list. It also carries one bindable NewInboxViewMode. Static factories
 * inflate R.layout.fragment_new_inbox or bind an existing view, with the convenience overloads
 * supplying DataBindingUtil's default component. The mode is set through setMode, which only a
 * subclass implements.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.NewInboxViewMode;

public abstract class FragmentNewInboxBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvMsgNum;

  @NonNull
  public final ImageView ivAlreadyRead;

  /**
   * Keeps the RecyclerViewLoding type, so callers reach its own methods without casting.
   */
  @NonNull
  public final RecyclerViewLoding rvList;

  /**
   * The current view model, read back by getMode; it is null until setMode stores a value.
   */
  @Bindable
  protected NewInboxViewMode mMode;

  protected FragmentNewInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvMsgNum, ImageView ivAlreadyRead, RecyclerViewLoding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvMsgNum = ftvMsgNum;
    this.ivAlreadyRead = ivAlreadyRead;
    this.rvList = rvList;
  }

  public abstract void setMode(@Nullable NewInboxViewMode mode);

  @Nullable
  public NewInboxViewMode getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind overload uses this same layout id, so each path builds a binding for
    // the same tree.
    return ViewDataBinding.<FragmentNewInboxBinding>inflateInternal(inflater, R.layout.fragment_new_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentNewInboxBinding>inflateInternal(inflater, R.layout.fragment_new_inbox, null, false, component);
  }

  public static FragmentNewInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this layout's binding type.
    return (FragmentNewInboxBinding)bind(component, view, R.layout.fragment_new_inbox);
  }
}
