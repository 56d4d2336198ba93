/*
 * Abstract binding for the contact_cs_fragment layout that exposes a close ImageButton, three
 * FormOperationView fields and a MaterialRippleLayout as final view fields. It declares no bound
 * variable, so it only gives typed access to views. The static inflate and bind factories without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass R.layout.contact_cs_fragment to ViewDataBinding.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

@SuppressWarnings("deprecation")
public abstract class ContactCsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FormOperationView fovContactEmail;

  @NonNull
  public final FormOperationView fovContactMobile;

  @NonNull
  public final FormOperationView fovContactName;

  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final MaterialRippleLayout mrlContactCs;

  /**
   * Only subclasses call this, after every view has been found; the references are final and never
   * reassigned.
   */
  protected ContactCsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormOperationView fovContactEmail, FormOperationView fovContactMobile,
      FormOperationView fovContactName, ImageButton lbClose, MaterialRippleLayout mrlContactCs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fovContactEmail = fovContactEmail;
    this.fovContactMobile = fovContactMobile;
    this.fovContactName = fovContactName;
    this.lbClose = lbClose;
    this.mrlContactCs = mrlContactCs;
  }

  @NonNull
  public static ContactCsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or only takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactCsFragmentBinding>inflateInternal(inflater, R.layout.contact_cs_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContactCsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the layout is inflated detached.
    return ViewDataBinding.<ContactCsFragmentBinding>inflateInternal(inflater, R.layout.contact_cs_fragment, null, false, component);
  }

  @NonNull
  public static ContactCsFragmentBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactCsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a contact_cs_fragment layout.
    return (ContactCsFragmentBinding)bind(component, view, R.layout.contact_cs_fragment);
  }
}
