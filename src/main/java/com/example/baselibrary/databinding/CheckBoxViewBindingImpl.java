/*
 * Locates the six id-bearing views of check_box_view and binds no data. A static SparseIntArray
 * gives each view id a slot in the array that mapBindings fills, with the root LinearLayout in
 * slot 0. The private constructor passes the slots to the parent in that class's alphabetical
 * parameter order. mDirtyFlags only records the single full-rebind bit, which executeBindings
 * clears.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;

public class CheckBoxViewBindingImpl extends CheckBoxViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow layout order: diver 1, ftvTitle 2, fsvStatus 3, llChecked 4, ftvError 5,
    // ftvTips 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.diver, 1);
    sViewsWithIds.put(R.id.ftvTitle, 2);
    sViewsWithIds.put(R.id.fsvStatus, 3);
    sViewsWithIds.put(R.id.llChecked, 4);
    sViewsWithIds.put(R.id.ftvError, 5);
    sViewsWithIds.put(R.id.ftvTips, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CheckBoxViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CheckBoxViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameters; for example, fsvStatus lives in slot 3
    // but is the second view argument, and ftvTitle in slot 2 is the fifth.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FillInStatusView) bindings[3]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[6]
        , (FontTextView) bindings[2]
        , (LinearLayout) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x1 set, so a binding pass is pending right after construction.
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
    // No observable fields exist, so a field change never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; resetting the mask only ends the pending state reported by
      // hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
