/*
 * Binds the views of a RelativeLayout-rooted video layout that has no variables or expressions.
 * The constructor collects six views through mapBindings, hands five of them to
 * DialogAdVideoBinding and keeps the root for itself. invalidateAll then sets the dirty flag,
 * which hasPendingBindings reads and executeBindings clears under the object lock.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;

public class DialogAdVideoBindingImpl extends DialogAdVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots run as follows: flVideoLayout 1, adVideo 2, btnBack 3, btnSwitch 4, btnSkip 5;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.flVideoLayout, 1);
    sViewsWithIds.put(R.id.adVideo, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.btnSwitch, 4);
    sViewsWithIds.put(R.id.btnSkip, 5);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogAdVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAdVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects adVideo, btnBack, btnSkip, btnSwitch and flVideoLayout in that order,
    // so the slots are read as 2, 3, 5, 4, 1.
    super(bindingComponent, root, 0
        , (android.widget.VideoView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once, so several invalidations before the
    // next pass lead to one rebind.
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
