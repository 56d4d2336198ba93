/*
 * Exposes an ImageView and two FontTextViews of open_select_fragment as final fields filled by the
 * protected constructor. Creation goes through inflate, which builds the views from the layout
 * resource, or bind, which wraps a tree already built from it. Both use
 * DataBindingUtil.getDefaultComponent() because neither takes a component.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

/** Binding of open_select_fragment: take the photo with the camera or pick it from the gallery. */
public abstract class OpenSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FontTextView tvCamera;

  @NonNull
  public final FontTextView tvGally;

  /**
   * The order is ivClose, tvCamera, tvGally; the subclass passes slots 1, 2 and 3 in that order.
   */
  protected OpenSelectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FontTextView tvCamera, FontTextView tvGally) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCamera = tvCamera;
    this.tvGally = tvGally;
  }

  @NonNull
  public static OpenSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OpenSelectFragmentBinding>inflateInternal(inflater, R.layout.open_select_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view laid out from open_select_fragment.
   */
  public static OpenSelectFragmentBinding bind(@NonNull View view) {
    return (OpenSelectFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.open_select_fragment);
  }
}
