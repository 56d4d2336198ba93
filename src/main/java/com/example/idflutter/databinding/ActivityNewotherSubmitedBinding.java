/*
 * Abstract binding for the activity_newother_submited layout. It holds six of its views as public
 * final fields: a submit button, a title bar, a nested scroll view with its content layout and two
 * text views. Static factories either inflate the layout with a data binding component or attach
 * to a view already inflated from it.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityNewotherSubmitedBinding extends ViewDataBinding {

  @NonNull
  public final FontButton btnSubmit;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final MytitleBar myTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView tvSendEmailDes;

  @NonNull
  public final FontTextView tvSubmitDes;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * six views exactly as given.
   */
  protected ActivityNewotherSubmitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontButton btnSubmit, LinearLayout llScrollContent,
      MytitleBar myTitle, NestedScrollView scrollView, FontTextView tvSendEmailDes,
      FontTextView tvSubmitDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.llScrollContent = llScrollContent;
    this.myTitle = myTitle;
    this.scrollView = scrollView;
    this.tvSendEmailDes = tvSendEmailDes;
    this.tvSubmitDes = tvSubmitDes;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is added
   * to root.
   */
  @NonNull
  public static ActivityNewotherSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewotherSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_newother_submited and returns its binding typed
    // as this class.
    return ViewDataBinding.<ActivityNewotherSubmitedBinding>inflateInternal(inflater, R.layout.activity_newother_submited, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewotherSubmitedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless overload below, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewotherSubmitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attaching, the result is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityNewotherSubmitedBinding>inflateInternal(inflater, R.layout.activity_newother_submited, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActivityNewotherSubmitedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewotherSubmitedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by layout id, and the result is cast to this type.
    return (ActivityNewotherSubmitedBinding)bind(component, view, R.layout.activity_newother_submited);
  }
}
