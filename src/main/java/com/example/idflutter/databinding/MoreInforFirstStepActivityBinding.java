/*
 * Holds typed references to the seven named views of the more_infor_first_step_activity layout and
 * offers static entry points that inflate the layout or look up an existing binding for it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twins, which give the fixed layout id to ViewDataBinding. The layout has no
 * bindable variable here, so the class holds only view fields, each set once by the protected
 * constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class MoreInforFirstStepActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontEditText fetKtpNum;

  @NonNull
  public final FontTextView ftvExit;

  @NonNull
  public final FontEditText ftvFullName;

  @NonNull
  public final FontTextView ftvFullNameErr;

  @NonNull
  public final FontTextView ftvKtpErr;

  @NonNull
  public final ImageView ivScanning;

  @NonNull
  public final MaterialRippleLayout mrlNext;

  /**
   * Parameter order must match the order in which the subclass casts its bindings slots; the two
   * FontEditText parameters, or the three FontTextView ones, could be swapped without a compile
   * error and would then land in each other's fields.
   */
  protected MoreInforFirstStepActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontEditText fetKtpNum, FontTextView ftvExit, FontEditText ftvFullName,
      FontTextView ftvFullNameErr, FontTextView ftvKtpErr, ImageView ivScanning,
      MaterialRippleLayout mrlNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetKtpNum = fetKtpNum;
    this.ftvExit = ftvExit;
    this.ftvFullName = ftvFullName;
    this.ftvFullNameErr = ftvFullNameErr;
    this.ftvKtpErr = ftvKtpErr;
    this.ivScanning = ivScanning;
    this.mrlNext = mrlNext;
  }

  @NonNull
  public static MoreInforFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInforFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the overload below; with attachToRoot true, the inflated
    // root view is added to root.
    return ViewDataBinding.<MoreInforFirstStepActivityBinding>inflateInternal(inflater, R.layout.more_infor_first_step_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MoreInforFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreInforFirstStepActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.<MoreInforFirstStepActivityBinding>inflateInternal(inflater, R.layout.more_infor_first_step_activity, null, false, component);
  }

  public static MoreInforFirstStepActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreInforFirstStepActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout; the cast holds because the
    // binding class for this layout extends this one.
    return (MoreInforFirstStepActivityBinding)bind(component, view, R.layout.more_infor_first_step_activity);
  }
}
