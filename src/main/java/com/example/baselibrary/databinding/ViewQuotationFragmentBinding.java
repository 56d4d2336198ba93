/*
 * Gives typed, non-null access to the view_quotation_fragment layout: a web view, its progress
 * bar, an error container and a share button. Static factories create the binding by inflating the
 * layout or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent(). The component overloads pass
 * R.layout.view_quotation_fragment to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * ViewQuotationFragmentBindingImpl finds the four views and fills the fields.
 */
package com.example.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

/**
 * Typed access to R.layout.view_quotation_fragment: the quotation page, its progress, an error view and share.
 */
public abstract class ViewQuotationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.LinearLayout clErrorView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.webkit.WebView webView;

  /**
   * Keeps the four views in final fields, so they are fixed for the life of the binding.
   */
  protected ViewQuotationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnShare,
      android.widget.LinearLayout clErrorView,
      android.widget.ProgressBar progressBar,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.clErrorView = clErrorView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static ViewQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters. When it is true, the
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuotationFragmentBinding>inflateInternal(inflater, R.layout.view_quotation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the root layout parameters declared in the layout are not
    // applied until a parent adds the view.
    return ViewDataBinding.<ViewQuotationFragmentBinding>inflateInternal(inflater, R.layout.view_quotation_fragment, null, false, component);
  }

  public static ViewQuotationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuotationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for this layout id, and the cast
    // narrows it.
    return (ViewQuotationFragmentBinding)bind(component, view, R.layout.view_quotation_fragment);
  }
}
