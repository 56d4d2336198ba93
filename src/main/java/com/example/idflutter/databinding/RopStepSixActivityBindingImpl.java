/*
 * Concrete binding for rop_step_six_activity. The constructor maps the inflated tree into a
 * 16-slot array, casts slots 1 to 15 into the parent's view fields, and keeps slot 0 as the root
 * LinearLayout. A long bit mask tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view. The view
 * model can be set directly or through setVariable, but it is only stored.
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

public class RopStepSixActivityBindingImpl extends RopStepSixActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the 15
   * ids fill slots 1 to 15 and mapBindings is given a size of 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.my_title, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvStep, 3);
    sViewsWithIds.put(R.id.recyclerProInfo, 4);
    sViewsWithIds.put(R.id.recyclerInsuredInfo, 5);
    sViewsWithIds.put(R.id.llHolderInfo, 6);
    sViewsWithIds.put(R.id.imgHolderMan, 7);
    sViewsWithIds.put(R.id.recyclerBeneficiary, 8);
    sViewsWithIds.put(R.id.frg_alert_epolicy, 9);
    sViewsWithIds.put(R.id.llAgree, 10);
    sViewsWithIds.put(R.id.cbAgreement, 11);
    sViewsWithIds.put(R.id.tvCondition, 12);
    sViewsWithIds.put(R.id.tv_total, 13);
    sViewsWithIds.put(R.id.btnPayLater, 14);
    sViewsWithIds.put(R.id.btnPayNow, 15);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public RopStepSixActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills the array by id. For example, the view with R.id.btnPayNow
    // lands in slot 15, which the private constructor casts to btnPayNow.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to the type of the matching parent field. The argument order follows the
   * parent constructor, not the slot order, so adding a view means updating both.
   */
  private RopStepSixActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontButton) bindings[14]
        , (com.example.baselibrary.widget.FontButton) bindings[15]
        , (android.widget.CheckBox) bindings[11]
        , (androidx.fragment.app.FragmentContainerView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[6]
        , (com.example.baselibrary.widget.MytitleBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.example.baselibrary.widget.FontTextView) bindings[12]
        , (com.example.baselibrary.widget.FontTextView) bindings[3]
        , (com.example.baselibrary.widget.FontTextView) bindings[2]
        , (com.example.baselibrary.widget.FontTextView) bindings[13]
        );
    // Slot 0 holds the root, which is why no id entry uses it.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag only after mapBindings has finished walking the tree.
    this.rootLayout.setTag(null);
    // Links the root view to this binding, so a later lookup from that view returns this instance.
    setRootTag(root);
    // Marks the binding dirty at once, so the first pass runs executeBindings once.
    invalidateAll();
  }

  /**
   * Overwrites the whole mask with bit 0x2 rather than OR-ing it in, then asks the base class to
   * schedule executeBindings.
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
    // Reads under the same lock as the writers, so the 64-bit mask is never seen half-written. Any
    // nonzero value counts as pending, including the all-ones starting value.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 88 is recognised: its value is cast to RopStepSixViewMode and passed to
   * setViewMode. Any other id returns false so the caller knows it was not handled, and a wrong
   * type with id 88 throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.rop.viewmode.RopStepSixViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only: no dirty bit is set, no rebind is requested, and executeBindings
   * reads nothing from it.
   */
  public void setViewMode(@Nullable com.torbevan.fusepro.rop.viewmode.RopStepSixViewMode ViewMode) {
    this.mViewMode = ViewMode;
  }

  /**
   * The local field count passed to the base is 0, so no observed field exists whose change could
   * need a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * The pass has no view updates to run, so completing it only means clearing the mask, which
   * makes hasPendingBindings return false.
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
