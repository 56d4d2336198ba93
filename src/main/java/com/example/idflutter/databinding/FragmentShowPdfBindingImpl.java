/*
 * Concrete binding for the PDF fragment layout. The constructor maps the inflated tree into a
 * three-slot array (root FrameLayout, list, loading page) and hands the list and loading page to
 * the base class. The layout declares no variables, so setVariable, onFieldChange and
 * executeBindings do no view work. The only state is the dirty flag, which is guarded by the
 * object lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.LoadingPage;
import com.example.idflutter.R;

public class FragmentShowPdfBindingImpl extends FragmentShowPdfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lvContent, 1);
    // Slot numbers must match the casts in the private constructor: slot 1 is cast to RecyclerView
    // and slot 2 to LoadingPage, so swapping them here would throw a ClassCastException.
    sViewsWithIds.put(R.id.loading, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentShowPdfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus the two id entries, so every index read in the private constructor
    // exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentShowPdfBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingPage) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared once it has been mapped, and setRootTag then records this binding
    // on the root view.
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
    synchronized(this) {
      // No expressions exist, so executeBindings only resets the flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
