package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of activity_check_info: the agent's name and KTP, the mailing address, save, call and WhatsApp. */
public abstract class ActivityCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView edName;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView edKtp;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView fetMailingAds;

  @NonNull
  public final com.example.baselibrary.widget.MaterialRippleLayout mrlSave;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvCall;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvWhatsApp;

  protected ActivityCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontTextView edName, com.example.baselibrary.widget.FontTextView edKtp, com.example.baselibrary.widget.FontTextView fetMailingAds, com.example.baselibrary.widget.MaterialRippleLayout mrlSave, com.example.baselibrary.widget.FontTextView tvCall, com.example.baselibrary.widget.FontTextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.edKtp = edKtp;
    this.fetMailingAds = fetMailingAds;
    this.mrlSave = mrlSave;
    this.tvCall = tvCall;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCheckInfoBinding>inflateInternal(inflater, R.layout.activity_check_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInfoBinding bind(@NonNull View view) {
    return (ActivityCheckInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_info);
  }
}
