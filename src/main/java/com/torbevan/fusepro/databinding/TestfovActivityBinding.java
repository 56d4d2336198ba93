/*
 * Declares the typed handle for the testfov_activity layout, with llContent as its only view
 * reference and a nullable TestBean slot set through the abstract setBean. The static inflate and
 * bind methods all go through the default DataBindingComponent and R.layout.testfov_activity, so
 * the returned object is the concrete binding for that layout.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of testfov_activity: the box the dynamic form fills, and the page's TestBean. */
public abstract class TestfovActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContent;

  @Bindable
  protected com.torbevan.fusepro.test.TestBean mBean;

  protected TestfovActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public abstract void setBean(@Nullable com.torbevan.fusepro.test.TestBean bean);

  @Nullable
  public com.torbevan.fusepro.test.TestBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static TestfovActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<TestfovActivityBinding>inflateInternal(inflater, R.layout.testfov_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestfovActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<TestfovActivityBinding>inflateInternal(inflater, R.layout.testfov_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TestfovActivityBinding bind(@NonNull View view) {
    return (TestfovActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.testfov_activity);
  }
}
