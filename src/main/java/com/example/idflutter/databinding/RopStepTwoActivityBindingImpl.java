/*
 * Concrete binding for rop_step_two_activity. mapBindings fills an 8-slot array from root: slots 1
 * to 7 become the parent's view fields and slot 0 the root LinearLayout. A dirty mask tracks
 * pending passes; invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears
 * it, and no pass writes to a view. setVariable routes id 88 to setViewMode, which only stores the
 * model.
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

public class RopStepTwoActivityBindingImpl extends RopStepTwoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Seven ids occupy slots 1 to 7, leaving slot 0 for the root, hence the size 8 below. Adding a
   * view id here needs a matching array size and constructor cast.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_title, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvStep, 3);
    sViewsWithIds.put(R.id.tvPointExplain, 4);
    sViewsWithIds.put(R.id.tvPronum, 5);
    sViewsWithIds.put(R.id.refreshLayout, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RopStepTwoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with R.id.recyclerView goes into slot 7 and becomes recyclerView,
    // while refreshLayout comes from slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RopStepTwoActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.MytitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        , (com.example.baselibrary.widget.FontTextView) bindings[5]
        , (com.example.baselibrary.widget.FontTextView) bindings[3]
        , (com.example.baselibrary.widget.FontTextView) bindings[2]
        );
    // The root sits at slot 0.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Ties the root to this binding so later lookups from the view find it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0x2 by assignment, replacing any earlier bits, then schedules executeBindings.
   */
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

  /**
   * Returns true only for id 88, after casting the value to RopStepTwoViewMode; every other id
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.rop.viewmode.RopStepTwoViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assignment only; no rebind follows.
   */
  public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopStepTwoViewMode ViewMode) {
    this.mViewMode = ViewMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the mask is the whole pass, so hasPendingBindings turns false afterwards.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
