/*
 * Keeps a marine cargo policy detail screen's thirteen text views in step with thirteen string
 * ObservableFields on a CargoPolicyDetailViewModel. setViewModel and invalidateAll set bits in the
 * shared mDirtyFlags mask, and change callbacks from each observed field set that field's own bit
 * through onFieldChange. executeBindings later takes and clears the mask under the lock. It then
 * re-reads and re-registers only the fields whose bit is set, or all of them when the view-model
 * or full-refresh bit is set, and writes those strings into their text views. Slots 0 to 12 match
 * bits 0x1 to 0x1000, the view model is 0x2000 and a full refresh is 0x4000.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * Adds only the root LinearLayout as a field of its own; every other view is handed to the
 * superclass constructor.
 */
public class ActivityMarineCargoDetailBindingImpl extends ActivityMarineCargoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing for mapBindings to resolve
        // there.
        sIncludes = null;
        // Maps the resource ids of views that have no binding expression to slots 14 to 29 of the
        // bindings array. Slots 0 to 13 hold the root and the thirteen bound text views, which the
        // constructor clears the tags on afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.myTitle, 14);
        sViewsWithIds.put(R.id.llCopyPolicyCode, 15);
        sViewsWithIds.put(R.id.tvCopyPolicyNumber, 16);
        sViewsWithIds.put(R.id.llComments, 17);
        sViewsWithIds.put(R.id.tvComments, 18);
        sViewsWithIds.put(R.id.tvCommentsTime, 19);
        sViewsWithIds.put(R.id.tv_period_title, 20);
        sViewsWithIds.put(R.id.llBadge, 21);
        sViewsWithIds.put(R.id.ivCoupon, 22);
        sViewsWithIds.put(R.id.tvCouponName, 23);
        sViewsWithIds.put(R.id.tvCouponApplied, 24);
        sViewsWithIds.put(R.id.tvNoCoupon, 25);
        sViewsWithIds.put(R.id.tabNav, 26);
        sViewsWithIds.put(R.id.flNavContent, 27);
        sViewsWithIds.put(R.id.btnEdit, 28);
        sViewsWithIds.put(R.id.btnPay, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarineCargoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the size of the bindings array, slots 0 to 29. It must cover the highest index
        // cast below (29), or the private constructor would index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMarineCargoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, one for each updateRegistration slot 0 to 12 in
        // executeBindings. The views are passed in the order the superclass constructor expects,
        // so reordering these casts would put views in the wrong fields.
        super(bindingComponent, root, 13
            , (com.example.baselibrary.widget.FontButton) bindings[28]
            , (com.example.baselibrary.widget.FontButton) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (com.example.baselibrary.widget.CustomRoundAngleImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.MytitleBar) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (com.example.baselibrary.widget.FontTextView) bindings[24]
            , (com.example.baselibrary.widget.FontTextView) bindings[23]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[25]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[20]
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the bound views during mapBindings. Clearing them
        // leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvCoveyanceType.setTag(null);
        this.tvInsurerName.setTag(null);
        this.tvOrderTime.setTag(null);
        this.tvPaymentStatus.setTag(null);
        this.tvPaymentTime.setTag(null);
        this.tvPolicyCode.setTag(null);
        this.tvPolicyNum.setTag(null);
        this.tvPolicyPeriod.setTag(null);
        this.tvPolicyStatus.setTag(null);
        this.tvProductName.setTag(null);
        this.tvReviewed.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root returns this
        // instance rather than building a new one.
        setRootTag(root);
        // Runs last, after every view field is set, so the first executeBindings pass can read and
        // write all thirteen fields. It also replaces the all-ones initial value of mDirtyFlags
        // with 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR. Bit 14 (0x4000) is part of every section mask
                // in executeBindings (0x6001 through 0x7000), so this one bit makes every field be
                // re-read and every text view be rewritten, and any other pending bits become
                // redundant.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags is read and written under this lock in every method here, because change
        // callbacks and setters touch it independently of the binding pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 89. Any other id leaves the binding unchanged and returns
        // false. A non-null variable of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 89 is the generated id of the "viewModel" variable
        if (89 == variableId) {
            setViewModel((com.torbevan.fusepro.marineCargo.viewmode.CargoPolicyDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torbevan.fusepro.marineCargo.viewmode.CargoPolicyDetailViewModel ViewModel) {
        // Bit 0x2000 is in every section mask, so a new view model, or null, makes the next pass
        // fetch all thirteen ObservableField objects again and move every listener onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding's own viewModel property (id 89) that it changed. This
        // is separate from rebinding the views.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n; for
        // example slot 12 sets 0x1000. A true return asks for a rebind, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFuseCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCoveragePeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCoverageType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelReviewed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInsurerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOrderTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPolicyStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCompanyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPaymentTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelPolicyNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelFuseCode(androidx.databinding.ObservableField<java.lang.String> ViewModelFuseCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: coveragePeriod, shown in tvPolicyPeriod.
     */
    private boolean onChangeViewModelCoveragePeriod(androidx.databinding.ObservableField<java.lang.String> ViewModelCoveragePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: paymentStatus, shown in tvPaymentStatus.
     */
    private boolean onChangeViewModelPaymentStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: categoryName, shown in tvCategoryName.
     */
    private boolean onChangeViewModelCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModelCategoryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: productName, shown in tvProductName.
     */
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: coverageType, shown in tvCoveyanceType.
     */
    private boolean onChangeViewModelCoverageType(androidx.databinding.ObservableField<java.lang.String> ViewModelCoverageType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: reviewed, shown in tvReviewed.
     */
    private boolean onChangeViewModelReviewed(androidx.databinding.ObservableField<java.lang.String> ViewModelReviewed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: insurerName, shown in tvInsurerName.
     */
    private boolean onChangeViewModelInsurerName(androidx.databinding.ObservableField<java.lang.String> ViewModelInsurerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: orderTime, shown in tvOrderTime.
     */
    private boolean onChangeViewModelOrderTime(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: policyStatus, shown in tvPolicyStatus.
     */
    private boolean onChangeViewModelPolicyStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPolicyStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: companyName, shown in tvCompanyName.
     */
    private boolean onChangeViewModelCompanyName(androidx.databinding.ObservableField<java.lang.String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: paymentTime, shown in tvPaymentTime.
     */
    private boolean onChangeViewModelPaymentTime(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: policyNumber, shown in tvPolicyNum.
     */
    private boolean onChangeViewModelPolicyNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPolicyNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the mask and clears it in one locked step. A bit set by a callback
        // while the rest of this pass runs then survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFuseCodeGet = null;
        java.lang.String viewModelCoveragePeriodGet = null;
        java.lang.String viewModelPaymentStatusGet = null;
        java.lang.String viewModelCategoryNameGet = null;
        java.lang.String viewModelProductNameGet = null;
        java.lang.String viewModelCoverageTypeGet = null;
        java.lang.String viewModelReviewedGet = null;
        java.lang.String viewModelInsurerNameGet = null;
        java.lang.String viewModelOrderTimeGet = null;
        java.lang.String viewModelPolicyStatusGet = null;
        java.lang.String viewModelCompanyNameGet = null;
        java.lang.String viewModelPaymentTimeGet = null;
        java.lang.String viewModelPolicyNumberGet = null;
        // Reads mViewModel once, so every section in this pass works against the same view model
        // even if setViewModel runs meanwhile.
        com.torbevan.fusepro.marineCargo.viewmode.CargoPolicyDetailViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0 to 14. When none of them is set, nothing is read, and since every
        // write check below uses a subset of these bits, nothing is written either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section mask is 0x4000 | 0x2000 | the field's own bit. For example, after
            // fuseCode.set(...) alone the mask is 0x1, so only this section and its setText run;
            // after setViewModel the mask holds 0x2000, so all thirteen sections run.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFuseCode = null;
                if (viewModel != null) {
                    // read viewModel.fuseCode
                    viewModelFuseCode = viewModel.getFuseCode();
                }
                // Moves the slot 0 listener onto the current ObservableField, dropping any earlier
                // one. With a null view model, null is registered and the slot no longer listens
                // to anything.
                updateRegistration(0, viewModelFuseCode);


                // If the view model or its field is null, viewModelFuseCodeGet stays null, and
                // null is what setText receives below.
                if (viewModelFuseCode != null) {
                    // read viewModel.fuseCode.get()
                    viewModelFuseCodeGet = viewModelFuseCode.get();
                }
            }
            // Same steps as the fuseCode section, with slot 1 and bit 0x2.
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoveragePeriod = null;
                if (viewModel != null) {
                    // read viewModel.coveragePeriod
                    viewModelCoveragePeriod = viewModel.getCoveragePeriod();
                }
                updateRegistration(1, viewModelCoveragePeriod);


                if (viewModelCoveragePeriod != null) {
                    // read viewModel.coveragePeriod.get()
                    viewModelCoveragePeriodGet = viewModelCoveragePeriod.get();
                }
            }
            // Slot 2, bit 0x4.
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPaymentStatus = null;
                if (viewModel != null) {
                    // read viewModel.paymentStatus
                    viewModelPaymentStatus = viewModel.getPaymentStatus();
                }
                updateRegistration(2, viewModelPaymentStatus);


                if (viewModelPaymentStatus != null) {
                    // read viewModel.paymentStatus.get()
                    viewModelPaymentStatusGet = viewModelPaymentStatus.get();
                }
            }
            // Slot 3, bit 0x8.
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCategoryName = null;
                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                }
                updateRegistration(3, viewModelCategoryName);


                if (viewModelCategoryName != null) {
                    // read viewModel.categoryName.get()
                    viewModelCategoryNameGet = viewModelCategoryName.get();
                }
            }
            // Slot 4, bit 0x10.
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.getProductName();
                }
                updateRegistration(4, viewModelProductName);


                if (viewModelProductName != null) {
                    // read viewModel.productName.get()
                    viewModelProductNameGet = viewModelProductName.get();
                }
            }
            // Slot 5, bit 0x20.
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCoverageType = null;
                if (viewModel != null) {
                    // read viewModel.coverageType
                    viewModelCoverageType = viewModel.getCoverageType();
                }
                updateRegistration(5, viewModelCoverageType);


                if (viewModelCoverageType != null) {
                    // read viewModel.coverageType.get()
                    viewModelCoverageTypeGet = viewModelCoverageType.get();
                }
            }
            // Slot 6, bit 0x40.
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReviewed = null;
                if (viewModel != null) {
                    // read viewModel.reviewed
                    viewModelReviewed = viewModel.getReviewed();
                }
                updateRegistration(6, viewModelReviewed);


                if (viewModelReviewed != null) {
                    // read viewModel.reviewed.get()
                    viewModelReviewedGet = viewModelReviewed.get();
                }
            }
            // Slot 7, bit 0x80.
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInsurerName = null;
                if (viewModel != null) {
                    // read viewModel.insurerName
                    viewModelInsurerName = viewModel.getInsurerName();
                }
                updateRegistration(7, viewModelInsurerName);


                if (viewModelInsurerName != null) {
                    // read viewModel.insurerName.get()
                    viewModelInsurerNameGet = viewModelInsurerName.get();
                }
            }
            // Slot 8, bit 0x100.
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelOrderTime = null;
                if (viewModel != null) {
                    // read viewModel.orderTime
                    viewModelOrderTime = viewModel.getOrderTime();
                }
                updateRegistration(8, viewModelOrderTime);


                if (viewModelOrderTime != null) {
                    // read viewModel.orderTime.get()
                    viewModelOrderTimeGet = viewModelOrderTime.get();
                }
            }
            // Slot 9, bit 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPolicyStatus = null;
                if (viewModel != null) {
                    // read viewModel.policyStatus
                    viewModelPolicyStatus = viewModel.getPolicyStatus();
                }
                updateRegistration(9, viewModelPolicyStatus);


                if (viewModelPolicyStatus != null) {
                    // read viewModel.policyStatus.get()
                    viewModelPolicyStatusGet = viewModelPolicyStatus.get();
                }
            }
            // Slot 10, bit 0x400.
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCompanyName = null;
                if (viewModel != null) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
                }
                updateRegistration(10, viewModelCompanyName);


                if (viewModelCompanyName != null) {
                    // read viewModel.companyName.get()
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
            // Slot 11, bit 0x800.
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPaymentTime = null;
                if (viewModel != null) {
                    // read viewModel.paymentTime
                    viewModelPaymentTime = viewModel.getPaymentTime();
                }
                updateRegistration(11, viewModelPaymentTime);


                if (viewModelPaymentTime != null) {
                    // read viewModel.paymentTime.get()
                    viewModelPaymentTimeGet = viewModelPaymentTime.get();
                }
            }
            // 0x7000 follows the same pattern as the others: 0x4000 | 0x2000 | 0x1000 for slot 12.
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPolicyNumber = null;
                if (viewModel != null) {
                    // read viewModel.policyNumber
                    viewModelPolicyNumber = viewModel.getPolicyNumber();
                }
                updateRegistration(12, viewModelPolicyNumber);


                if (viewModelPolicyNumber != null) {
                    // read viewModel.policyNumber.get()
                    viewModelPolicyNumberGet = viewModelPolicyNumber.get();
                }
            }
        }
        // The writes reuse exactly the masks of the reads above. A text view is touched only when
        // its string was re-read in this pass; otherwise the local would still be null and would
        // blank a view whose field did not change.
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, viewModelCategoryNameGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoveyanceType, viewModelCoverageTypeGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsurerName, viewModelInsurerNameGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, viewModelOrderTimeGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentStatus, viewModelPaymentStatusGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTime, viewModelPaymentTimeGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyCode, viewModelFuseCodeGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyNum, viewModelPolicyNumberGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyPeriod, viewModelCoveragePeriodGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPolicyStatus, viewModelPolicyStatusGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductNameGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewed, viewModelReviewedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fuseCode
        flag 1 (0x2L): viewModel.coveragePeriod
        flag 2 (0x4L): viewModel.paymentStatus
        flag 3 (0x8L): viewModel.categoryName
        flag 4 (0x10L): viewModel.productName
        flag 5 (0x20L): viewModel.coverageType
        flag 6 (0x40L): viewModel.reviewed
        flag 7 (0x80L): viewModel.insurerName
        flag 8 (0x100L): viewModel.orderTime
        flag 9 (0x200L): viewModel.policyStatus
        flag 10 (0x400L): viewModel.companyName
        flag 11 (0x800L): viewModel.paymentTime
        flag 12 (0x1000L): viewModel.policyNumber
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
