/*
 * Connects one screen's layout to a details object and a click listener. It keeps references to
 * the layout's views, watches sixteen observable fields on the details object, and on each
 * rebinding pass copies their values into view texts and visibilities. Setters and field-change
 * callbacks only set bits in a shared dirty mask under this object's lock and then request a
 * rebind. executeBindings later takes and clears that mask and updates only the views whose bits
 * are set. Replacing the details object marks all sixteen fields, so each is re-read and its
 * observer re-registered, while a new click listener touches only the four clickable views.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * The view fields and the mDetails and mClickListener fields written here come from the
 * superclass, which the private constructor fills through its super call.
 */
public class NewOtherPolicyDetailActivityBindingImpl extends NewOtherPolicyDetailActivityBinding  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve through this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot of the bindings array where mapBindings stores the view it finds
     * with that id. These views are only handed to the superclass and are never written by
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes 20 through 31 sit at the top of the 32-slot array requested in the public
        // constructor, so any id added here needs a distinct index below that size, or the size
        // must grow.
        sViewsWithIds.put(R.id.mytitle, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.rlCode, 22);
        sViewsWithIds.put(R.id.vFuseCode, 23);
        sViewsWithIds.put(R.id.rlNumber, 24);
        sViewsWithIds.put(R.id.vNumber, 25);
        sViewsWithIds.put(R.id.rlQsNumber, 26);
        sViewsWithIds.put(R.id.llState, 27);
        sViewsWithIds.put(R.id.flMailingDetails, 28);
        sViewsWithIds.put(R.id.viewPager, 29);
        sViewsWithIds.put(R.id.rmlPayLater, 30);
        sViewsWithIds.put(R.id.ftvPayNow, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 32 slots, one for each
     * index used in this class, which the private constructor then unpacks.
     */
    public NewOtherPolicyDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects, in the superclass's parameter order.
     * Swapping two arguments would put views in the wrong fields or fail a cast at runtime. The 16
     * passed to super is the number of observable-field slots, matching localFieldId 0 to 15 in
     * onFieldChange and the indexes given to updateRegistration.
     */
    private NewOtherPolicyDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[27]
            , (com.example.baselibrary.widget.MytitleBar) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[30]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[19]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            );
        // Clears the tags on the views this binding writes to, so the tags used to find them while
        // mapping are not left on the views afterwards.
        this.ctStatus.setTag(null);
        this.flDeclineQuotation.setTag(null);
        this.flDeclinedFuse.setTag(null);
        this.flInformation.setTag(null);
        this.flMoreData.setTag(null);
        this.flNeedRevidion.setTag(null);
        this.flProduct.setTag(null);
        this.flQuotaionList.setTag(null);
        this.ftvAmount.setTag(null);
        // Slot 0 is the layout's root LinearLayout. It is kept in this class rather than passed to
        // the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rmlPayNow.setTag(null);
        this.tabLayout.setTag(null);
        this.tvFuseCode.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPaystatus.setTag(null);
        this.tvPolicName.setTag(null);
        this.tvPolicycode.setTag(null);
        this.tvPolicynumber.setTag(null);
        this.tvPoliqscode.setTag(null);
        this.tvQsNumber.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules a full first pass, so the views reflect the initial state even before
        // setDetails or setClickListener is called. With both still null, every flag-driven view
        // is set to GONE and every bound text to null.
        invalidateAll();
    }

    /**
     * Sets only flag 18 (0x40000) rather than every bit. Every mask tested in executeBindings
     * contains that bit: 0x5ffff, 0x50001 through 0x58000, and 0x60000. One bit is therefore
     * enough to run every block, and overwriting pending bits loses nothing.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched inside synchronized(this). Field changes can be recorded
        // while executeBindings is taking and clearing the mask, and the lock keeps either side
        // from seeing half an update.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // requestRebind schedules executeBindings instead of running it now. Several changes in a
        // row therefore collapse into one pass that sees all of their bits.
        requestRebind();
    }

    /**
     * Returns true while any bit of the mask is set, that is, from the moment a change is recorded
     * until executeBindings clears the mask.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24: details, 15: clickListener
        if (24 == variableId) {
            setDetails((com.torbevan.fusepro.otherIns.viewMode.NewOtherPolicyDetailMode) variable);
        }
        else if (15 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 16 (0x10000) is part of every details mask (0x5ffff and 0x50001 through 0x58000) but
     * not of 0x60000. A new details object therefore makes the next pass re-read all sixteen
     * fields and move every observer registration onto them, while the click listeners are left as
     * they are.
     */
    @Override
    public void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.NewOtherPolicyDetailMode Details) {
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Uses the same id, 24, that setVariable maps to details, so observers of this binding see
        // which property changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Called when one of the registered observables reports a change. localFieldId is the index
     * that executeBindings passed to updateRegistration, so case N must handle the field
     * registered at index N, or the wrong bit gets set. An index outside 0 to 15 returns false and
     * records nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsTabLayout((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDetailsFlInformation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDetailsFlMoreData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDetailsFlDeclinedFuse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDetailsFlNeedRevidion((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDetailsInsuredName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailsPayStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDetailsFlProduct((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDetailsQsNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeDetailsFlDeclineQuotation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDetailsFlQuotaionList((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDetailsPolicyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDetailsSlMoney((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeDetailsFuseCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDetailsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeDetailsMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler in this group sets bit 1 << localFieldId and returns true only for fieldId 0,
     * the whole-value notice an ObservableField sends when set; any other property id is ignored.
     * For example, a change to tabLayout sets 0x1, and only the blocks testing 0x50001 react to
     * it.
     */
    private boolean onChangeDetailsTabLayout(androidx.databinding.ObservableField<java.lang.Boolean> DetailsTabLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlInformation(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlInformation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlMoreData(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlMoreData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlDeclinedFuse(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlDeclinedFuse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlNeedRevidion(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlNeedRevidion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For String fields the bit leads only to a new text value. No visibility is computed, so
     * these fields never show or hide a view.
     */
    private boolean onChangeDetailsInsuredName(androidx.databinding.ObservableField<java.lang.String> DetailsInsuredName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPayStatus(androidx.databinding.ObservableField<java.lang.String> DetailsPayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlProduct(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsQsNumber(androidx.databinding.ObservableField<java.lang.String> DetailsQsNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlDeclineQuotation(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlDeclineQuotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFlQuotaionList(androidx.databinding.ObservableField<java.lang.Boolean> DetailsFlQuotaionList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsPolicyNumber(androidx.databinding.ObservableField<java.lang.String> DetailsPolicyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 for index 12 controls only the visibility of ftvAmount. The amount's text comes
     * from index 15, so the two properties update independently.
     */
    private boolean onChangeDetailsSlMoney(androidx.databinding.ObservableField<java.lang.Boolean> DetailsSlMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsFuseCode(androidx.databinding.ObservableField<java.lang.String> DetailsFuseCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsStatus(androidx.databinding.ObservableField<java.lang.String> DetailsStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 15 is the highest per-field bit, 0x8000, which closes the 0xffff range covered by the
     * outer guard in executeBindings.
     */
    private boolean onChangeDetailsMoney(androidx.databinding.ObservableField<java.lang.String> DetailsMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind pass. It copies the mask and zeroes it under the lock, so a
     * change recorded while views are being updated sets a fresh bit for the next pass instead of
     * being erased. mDetails and mClickListener are read once, so the whole pass works from one
     * consistent pair.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.otherIns.viewMode.NewOtherPolicyDetailMode details = mDetails;
        android.view.View.OnClickListener clickListener = mClickListener;
        // Visibility locals start at 0 and text locals at null. Each is written to its view only
        // under the same mask that computed it, so these defaults never reach a view.
        int detailsTabLayoutViewVISIBLEViewGONE = 0;
        int detailsFlInformationViewVISIBLEViewGONE = 0;
        int detailsFlMoreDataViewVISIBLEViewGONE = 0;
        int detailsFlDeclinedFuseViewVISIBLEViewGONE = 0;
        int detailsFlNeedRevidionViewVISIBLEViewGONE = 0;
        java.lang.String detailsInsuredNameGet = null;
        int detailsFlProductViewVISIBLEViewGONE = 0;
        java.lang.String detailsPayStatusGet = null;
        java.lang.String detailsQsNumberGet = null;
        int detailsFlDeclineQuotationViewVISIBLEViewGONE = 0;
        int detailsFlQuotaionListViewVISIBLEViewGONE = 0;
        java.lang.String detailsStatusGet = null;
        int detailsSlMoneyViewVISIBLEViewGONE = 0;
        java.lang.String detailsFuseCodeGet = null;
        java.lang.String detailsPolicyNumberGet = null;
        java.lang.String detailsMoneyGet = null;

        // 0x5ffff covers the sixteen field bits, the details bit 0x10000 and the full-refresh bit
        // 0x40000, but not the listener bit. A pass caused only by setClickListener therefore
        // reads nothing from details.
        if ((dirtyFlags & 0x5ffffL) != 0) {

            // The block runs when its own field changed (0x1), when details was replaced
            // (0x10000), or on a full refresh (0x40000). The same three-way pattern, with a
            // different low bit, selects each block below.
            if ((dirtyFlags & 0x50001L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsTabLayout = null;
                if (details != null) {
                    // read details.tabLayout
                    detailsTabLayout = details.getTabLayout();
                }
                // updateRegistration points observer slot 0 at the field object just read and
                // drops the one watched before. When details is null it gets null and stops
                // listening. This is why a replaced details object must trigger every read, even
                // for fields whose values did not change.
                updateRegistration(0, detailsTabLayout);
                // safeUnbox turns a null Boolean into false, so a missing details object, a null
                // field or an unset value all give GONE. Only a stored true gives VISIBLE.
                boolean tabLayoutShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsTabLayout != null ? detailsTabLayout.get() : null);
                dirtyFlags |= tabLayoutShown ? 0x1000000000L : 0x800000000L;
                detailsTabLayoutViewVISIBLEViewGONE = tabLayoutShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50002L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlInformation = null;
                if (details != null) {
                    // read details.flInformation
                    detailsFlInformation = details.getFlInformation();
                }
                updateRegistration(1, detailsFlInformation);
                boolean flInformationShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlInformation != null ? detailsFlInformation.get() : null);
                dirtyFlags |= flInformationShown ? 0x100000L : 0x80000L;
                detailsFlInformationViewVISIBLEViewGONE = flInformationShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlMoreData = null;
                if (details != null) {
                    // read details.flMoreData
                    detailsFlMoreData = details.getFlMoreData();
                }
                updateRegistration(2, detailsFlMoreData);
                boolean flMoreDataShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlMoreData != null ? detailsFlMoreData.get() : null);
                dirtyFlags |= flMoreDataShown ? 0x400000L : 0x200000L;
                detailsFlMoreDataViewVISIBLEViewGONE = flMoreDataShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlDeclinedFuse = null;
                if (details != null) {
                    // read details.flDeclinedFuse
                    detailsFlDeclinedFuse = details.getFlDeclinedFuse();
                }
                updateRegistration(3, detailsFlDeclinedFuse);
                boolean flDeclinedFuseShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlDeclinedFuse != null ? detailsFlDeclinedFuse.get() : null);
                dirtyFlags |= flDeclinedFuseShown ? 0x4000000L : 0x2000000L;
                detailsFlDeclinedFuseViewVISIBLEViewGONE = flDeclinedFuseShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlNeedRevidion = null;
                if (details != null) {
                    // read details.flNeedRevidion
                    detailsFlNeedRevidion = details.getFlNeedRevidion();
                }
                updateRegistration(4, detailsFlNeedRevidion);
                boolean flNeedRevidionShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlNeedRevidion != null ? detailsFlNeedRevidion.get() : null);
                dirtyFlags |= flNeedRevidionShown ? 0x1000000L : 0x800000L;
                detailsFlNeedRevidionViewVISIBLEViewGONE = flNeedRevidionShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsInsuredName = null;
                if (details != null) {
                    // read details.insuredName
                    detailsInsuredName = details.getInsuredName();
                }
                updateRegistration(5, detailsInsuredName);
                // The text is passed through as is. A null details object or a null field gives
                // null text, not a placeholder.
                detailsInsuredNameGet = detailsInsuredName != null ? detailsInsuredName.get() : null;
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsPayStatus = null;
                if (details != null) {
                    // read details.payStatus
                    detailsPayStatus = details.getPayStatus();
                }
                updateRegistration(6, detailsPayStatus);
                detailsPayStatusGet = detailsPayStatus != null ? detailsPayStatus.get() : null;
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlProduct = null;
                if (details != null) {
                    // read details.flProduct
                    detailsFlProduct = details.getFlProduct();
                }
                updateRegistration(7, detailsFlProduct);
                // The same null-to-false rule applies, so flProduct stays hidden until details
                // provides a field holding true.
                boolean flProductShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlProduct != null ? detailsFlProduct.get() : null);
                dirtyFlags |= flProductShown ? 0x10000000L : 0x8000000L;
                detailsFlProductViewVISIBLEViewGONE = flProductShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsQsNumber = null;
                if (details != null) {
                    // read details.qsNumber
                    detailsQsNumber = details.getQsNumber();
                }
                updateRegistration(8, detailsQsNumber);
                detailsQsNumberGet = detailsQsNumber != null ? detailsQsNumber.get() : null;
            }
            if ((dirtyFlags & 0x50200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlDeclineQuotation = null;
                if (details != null) {
                    // read details.flDeclineQuotation
                    detailsFlDeclineQuotation = details.getFlDeclineQuotation();
                }
                updateRegistration(9, detailsFlDeclineQuotation);
                boolean flDeclineQuotationShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlDeclineQuotation != null ? detailsFlDeclineQuotation.get() : null);
                dirtyFlags |= flDeclineQuotationShown ? 0x40000000L : 0x20000000L;
                detailsFlDeclineQuotationViewVISIBLEViewGONE = flDeclineQuotationShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsFlQuotaionList = null;
                if (details != null) {
                    // read details.flQuotaionList
                    detailsFlQuotaionList = details.getFlQuotaionList();
                }
                updateRegistration(10, detailsFlQuotaionList);
                boolean flQuotaionListShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsFlQuotaionList != null ? detailsFlQuotaionList.get() : null);
                dirtyFlags |= flQuotaionListShown ? 0x100000000L : 0x80000000L;
                detailsFlQuotaionListViewVISIBLEViewGONE = flQuotaionListShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsPolicyNumber = null;
                if (details != null) {
                    // read details.policyNumber
                    detailsPolicyNumber = details.getPolicyNumber();
                }
                updateRegistration(11, detailsPolicyNumber);
                detailsPolicyNumberGet = detailsPolicyNumber != null ? detailsPolicyNumber.get() : null;
            }
            // Like the other Boolean fields, slMoney is registered at its own index (12), which
            // must match case 12 in onFieldChange.
            if ((dirtyFlags & 0x51000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> detailsSlMoney = null;
                if (details != null) {
                    // read details.slMoney
                    detailsSlMoney = details.getSlMoney();
                }
                updateRegistration(12, detailsSlMoney);
                boolean slMoneyShown = androidx.databinding.ViewDataBinding.safeUnbox(detailsSlMoney != null ? detailsSlMoney.get() : null);
                dirtyFlags |= slMoneyShown ? 0x400000000L : 0x200000000L;
                detailsSlMoneyViewVISIBLEViewGONE = slMoneyShown ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsFuseCode = null;
                if (details != null) {
                    // read details.fuseCode
                    detailsFuseCode = details.getFuseCode();
                }
                updateRegistration(13, detailsFuseCode);
                detailsFuseCodeGet = detailsFuseCode != null ? detailsFuseCode.get() : null;
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsStatus = null;
                if (details != null) {
                    // read details.status
                    detailsStatus = details.getStatus();
                }
                updateRegistration(14, detailsStatus);
                detailsStatusGet = detailsStatus != null ? detailsStatus.get() : null;
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> detailsMoney = null;
                if (details != null) {
                    // read details.money
                    detailsMoney = details.getMoney();
                }
                updateRegistration(15, detailsMoney);
                // money is the last of the sixteen reads; every value the view updates below need
                // has now been computed.
                detailsMoneyGet = detailsMoney != null ? detailsMoney.get() : null;
            }
        }
        // View updates follow all the reads, each guarded by the same mask as the read that
        // produced its value. A field bit, the details bit or the full-refresh bit alone is
        // therefore enough to refresh the view.
        if ((dirtyFlags & 0x54000L) != 0) {

            // TextViewBindingAdapter.setText compares the new value with the view's current text
            // and skips the call when they match, so re-applying an unchanged status does not
            // reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctStatus, detailsStatusGet);
        }
        if ((dirtyFlags & 0x50200L) != 0) {

            this.flDeclineQuotation.setVisibility(detailsFlDeclineQuotationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50008L) != 0) {

            this.flDeclinedFuse.setVisibility(detailsFlDeclinedFuseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50002L) != 0) {

            this.flInformation.setVisibility(detailsFlInformationViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50004L) != 0) {

            this.flMoreData.setVisibility(detailsFlMoreDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50010L) != 0) {

            this.flNeedRevidion.setVisibility(detailsFlNeedRevidionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50080L) != 0) {

            this.flProduct.setVisibility(detailsFlProductViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50400L) != 0) {

            this.flQuotaionList.setVisibility(detailsFlQuotaionListViewVISIBLEViewGONE);
        }
        // ftvAmount is driven by two fields: its visibility comes from slMoney here, and its text
        // comes from money in the next block.
        if ((dirtyFlags & 0x51000L) != 0) {

            this.ftvAmount.setVisibility(detailsSlMoneyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvAmount, detailsMoneyGet);
        }
        // 0x60000 is the listener bit plus the full-refresh bit. One listener object is shared by
        // all four views, so it has to tell them apart by the view it receives.
        if ((dirtyFlags & 0x60000L) != 0) {

            this.rmlPayNow.setOnClickListener(clickListener);
            this.tvPolicycode.setOnClickListener(clickListener);
            this.tvPolicynumber.setOnClickListener(clickListener);
            this.tvPoliqscode.setOnClickListener(clickListener);
        }
        // The tab strip's visibility follows the tabLayout field alone. Other fields that change
        // do not show or hide it.
        if ((dirtyFlags & 0x50001L) != 0) {

            this.tabLayout.setVisibility(detailsTabLayoutViewVISIBLEViewGONE);
        }
        // The fuseCode text goes to tvFuseCode. Its bit 0x2000 joins the details and full-refresh
        // bits in 0x52000.
        if ((dirtyFlags & 0x52000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuseCode, detailsFuseCodeGet);
        }
        if ((dirtyFlags & 0x50800L) != 0) {

            // policyNumber feeds tvNumber. tvPolicynumber only receives the click listener and no
            // text from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, detailsPolicyNumberGet);
        }
        if ((dirtyFlags & 0x50040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaystatus, detailsPayStatusGet);
        }
        if ((dirtyFlags & 0x50020L) != 0) {

            // insuredName is shown in tvPolicName, updating only when bit 0x20, the details bit or
            // the full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicName, detailsInsuredNameGet);
        }
        if ((dirtyFlags & 0x50100L) != 0) {

            // qsNumber is the last view written. The local copy of the mask is then discarded, so
            // anything changed during this pass is handled by the pass that change requested.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQsNumber, detailsQsNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): details.tabLayout
        flag 1 (0x2L): details.flInformation
        flag 2 (0x4L): details.flMoreData
        flag 3 (0x8L): details.flDeclinedFuse
        flag 4 (0x10L): details.flNeedRevidion
        flag 5 (0x20L): details.insuredName
        flag 6 (0x40L): details.payStatus
        flag 7 (0x80L): details.flProduct
        flag 8 (0x100L): details.qsNumber
        flag 9 (0x200L): details.flDeclineQuotation
        flag 10 (0x400L): details.flQuotaionList
        flag 11 (0x800L): details.policyNumber
        flag 12 (0x1000L): details.slMoney
        flag 13 (0x2000L): details.fuseCode
        flag 14 (0x4000L): details.status
        flag 15 (0x8000L): details.money
        flag 16 (0x10000L): details
        flag 17 (0x20000L): clickListener
        flag 18 (0x40000L): null
        flag 19 (0x80000L): flInformationView.VISIBLE ,View.GONE
        flag 20 (0x100000L): flInformationView.VISIBLE ,View.GONE
        flag 21 (0x200000L): flMoreDataView.VISIBLE ,View.GONE
        flag 22 (0x400000L): flMoreDataView.VISIBLE ,View.GONE
        flag 23 (0x800000L): flNeedRevidionView.VISIBLE ,View.GONE
        flag 24 (0x1000000L): flNeedRevidionView.VISIBLE ,View.GONE
        flag 25 (0x2000000L): flDeclinedFuseView.VISIBLE ,View.GONE
        flag 26 (0x4000000L): flDeclinedFuseView.VISIBLE ,View.GONE
        flag 27 (0x8000000L): flProductView.VISIBLE ,View.GONE
        flag 28 (0x10000000L): flProductView.VISIBLE ,View.GONE
        flag 29 (0x20000000L): flDeclineQuotationView.VISIBLE ,View.GONE
        flag 30 (0x40000000L): flDeclineQuotationView.VISIBLE ,View.GONE
        flag 31 (0x80000000L): flQuotaionListView.VISIBLE ,View.GONE
        flag 32 (0x100000000L): flQuotaionListView.VISIBLE ,View.GONE
        flag 33 (0x200000000L): ftvAmountView.VISIBLE ,View.GONE
        flag 34 (0x400000000L): ftvAmountView.VISIBLE ,View.GONE
        flag 35 (0x800000000L): tabLayoutView.VISIBLE ,View.GONE
        flag 36 (0x1000000000L): tabLayoutView.VISIBLE ,View.GONE
        flag 37 (0x2000000000L): null
        flag 38 (0x4000000000L): null
        flag 39 (0x8000000000L): null
        flag 40 (0x10000000000L): null
        flag 41 (0x20000000000L): null
        flag 42 (0x40000000000L): null
        flag 43 (0x80000000000L): null
        flag 44 (0x100000000000L): null
        flag 45 (0x200000000000L): null
        flag 46 (0x400000000000L): null
        flag 47 (0x800000000000L): null
        flag 48 (0x1000000000000L): null
        flag 49 (0x2000000000000L): null
        flag 50 (0x4000000000000L): null
        flag 51 (0x8000000000000L): null
        flag 52 (0x10000000000000L): null
        flag 53 (0x20000000000000L): null
        flag 54 (0x40000000000000L): null
        flag 55 (0x80000000000000L): null
        flag 56 (0x100000000000000L): null
        flag 57 (0x200000000000000L): null
        flag 58 (0x400000000000000L): null
        flag 59 (0x800000000000000L): null
        flag 60 (0x1000000000000000L): null
        flag 61 (0x2000000000000000L): null
        flag 62 (0x4000000000000000L): null
        flag 63 (0x8000000000000000L): null
    flag mapping end*/
}
