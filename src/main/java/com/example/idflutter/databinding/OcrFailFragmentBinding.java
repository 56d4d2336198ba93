package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of ocr_fail_fragment: the unreadable-photo message with cancel and retake. */
public abstract class OcrFailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvContent;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCancel;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvRetake;

  protected OcrFailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView tvContent, com.example.baselibrary.widget.FontTextView tvCancel, com.example.baselibrary.widget.FontTextView tvRetake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvRetake = tvRetake;
  }

  @NonNull
  public static OcrFailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OcrFailFragmentBinding>inflateInternal(inflater, R.layout.ocr_fail_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OcrFailFragmentBinding bind(@NonNull View view) {
    return (OcrFailFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ocr_fail_fragment);
  }
}
