/*
 * Holds typed references to the views of the product-file layout and to the ProductFileViewModel
 * bound to it, and offers static entry points that either inflate that layout or wrap a view
 * already inflated from it. Every inflate and bind overload ends in a base class helper with the
 * same layout id. The object handed back is a concrete subclass, which supplies setMode and the
 * logic that moves text between the views and the model.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.healthIns.fragment.ProductFileViewModel;

public abstract class FragmentProductFileBinding extends ViewDataBinding {
  /**
   * The only editable view here; the subclass binds its text in both directions to otherEmaile of
   * the bound model.
   */
  @NonNull
  public final FontEditText ftvOthers;

  @NonNull
  public final FontTextView ftvSend1;

  @NonNull
  public final FontTextView ftvSend2;

  @NonNull
  public final FontTextView ftvSend3;

  @NonNull
  public final FontTextView ftvTOCustomer;

  @NonNull
  public final FontTextView ftvTOMe;

  @NonNull
  public final FontTextView ftvToCustomer;

  @NonNull
  public final FontTextView ftvToMeEmail;

  @NonNull
  public final FontTextView ftvToOther;

  @NonNull
  public final FontTextView tvContent;

  /**
   * Stays null until setMode stores a model, so getMode and every bound expression must cope with
   * null.
   */
  @Bindable
  protected ProductFileViewModel mMode;

  /**
   * The views arrive already resolved by the subclass, in parameter order rather than layout
   * order; _localFieldCount tells the base class how many observable slots the subclass may
   * register.
   */
  protected FragmentProductFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontEditText ftvOthers, FontTextView ftvSend1, FontTextView ftvSend2, FontTextView ftvSend3,
      FontTextView ftvTOCustomer, FontTextView ftvTOMe, FontTextView ftvToCustomer,
      FontTextView ftvToMeEmail, FontTextView ftvToOther, FontTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvOthers = ftvOthers;
    this.ftvSend1 = ftvSend1;
    this.ftvSend2 = ftvSend2;
    this.ftvSend3 = ftvSend3;
    this.ftvTOCustomer = ftvTOCustomer;
    this.ftvTOMe = ftvTOMe;
    this.ftvToCustomer = ftvToCustomer;
    this.ftvToMeEmail = ftvToMeEmail;
    this.ftvToOther = ftvToOther;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must also mark the model as changed and schedule a rebind, not only store it,
   * or the views keep showing the old values.
   */
  public abstract void setMode(@Nullable ProductFileViewModel mode);

  @Nullable
  public ProductFileViewModel getMode() {
    return mMode;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only lends layout
   * parameters, so the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentProductFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductFileBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_product_file, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentProductFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductFileBinding>inflateInternal(inflater, com.example.idflutter.R.layout.fragment_product_file, null, false, component);
  }

  /**
   * The view must come from fragment_product_file, because the lookup is made against that layout
   * id.
   */
  public static FragmentProductFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProductFileBinding)bind(component, view, com.example.idflutter.R.layout.fragment_product_file);
  }
}
