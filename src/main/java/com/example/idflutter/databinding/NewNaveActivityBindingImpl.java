package com.example.idflutter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binding for new_nave_activity. No view takes a bound value, so executeBindings only clears the
 * dirty flags.
 */
public class NewNaveActivityBindingImpl extends NewNaveActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ivBadge, 1);
    sViewsWithIds.put(R.id.ivMsg, 2);
    sViewsWithIds.put(R.id.vSpot, 3);
    sViewsWithIds.put(R.id.ivScan, 4);
    sViewsWithIds.put(R.id.ivSet, 5);
    sViewsWithIds.put(R.id.tlTItle, 6);
    sViewsWithIds.put(R.id.vpContent, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NewNaveActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root in 0 and the seven views in 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private NewNaveActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: nothing is observed, so onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (com.google.android.material.tabs.TabLayout) bindings[6],
        (android.view.View) bindings[3],
        (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 marks invalidate-all. The next pass resets it to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the only accepted id. Other ids return false, and a value that is not an
    // OnClickListener throws ClassCastException.
    if (15 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stores the listener only. It is not set on any view here, and no rebind follows.
    this.mClickListener = ClickListener;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
