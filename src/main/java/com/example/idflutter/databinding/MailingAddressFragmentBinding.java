/*
 * Typed access to the eleven id-tagged views of R.layout.mailing_address_fragment, plus static
 * entry points that inflate that layout or bind to a view already inflated from it. A subclass
 * finds the views and passes them to the protected constructor, which stores each in a final
 * field. The overloads without a component use DataBindingUtil's default one.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class MailingAddressFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetAddress;

  /**
   * Despite sharing the fet prefix with fetAddress and fetPostCode, fetCity and fetProvince are
   * typed as FontTextView, not FontEditText.
   */
  @NonNull
  public final FontTextView fetCity;

  @NonNull
  public final FontEditText fetPostCode;

  @NonNull
  public final FontTextView fetProvince;

  @NonNull
  public final FontTextView ftvMatch;

  @NonNull
  public final FontTextView ftvSave;

  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final LinearLayout llContens;

  @NonNull
  public final FontTextView tvAddressTitle;

  @NonNull
  public final FontTextView tvOptional;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * Parameters run in alphabetical field order. Views of the same type, such as the seven
   * FontTextView ones, must be passed in this exact order or the fields will point at the wrong
   * views.
   */
  protected MailingAddressFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText fetAddress, FontTextView fetCity, FontEditText fetPostCode,
      FontTextView fetProvince, FontTextView ftvMatch, FontTextView ftvSave,
      ImageButton lbClose, LinearLayout llContens, FontTextView tvAddressTitle,
      FontTextView tvOptional, FontTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetAddress = fetAddress;
    this.fetCity = fetCity;
    this.fetPostCode = fetPostCode;
    this.fetProvince = fetProvince;
    this.ftvMatch = ftvMatch;
    this.ftvSave = ftvSave;
    this.lbClose = lbClose;
    this.llContens = llContens;
    this.tvAddressTitle = tvAddressTitle;
    this.tvOptional = tvOptional;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates mailing_address_fragment and returns its binding. root supplies
    // layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<MailingAddressFragmentBinding>inflateInternal(inflater, R.layout.mailing_address_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MailingAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MailingAddressFragmentBinding>inflateInternal(inflater, R.layout.mailing_address_fragment, null, false, component);
  }

  public static MailingAddressFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MailingAddressFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated mailing_address_fragment tree; the result is narrowed
    // from the library's general binding type.
    return (MailingAddressFragmentBinding)bind(component, view, R.layout.mailing_address_fragment);
  }
}
