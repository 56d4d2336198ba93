/*
 * Exposes the two id-carrying views of item_fragment_sme_documents (a RecyclerView and a
 * FontTextView) and static factories that inflate that layout or bind an existing view of it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

/**
 * The views of item_fragment_sme_documents that carry ids.
 */
public abstract class ItemFragmentSmeDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocuments;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView tvGroupName;

  /**
   * Takes the RecyclerView before the text view; the subclass passes slot 2 and then slot 1 to
   * match.
   */
  protected ItemFragmentSmeDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDocuments,
      com.example.baselibrary.widget.FontTextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDocuments = rvDocuments;
    this.tvGroupName = tvGroupName;
  }

  @NonNull
  public static ItemFragmentSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's attachToRoot: true adds the row to root at once, while false only uses a
    // non-null root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSmeDocumentsBinding>inflateInternal(inflater, R.layout.item_fragment_sme_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFragmentSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFragmentSmeDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFragmentSmeDocumentsBinding>inflateInternal(inflater, R.layout.item_fragment_sme_documents, null, false, component);
  }

  public static ItemFragmentSmeDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragmentSmeDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps the given view with this layout id; the view is expected to be the root of
    // item_fragment_sme_documents.
    return (ItemFragmentSmeDocumentsBinding)bind(component, view, R.layout.item_fragment_sme_documents);
  }
}
