/*
 * Gives typed access to three views of the fragment_new_inbox layout and to one bindable mode
 * value. Every static inflate and bind method ends in ViewDataBinding, which builds the concrete
 * subclass for this layout id. That subclass passes the views it finds into the protected
 * constructor. Callers then read the public view fields and set the mode through setMode.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.model.NewInboxViewMode;

public abstract class FragmentNewInboxBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView ftvMsgNum;

  @NonNull
  public final ImageView ivAlreadyRead;

  @NonNull
  public final RecyclerViewLoding rvList;

  /**
   * Holds the value last passed to the subclass's setMode. getMode returns it unchanged, so it
   * reads null until a mode is set.
   */
  @Bindable
  protected NewInboxViewMode mMode;

  /**
   * Called only by the concrete binding after it has found each view. The three view arguments
   * should be non-null to honour the NonNull fields, and _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentNewInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView ftvMsgNum, ImageView ivAlreadyRead, RecyclerViewLoding rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftvMsgNum = ftvMsgNum;
    this.ivAlreadyRead = ivAlreadyRead;
    this.rvList = rvList;
  }

  public abstract void setMode(@Nullable NewInboxViewMode mode);

  @Nullable
  public NewInboxViewMode getMode() {
    return mMode;
  }

  /**
   * Shorthand for the deprecated four-argument form, using the default component held by
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_inbox and attaches it to root only when
    // attachToRoot is true. It returns the binding for the new view.
    return ViewDataBinding.<FragmentNewInboxBinding>inflateInternal(inflater, R.layout.fragment_new_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNewInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view stays detached and gets no layout params from a
    // parent, so the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentNewInboxBinding>inflateInternal(inflater, R.layout.fragment_new_inbox, null, false, component);
  }

  @NonNull
  public static FragmentNewInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   */
  @Deprecated
  @NonNull
  public static FragmentNewInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast is needed because the base bind
    // returns the general ViewDataBinding type.
    return (FragmentNewInboxBinding)bind(component, view, R.layout.fragment_new_inbox);
  }
}
