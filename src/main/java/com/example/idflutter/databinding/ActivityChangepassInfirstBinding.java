/*
 * Gives typed references to the confirm button and the two edit fields of the
 * activity_changepass_infirst layout. It also holds one bindable variable, a
 * FirstInChangePassModel. setViewModel is left abstract for the concrete binding class, while
 * getViewModel simply returns mViewModel. The static inflate and bind overloads resolve to
 * R.layout.activity_changepass_infirst, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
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

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.FirstInChangePassModel;

public abstract class ActivityChangepassInfirstBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final FontEditText changePassEd1;

  @NonNull
  public final FontEditText changePassEd2;

  @Bindable
  protected FirstInChangePassModel mViewModel;

  /**
   * Only the three views get fields; the model is not a constructor argument and starts as null.
   */
  protected ActivityChangepassInfirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnConfirm, FontEditText changePassEd1,
      FontEditText changePassEd2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.changePassEd1 = changePassEd1;
    this.changePassEd2 = changePassEd2;
  }

  public abstract void setViewModel(@Nullable FirstInChangePassModel viewModel);

  @Nullable
  public FirstInChangePassModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangepassInfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepassInfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the class registered for R.layout.activity_changepass_infirst, typed as this
    // abstract class; attachToRoot decides whether the root is added to root.
    return ViewDataBinding.<ActivityChangepassInfirstBinding>inflateInternal(inflater, R.layout.activity_changepass_infirst, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangepassInfirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangepassInfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangepassInfirstBinding>inflateInternal(inflater, R.layout.activity_changepass_infirst, null, false, component);
  }

  /**
   * The view must be the root of an activity_changepass_infirst tree, since the lookup uses that
   * layout id.
   */
  public static ActivityChangepassInfirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangepassInfirstBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (ActivityChangepassInfirstBinding)bind(component, view, R.layout.activity_changepass_infirst);
  }
}
