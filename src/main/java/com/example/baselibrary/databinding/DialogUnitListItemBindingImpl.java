/*
 * Binds a currency row: a LinearLayout root with two ImageViews and a TextView whose text comes
 * from the bean variable. setBean, or setVariable with BR.bean, stores the bean, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears
 * the flags under the lock, and when any bit was set it writes the bean's currency into tvItems.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.BR;
import com.example.baselibrary.R;

public class DialogUnitListItemBindingImpl extends DialogUnitListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivTop, 1);
    // tvItems is not listed here, so slot 2 is filled from its binding tag, which the constructor
    // then clears.
    sViewsWithIds.put(R.id.ivBottom, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogUnitListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogUnitListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are read as 3, 1, 2 to match the superclass order of ivBottom, ivTop, tvItems.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvItems.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2, which is distinct from the 0x1 that setBean sets; either bit makes
        // executeBindings rewrite the text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.bean == variableId) {
      setBean((com.example.baselibrary.widget.dialogFragment.CurrencyBean) variable);
    }
    else {
      // Any other id is ignored and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.example.baselibrary.widget.dialogFragment.CurrencyBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers are notified of BR.bean before the rebind is scheduled.
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.example.baselibrary.widget.dialogFragment.CurrencyBean bean = mBean;
    if (dirtyFlags != 0) {
      // A null bean gives null text and clears the view; the adapter leaves the TextView alone
      // when its text has not changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItems, bean == null ? null : bean.getCurrency());
    }
  }
}
