/*
 * Gives typed access to the nine views of the layout_notrenwal_dialog resource. These are the
 * FontTextViews ftvTitle, tvReasonTitle, tvReason, tvCancel and tvSubmit, the FontEditText
 * edComments, the MaterialRippleLayouts rmCancel and rmSubmit, and the ImageView ivSrcs. The
 * inflate overloads create the tree with ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree already created. Each overload lacking a component forwards with
 * DataBindingUtil.getDefaultComponent(). The protected constructor only stores the views its
 * subclass looked up, in alphabetical field order.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class LayoutNotrenwalDialogBinding extends ViewDataBinding {
  /**
   * The binding attaches no listener or two-way binding to edComments, so its text has to be read
   * from this field directly.
   */
  @NonNull
  public final FontEditText edComments;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final ImageView ivSrcs;

  @NonNull
  public final MaterialRippleLayout rmCancel;

  @NonNull
  public final MaterialRippleLayout rmSubmit;

  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvReason;

  @NonNull
  public final FontTextView tvReasonTitle;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Takes the views in field order; the subclass reorders its slot array to match.
   */
  protected LayoutNotrenwalDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText edComments, FontTextView ftvTitle, ImageView ivSrcs,
      MaterialRippleLayout rmCancel, MaterialRippleLayout rmSubmit, FontTextView tvCancel,
      FontTextView tvReason, FontTextView tvReasonTitle, FontTextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edComments = edComments;
    this.ftvTitle = ftvTitle;
    this.ivSrcs = ivSrcs;
    this.rmCancel = rmCancel;
    this.rmSubmit = rmSubmit;
    this.tvCancel = tvCancel;
    this.tvReason = tvReason;
    this.tvReasonTitle = tvReasonTitle;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot chooses between adding the tree to root and only borrowing root's layout
   * parameters.
   */
  @NonNull
  public static LayoutNotrenwalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotrenwalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNotrenwalDialogBinding>inflateInternal(inflater, R.layout.layout_notrenwal_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotrenwalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component; with a null parent and false, the root comes back
   * unattached.
   */
  @NonNull
  @Deprecated
  public static LayoutNotrenwalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNotrenwalDialogBinding>inflateInternal(inflater, R.layout.layout_notrenwal_dialog, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from layout_notrenwal_dialog for the cast below to
   * hold.
   */
  public static LayoutNotrenwalDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotrenwalDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNotrenwalDialogBinding)bind(component, view, R.layout.layout_notrenwal_dialog);
  }
}
