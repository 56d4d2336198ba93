/*
 * Fills in the item layout's text: it writes the bound PropertyFilterBean's name into tvContent.
 * mapBindings places the views in a two-slot array, with the root LinearLayout at 0 and tvContent
 * at 1. No id map is needed. mDirtyFlags is shared by every method and guarded by
 * synchronized(this). setItems sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes
 * the mask, clears it, and sets the text when either bit was set.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.BR;
import com.example.baselibrary.widget.dialogFragment.PropertyFilterBean;

public class BaseBottomDialogItemBindingImpl extends BaseBottomDialogItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings is already true during construction, before
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public BaseBottomDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BaseBottomDialogItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    setRootTag(root);
    // Forces a first binding pass even if setItems is never called; in that pass items is null, so
    // tvContent receives a null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing any pending bits with the full-rebind bit 0x2, which
        // the 0x3 mask in executeBindings covers.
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
    // Only BR.items is accepted; any other id returns false so the caller knows this layout has no
    // such variable.
    if (BR.items == variableId) {
      // Throws ClassCastException if the supplied object is not a PropertyFilterBean.
      setItems((PropertyFilterBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItems(@Nullable PropertyFilterBean Items) {
    this.mItems = Items;
    synchronized(this) {
      // ORs in the bit so a pending full rebind (0x2) is kept rather than lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.items);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is read and cleared under the lock, so a setItems arriving mid-pass sets a fresh
      // bit and triggers another pass instead of being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String javaLangStringName = null;
    PropertyFilterBean items = mItems;

    // 0x3 combines the items bit and the full-rebind bit; for example, after setItems the mask is
    // 0x1, 0x1 & 0x3 is 1, and the name is read again.
    if ((dirtyFlags & 0x3L) != 0) {
      if (items != null) {
        // read items.name
        javaLangStringName = items.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvContent, javaLangStringName);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no field change ever triggers a
    // rebind.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): items
      flag 1 (0x2L): null
    flag mapping end*/
}
