/*
 * Declares the typed handle for the live-chat layout. It holds one final field per identified
 * view, each set once by the constructor. Static factories either inflate the layout resource or
 * bind a view that is already inflated. Every factory ends in the data binding library's
 * inflateInternal or bind for R.layout.activity_live800_chatting, so callers receive the concrete
 * subclass through this abstract type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.cs.X5WebView;
import com.example.idflutter.R;

public abstract class ActivityLive800ChattingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView webBackIv;

  @NonNull
  public final ImageView webCloseIv;

  @NonNull
  public final TextView webRefreshTv;

  @NonNull
  public final TextView webTitleTv;

  @NonNull
  public final X5WebView webView;

  protected ActivityLive800ChattingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageView webBackIv, ImageView webCloseIv, TextView webRefreshTv,
      TextView webTitleTv, X5WebView webView) {
    // _localFieldCount tells the base class how many observable fields to track. The view fields
    // are stored only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.webBackIv = webBackIv;
    this.webCloseIv = webCloseIv;
    this.webRefreshTv = webRefreshTv;
    this.webTitleTv = webTitleTv;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLive800ChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null. With a parent and
    // attachToRoot false, the parent only supplies layout params, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLive800ChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLive800ChattingBinding>inflateInternal(inflater, R.layout.activity_live800_chatting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLive800ChattingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLive800ChattingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityLive800ChattingBinding>inflateInternal(inflater, R.layout.activity_live800_chatting, null, false, component);
  }

  public static ActivityLive800ChattingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLive800ChattingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ActivityLive800ChattingBinding)bind(component, view, R.layout.activity_live800_chatting);
  }
}
