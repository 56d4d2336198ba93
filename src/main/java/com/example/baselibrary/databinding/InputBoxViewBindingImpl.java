/*
 * Maps each id of the input row layout to a slot, reads the views found there into the parent's
 * fields, and tracks a single refresh bit. The layout has no variables or expressions, so a rebind
 * only clears mDirtyFlags and leaves the views as the caller set them up.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class InputBoxViewBindingImpl extends InputBoxViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ftvTitle, 1);
    sViewsWithIds.put(R.id.fsvStatus, 2);
    sViewsWithIds.put(R.id.fetInput, 3);
    sViewsWithIds.put(R.id.ivClear, 4);
    sViewsWithIds.put(R.id.fetCompany, 5);
    sViewsWithIds.put(R.id.diver, 6);
    sViewsWithIds.put(R.id.ftvError, 7);
    // The eight ids use slots 1 to 8 and slot 0 is the root, which gives the array size of 9
    // below.
    sViewsWithIds.put(R.id.ftvTips, 8);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public InputBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private InputBoxViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // An example of the reordering: diver comes first among the parent's parameters but sits in
    // slot 6, while ftvTitle, registered first, is passed seventh.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (com.example.baselibrary.widget.FontEditText) bindings[5]
        , (com.example.baselibrary.widget.FontEditText) bindings[3]
        , (com.example.baselibrary.widget.FillInStatusView) bindings[2]
        , (com.example.baselibrary.widget.FontTextView) bindings[7]
        , (com.example.baselibrary.widget.FontTextView) bindings[8]
        , (com.example.baselibrary.widget.FontTextView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    return variableSet;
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
  }
}
