package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

/**
 * Binding for the client-contact screen: six ObservableField strings on the view model drive text
 * views; dirty bits in mDirtyFlags decide which views are rewritten on each pass.
 */
public class NewClientToContactActivityBindingImpl extends NewClientToContactActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no bound expressions. Slots 9 to 14 follow the eight bound
        // views in 1 to 8 and the root in 0, which is why mapBindings is asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 9);
        sViewsWithIds.put(R.id.llCustomerMobile, 10);
        sViewsWithIds.put(R.id.llEmail, 11);
        sViewsWithIds.put(R.id.ftvEmailCopy, 12);
        sViewsWithIds.put(R.id.llWhatsapp, 13);
        sViewsWithIds.put(R.id.ftvWhatsappCopy, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewClientToContactActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NewClientToContactActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed fields, matching slots 0 to 5 in updateRegistration and
        // onFieldChange. The array indexes follow the layout slots, so for example ftvEmailCopy
        // sits at 12 and mytitle at 9.
        super(bindingComponent, root, 6
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.baselibrary.widget.MytitleBar) bindings[9]
            );
        // Clears the tags used to find bound views while mapping, leaving each tag free for other
        // use.
        this.ftvConsultationTime.setTag(null);
        this.ftvContactDetails.setTag(null);
        this.ftvCustomerMobile.setTag(null);
        this.ftvCustomerName.setTag(null);
        this.ftvEmail.setTag(null);
        this.ftvProduct.setTag(null);
        this.ftvProductName.setTag(null);
        this.ftvWhatsapp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until this runs, mDirtyFlags holds all ones, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 7 is in every block's mask, so any field bits
                // already pending would add nothing.
                mDirtyFlags = 0x80L;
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
        // 88 is the same id this class sends in notifyPropertyChanged for ViewMode. Any other id
        // leaves state untouched and returns false. A value that is not a NewClientToContactMode
        // throws ClassCastException.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.common.model.NewClientToContactMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.common.model.NewClientToContactMode ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            // Bit 6 is in every block's mask, so a new model rereads all six fields and moves all
            // six registrations to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the cast holds because only
        // ObservableField<String> values are registered in slots 0 to 5.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeCustomerMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeContactDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModeProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModeCategoryName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModeConsultTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModeCustomerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeCustomerMobile(androidx.databinding.ObservableField<java.lang.String> ViewModeCustomerMobile, int fieldId) {
        // Only BR._all marks the field dirty. Any other id returns false and causes no rebind.
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeContactDetail(androidx.databinding.ObservableField<java.lang.String> ViewModeContactDetail, int fieldId) {
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeProductName(androidx.databinding.ObservableField<java.lang.String> ViewModeProductName, int fieldId) {
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCategoryName(androidx.databinding.ObservableField<java.lang.String> ViewModeCategoryName, int fieldId) {
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeConsultTime(androidx.databinding.ObservableField<java.lang.String> ViewModeConsultTime, int fieldId) {
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCustomerName(androidx.databinding.ObservableField<java.lang.String> ViewModeCustomerName, int fieldId) {
        if (fieldId == com.example.idflutter.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under one lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.common.model.NewClientToContactMode viewMode = mViewMode;
        java.lang.String viewModeCustomerMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeContactDetail = null;
        java.lang.String viewModeContactDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeProductName = null;
        java.lang.String viewModeProductNameGet = null;
        java.lang.String viewModeCategoryNameGet = null;
        java.lang.String viewModeConsultTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeConsultTime = null;
        java.lang.String viewModeCustomerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeCustomerMobile = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeCategoryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeCustomerName = null;

        // 0xff is the union of all eight flags; with none set, no getter runs and no view is
        // touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 covers bit 0 (customerMobile changed), bit 6 (model replaced) and bit 7
            // (invalidateAll), so the block runs on any of the three. The masks below follow the
            // same pattern, with 0x2 to 0x20 in place of 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.customerMobile
                        viewModeCustomerMobile = viewMode.getCustomerMobile();
                    }
                    // Runs even when the field is null: slot 0 then drops its listener on the
                    // previous model's field, and a replaced model's old field can no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModeCustomerMobile);


                    // A null model or a null field leaves the string null, and the view's text is
                    // set to null.
                    if (viewModeCustomerMobile != null) {
                        // read ViewMode.customerMobile.get()
                        viewModeCustomerMobileGet = viewModeCustomerMobile.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.contactDetail
                        viewModeContactDetail = viewMode.getContactDetail();
                    }
                    updateRegistration(1, viewModeContactDetail);


                    if (viewModeContactDetail != null) {
                        // read ViewMode.contactDetail.get()
                        viewModeContactDetailGet = viewModeContactDetail.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.productName
                        viewModeProductName = viewMode.getProductName();
                    }
                    updateRegistration(2, viewModeProductName);


                    if (viewModeProductName != null) {
                        // read ViewMode.productName.get()
                        viewModeProductNameGet = viewModeProductName.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.categoryName
                        viewModeCategoryName = viewMode.getCategoryName();
                    }
                    updateRegistration(3, viewModeCategoryName);


                    if (viewModeCategoryName != null) {
                        // read ViewMode.categoryName.get()
                        viewModeCategoryNameGet = viewModeCategoryName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.consultTime
                        viewModeConsultTime = viewMode.getConsultTime();
                    }
                    updateRegistration(4, viewModeConsultTime);


                    if (viewModeConsultTime != null) {
                        // read ViewMode.consultTime.get()
                        viewModeConsultTimeGet = viewModeConsultTime.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewMode != null) {
                        // read ViewMode.customerName
                        viewModeCustomerName = viewMode.getCustomerName();
                    }
                    updateRegistration(5, viewModeCustomerName);


                    if (viewModeCustomerName != null) {
                        // read ViewMode.customerName.get()
                        viewModeCustomerNameGet = viewModeCustomerName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvConsultationTime, viewModeConsultTimeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvContactDetails, viewModeContactDetailGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCustomerMobile, viewModeCustomerMobileGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvEmail, viewModeCustomerMobileGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvWhatsapp, viewModeCustomerMobileGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvCustomerName, viewModeCustomerNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvProduct, viewModeCategoryNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvProductName, viewModeProductNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewMode.customerMobile
        flag 1 (0x2L): ViewMode.contactDetail
        flag 2 (0x4L): ViewMode.productName
        flag 3 (0x8L): ViewMode.categoryName
        flag 4 (0x10L): ViewMode.consultTime
        flag 5 (0x20L): ViewMode.customerName
        flag 6 (0x40L): ViewMode
        flag 7 (0x80L): null
    flag mapping end*/
}
