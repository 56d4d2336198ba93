/*
 * Exposes the views of the fragment_show_pdf layout, a LoadingPage and a RecyclerView, as public
 * final fields. Static factories either inflate that layout or bind an already inflated view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Both routes end in ViewDataBinding.inflateInternal or bind with the same layout
 * id.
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

import com.example.baselibrary.widget.LoadingPage;
import com.example.idflutter.R;

public abstract class FragmentShowPdfBinding extends ViewDataBinding {
  @NonNull
  public final LoadingPage loading;

  @NonNull
  public final RecyclerView lvContent;

  /**
   * Subclasses pass in the views they have already located; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected FragmentShowPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingPage loading, RecyclerView lvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.lvContent = lvContent;
  }

  @NonNull
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so any registered component applies to this
    // layout as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPdfBinding>inflateInternal(inflater, R.layout.fragment_show_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<FragmentShowPdfBinding>inflateInternal(inflater, R.layout.fragment_show_pdf, null, false, component);
  }

  public static FragmentShowPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_show_pdf. bind(component, view, layoutId)
    // resolves the binding for that layout id before the cast.
    return (FragmentShowPdfBinding)bind(component, view, R.layout.fragment_show_pdf);
  }
}
