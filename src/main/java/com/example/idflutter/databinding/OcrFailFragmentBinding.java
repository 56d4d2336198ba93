/*
 * Keeps the three FontTextView children of ocr_fail_fragment in final fields set once by the
 * protected constructor. inflate builds the views from the layout resource and bind wraps a tree
 * already inflated from it; both always use DataBindingUtil.getDefaultComponent(), as neither
 * offers a component parameter.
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

/** Binding of ocr_fail_fragment: the reason the photo could not be read, cancel and retake. */
public abstract class OcrFailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvCancel;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvRetake;

  protected OcrFailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView tvCancel, FontTextView tvContent, FontTextView tvRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvRetake = tvRetake;
  }

  @NonNull
  public static OcrFailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the views come back unattached, and root, if not null, only supplies
    // layout parameters.
    return ViewDataBinding.<OcrFailFragmentBinding>inflateInternal(inflater, R.layout.ocr_fail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OcrFailFragmentBinding bind(@NonNull View view) {
    return (OcrFailFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ocr_fail_fragment);
  }
}
