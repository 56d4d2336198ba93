/*
 * Concrete binding for the store item layout. Four ids map to slots 1 to 4, and the constructor
 * walks the view tree into a five-slot array and passes the views up. A dirty-flag word records
 * whether a rebind is due. With no variables or observed fields, executeBindings only clears that
 * flag.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class PreviewOnlineStoreItemsBindingImpl extends PreviewOnlineStoreItemsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lvBgs, 1);
    sViewsWithIds.put(R.id.rlTitles, 2);
    sViewsWithIds.put(R.id.ivHeads, 3);
    sViewsWithIds.put(R.id.ftvTitles, 4);
  }

  public PreviewOnlineStoreItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 5 is the highest slot, 4, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PreviewOnlineStoreItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is passed as llBag, so this class keeps no separate root field.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Clears the plain tag through llBag because that field is the root view; setRootTag then
    // stores this binding on it.
    this.llBag.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value, leaving one pending bit until executeBindings
        // clears it.
        mDirtyFlags = 0x1L;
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
    // Accepts any id as set without storing it.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
