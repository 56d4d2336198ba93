/*
 * Builds CargoStepFourFragmentBinding from an inflated cargo_step_four_fragment tree. It maps four
 * view ids to slots 1 through 4, with the root LinearLayout in slot 0. The slots are passed to the
 * parent constructor, which stores them as the public view fields. mDirtyFlags, guarded by
 * synchronizing on this, records whether a rebind is pending. Because no expression updates a
 * view, executeBindings does nothing beyond clearing it.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class CargoStepFourFragmentBindingImpl extends CargoStepFourFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.btn_next maps to 4, and bindings[4] is the first view passed up, so it
    // becomes btnNext.
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.recyclerViewPic, 2);
    sViewsWithIds.put(R.id.hardCopyView, 3);
    sViewsWithIds.put(R.id.btn_next, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CargoStepFourFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CargoStepFourFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 means nothing is observed, so onFieldChange returns false.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontButton) bindings[4]
        , (com.torbevan.fusepro.widget.ChooseHardCopyPolicyView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
    setRootTag(root);
    // Lowers the all-ones start value to 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 88 sets the view model. Any other id reports false.
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoFourViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoFourViewMode ViewMode) {
    // Stores the reference without marking anything dirty.
    this.mViewMode = ViewMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The rebind is just a flag reset, since no view depends on the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
