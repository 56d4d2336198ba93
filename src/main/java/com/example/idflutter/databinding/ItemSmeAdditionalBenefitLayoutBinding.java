/*
 * Holds the three FontTextView handles of item_sme_additional_benefit_layout and static factories
 * that inflate that layout or attach to a view inflated from it. The factories without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call into
 * ViewDataBinding with the layout id so it can build the concrete binding and assign the final
 * fields via the protected constructor.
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

@SuppressWarnings("unchecked")
public abstract class ItemSmeAdditionalBenefitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView tvChooseHint;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvName;

  /**
   * Parameters are ordered by field name, tvChooseHint, tvContent, tvName, which a subclass must
   * match when it passes the views, since all three share one type.
   */
  protected ItemSmeAdditionalBenefitLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView tvChooseHint, FontTextView tvContent,
      FontTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChooseHint = tvChooseHint;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSmeAdditionalBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeAdditionalBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout parameters and, when attachToRoot is true, also receives the
    // inflated row.
    return ViewDataBinding.<ItemSmeAdditionalBenefitLayoutBinding>inflateInternal(inflater, R.layout.item_sme_additional_benefit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmeAdditionalBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmeAdditionalBenefitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmeAdditionalBenefitLayoutBinding>inflateInternal(inflater, R.layout.item_sme_additional_benefit_layout, null, false, component);
  }

  public static ItemSmeAdditionalBenefitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmeAdditionalBenefitLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding built for this layout id; view should be the root of such an
    // inflation.
    return (ItemSmeAdditionalBenefitLayoutBinding)bind(component, view, R.layout.item_sme_additional_benefit_layout);
  }
}
