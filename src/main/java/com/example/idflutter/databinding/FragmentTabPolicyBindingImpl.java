/*
 * Concrete binding for fragment_tab_policy. mapBindings fills a sixteen-slot array from the
 * inflated tree using the id-to-slot table, and the private constructor casts each slot into the
 * base class's typed fields. The layout has no variables, so after construction the only state is
 * mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FragmentTabPolicyBindingImpl extends FragmentTabPolicyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 15 are the id-bearing views; slot 0 is taken by the root LinearLayout, which has
    // no entry here.
    sViewsWithIds.put(R.id.ll_search, 1);
    sViewsWithIds.put(R.id.iv_search_back, 2);
    sViewsWithIds.put(R.id.ed_region, 3);
    sViewsWithIds.put(R.id.iv_search_clear, 4);
    sViewsWithIds.put(R.id.ll_search_cancel, 5);
    sViewsWithIds.put(R.id.btn_search_cancel, 6);
    sViewsWithIds.put(R.id.ll_sub_title, 7);
    sViewsWithIds.put(R.id.tabfrg_tv_policynum, 8);
    sViewsWithIds.put(R.id.tv_all, 9);
    sViewsWithIds.put(R.id.fl_checkall, 10);
    sViewsWithIds.put(R.id.img_right, 11);
    sViewsWithIds.put(R.id.frg_datalist_xrcv, 12);
    sViewsWithIds.put(R.id.fl_nodata, 13);
    sViewsWithIds.put(R.id.img_nodata_icon, 14);
    sViewsWithIds.put(R.id.tv_nodata_hint, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTabPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root slot plus the fifteen id entries above, so every index read in the private
    // constructor exists in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentTabPolicyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast index must agree with the table above. For example, btnSearchCancel comes from
    // slot 6 because R.id.btn_search_cancel was put at 6, and the XRecyclerView comes from slot
    // 12.
    super(bindingComponent, root, 0
        , (FontButton) bindings[6]
        , (FontEditText) bindings[3]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[13]
        , (XRecyclerView) bindings[12]
        , (ImageView) bindings[14]
        , (ImageView) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[7]
        , (FontTextView) bindings[8]
        , (FontTextView) bindings[9]
        , (FontTextView) bindings[15]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Setting the single flag and requesting a rebind leaves a pending binding, which
    // executeBindings clears when the rebind runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from expressions, so resetting the flag is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
