/*
 * Declares the three views of submit_successfully_activity as final fields, plus the static entry
 * points inflate and bind. These build or attach a binding through the data binding library's
 * default component. The library's subclass locates the views and hands them to the protected
 * constructor, which stores them once.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.idflutter.R;

/** Binding of submit_successfully_activity: the message and the "verify now" / "later" buttons. */
public abstract class SubmitSuccessfullyActivityBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvContens;

  @NonNull
  public final MaterialRippleLayout mrlAuthenticate;

  @NonNull
  public final MaterialRippleLayout mrlLater;

  protected SubmitSuccessfullyActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView ftvContens, MaterialRippleLayout mrlAuthenticate,
      MaterialRippleLayout mrlLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvContens = ftvContens;
    this.mrlAuthenticate = mrlAuthenticate;
    this.mrlLater = mrlLater;
  }

  @NonNull
  public static SubmitSuccessfullyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is the subclass the library registered for this layout. With attachToRoot false
    // the root view stays detached, and the caller adds it, for example with setContentView.
    return ViewDataBinding.<SubmitSuccessfullyActivityBinding>inflateInternal(inflater, R.layout.submit_successfully_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SubmitSuccessfullyActivityBinding bind(@NonNull View view) {
    // Reuses a view already inflated from submit_successfully_activity and returns its binding,
    // typed by the cast.
    return (SubmitSuccessfullyActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.submit_successfully_activity);
  }
}
