/*
 * Gives typed access to the close button and the two ripple containers of the
 * add_new_employee_fragment layout. It exposes them either by inflating that layout or by binding
 * a view already inflated from it. All of the static entry points pass
 * R.layout.add_new_employee_fragment to ViewDataBinding, so this layout id decides which concrete
 * subclass the library builds. The overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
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

import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

public abstract class AddNewEmployeeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton lbClose;

  @NonNull
  public final MaterialRippleLayout mrlAddEmployee;

  @NonNull
  public final MaterialRippleLayout mrlAddFamily;

  /**
   * Receives views already found by the subclass; all three are final and non-null, so callers can
   * keep using them without checking.
   */
  protected AddNewEmployeeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton lbClose, MaterialRippleLayout mrlAddEmployee,
      MaterialRippleLayout mrlAddFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbClose = lbClose;
    this.mrlAddEmployee = mrlAddEmployee;
    this.mrlAddFamily = mrlAddFamily;
  }

  /**
   * When attachToRoot is false, root is still allowed and may be null; the tree is attached to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static AddNewEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddNewEmployeeFragmentBinding>inflateInternal(inflater, R.layout.add_new_employee_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewEmployeeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned root
    // view.
    return ViewDataBinding.<AddNewEmployeeFragmentBinding>inflateInternal(inflater, R.layout.add_new_employee_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from add_new_employee_fragment and casts what the library returns to
   * this type.
   */
  public static AddNewEmployeeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewEmployeeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddNewEmployeeFragmentBinding)bind(component, view, R.layout.add_new_employee_fragment);
  }
}
