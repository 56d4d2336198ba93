/*
 * Abstract binding for item_company_select that exposes one content text view as a final field.
 * Its layout id comes from the com.torbevan.fusepro resource class. The overloads that are not
 * deprecated pass DataBindingUtil.getDefaultComponent(), and the deprecated ones take the
 * component from the caller. Every path reaches ViewDataBinding.inflateInternal or bind, which
 * produce the concrete binding.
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
import com.torbevan.fusepro.R;

/**
 * Base type for item_company_select: one row of a company or business-line chooser.
 */
public abstract class ItemCompanySelectBinding extends ViewDataBinding {
  /**
   * Text view that shows the row's choice; nothing in this class sets its text.
   */
  @NonNull
  public final FontTextView itemChooseTvContent;

  /**
   * Called by the concrete subclass once it has located the content view in the tree.
   */
  protected ItemCompanySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView itemChooseTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChooseTvContent = itemChooseTvContent;
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a real root and attachToRoot false, as a list adapter would use it, the row still gets
    // LayoutParams from root.
    return ViewDataBinding.<ItemCompanySelectBinding>inflateInternal(inflater, R.layout.item_company_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root, so the row's layout_* attributes are not resolved against any parent.
    return ViewDataBinding.<ItemCompanySelectBinding>inflateInternal(inflater, R.layout.item_company_select, null, false, component);
  }

  public static ItemCompanySelectBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_company_select.
    return (ItemCompanySelectBinding)bind(component, view, R.layout.item_company_select);
  }
}
