/*
 * Gives typed access to the five views of the layout_drawview resource: a MytitleBar, the tvTopdes
 * FontTextView, a DrawView, the btnClear FontTextView and the btnSave FontButton. Instances come
 * from the inflate overloads, which build the tree through ViewDataBinding.inflateInternal, or
 * from the bind overloads, which wrap a tree already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their twins. The protected constructor stores the
 * views its subclass looked up.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.esign.view.DrawView;

public abstract class LayoutDrawviewBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView btnClear;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final DrawView drawview;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final FontTextView tvTopdes;

  /**
   * Views arrive in alphabetical field order, not in the order they sit in the layout.
   */
  protected LayoutDrawviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView btnClear, FontButton btnSave, DrawView drawview, MytitleBar mytitle,
      FontTextView tvTopdes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnSave = btnSave;
    this.drawview = drawview;
    this.mytitle = mytitle;
    this.tvTopdes = tvTopdes;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only lends its layout
   * parameters.
   */
  @NonNull
  public static LayoutDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawviewBinding>inflateInternal(inflater, R.layout.layout_drawview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDrawviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static LayoutDrawviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDrawviewBinding>inflateInternal(inflater, R.layout.layout_drawview, null, false, component);
  }

  /**
   * Expects view to be the root of a tree inflated from layout_drawview, since the result is cast
   * to this type.
   */
  public static LayoutDrawviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDrawviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDrawviewBinding)bind(component, view, R.layout.layout_drawview);
  }
}
