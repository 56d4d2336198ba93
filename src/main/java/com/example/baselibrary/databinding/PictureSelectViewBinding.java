/*
 * Holds typed, non-null references to six views of the picture_select_view layout, including a
 * photo selection view, along with static factory methods that produce a binding for it. All
 * inflate overloads reach inflateInternal with that layout id. The bind overloads cast the library
 * result to this type. Variants without a component supply DataBindingUtil's default one. A
 * subclass constructor provides the views it found, and the fields stay fixed after that.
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
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.photo.SelectPhotoView;

public abstract class PictureSelectViewBinding extends ViewDataBinding {
  @NonNull
  public final View diver;

  @NonNull
  public final FillInStatusView fsvStatus;

  @NonNull
  public final FontTextView ftvError;

  @NonNull
  public final FontTextView ftvTips;

  @NonNull
  public final FontTextView ftvTitle;

  @NonNull
  public final SelectPhotoView selectPhotoView;

  protected PictureSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View diver, FillInStatusView fsvStatus, FontTextView ftvError, FontTextView ftvTips,
      FontTextView ftvTitle, SelectPhotoView selectPhotoView) {
    // Passes up the number of observable fields the library will watch for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.diver = diver;
    this.fsvStatus = fsvStatus;
    this.ftvError = ftvError;
    this.ftvTips = ftvTips;
    this.ftvTitle = ftvTitle;
    this.selectPhotoView = selectPhotoView;
  }

  @NonNull
  public static PictureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, the view is inflated without layout parameters whatever attachToRoot says.
    // Otherwise root is its parent, or only the source of its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureSelectViewBinding>inflateInternal(inflater, R.layout.picture_select_view, root, attachToRoot, component);
  }

  @NonNull
  public static PictureSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent leaves the caller to place the returned root view into a hierarchy.
    return ViewDataBinding.<PictureSelectViewBinding>inflateInternal(inflater, R.layout.picture_select_view, null, false, component);
  }

  public static PictureSelectViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureSelectViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a picture_select_view layout, since the result is cast to
    // this type.
    return (PictureSelectViewBinding)bind(component, view, R.layout.picture_select_view);
  }
}
