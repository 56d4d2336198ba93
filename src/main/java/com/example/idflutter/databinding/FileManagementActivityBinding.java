/*
 * Abstract binding for file_management_activity that exposes no view fields. Its inflate and bind
 * methods pass this layout's id and the default component to ViewDataBinding, which returns the
 * concrete binding typed as this class.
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

/** Binding of file_management_activity, an empty screen (its code fills nothing yet). */
public abstract class FileManagementActivityBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected FileManagementActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FileManagementActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the root to root when attachToRoot is true; otherwise the caller owns attaching it.
    return ViewDataBinding.<FileManagementActivityBinding>inflateInternal(inflater, R.layout.file_management_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileManagementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses root null and attachToRoot false, so the returned root has no parent.
    return ViewDataBinding.<FileManagementActivityBinding>inflateInternal(inflater, R.layout.file_management_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FileManagementActivityBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of file_management_activity.
    return (FileManagementActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.file_management_activity);
  }
}
