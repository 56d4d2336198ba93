/*
 * Gives typed access to the views of the add_beneficiary_dialog_item layout, either by inflating
 * that layout or by wrapping a view already inflated from it. Every inflate and bind path ends in
 * a ViewDataBinding library call that receives R.layout.add_beneficiary_dialog_item, and the
 * library uses that id to pick the concrete binding it returns. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the matching overload that
 * takes one.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class AddBeneficiaryDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText etContent;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses pass in views already found in the inflated tree, and _localFieldCount goes
   * straight to ViewDataBinding; each view field is final, so it keeps the same view for the
   * binding's life.
   */
  protected AddBeneficiaryDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText etContent, FontTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Attaches the new tree to root only when attachToRoot is true; a null root means nothing is
   * attached.
   */
  @NonNull
  public static AddBeneficiaryDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBeneficiaryDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddBeneficiaryDialogItemBinding>inflateInternal(inflater, R.layout.add_beneficiary_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddBeneficiaryDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddBeneficiaryDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root view detached, so the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<AddBeneficiaryDialogItemBinding>inflateInternal(inflater, R.layout.add_beneficiary_dialog_item, null, false, component);
  }

  /**
   * Meant for a view that was inflated from add_beneficiary_dialog_item; the library's result is
   * cast to this type.
   */
  public static AddBeneficiaryDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBeneficiaryDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AddBeneficiaryDialogItemBinding)bind(component, view, R.layout.add_beneficiary_dialog_item);
  }
}
