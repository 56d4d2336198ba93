/*
 * Holds typed references to the fourteen views of the user_information_activity form, plus a
 * nullable CreateOrder variable read with getCreate and set through the abstract setCreate. The
 * inflate overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass resolves every view and
 * passes it to the protected constructor in parameter order.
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
import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.example.yesdoc.R;
import com.example.yesdoc.json.CreateOrder;

public abstract class UserInformationActivityBinding extends ViewDataBinding {
  /**
   * UserInformationActivityBindingImpl keeps fovBirthday, fovEmail, fovFirstName, fovLastName and
   * fovMaritalStatus in step with mCreate. fovMobile and the FontTextView fields get no binding
   * there.
   */
  @NonNull
  public final FormOperationView fovBirthday;

  @NonNull
  public final FormOperationView fovEmail;

  @NonNull
  public final FormOperationView fovFirstName;

  @NonNull
  public final FormOperationView fovLastName;

  @NonNull
  public final FormOperationView fovMaritalStatus;

  @NonNull
  public final FormOperationView fovMobile;

  @NonNull
  public final FontTextView ftvBnt;

  @NonNull
  public final FontTextView ftvFemale;

  @NonNull
  public final FontTextView ftvInpatient;

  @NonNull
  public final FontTextView ftvMale;

  @NonNull
  public final FontTextView ftvOutpatient;

  @NonNull
  public final FontTextView fyvLanguage;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  @NonNull
  public final MytitleBar mytitle;

  /**
   * The form model. The subclass registers it in observable slot 0 so that its property changes
   * reach the views.
   */
  @Bindable
  protected CreateOrder mCreate;

  /**
   * Parameters follow field order, not layout order, so a subclass must pass each view in exactly
   * this position. Swapping two views of the same type would still compile but would assign the
   * wrong widget to each field.
   */
  protected UserInformationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormOperationView fovBirthday, FormOperationView fovEmail,
      FormOperationView fovFirstName, FormOperationView fovLastName,
      FormOperationView fovMaritalStatus, FormOperationView fovMobile, FontTextView ftvBnt,
      FontTextView ftvFemale, FontTextView ftvInpatient, FontTextView ftvMale,
      FontTextView ftvOutpatient, FontTextView fyvLanguage, MaterialRippleLayout mrlNext,
      MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fovBirthday = fovBirthday;
    this.fovEmail = fovEmail;
    this.fovFirstName = fovFirstName;
    this.fovLastName = fovLastName;
    this.fovMaritalStatus = fovMaritalStatus;
    this.fovMobile = fovMobile;
    this.ftvBnt = ftvBnt;
    this.ftvFemale = ftvFemale;
    this.ftvInpatient = ftvInpatient;
    this.ftvMale = ftvMale;
    this.ftvOutpatient = ftvOutpatient;
    this.fyvLanguage = fyvLanguage;
    this.mrlNext = mrlNext;
    this.mytitle = mytitle;
  }

  /**
   * Implementations decide how a new CreateOrder is stored and observed; with null, the bound
   * views are given null text.
   */
  public abstract void setCreate(@Nullable CreateOrder Create);

  @Nullable
  public CreateOrder getCreate() {
    return mCreate;
  }

  @NonNull
  public static UserInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserInformationActivityBinding>inflateInternal(inflater, R.layout.user_information_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserInformationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root with no parent layout parameters.
    return ViewDataBinding.<UserInformationActivityBinding>inflateInternal(inflater, R.layout.user_information_activity, null, false, component);
  }

  public static UserInformationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserInformationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of user_information_activity.
    return (UserInformationActivityBinding)bind(component, view, R.layout.user_information_activity);
  }
}
