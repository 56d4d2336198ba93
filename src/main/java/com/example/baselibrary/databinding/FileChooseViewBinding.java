/*
 * Exposes the nine named views of file_choose_view as public final fields, and offers static
 * inflate and bind overloads that resolve to this type through ViewDataBinding. The constructor
 * assigns each field once from views a subclass has already found. Callers read the fields
 * directly once inflate or bind returns; the class declares no variables.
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
 * Typed access to R.layout.file_choose_view: a form field for files, uploaded now (picker row and list) or sent by e-mail.
 */
public abstract class FileChooseViewBinding extends ViewDataBinding {
  /**
   * Filled by a cast in the subclass, so the view with this id must be a FillInStatusView or
   * construction fails with ClassCastException.
   */
  @NonNull
  public final com.example.baselibrary.widget.FillInStatusView fsvStatus;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvError;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTips;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvTitle;

  /**
   * Typed as a plain TextView, unlike its FontTextView neighbours, so only TextView methods are
   * reachable through it.
   */
  @NonNull
  public final android.widget.TextView ftvUpload;

  @NonNull
  public final android.widget.RadioButton rbSendByEmail;

  /**
   * Paired with rbSendByEmail; this class does nothing to keep the two in step, so any grouping
   * comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.RadioButton rbUploadNow;

  @NonNull
  public final android.widget.RelativeLayout rlUploadFile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChoosedFile;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a subclass
   * must pass its mapped views in exactly this sequence.
   */
  protected FileChooseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FillInStatusView fsvStatus,
      com.example.baselibrary.widget.FontTextView ftvError,
      com.example.baselibrary.widget.FontTextView ftvTips,
      com.example.baselibrary.widget.FontTextView ftvTitle,
      android.widget.TextView ftvUpload,
      android.widget.RadioButton rbSendByEmail,
      android.widget.RadioButton rbUploadNow,
      android.widget.RelativeLayout rlUploadFile,
      androidx.recyclerview.widget.RecyclerView rvChoosedFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.ftvUpload = ftvUpload;
    this.rbSendByEmail = rbSendByEmail;
    this.rbUploadNow = rbUploadNow;
    this.rlUploadFile = rlUploadFile;
    this.rvChoosedFile = rvChoosedFile;
  }

  @NonNull
  public static FileChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root is
    // left unattached.
    return ViewDataBinding.<FileChooseViewBinding>inflateInternal(inflater, R.layout.file_choose_view, root, attachToRoot, component);
  }

  @NonNull
  public static FileChooseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileChooseViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileChooseViewBinding>inflateInternal(inflater, R.layout.file_choose_view, null, false, component);
  }

  public static FileChooseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileChooseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of file_choose_view; the layout id selects which binding the library
    // builds before the cast.
    return (FileChooseViewBinding)bind(component, view, R.layout.file_choose_view);
  }
}
