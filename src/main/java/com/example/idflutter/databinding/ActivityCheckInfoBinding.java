/*
 * Declares the typed view handles for the activity_check_info layout and two static ways to obtain
 * them: inflating the layout anew, or binding a view tree that already holds it. Both paths go
 * through ViewDataBinding with the default binding component, and the concrete subclass fills the
 * protected constructor with the mapped views.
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
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

/** Binding of activity_check_info: name, KTP and mailing address before e-signing, save, call and WhatsApp. */
public abstract class ActivityCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText edKtp;

  @NonNull
  public final FontEditText edName;

  @NonNull
  public final FontEditText fetMailingAds;

  @NonNull
  public final MaterialRippleLayout mrlSave;

  @NonNull
  public final FontTextView tvCall;

  @NonNull
  public final FontTextView tvWhatsApp;

  /**
   * Each view is stored once in a final field; the subclass passes 0 as the local field count
   * because nothing is observed.
   */
  protected ActivityCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText edKtp, FontEditText edName, FontEditText fetMailingAds,
      MaterialRippleLayout mrlSave, FontTextView tvCall, FontTextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edKtp = edKtp;
    this.edName = edName;
    this.fetMailingAds = fetMailingAds;
    this.mrlSave = mrlSave;
    this.tvCall = tvCall;
    this.tvWhatsApp = tvWhatsApp;
  }

  @NonNull
  public static ActivityCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root comes back unattached, but root, when given, still
    // supplies its layout parameters.
    return ViewDataBinding.<ActivityCheckInfoBinding>inflateInternal(inflater, R.layout.activity_check_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCheckInfoBinding bind(@NonNull View view) {
    // The layout id tells the runtime which binding class to build for the view, and the cast
    // narrows the generic result.
    return (ActivityCheckInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_check_info);
  }
}
