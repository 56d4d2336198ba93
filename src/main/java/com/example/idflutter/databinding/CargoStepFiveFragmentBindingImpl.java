/*
 * Wires the cargo_step_five_fragment view tree to CargoStepFiveFragmentBinding. A static table
 * gives each view id a slot number. The constructor walks the tree once to fill an 18-slot array
 * and hands the slots to the parent constructor, where they become its public fields. Rebind state
 * lives in mDirtyFlags, always read and written while synchronized on this: invalidateAll raises
 * it, hasPendingBindings tests it and executeBindings clears it. No expression here writes to a
 * view, so a rebind only resets the flags.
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

public class CargoStepFiveFragmentBindingImpl extends CargoStepFiveFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so the library gets no include table.
    sIncludes = null;
    // Slots run from 1 to 17 because slot 0 holds the root view. For example, R.id.btnPayLater
    // maps to 16, and bindings[16] is the first view passed to the parent constructor, so it
    // becomes btnPayLater.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSeeDetail, 1);
    sViewsWithIds.put(R.id.tv_cmpname, 2);
    sViewsWithIds.put(R.id.tv_proname, 3);
    sViewsWithIds.put(R.id.tv_typeinfotitle, 4);
    sViewsWithIds.put(R.id.recyclerProInfo, 5);
    sViewsWithIds.put(R.id.recyclerOther, 6);
    sViewsWithIds.put(R.id.recyclerPic, 7);
    sViewsWithIds.put(R.id.recyclerInsuredInfo, 8);
    sViewsWithIds.put(R.id.frg_alert_epolicy, 9);
    sViewsWithIds.put(R.id.cbTerms, 10);
    sViewsWithIds.put(R.id.tvCmpagreement, 11);
    sViewsWithIds.put(R.id.tvCondition, 12);
    sViewsWithIds.put(R.id.ll_bottom_price, 13);
    sViewsWithIds.put(R.id.tv_total, 14);
    sViewsWithIds.put(R.id.tv_badge, 15);
    sViewsWithIds.put(R.id.btnPayLater, 16);
    sViewsWithIds.put(R.id.btnPayNow, 17);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CargoStepFiveFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 18 slots are the root plus the 17 ids in sViewsWithIds. A smaller count would leave no
    // room for the highest slot number.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private CargoStepFiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the binding observes no fields, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontButton) bindings[16]
        , (com.example.baselibrary.widget.FontButton) bindings[17]
        , (android.widget.CheckBox) bindings[10]
        , (androidx.fragment.app.FragmentContainerView) bindings[9]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.example.baselibrary.widget.FontTextView) bindings[15]
        , (com.example.baselibrary.widget.FontTextView) bindings[11]
        , (com.example.baselibrary.widget.FontTextView) bindings[2]
        , (com.example.baselibrary.widget.FontTextView) bindings[12]
        , (com.example.baselibrary.widget.FontTextView) bindings[3]
        , (com.example.baselibrary.widget.FontTextView) bindings[1]
        , (com.example.baselibrary.widget.FontTextView) bindings[14]
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag after mapping. setRootTag then stores this binding on the root,
    // where DataBindingUtil.getBinding can find it later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Runs outside the lock, so the flag write above is finished before a rebind can start.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit counts as pending. That includes both the 0x2 set by invalidateAll and
        // the initial all-ones value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 88 is accepted. Any other id returns false so the caller knows the variable
    // was not set here.
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoFiveViewMode ViewMode) {
    // Only stores the reference. It sets no dirty flag and requests no rebind, and getViewMode
    // returns the new value straight away.
    this.mViewMode = ViewMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change is ever reported as needing a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, because no view in this layout takes its value
      // from the view model.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
