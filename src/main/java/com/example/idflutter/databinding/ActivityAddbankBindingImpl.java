/*
 * Connects the add-bank screen's views to an AddBankViewModel through three observable fields.
 * imgUrl sets whether ivPhotoDel is shown, isAdd sets whether mboundView1 is shown, and enable
 * sets btnSubmit's background and its enabled state. Each change sets a bit in mDirtyFlags while
 * holding the lock and then asks for a rebind. executeBindings later copies and clears those bits,
 * re-reads only the fields whose bits are set, moves its listeners onto the current observables
 * and writes the results to the views. The model arrives through setViewModel, or through
 * setVariable with id 89.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.idflutter.R;

/**
 * Holds the shown layout's views, the current view model and the pending-change bits, and turns
 * those bits into view updates.
 */
public class ActivityAddbankBindingImpl extends ActivityAddbankBinding  {

    /**
     * No included layouts are mapped, so mapBindings only has to fill slots from ids and tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 4 to 11 hold views that have ids
     * but no expressions, while slots 0 to 3 are the bound views that mapBindings finds by their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 4);
        sViewsWithIds.put(R.id.llChooseBank, 5);
        sViewsWithIds.put(R.id.tvBankName, 6);
        sViewsWithIds.put(R.id.edAccountName, 7);
        sViewsWithIds.put(R.id.edAccountNum, 8);
        sViewsWithIds.put(R.id.ivScan, 9);
        sViewsWithIds.put(R.id.edBranchName, 10);
        sViewsWithIds.put(R.id.ivPhoto, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView1;

    /**
     * mapBindings walks the root view and fills a 12-slot array, indexes 0 to 11, which matches
     * the highest slot in sViewsWithIds plus one.
     */
    public ActivityAddbankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of observable slots, one each for imgUrl, isAdd and enable, matching
     * registration ids 0 to 2; the casts must follow the parent constructor's parameter order
     * exactly.
     */
    private ActivityAddbankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontButton) bindings[3]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontEditText) bindings[8]
            , (com.example.baselibrary.widget.FontEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.example.baselibrary.widget.MytitleBar) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            );
        // The lookup tags on bound views are cleared once the views have been captured, so the
        // views are left without them.
        this.btnSubmit.setTag(null);
        this.ivPhotoDel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.baselibrary.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so it can be found again from the root.
        setRootTag(root);
        // Forces a first full pass, so the views reflect the model or its null defaults before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside all three masks, 0x19, 0x1a and 0x1c, so a full
                // invalidation re-reads every field; plain assignment is enough here because every
                // block will run anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 89, the id also passed to notifyPropertyChanged, is accepted; any other id
        // returns false and ignores the value, and a value of the wrong type for 89 throws
        // ClassCastException.
        if (89 == variableId) {
            setViewModel((com.torbevan.fusepro.common.model.AddBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torbevan.fusepro.common.model.AddBankViewModel ViewModel) {
        // Bit 0x8 lies in all three masks, so a new model, or null, makes executeBindings re-read
        // and re-register all three fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAdd((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set; returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0x19, so an imgUrl change re-runs just the
                    // ivPhotoDel work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdd(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0x1a, so only mboundView1's visibility is
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 appears only in mask 0x1c, so only btnSubmit is restyled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that lands during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults decide the output for a null model: imgUrl null counts as empty, so
        // ivPhotoDel is GONE; isAdd unboxes to false, so mboundView1 is VISIBLE; enable unboxes to
        // false, giving the grey background and a disabled button.
        java.lang.String viewModelImgUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        android.graphics.drawable.Drawable ViewModelEnableViewAndroidDrawableDrawableViewViewRImageDrawableShapeRectangle6dpJavaLangObjectNullViewDrawableShapeRectangle6dpGrey = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAdd = null;
        boolean viewModelImgUrlViewModelIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnable = null;
        int viewModelEnableMboundView1AndroidViewViewGONEViewVISIBLE = 0;
        boolean viewModelIsAddGet = false;
        boolean viewModelEnableBoolean0 = false;
        int viewModelImgUrlViewModelIvPhotoDelAndroidViewViewGONEViewVISIBLE = 0;
        com.torbevan.fusepro.common.model.AddBankViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEnableGet = null;
        java.lang.Boolean viewModelIsAddJavaLangObjectNull = null;

        // 0x1f covers bits 0 to 4, the only bits ever stored in mDirtyFlags; higher bits exist
        // only in this local copy.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: imgUrl changed, a new model, or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imgUrl
                        viewModelImgUrl = viewModel.getImgUrl();
                    }
                    // Moves the slot 0 listener to the current observable, dropping the old one;
                    // with a null model the slot is left without a listener.
                    updateRegistration(0, viewModelImgUrl);


                    if (viewModelImgUrl != null) {
                        // read ViewModel.imgUrl.get()
                        viewModelImgUrlGet = viewModelImgUrl.get();
                    }


                    // read TextUtils.isEmpty(ViewModel.imgUrl.get())
                    viewModelImgUrlViewModelIsEmpty = android.text.TextUtils.isEmpty(viewModelImgUrlGet);
                // Records the chosen branch in the local copy only; mDirtyFlags is not touched.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelImgUrlViewModelIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(ViewModel.imgUrl.get()) ? View.GONE : View.VISIBLE
                    viewModelImgUrlViewModelIvPhotoDelAndroidViewViewGONEViewVISIBLE = ((viewModelImgUrlViewModelIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a is bits 1, 3 and 4: isAdd changed, a new model, or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isAdd
                        viewModelIsAdd = viewModel.isAdd();
                    }
                    updateRegistration(1, viewModelIsAdd);


                    if (viewModelIsAdd != null) {
                        // read ViewModel.isAdd.get()
                        viewModelIsAddJavaLangObjectNull = viewModelIsAdd.get();
                    }


                    // read ViewModel.isAdd.get()
                    viewModelIsAddGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAddJavaLangObjectNull);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelIsAddGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read ViewModel.isAdd.get() ? View.GONE : View.VISIBLE
                    viewModelEnableMboundView1AndroidViewViewGONEViewVISIBLE = ((viewModelIsAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1c is bits 2, 3 and 4: enable changed, a new model, or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.enable
                        viewModelEnable = viewModel.getEnable();
                    }
                    updateRegistration(2, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read ViewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }


                    // read ViewModel.enable.get()
                    viewModelEnableBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEnableBoolean0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read ViewModel.enable.get() ? @drawable/shape_6dp_rectangle_red : @drawable/shape_6dp_rectangle_grey
                    ViewModelEnableViewAndroidDrawableDrawableViewViewRImageDrawableShapeRectangle6dpJavaLangObjectNullViewDrawableShapeRectangle6dpGrey = AppCompatResources.getDrawable(this.btnSubmit.getContext(), ((viewModelEnableBoolean0) ? (R.drawable.shape_6dp_rectangle_red) : (R.drawable.shape_6dp_rectangle_grey)));
            }
        }

        // Views are written only after all reads, and each write uses the same mask as its read,
        // so an imgUrl-only change (bit 0x1) leaves btnSubmit and mboundView1 untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.setBackground(this.btnSubmit, ViewModelEnableViewAndroidDrawableDrawableViewViewRImageDrawableShapeRectangle6dpJavaLangObjectNullViewDrawableShapeRectangle6dpGrey);
            // Enabled state and background come from the same unboxed value, so the two always
            // agree.
            this.btnSubmit.setEnabled(viewModelEnableBoolean0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // ivPhotoDel is hidden when imgUrl is null or empty, and shown otherwise.
            this.ivPhotoDel.setVisibility(viewModelImgUrlViewModelIvPhotoDelAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView1 is hidden while isAdd is true, and visible when it is false or null.
            this.mboundView1.setVisibility(viewModelEnableMboundView1AndroidViewViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.isAdd
        flag 2 (0x4L): viewModel.enable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isAdd.get() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.isAdd.get() ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.enable.get() ? @drawable/shape_6dp_rectangle_red : @drawable/shape_6dp_rectangle_grey
        flag 8 (0x100L): viewModel.enable.get() ? @drawable/shape_6dp_rectangle_red : @drawable/shape_6dp_rectangle_grey
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.imgUrl.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.imgUrl.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
