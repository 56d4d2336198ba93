/*
 * Locates the fifteen id-bearing views of date_selection_view and binds no data. A static
 * id-to-slot map tells mapBindings where to put each view in a sixteen-slot array, with the root
 * LinearLayout at slot 0. The private constructor hands the slots to the parent in its
 * alphabetical parameter order. mDirtyFlags holds only the full-rebind bit, and executeBindings
 * just clears it.
 */
package com.example.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.R;
import com.example.baselibrary.widget.FillInStatusView;
import com.example.baselibrary.widget.FontTextView;

public class DateSelectionViewBindingImpl extends DateSelectionViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots follow layout order: the first group takes 1 to 8, llEnd is 9, and the 2-suffixed
    // group takes 10 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.diver, 1);
    sViewsWithIds.put(R.id.ftvTitle, 2);
    sViewsWithIds.put(R.id.fsvStatus, 3);
    sViewsWithIds.put(R.id.llDateView, 4);
    sViewsWithIds.put(R.id.fetStartDate, 5);
    sViewsWithIds.put(R.id.ivCompany, 6);
    sViewsWithIds.put(R.id.ftvError, 7);
    sViewsWithIds.put(R.id.ftvTips, 8);
    sViewsWithIds.put(R.id.llEnd, 9);
    sViewsWithIds.put(R.id.ftvTitle2, 10);
    sViewsWithIds.put(R.id.fsvStatus2, 11);
    sViewsWithIds.put(R.id.fetEndDate, 12);
    sViewsWithIds.put(R.id.ivCompany2, 13);
    sViewsWithIds.put(R.id.ftvError2, 14);
    sViewsWithIds.put(R.id.ftvTips2, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DateSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Sixteen slots: the root plus fifteen id-mapped views; adding a view id means growing this
    // count and the map together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private DateSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to the parent's alphabetical parameters; for example, fetEndDate sits in
    // slot 12 yet is the second view argument, while fetStartDate from slot 5 is the third.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (FontTextView) bindings[12]
        , (FontTextView) bindings[5]
        , (FillInStatusView) bindings[3]
        , (FillInStatusView) bindings[11]
        , (FontTextView) bindings[7]
        , (FontTextView) bindings[14]
        , (FontTextView) bindings[8]
        , (FontTextView) bindings[15]
        , (FontTextView) bindings[2]
        , (FontTextView) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[9]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the only flag, so hasPendingBindings is true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag and stands for a full rebind.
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
    // No observable fields are tracked, so no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound values, clearing the mask is all a binding pass does.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
