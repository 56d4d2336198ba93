/*
 * Holds typed references to the views of the add_conversation_num_activity layout plus one
 * bindable RechargeDetailBean. Its static factories either inflate that layout or attach to a view
 * that is already inflated. Callers get an instance through inflate or bind, reach views through
 * the public final fields and pass the bean through setBean, whose behaviour the concrete subclass
 * supplies. The view fields are assigned once in the constructor and never change afterwards.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.example.yesdoc.json.RechargeDetailBean;

@SuppressWarnings("unchecked")
public abstract class AddConversationNumActivityBinding extends ViewDataBinding {

  /**
   * Like the other view fields, this is set once from the constructor argument; the annotation
   * declares it non-null, but the constructor does not check it.
   */
  @NonNull
  public final FontTextView ftvBnt;

  @NonNull
  public final FontTextView ftvCompany;

  @NonNull
  public final FontTextView ftvMoney;

  @NonNull
  public final FontTextView ftvMoneyErr;

  @NonNull
  public final FontTextView ftvOrderList;

  @NonNull
  public final FontTextView ftvProductName;

  @NonNull
  public final FontTextView ftvTotal;

  @NonNull
  public final FontTextView ftvValue;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSubtraction;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * Backing field for getBean. Only a subclass writes it, through its setBean, and it may be null.
   */
  @Bindable
  protected RechargeDetailBean mBean;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields can be
   * watched. Each view argument is stored in the field of the same name, so callers must pass them
   * in exactly this order; many share the FontTextView type, so a wrong order still compiles.
   */
  protected AddConversationNumActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvBnt, FontTextView ftvCompany, FontTextView ftvMoney,
      FontTextView ftvMoneyErr, FontTextView ftvOrderList, FontTextView ftvProductName,
      FontTextView ftvTotal, FontTextView ftvValue, ImageView ivAdd, ImageView ivSubtraction,
      MaterialRippleLayout mrlNext, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBnt = ftvBnt;
    this.ftvCompany = ftvCompany;
    this.ftvMoney = ftvMoney;
    this.ftvMoneyErr = ftvMoneyErr;
    this.ftvOrderList = ftvOrderList;
    this.ftvProductName = ftvProductName;
    this.ftvTotal = ftvTotal;
    this.ftvValue = ftvValue;
    this.ivAdd = ivAdd;
    this.ivSubtraction = ivSubtraction;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
  }

  /**
   * Abstract: getBean returns whatever the subclass implementation stored in mBean.
   */
  public abstract void setBean(@Nullable RechargeDetailBean bean);

  @Nullable
  public RechargeDetailBean getBean() {
    return mBean;
  }

  @NonNull
  public static AddConversationNumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so this path
    // ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddConversationNumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.add_conversation_num_activity under root, attaching only
    // when attachToRoot is true, and returns the binding made for that layout cast to this type.
    return ViewDataBinding.<AddConversationNumActivityBinding>inflateInternal(inflater, R.layout.add_conversation_num_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AddConversationNumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddConversationNumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AddConversationNumActivityBinding>inflateInternal(inflater, R.layout.add_conversation_num_activity, null, false, component);
  }

  public static AddConversationNumActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddConversationNumActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding looked up for this layout id is of this type, so the view is
    // expected to be the root of add_conversation_num_activity.
    return (AddConversationNumActivityBinding)bind(component, view, R.layout.add_conversation_num_activity);
  }
}
