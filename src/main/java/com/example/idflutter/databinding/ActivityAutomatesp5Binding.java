/*
 * Gives typed, final references to five views of the activity_automatesp5 layout, plus static
 * factories that produce them. The inflate overloads load the layout through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view already inflated from that
 * layout. Either way the data binding library builds the concrete subclass, which fills these
 * fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the variants that take one.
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
import com.torbevan.fusepro.widget.ScrollRcvList;

public abstract class ActivityAutomatesp5Binding extends ViewDataBinding {
  @NonNull
  public final FontButton bs5BtnNext;

  @NonNull
  public final FontTextView buyspSubTitle;

  @NonNull
  public final MytitleBar mytitle;

  @NonNull
  public final ScrollRcvList rvPhotoList;

  @NonNull
  public final FontTextView tvSubtitle;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in the matching position; every field is assigned once here and never changes afterwards.
   */
  protected ActivityAutomatesp5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FontButton bs5BtnNext, FontTextView buyspSubTitle, MytitleBar mytitle,
      ScrollRcvList rvPhotoList, FontTextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bs5BtnNext = bs5BtnNext;
    this.buyspSubTitle = buyspSubTitle;
    this.mytitle = mytitle;
    this.rvPhotoList = rvPhotoList;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ActivityAutomatesp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root; with a null
    // root nothing is attached and no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutomatesp5Binding>inflateInternal(inflater, R.layout.activity_automatesp5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutomatesp5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutomatesp5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until a caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityAutomatesp5Binding>inflateInternal(inflater, R.layout.activity_automatesp5, null, false, component);
  }

  public static ActivityAutomatesp5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutomatesp5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAutomatesp5Binding)bind(component, view, R.layout.activity_automatesp5);
  }
}
