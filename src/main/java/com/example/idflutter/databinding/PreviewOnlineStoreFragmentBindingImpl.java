/*
 * Concrete binding for the preview store fragment. A static table assigns each view with an id a
 * slot, and the constructor collects the view tree into an array of those slots and passes the
 * views up. A dirty-flag word guarded by the instance lock tracks pending rebinds. The only
 * variable it accepts is the PreviewMSMode model, which is kept for getViewMode. executeBindings
 * clears the flag without writing to any view.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class PreviewOnlineStoreFragmentBindingImpl extends PreviewOnlineStoreFragmentBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the NestedScrollView root; the ten ids fill slots 1 to 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivHeadImg, 1);
    sViewsWithIds.put(R.id.tvName, 2);
    sViewsWithIds.put(R.id.tvPraiseNum, 3);
    sViewsWithIds.put(R.id.tvAdeptCategory, 4);
    sViewsWithIds.put(R.id.ftvMonths, 5);
    sViewsWithIds.put(R.id.ftvDeals, 6);
    sViewsWithIds.put(R.id.labelsView, 7);
    sViewsWithIds.put(R.id.tvDescription, 8);
    sViewsWithIds.put(R.id.rvList, 9);
    sViewsWithIds.put(R.id.llPreview, 10);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public PreviewOnlineStoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 11 is the highest slot, 10, plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private PreviewOnlineStoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor's order, ftvDeals through tvPraiseNum. So
    // slot 6 comes first and slot 1 (ivHeadImg) third, and each cast must match the widget found
    // at that slot.
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontTextView) bindings[6]
        , (com.example.baselibrary.widget.FontTextView) bindings[5]
        , (com.example.baselibrary.widget.RoundImageView) bindings[1]
        , (com.quataro.customerlibrary.widget.LabelsView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        , (com.example.baselibrary.widget.FontTextView) bindings[8]
        , (com.example.baselibrary.widget.FontTextView) bindings[2]
        , (com.example.baselibrary.widget.FontTextView) bindings[3]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with 0x2, so a rebind is pending from construction on.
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
    // Only variable id 88 is accepted and routed to setViewMode; any other id returns false. The
    // cast throws ClassCastException for a non-null value that is not a PreviewMSMode.
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.microShop.mode.PreviewMSMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.PreviewMSMode ViewMode) {
    // Stores the model for getViewMode; no bit in mDirtyFlags is set here.
    this.mViewMode = ViewMode;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears all pending bits under the lock. No view is written, so a rebind only marks the
    // binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
