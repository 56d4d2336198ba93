/*
 * Concrete binding for select_my_expertise_items. mapBindings fills a 2-slot array from root: slot
 * 1 becomes itemChooseTvContent and slot 0 the root LinearLayout. invalidateAll marks a pass
 * pending, hasPendingBindings reports it, and executeBindings clears the mark without touching
 * views, since the class has no variables or observed fields.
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

public class SelectMyExpertiseItemsBindingImpl extends SelectMyExpertiseItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The single id takes slot 1 and slot 0 is the root, hence size 2 below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_choose_tv_content, 1);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public SelectMyExpertiseItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size passed to mapBindings is the highest slot plus one, here 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SelectMyExpertiseItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontTextView) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root so a lookup from the view returns it.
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

  /**
   * Any nonzero mask counts as pending, including the all-ones starting value before
   * invalidateAll.
   */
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
   * Returns true for every id while storing nothing.
   */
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
