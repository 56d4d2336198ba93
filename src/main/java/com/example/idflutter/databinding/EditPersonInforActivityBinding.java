/*
 * Abstract binding for edit_person_infor_activity. It keeps the six views that carry ids as public
 * final fields, which the protected constructor sets once, plus a @Bindable EditPersonInforMode
 * that only a subclass can assign through setViewMode. Callers get an instance from inflate or
 * bind. Both pass this layout's id and the default binding component to ViewDataBinding, so the
 * data-binding library builds the concrete subclass and hands it back typed as this class.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/** Binding of edit_person_infor_activity: the shop owner's name, phone, slogan and description bound to EditPersonInforMode, with their character counts, the head picture and the title. */
public abstract class EditPersonInforActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.example.baselibrary.widget.FontEditText fetDescription;

  @NonNull
  public final com.example.baselibrary.widget.FontEditText fetSlogan;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvDescriptionNum;

  @NonNull
  public final com.example.baselibrary.widget.FontTextView ftvSloganNum;

  @NonNull
  public final android.widget.ImageView ivHeadImg;

  @NonNull
  public final com.example.baselibrary.widget.MytitleBar mytitle;

  @Bindable
  protected com.torbevan.fusepro.microShop.mode.EditPersonInforMode mViewMode;

  /**
   * Receives views already located in the inflated tree and stores them as they are.
   * _localFieldCount tells ViewDataBinding how many observable fields it must be ready to watch.
   */
  protected EditPersonInforActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.example.baselibrary.widget.FontEditText fetDescription, com.example.baselibrary.widget.FontEditText fetSlogan, com.example.baselibrary.widget.FontTextView ftvDescriptionNum, com.example.baselibrary.widget.FontTextView ftvSloganNum, android.widget.ImageView ivHeadImg, com.example.baselibrary.widget.MytitleBar mytitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fetDescription = fetDescription;
    this.fetSlogan = fetSlogan;
    this.ftvDescriptionNum = ftvDescriptionNum;
    this.ftvSloganNum = ftvSloganNum;
    this.ivHeadImg = ivHeadImg;
    this.mytitle = mytitle;
  }

  public abstract void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode);

  @Nullable
  public com.torbevan.fusepro.microShop.mode.EditPersonInforMode getViewMode() {
    return mViewMode;
  }

  @NonNull
  public static EditPersonInforActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to root. When root is null, the
    // layout_* attributes on the root view have no parent to be resolved against.
    return ViewDataBinding.<EditPersonInforActivityBinding>inflateInternal(inflater, R.layout.edit_person_infor_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditPersonInforActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with root null and attachToRoot false, so the caller must
    // add the returned root view to a parent itself.
    return ViewDataBinding.<EditPersonInforActivityBinding>inflateInternal(inflater, R.layout.edit_person_infor_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static EditPersonInforActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; the cast expects that view to be the root of
    // edit_person_infor_activity.
    return (EditPersonInforActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edit_person_infor_activity);
  }
}
