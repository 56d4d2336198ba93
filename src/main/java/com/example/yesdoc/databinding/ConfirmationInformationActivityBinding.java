/*
 * Holds typed references to the views of confirmation_information_activity, mostly text views, two
 * MaterialRippleLayout views and a title bar, plus one bindable CreateOrder. Callers obtain an
 * instance from inflate or bind, set the order through setCreate and read it back with getCreate.
 * What setCreate does beyond that is left to the concrete subclass. View fields are assigned once
 * in the constructor.
 */
package com.example.yesdoc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.example.yesdoc.json.CreateOrder;

@SuppressWarnings("unchecked")
public abstract class ConfirmationInformationActivityBinding extends ViewDataBinding {

  /**
   * Set once from the constructor argument; non-null is only declared by the annotation, not
   * checked.
   */
  @NonNull
  public final FontTextView ftvBirthday;

  @NonNull
  public final FontTextView ftvBnt;

  @NonNull
  public final FontTextView ftvEmail;

  @NonNull
  public final FontTextView ftvFirstName;

  @NonNull
  public final FontTextView ftvGender;

  @NonNull
  public final FontTextView ftvLanguage;

  @NonNull
  public final FontTextView ftvLastName;

  @NonNull
  public final FontTextView ftvMaritalStatus;

  @NonNull
  public final FontTextView ftvMobile;

  /**
   * mrlModify and mrlNext share a type, so swapping them in the constructor call compiles but puts
   * each view in the wrong field.
   */
  @NonNull
  public final MaterialRippleLayout mrlModify;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * Backing field for getCreate, written only through the subclass's setCreate; it may be null.
   */
  @Bindable
  protected CreateOrder mCreate;

  /**
   * The twelve views arrive in alphabetical order of field name. Nine share the FontTextView type,
   * so a wrong order still compiles but stores views in the wrong fields.
   */
  protected ConfirmationInformationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvBirthday, FontTextView ftvBnt, FontTextView ftvEmail,
      FontTextView ftvFirstName, FontTextView ftvGender, FontTextView ftvLanguage,
      FontTextView ftvLastName, FontTextView ftvMaritalStatus, FontTextView ftvMobile,
      MaterialRippleLayout mrlModify, MaterialRippleLayout mrlNext, MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvBirthday = ftvBirthday;
    this.ftvBnt = ftvBnt;
    this.ftvEmail = ftvEmail;
    this.ftvFirstName = ftvFirstName;
    this.ftvGender = ftvGender;
    this.ftvLanguage = ftvLanguage;
    this.ftvLastName = ftvLastName;
    this.ftvMaritalStatus = ftvMaritalStatus;
    this.ftvMobile = ftvMobile;
    this.mrlModify = mrlModify;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
  }

  /**
   * Abstract: getCreate returns whatever the subclass implementation stored in mCreate.
   */
  public abstract void setCreate(@Nullable CreateOrder create);

  @Nullable
  public CreateOrder getCreate() {
    return mCreate;
  }

  @NonNull
  public static ConfirmationInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.confirmation_information_activity under root, attaching only when
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ConfirmationInformationActivityBinding>inflateInternal(inflater, R.layout.confirmation_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ConfirmationInformationActivityBinding>inflateInternal(inflater, R.layout.confirmation_information_activity, null, false, component);
  }

  public static ConfirmationInformationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmationInformationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout, so the view is expected to be its root.
    return (ConfirmationInformationActivityBinding)bind(component, view, R.layout.confirmation_information_activity);
  }
}
