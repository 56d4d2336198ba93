/*
 * Concrete binding for the product confirmation screen. Eleven ids map to slots 1 to 11, with the
 * LinearLayout root at slot 0. The constructor collects the view tree into that array and hands
 * the views to the superclass. A lock-guarded dirty flag tracks pending rebinds; no variables or
 * observed fields are bound, so executeBindings only marks the binding clean.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

public class ProductConfirmationActivityBindingImpl extends ProductConfirmationActivityBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id's value is its slot in the mapBindings array. Slots must stay unique and below the
    // array size passed in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mytitleBar, 1);
    sViewsWithIds.put(R.id.llConfirmed, 2);
    sViewsWithIds.put(R.id.rvConfirmed, 3);
    sViewsWithIds.put(R.id.ftvNames, 4);
    sViewsWithIds.put(R.id.llDetails, 5);
    sViewsWithIds.put(R.id.ftvBirth, 6);
    sViewsWithIds.put(R.id.ftvCoverag, 7);
    sViewsWithIds.put(R.id.ftvInsuranceName, 8);
    sViewsWithIds.put(R.id.ftvSeeDatsils, 9);
    sViewsWithIds.put(R.id.mrlCheck, 10);
    sViewsWithIds.put(R.id.mrlBuyNow, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ProductConfirmationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 12 covers slots 0 through 11; adding a twelfth id means raising it to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ProductConfirmationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts run in the superclass parameter order, so slot 6 (ftvBirth) is first and slot 11
    // (mrlBuyNow) comes before slot 10 (mrlCheck).
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontTextView) bindings[6]
        , (com.example.baselibrary.widget.FontTextView) bindings[7]
        , (com.example.baselibrary.widget.FontTextView) bindings[8]
        , (com.example.baselibrary.widget.FontTextView) bindings[4]
        , (com.example.baselibrary.widget.FontTextView) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[11]
        , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[10]
        , (com.example.baselibrary.widget.MytitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flag with 0x1, which keeps hasPendingBindings true until
    // executeBindings runs.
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
    // Reports any id as set and stores nothing.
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
      // Resets the flag under the instance lock; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
