/*
 * Fills ShareFragmentDialogBinding from an inflated tree rooted at a LinearLayout and records
 * whether a rebind is pending. The constructor maps seven ids to slots 1 to 7 and casts them into
 * the parent's fields in alphabetical order. It then tags the root with this binding and marks it
 * dirty, and executeBindings later clears the mark without touching any view.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class ShareFragmentDialogBindingImpl extends ShareFragmentDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow this list, not the names: rmlWhatsApp is 1 and rmlCancel is 7, with the
    // root at 0.
    sViewsWithIds.put(R.id.rmlWhatsApp, 1);
    sViewsWithIds.put(R.id.rmlFacebook, 2);
    sViewsWithIds.put(R.id.rmlTwitter, 3);
    sViewsWithIds.put(R.id.rmlWechat, 4);
    sViewsWithIds.put(R.id.rmlMessage, 5);
    sViewsWithIds.put(R.id.rmlMore, 6);
    sViewsWithIds.put(R.id.rmlCancel, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ShareFragmentDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: the root plus the seven mapped entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ShareFragmentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants alphabetical order, so slots go in as 7, 2, 5, 6, 3, 4, 1; for example
    // bindings[7] (rmlCancel) comes first and bindings[1] (rmlWhatsApp) last.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[7]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[2]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[5]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[6]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[3]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[4]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock keeps it consistent with a concurrent executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports true for any id and keeps nothing.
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
    // Read-and-clear under one lock, so an invalidateAll from another thread is not lost halfway
    // through.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
