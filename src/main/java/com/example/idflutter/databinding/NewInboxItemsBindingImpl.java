package com.example.idflutter.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binding for new_inbox_items. No view takes its value from the model, so a binding pass only
 * clears the flags.
 */
public class NewInboxItemsBindingImpl extends NewInboxItemsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ftvTime, 1);
    sViewsWithIds.put(R.id.rlItems, 2);
    sViewsWithIds.put(R.id.llMsg, 3);
    sViewsWithIds.put(R.id.ftvTitle, 4);
    sViewsWithIds.put(R.id.contentText, 5);
    sViewsWithIds.put(R.id.evtContent, 6);
    sViewsWithIds.put(R.id.vMore, 7);
    sViewsWithIds.put(R.id.ftvMore, 8);
    sViewsWithIds.put(R.id.vSpot, 9);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NewInboxItemsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root in 0 and the nine views listed above in 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private NewInboxItemsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable is registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (com.example.baselibrary.widget.FontTextView) bindings[5],
        (com.example.baselibrary.widget.ExpandTextView2) bindings[6],
        (com.example.baselibrary.widget.FontTextView) bindings[8],
        (com.example.baselibrary.widget.FontTextView) bindings[1],
        (com.example.baselibrary.widget.FontTextView) bindings[4],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[2],
        (android.view.View) bindings[7],
        (android.view.View) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 stands for invalidate-all. It is cleared on the next pass, after which
      // hasPendingBindings is false.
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
    // 64 is the only accepted id. Any other id returns false, and a value of another type throws
    // ClassCastException.
    if (64 == variableId) {
      setMode((com.torbevan.fusepro.common.json.NewInBoxQuery) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMode(@Nullable com.torbevan.fusepro.common.json.NewInBoxQuery Mode) {
    // Only stores the value. No dirty bit is set and no rebind is requested, as executeBindings
    // reads nothing from it.
    this.mMode = Mode;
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
