/*
 * Creates CargoStepOneFragmentBinding for a layout that includes a cargo_select_item child layout.
 * mapBindings fills four slots: the root LinearLayout, an inner LinearLayout, the included
 * layout's own binding, and the next button. That child binding is registered as contained, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. The parent's state is mDirtyFlags, which is read and written while synchronized on this.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.idflutter.R;

public class CargoStepOneFragmentBindingImpl extends CargoStepOneFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized 4 to match the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view in slot 1, which is mboundView1. Its binding goes into slot
    // 2 and is created from R.layout.cargo_select_item.
    sIncludes.setIncludes(1
        , new String[] {"cargo_select_item"}
        , new int[] {2}
        , new int[] {R.layout.cargo_select_item});
    sViewsWithIds = new SparseIntArray();
    // The button takes slot 3, after the two LinearLayouts and the included binding.
    sViewsWithIds.put(R.id.btn_next, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @Nullable
  private final com.example.idflutter.databinding.CargoSelectItemBinding mboundView11;

  public CargoStepOneFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CargoStepOneFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.example.baselibrary.widget.FontButton) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.example.idflutter.databinding.CargoSelectItemBinding) bindings[2];
    // Registers the included binding as a child of this one.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    // Sets this binding's flags to 0x2, invalidates the included binding as well, and schedules
    // the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated before the rebind is requested, so the next pass also refreshes the
    // included layout.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when either this binding's flags are set or the included binding has
    // its own pending bindings.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 88 is accepted. Other ids return false.
    if (88 == variableId) {
      setViewMode((com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewMode(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoOneViewMode ViewMode) {
    this.mViewMode = ViewMode;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding follows the same lifecycle as this one.
    mboundView11.setLifecycleOwner(lifecycleOwner);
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
    // Clears this binding's flags first, then runs the included binding's pending work.
    executeBindingsOn(mboundView11);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
