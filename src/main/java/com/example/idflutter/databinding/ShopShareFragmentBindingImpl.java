/*
 * Connects the views of the shop-share layout to a ShopShareFragmentMode. The mode's name, slogan
 * and customer link strings are shown in ftvName, fetSlogan and ftvUrsl, and user edits of
 * fetSlogan and ftvUrsl are copied back into the slogan and link fields. Each source of change
 * sets one bit in mDirtyFlags and then asks for a rebind: field edits go through onFieldChange, a
 * new mode through setViewMode, and a full refresh through invalidateAll. executeBindings later
 * takes and clears the bits under the object lock, re-reads only the fields whose bits are set,
 * re-points the observers at them and pushes their text into the views.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.example.idflutter.R;

public class ShopShareFragmentBindingImpl extends ShopShareFragmentBinding  {

    /**
     * Stays null, so mapBindings is given no included layouts for this view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array that mapBindings fills. Slots 0 to 3 are
        // missing here because those views are found by their binding tags instead, with the root
        // at 0 and ftvName at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ftvTitles, 4);
        sViewsWithIds.put(R.id.llInquries, 5);
        sViewsWithIds.put(R.id.ftvShareNow, 6);
        sViewsWithIds.put(R.id.llSave2, 7);
        sViewsWithIds.put(R.id.ftvWhatApp2, 8);
        sViewsWithIds.put(R.id.ftvInstagram2, 9);
        sViewsWithIds.put(R.id.ftvFacebook2, 10);
        sViewsWithIds.put(R.id.tvCopyUrl, 11);
        sViewsWithIds.put(R.id.llNoOr, 12);
        sViewsWithIds.put(R.id.llSave, 13);
        sViewsWithIds.put(R.id.ftvWhatApp1, 14);
        sViewsWithIds.put(R.id.ftvInstagram1, 15);
        sViewsWithIds.put(R.id.ftvFacebook1, 16);
        sViewsWithIds.put(R.id.rmlCode, 17);
        sViewsWithIds.put(R.id.llYesOr, 18);
        sViewsWithIds.put(R.id.rlQRImg, 19);
        sViewsWithIds.put(R.id.llInputs, 20);
        sViewsWithIds.put(R.id.inputSlogan, 21);
        sViewsWithIds.put(R.id.ftvSloganNum, 22);
        sViewsWithIds.put(R.id.ivClose, 23);
        sViewsWithIds.put(R.id.ivYes, 24);
        sViewsWithIds.put(R.id.ivSQCode, 25);
        sViewsWithIds.put(R.id.ftvUrls, 26);
        sViewsWithIds.put(R.id.llHeadImg, 27);
        sViewsWithIds.put(R.id.ivHeadImg, 28);
        sViewsWithIds.put(R.id.ftvSave, 29);
        sViewsWithIds.put(R.id.ftvWhatApp, 30);
        sViewsWithIds.put(R.id.ftvInstagram, 31);
        sViewsWithIds.put(R.id.ftvFacebook, 32);
    }
    // views
    @NonNull
    private final com.example.baselibrary.widget.FontTextView ftvName;
    // Inverse Binding Event Handlers
    private InverseBindingListener fetSloganandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when fetSlogan's text changes and copies that text into the mode's slogan field.
        // When the mode or its slogan field is null, the edit is dropped and the view keeps text
        // the model never sees.
        @Override
        public void onChange() {
            // Inverse of mViewModeSlogan
            //         is mViewMode.getSlogan().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetSlogan);
            // localize variables for thread safety
            // mViewModeSlogan
            androidx.databinding.ObservableField<java.lang.String> mViewModeSlogan = null;
            // mViewModeSlogan != null
            boolean mViewModeSloganJavaLangObjectNull = false;
            // mViewMode
            com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode mViewMode = ShopShareFragmentBindingImpl.this.mViewMode;
            // mViewMode != null
            boolean mViewModeJavaLangObjectNull = false;



            // mViewMode was read once into a local above, so a setViewMode call on another thread
            // cannot make it null between this check and the getter call.
            mViewModeJavaLangObjectNull = (mViewMode) != (null);
            if (mViewModeJavaLangObjectNull) {


                mViewModeSlogan = mViewMode.getSlogan();

                mViewModeSloganJavaLangObjectNull = (mViewModeSlogan) != (null);
                if (mViewModeSloganJavaLangObjectNull) {




                    mViewModeSlogan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from ftvUrsl into the mode's customer link field, with the same null
     * skipping. Setting the field fires onChangeViewModeCustomerLink, which marks bit 0x4 and
     * schedules a rebind that writes the same text back.
     */
    private InverseBindingListener ftvUrslandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModeCustomerLink
            //         is mViewMode.getCustomerLink().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvUrsl);
            // localize variables for thread safety
            // mViewModeCustomerLink != null
            boolean mViewModeCustomerLinkJavaLangObjectNull = false;
            // mViewMode
            com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode mViewMode = ShopShareFragmentBindingImpl.this.mViewMode;
            // mViewModeCustomerLink
            androidx.databinding.ObservableField<java.lang.String> mViewModeCustomerLink = null;
            // mViewMode != null
            boolean mViewModeJavaLangObjectNull = false;



            mViewModeJavaLangObjectNull = (mViewMode) != (null);
            if (mViewModeJavaLangObjectNull) {


                mViewModeCustomerLink = mViewMode.getCustomerLink();

                mViewModeCustomerLinkJavaLangObjectNull = (mViewModeCustomerLink) != (null);
                if (mViewModeCustomerLinkJavaLangObjectNull) {




                    mViewModeCustomerLink.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and returns 33 slots, indices 0 to 32, matching the
     * highest index 32 in sViewsWithIds.
     */
    public ShopShareFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ShopShareFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three observer slots, one each for the name, slogan and customer link
        // fields; updateRegistration uses them as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontEditText) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.example.baselibrary.widget.RoundImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (com.lijiankun24.shadowlayout.ShadowLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            );
        // The binding tags on these views were needed only to find them during mapBindings;
        // clearing them frees the tag for other use.
        this.fetSlogan.setTag(null);
        this.ftvUrsl.setTag(null);
        this.ftvName = (com.example.baselibrary.widget.FontTextView) bindings[2];
        this.ftvName.setTag(null);
        this.nsvBg.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass, which fills in the text and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) is part of every mask tested in executeBindings, so this one bit
                // makes all three fields be re-read. It is also the only bit that installs the
                // text watchers. Plain assignment is enough because this bit already covers every
                // other one.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the writers use, so a bit set by another thread is seen.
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
        // 88 is the id that setViewMode announces for the mode. Any other id is refused with false
        // and changes nothing.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode ViewMode) {
        // Bit 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so a new mode, or a null one,
        // makes every field be read again and every observer re-pointed.
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 for name, 1 for slogan,
        // 2 for customer link. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeSlogan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModeCustomerLink((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeName(androidx.databinding.ObservableField<java.lang.String> ViewModeName, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the name dirty. Returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeSlogan(androidx.databinding.ObservableField<java.lang.String> ViewModeSlogan, int fieldId) {
        // A slogan change sets bit 0x2, so next pass only the 0x1a blocks run. For example, dirty
        // 0x2 & 0x19 is 0, so the name is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCustomerLink(androidx.databinding.ObservableField<java.lang.String> ViewModeCustomerLink, int fieldId) {
        // A customer link change sets bit 0x4, which only the 0x1c mask tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits under the lock means a change that arrives while the views
        // are being set adds fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSloganGet = null;
        java.lang.String viewModelCustomerLinkGet = null;
        com.torbevan.fusepro.microShop.mode.ShopShareFragmentMode viewMode = mViewMode;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSlogan = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCustomerLink = null;

        // 0x1f is all five bits, so this outer check skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is name (0x1) plus mode (0x8) plus full refresh (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewMode != null) {
                    // read viewMode.getName()
                    viewModelName = viewMode.getName();
                }
                // Re-registering on each pass points observer slot 0 at the current name field. A
                // null field clears the slot, so the field of a replaced mode stops marking this
                // binding dirty.
                updateRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewMode.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // 0x1a is slogan (0x2) plus mode plus full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewMode != null) {
                    // read viewMode.getSlogan()
                    viewModelSlogan = viewMode.getSlogan();
                }
                updateRegistration(1, viewModelSlogan);


                if (viewModelSlogan != null) {
                    // read viewMode.getSlogan().get()
                    viewModelSloganGet = viewModelSlogan.get();
                }
            }
            // 0x1c is customer link (0x4) plus mode plus full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewMode != null) {
                    // read viewMode.getCustomerLink()
                    viewModelCustomerLink = viewMode.getCustomerLink();
                }
                updateRegistration(2, viewModelCustomerLink);


                if (viewModelCustomerLink != null) {
                    // read viewMode.getCustomerLink().get()
                    viewModelCustomerLinkGet = viewModelCustomerLink.get();
                }
            }
        }
        // The text is pushed under the same mask that read it. With a null mode or a null slogan
        // field, the value handed to the view is null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetSlogan, viewModelSloganGet);
        }
        // The watchers are set only under the full-refresh bit, so they are added once per
        // invalidateAll rather than after every text change. Without them the two inverse
        // listeners would never be called.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetSlogan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetSloganandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvUrsl, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvUrslandroidTextAttrChanged);
        }
        // Uses mask 0x1c, the same mask as the block that read viewModelCustomerLinkGet.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvUrsl, viewModelCustomerLinkGet);
        }
        // The name is bound one way only: ftvName gets no watcher, so edits there never reach the
        // mode.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvName, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode.name
        flag 1 (0x2L): viewMode.slogan
        flag 2 (0x4L): viewMode.customerLink
        flag 3 (0x8L): viewMode
        flag 4 (0x10L): null
      flag mapping end*/
}
