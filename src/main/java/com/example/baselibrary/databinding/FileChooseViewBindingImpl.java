/*
 * Concrete binding for file_choose_view. A static table assigns each named view an index,
 * mapBindings walks the tree into an array of that size, and the constructor casts the slots into
 * the parent's fields. There are no expressions, so invalidateAll and executeBindings only set and
 * clear one dirty bit under the instance lock.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class FileChooseViewBindingImpl extends FileChooseViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 0 is reserved for the root, so the ids take 1 through 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ftvTitle, 1);
    sViewsWithIds.put(R.id.fsvStatus, 2);
    sViewsWithIds.put(R.id.rbUploadNow, 3);
    sViewsWithIds.put(R.id.rbSendByEmail, 4);
    sViewsWithIds.put(R.id.rlUploadFile, 5);
    sViewsWithIds.put(R.id.ftvUpload, 6);
    sViewsWithIds.put(R.id.rvChoosedFile, 7);
    sViewsWithIds.put(R.id.ftvError, 8);
    sViewsWithIds.put(R.id.ftvTips, 9);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FileChooseViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FileChooseViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked out of order to match the parent's alphabetical parameters; for example,
    // ftvTitle sits at index 1 but is the fourth argument.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FillInStatusView) bindings[2]
        , (com.example.baselibrary.widget.FontTextView) bindings[8]
        , (com.example.baselibrary.widget.FontTextView) bindings[9]
        , (com.example.baselibrary.widget.FontTextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root under its own
    // key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 exists here, since the layout has no variables or observed fields.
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
