/*
 * Concrete binding for fragment_travel_fleet. It puts the bean's pic email, mobile and name into
 * three text views and attaches the click listener to ftvDownload. Each setter records its
 * variable as a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock and updates only the views whose inputs are marked.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.photo.SelectPhotoView;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.TravelFleetParam;

public class FragmentTravelFleetBindingImpl extends FragmentTravelFleetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spvPic, 5);
    sViewsWithIds.put(R.id.llvDownload, 6);
    sViewsWithIds.put(R.id.llvViews, 7);
    // Slots 5 to 8 are views located by id. Slots 1 to 4 are the expression-bound text views,
    // which have no entry here and are located by mapBindings through their binding tags.
    sViewsWithIds.put(R.id.ftvView, 8);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentTravelFleetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: the root at 0, the four expression-bound views at 1 to 4, and the four id views
    // at 5 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentTravelFleetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontTextView) bindings[3]
        , (FontTextView) bindings[2]
        , (FontTextView) bindings[1]
        , (FontTextView) bindings[4]
        , (FontTextView) bindings[8]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (SelectPhotoView) bindings[5]
        );
    this.fetPicMeail.setTag(null);
    this.fetPicMobile.setTag(null);
    this.fetPicName.setTag(null);
    this.ftvDownload.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the flag with no variable. Since 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, this bit
      // alone makes executeBindings refresh both the texts and the listener.
      mDirtyFlags = 0x4L;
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
    // 15: clickListener
    if (15 == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    // 6: bean
    else if (6 == variableId) {
      setBean((TravelFleetParam) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // OR keeps bits already pending, so a bean change queued earlier is not lost when the
      // listener also changes before the rebind.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable TravelFleetParam Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Property-change observers are told of the new bean at once, while the views update only when
    // the rebind runs.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and then zeroing inside the lock means a setter that runs during the rest of this
      // method sets a fresh bit and gets its own rebind instead of being erased.
      mDirtyFlags = 0;
    }
    View.OnClickListener clickListener = mClickListener;
    String beanPicEmail = null;
    String beanPicMobile = null;
    TravelFleetParam bean = mBean;
    String beanPicName = null;

    // Mask 0x6 is bean (0x2) or full invalidation (0x4). After setBean alone the flags are 0x2, so
    // this branch runs while the listener branch (mask 0x5) is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.picEmail
                    beanPicEmail = bean.getPicEmail();
                    // read bean.picMobile
                    beanPicMobile = bean.getPicMobile();
                    // read bean.picName
                    beanPicName = bean.getPicName();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.fetPicMeail, beanPicEmail);
            TextViewBindingAdapter.setText(this.fetPicMobile, beanPicMobile);
            TextViewBindingAdapter.setText(this.fetPicName, beanPicName);
    }
    if ((dirtyFlags & 0x5L) != 0) {
            // Runs on a listener change (0x1) or full invalidation (0x4); a null listener removes
            // any earlier one from ftvDownload.
            this.ftvDownload.setOnClickListener(clickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): clickListener
      flag 1 (0x2L): bean
      flag 2 (0x4L): null
  flag mapping end*/
}
