/*
 * Looks up the dialog's views by id and hands them to the parent's typed fields. The layout has no
 * variables or expressions, so nothing is written to the views after construction. The dirty-flag
 * methods only track whether a pass is pending: invalidateAll sets a bit and schedules a rebind,
 * and executeBindings clears it.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class GeneraFrameDialogBindingImpl extends GeneraFrameDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills. Slot 0 is the root LinearLayout,
    // so the array size passed below is 10, one more than the nine ids.
    sViewsWithIds.put(R.id.ivSrcs, 1);
    sViewsWithIds.put(R.id.imgShownIcon, 2);
    sViewsWithIds.put(R.id.ftvTitle, 3);
    sViewsWithIds.put(R.id.ftvContent, 4);
    sViewsWithIds.put(R.id.tvTips, 5);
    sViewsWithIds.put(R.id.rmCancel, 6);
    sViewsWithIds.put(R.id.tvCancel, 7);
    sViewsWithIds.put(R.id.rmSubmit, 8);
    sViewsWithIds.put(R.id.tvSubmit, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public GeneraFrameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private GeneraFrameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the parent constructor: for example, ftvContent is slot 4
    // and ftvTitle slot 3, as registered above. Any change to the id map needs the same change
    // here.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        , (com.example.baselibrary.widget.FontTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
        , (com.example.baselibrary.widget.FontTextView) bindings[7]
        , (com.example.baselibrary.widget.FontTextView) bindings[9]
        , (com.example.baselibrary.widget.FontTextView) bindings[5]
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
