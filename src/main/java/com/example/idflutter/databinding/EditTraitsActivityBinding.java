/*
 * Declares the view references for the edit-traits screen layout and the static ways to obtain a
 * binding for it. The inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate R.layout.edit_traits_activity through
 * inflateInternal. bind works the same way for a view that already exists and casts the result to
 * this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class EditTraitsActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvCancel;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvSave;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listManual;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listSystem;

  /**
   * Stores the four views found in the layout; the local field count goes to ViewDataBinding,
   * which sizes its per-field listener slots from it.
   */
  protected EditTraitsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.example.baselibrary.widget.FontTextView ftvCancel,
      com.example.baselibrary.widget.FontTextView ftvSave,
      androidx.recyclerview.widget.RecyclerView listManual,
      androidx.recyclerview.widget.RecyclerView listSystem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvCancel = ftvCancel;
    this.ftvSave = ftvSave;
    this.listManual = listManual;
    this.listSystem = listSystem;
  }

  @NonNull
  public static EditTraitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTraitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditTraitsActivityBinding>inflateInternal(inflater, R.layout.edit_traits_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and no parent
   * supplies its layout params.
   */
  @NonNull
  public static EditTraitsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditTraitsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditTraitsActivityBinding>inflateInternal(inflater, R.layout.edit_traits_activity, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one; the cast in the
   * overload below relies on the view coming from edit_traits_activity.
   */
  public static EditTraitsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditTraitsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditTraitsActivityBinding)bind(component, view, R.layout.edit_traits_activity);
  }
}
