package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of open_select_fragment: the picture source sheet: camera, gallery, close. */
public abstract class OpenSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCamera;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvGally;

  protected OpenSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, com.example.baselibrary.widget.FontTextView tvCamera, com.example.baselibrary.widget.FontTextView tvGally) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCamera = tvCamera;
    this.tvGally = tvGally;
  }

  @NonNull
  public static OpenSelectFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OpenSelectFragmentBinding>inflateInternal(inflater, R.layout.open_select_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static OpenSelectFragmentBinding bind(@NonNull View view) {
    return (OpenSelectFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_select_fragment);
  }
}
