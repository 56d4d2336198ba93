/*
 * Declares the view fields and factory methods for the binding of the activity_more_infor layout,
 * which carries one MoreInforModel variable. The inflate overloads all end in inflateInternal,
 * using either the default binding component or one passed in. The bind overloads attach to an
 * existing view of that layout. A concrete subclass provides setModel, and getModel returns
 * whatever value sits in mModel.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.HighlightTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.MoreInforModel;

/**
 * Each public final field is a view found in the layout and fixed at construction; the subclass
 * passes them in.
 */
public abstract class ActivityMoreInforBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetEmail;

  @NonNull
  public final FontEditText fetEmailCode;

  @NonNull
  public final FontTextView fetLocation;

  @NonNull
  public final FontTextView fetMailingAds;

  @NonNull
  public final FontEditText fetNickname;

  @NonNull
  public final FontEditText fetOccupation;

  @NonNull
  public final FontTextView ftvCancel;

  @NonNull
  public final FontTextView ftvEmailCodeErr;

  @NonNull
  public final FontTextView ftvEmailErr;

  @NonNull
  public final HighlightTextView ftvInfor;

  @NonNull
  public final FontTextView ftvLoactionErr;

  @NonNull
  public final FontTextView ftvMailingAdsErr;

  @NonNull
  public final FontTextView ftvOccupation;

  @NonNull
  public final FontTextView ftvSend;

  @NonNull
  public final LinearLayout llEmailCodeContent;

  @NonNull
  public final LinearLayout llInputOther;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * Written by the subclass's setModel and read by getModel; it stays null until a model is set.
   */
  @Bindable
  protected MoreInforModel mModel;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass will register.
   * The views arrive already located and are stored unchanged.
   */
  protected ActivityMoreInforBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText fetEmail, FontEditText fetEmailCode, FontTextView fetLocation,
      FontTextView fetMailingAds, FontEditText fetNickname, FontEditText fetOccupation,
      FontTextView ftvCancel, FontTextView ftvEmailCodeErr, FontTextView ftvEmailErr,
      HighlightTextView ftvInfor, FontTextView ftvLoactionErr, FontTextView ftvMailingAdsErr,
      FontTextView ftvOccupation, FontTextView ftvSend, LinearLayout llEmailCodeContent,
      LinearLayout llInputOther, MaterialRippleLayout mrlNext, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetEmail = fetEmail;
    this.fetEmailCode = fetEmailCode;
    this.fetLocation = fetLocation;
    this.fetMailingAds = fetMailingAds;
    this.fetNickname = fetNickname;
    this.fetOccupation = fetOccupation;
    this.ftvCancel = ftvCancel;
    this.ftvEmailCodeErr = ftvEmailCodeErr;
    this.ftvEmailErr = ftvEmailErr;
    this.ftvInfor = ftvInfor;
    this.ftvLoactionErr = ftvLoactionErr;
    this.ftvMailingAdsErr = ftvMailingAdsErr;
    this.ftvOccupation = ftvOccupation;
    this.ftvSend = ftvSend;
    this.llEmailCodeContent = llEmailCodeContent;
    this.llInputOther = llInputOther;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind of the views that depend
   * on it.
   */
  public abstract void setModel(@Nullable MoreInforModel Model);

  @Nullable
  public MoreInforModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMoreInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_more_infor into root when attachToRoot is true; otherwise root
    // only supplies layout parameters. It then returns the binding for the new view tree.
    return ViewDataBinding.<ActivityMoreInforBinding>inflateInternal(inflater, R.layout.activity_more_infor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityMoreInforBinding>inflateInternal(inflater, R.layout.activity_more_infor, null, false, component);
  }

  public static ActivityMoreInforBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreInforBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on this view if there is one; otherwise it builds one for
    // the activity_more_infor layout, and the result is cast to this type.
    return (ActivityMoreInforBinding)bind(component, view, R.layout.activity_more_infor);
  }
}
