/*
 * Holds the seven MaterialRippleLayout entries of the share_fragment_dialog layout as final fields
 * and provides static factories that build the binding. Each factory without a component uses
 * DataBindingUtil's default component and calls the matching deprecated overload. That overload
 * hands R.layout.share_fragment_dialog to ViewDataBinding, whose concrete binding sets every field
 * once, in the constructor. Callers reach the rml entries through these fields instead of looking
 * the views up by id.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.share_fragment_dialog: the share targets and cancel.
 */
public abstract class ShareFragmentDialogBinding extends ViewDataBinding {
  /**
   * All seven fields share one type, so only their names tell them apart.
   */
  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlCancel;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlFacebook;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlMessage;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlMore;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlTwitter;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlWechat;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout rmlWhatsApp;

  /**
   * Parameters run alphabetically: rmlCancel, rmlFacebook, rmlMessage, rmlMore, rmlTwitter,
   * rmlWechat, rmlWhatsApp. Because all seven are MaterialRippleLayouts, passing them in another
   * order compiles but wires each field to the wrong view, so a caller must keep exactly this
   * order.
   */
  protected ShareFragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.MaterialRippleLayout rmlCancel,
      com.example.baselibrary.widget.MaterialRippleLayout rmlFacebook,
      com.example.baselibrary.widget.MaterialRippleLayout rmlMessage,
      com.example.baselibrary.widget.MaterialRippleLayout rmlMore,
      com.example.baselibrary.widget.MaterialRippleLayout rmlTwitter,
      com.example.baselibrary.widget.MaterialRippleLayout rmlWechat,
      com.example.baselibrary.widget.MaterialRippleLayout rmlWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rmlCancel = rmlCancel;
    this.rmlFacebook = rmlFacebook;
    this.rmlMessage = rmlMessage;
    this.rmlMore = rmlMore;
    this.rmlTwitter = rmlTwitter;
    this.rmlWechat = rmlWechat;
    this.rmlWhatsApp = rmlWhatsApp;
  }

  @NonNull
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog tree is added to root; with false, root only lends layout
    // params.
    return ViewDataBinding.<ShareFragmentDialogBinding>inflateInternal(inflater, R.layout.share_fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareFragmentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false give a detached tree, with no layout params from a parent.
    return ViewDataBinding.<ShareFragmentDialogBinding>inflateInternal(inflater, R.layout.share_fragment_dialog, null, false, component);
  }

  public static ShareFragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareFragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of share_fragment_dialog; for any other layout ViewDataBinding
    // returns a binding of another type and the cast fails.
    return (ShareFragmentDialogBinding)bind(component, view, R.layout.share_fragment_dialog);
  }
}
