/*
 * Holds typed references to the four identified views of activity_install_proof, a confirm button,
 * a proof list, a title bar and a top text, and offers static factories that inflate that layout
 * or wrap a tree already inflated from it. The overloads without a component argument add the
 * default binding component and forward to the deprecated ones, which call inflateInternal or bind
 * with R.layout.activity_install_proof. A subclass supplies the views through the protected
 * constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityInstallProofBinding extends ViewDataBinding {
  @NonNull
  public final FontButton btnConfirm;

  @NonNull
  public final RecyclerView rvProofList;

  @NonNull
  public final MytitleBar title;

  @NonNull
  public final FontTextView tvTopDes;

  /**
   * Each parameter goes into the field of the same name, so the argument order must match this
   * list; _localFieldCount is the number of observed fields the binding tracks.
   */
  protected ActivityInstallProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton btnConfirm, RecyclerView rvProofList, MytitleBar title, FontTextView tvTopDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.rvProofList = rvProofList;
    this.title = title;
    this.tvTopDes = tvTopDes;
  }

  @NonNull
  public static ActivityInstallProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this matches the deprecated overload called with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters, and a null root gives none.
    return ViewDataBinding.<ActivityInstallProofBinding>inflateInternal(inflater, R.layout.activity_install_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ActivityInstallProofBinding>inflateInternal(inflater, R.layout.activity_install_proof, null, false, component);
  }

  @NonNull
  public static ActivityInstallProofBinding bind(@NonNull View view) {
    // Nothing is inflated: the view must already be the root of an activity_install_proof tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInstallProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_install_proof.
    return (ActivityInstallProofBinding)bind(component, view, R.layout.activity_install_proof);
  }
}
