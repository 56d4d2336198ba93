/*
 * Keeps the edit-profile screen's four text fields and two counter labels in step with an
 * EditPersonInforMode view model, in both directions. setViewMode stores the model and marks bit
 * 0x40, and each ObservableField change reported through onFieldChange marks its own bit.
 * executeBindings then reads only the fields whose bits are set, moves listener registrations onto
 * them and pushes their strings into the views. In the other direction, four
 * InverseBindingListener fields are attached as text watchers on the first full pass and copy what
 * the user types back into the matching ObservableField. All pending work is held in the
 * mDirtyFlags bit set, which is read and written under the object's lock.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.idflutter.R;

/**
 * Six ObservableField properties (description, userName, descriptionNum, telephone, slogan and
 * sloganNum) are tracked in registration slots 0 to 5, in the same order as the flag mapping at
 * the bottom of the class.
 */
public class EditPersonInforActivityBindingImpl extends EditPersonInforActivityBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title bar and head image view ids to indexes 7 and 8 of the array that mapBindings
     * fills. The constructor reads the two views back from exactly those indexes, so the numbers
     * here and there must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 7);
        sViewsWithIds.put(R.id.ivHeadImg, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shows and edits viewMode.userName: executeBindings writes into it under bit 0x2, and
     * mboundView1androidTextAttrChanged copies user edits back.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView1;
    /**
     * Shows and edits viewMode.telephone: it is written under bit 0x8 and read back by
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener fetDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher on fetDescription after the user edits it; takes the current
        // text as a String and stores it in viewMode.description.
        @Override
        public void onChange() {
            // Inverse of viewMode.description.get()
            //         is viewMode.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetDescription);
            // localize variables for thread safety
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode = mViewMode;
            // viewMode.description
            androidx.databinding.ObservableField<java.lang.String> viewModeDescription = null;
            // viewMode.description != null
            boolean viewModeDescriptionJavaLangObjectNull = false;



            // Each level is checked for null first. While no view model is set, or its description
            // field is null, the typed text is dropped and nothing is stored.
            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {


                viewModeDescription = viewMode.getDescription();

                viewModeDescriptionJavaLangObjectNull = (viewModeDescription) != (null);
                if (viewModeDescriptionJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModeDescription, which marks bit 0x1 and
                    // leads to a rebind that writes the same string back to fetDescription.
                    viewModeDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener fetSloganandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as the description listener, for fetSlogan and viewMode.slogan; the
        // follow-up rebind runs under bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewMode.slogan.get()
            //         is viewMode.slogan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetSlogan);
            // localize variables for thread safety
            // viewMode.slogan
            androidx.databinding.ObservableField<java.lang.String> viewModeSlogan = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode = mViewMode;
            // viewMode.slogan != null
            boolean viewModeSloganJavaLangObjectNull = false;



            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {


                viewModeSlogan = viewMode.getSlogan();

                viewModeSloganJavaLangObjectNull = (viewModeSlogan) != (null);
                if (viewModeSloganJavaLangObjectNull) {




                    viewModeSlogan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies user edits in mboundView1 into viewMode.userName, whose change then marks bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of viewMode.userName.get()
            //         is viewMode.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode = mViewMode;
            // viewMode.userName != null
            boolean viewModeUserNameJavaLangObjectNull = false;
            // viewMode.userName
            androidx.databinding.ObservableField<java.lang.String> viewModeUserName = null;



            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {


                viewModeUserName = viewMode.getUserName();

                viewModeUserNameJavaLangObjectNull = (viewModeUserName) != (null);
                if (viewModeUserNameJavaLangObjectNull) {




                    viewModeUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies user edits in mboundView2 into viewMode.telephone, whose change then marks bit
        // 0x8.
        @Override
        public void onChange() {
            // Inverse of viewMode.telephone.get()
            //         is viewMode.telephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewMode.telephone != null
            boolean viewModeTelephoneJavaLangObjectNull = false;
            // viewMode.telephone
            androidx.databinding.ObservableField<java.lang.String> viewModeTelephone = null;
            // viewMode != null
            boolean viewModeJavaLangObjectNull = false;
            // viewMode
            com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode = mViewMode;



            viewModeJavaLangObjectNull = (viewMode) != (null);
            if (viewModeJavaLangObjectNull) {


                viewModeTelephone = viewMode.getTelephone();

                viewModeTelephoneJavaLangObjectNull = (viewModeTelephone) != (null);
                if (viewModeTelephoneJavaLangObjectNull) {




                    viewModeTelephone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Walks the inflated root once through mapBindings and collects nine views into an array: the
     * bound views at 0 to 6 and the two id-only views at 7 and 8.
     */
    public EditPersonInforActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditPersonInforActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves registration slots 0 to 5, the ones executeBindings
        // passes to updateRegistration; using a slot at 6 or above requires raising this number.
        super(bindingComponent, root, 6
            , (com.example.baselibrary.widget.FontEditText) bindings[6]
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.example.baselibrary.widget.MytitleBar) bindings[7]
            );
        // Resets each bound view's tag to null once the view has been located.
        this.fetDescription.setTag(null);
        this.fetSlogan.setTag(null);
        this.ftvDescriptionNum.setTag(null);
        this.ftvSloganNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.baselibrary.widget.FontEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.baselibrary.widget.FontEditText) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll comes last so that
        // the first rebind sees every view reference already in place.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone is enough for a full refresh, because every section mask in
                // executeBindings (0xc1 to 0xe0) includes it. It is also the only bit that
                // attaches the four text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed, including the all-ones value the field starts
        // with.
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
        // 88 is the only variable id this binding accepts, the same id setViewMode announces
        // through notifyPropertyChanged; any other id returns false and changes nothing.
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.microShop.mode.EditPersonInforMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.EditPersonInforMode ViewMode) {
        // The field is assigned outside the lock, then bit 0x40 is set. Every section mask
        // includes that bit, so the next executeBindings re-reads all six fields of the new model
        // and moves the listener registrations onto them.
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration for the changed field; for
        // example, slot 3 routes to the telephone handler and bit 0x8. Unknown slots return false
        // and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModeDescriptionNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModeTelephone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModeSlogan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModeSloganNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModeDescription, int fieldId) {
        // ObservableField.set reports fieldId 0, so a plain set marks bit 0x1, and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeUserName(androidx.databinding.ObservableField<java.lang.String> ViewModeUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeDescriptionNum(androidx.databinding.ObservableField<java.lang.String> ViewModeDescriptionNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeTelephone(androidx.databinding.ObservableField<java.lang.String> ViewModeTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeSlogan(androidx.databinding.ObservableField<java.lang.String> ViewModeSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeSloganNum(androidx.databinding.ObservableField<java.lang.String> ViewModeSloganNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModeDescriptionGet = null;
        com.torbevan.fusepro.microShop.mode.EditPersonInforMode viewMode = mViewMode;
        java.lang.String viewModeDescriptionNumGetStr500 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeSloganNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeTelephone = null;
        java.lang.String viewModeSloganGet = null;
        java.lang.String viewModeUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeDescriptionNum = null;
        java.lang.String viewModeDescriptionNumGet = null;
        java.lang.String viewModeTelephoneGet = null;
        java.lang.String viewModeSloganNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeSlogan = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeDescription = null;
        java.lang.String viewModeSloganNumGetStr60 = null;
        java.lang.String viewModeDescriptionNumGet1 = null;
        java.lang.String viewModeSloganNumGet1 = null;

        // 0xff covers all eight bits in the flag mapping; with none set there is nothing to read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section runs when its own field bit, the view-model bit 0x40 or the
            // full-refresh bit 0x80 is set. For example, a telephone-only change leaves dirtyFlags
            // at 0x8, so only the 0xc8 section and the mboundView2 update run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.description
                        viewModeDescription = viewMode.getDescription();
                    }
                    // Moves this slot's change listener onto the current field, or drops it when
                    // the model or field is null, so later sets on a replaced model no longer mark
                    // this binding dirty.
                    updateRegistration(0, viewModeDescription);


                    if (viewModeDescription != null) {
                        // read viewMode.description.get()
                        viewModeDescriptionGet = viewModeDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.userName
                        viewModeUserName = viewMode.getUserName();
                    }
                    updateRegistration(1, viewModeUserName);


                    if (viewModeUserName != null) {
                        // read viewMode.userName.get()
                        viewModeUserNameGet = viewModeUserName.get();
                    }
            }
            // Builds the description counter label: a descriptionNum value of "12" becomes
            // "12/500". When the model, the field or its value is null, the concatenation yields
            // "null/500".
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.descriptionNum
                        viewModeDescriptionNum = viewMode.getDescriptionNum();
                    }
                    updateRegistration(2, viewModeDescriptionNum);


                    if (viewModeDescriptionNum != null) {
                        // read viewMode.descriptionNum.get()
                        viewModeDescriptionNumGet1 = viewModeDescriptionNum.get();
                    }


                    // read ("") + (viewMode.descriptionNum.get())
                    viewModeDescriptionNumGet = ("") + (viewModeDescriptionNumGet1);


                    // read ("") + (viewMode.descriptionNum.get()) + ("/500")
                    viewModeDescriptionNumGetStr500 = (viewModeDescriptionNumGet) + ("/500");
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.telephone
                        viewModeTelephone = viewMode.getTelephone();
                    }
                    updateRegistration(3, viewModeTelephone);


                    if (viewModeTelephone != null) {
                        // read viewMode.telephone.get()
                        viewModeTelephoneGet = viewModeTelephone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.slogan
                        viewModeSlogan = viewMode.getSlogan();
                    }
                    updateRegistration(4, viewModeSlogan);


                    if (viewModeSlogan != null) {
                        // read viewMode.slogan.get()
                        viewModeSloganGet = viewModeSlogan.get();
                    }
            }
            // Same counter pattern for the slogan with a fixed total of 60, so a sloganNum of "7"
            // shows as "7/60".
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewMode != null) {
                        // read viewMode.sloganNum
                        viewModeSloganNum = viewMode.getSloganNum();
                    }
                    updateRegistration(5, viewModeSloganNum);


                    if (viewModeSloganNum != null) {
                        // read viewMode.sloganNum.get()
                        viewModeSloganNumGet1 = viewModeSloganNum.get();
                    }


                    // read ("") + (viewMode.sloganNum.get())
                    viewModeSloganNumGet = ("") + (viewModeSloganNumGet1);


                    // read ("") + (viewMode.sloganNum.get()) + ("/60")
                    viewModeSloganNumGetStr60 = (viewModeSloganNumGet) + ("/60");
            }
        }
        // The view updates use the same masks as the read sections above, so a view is touched
        // only when its value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetDescription, viewModeDescriptionGet);
        }
        // The watchers are attached only on a full refresh, which invalidateAll triggers from the
        // constructor. A later setViewMode sets only 0x40 and keeps the same watchers, which read
        // mViewMode at edit time and so follow the new model.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetSlogan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetSloganandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetSlogan, viewModeSloganGet);
        }
        // The counter labels get the strings built above, not the raw field values.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvDescriptionNum, viewModeDescriptionNumGetStr500);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvSloganNum, viewModeSloganNumGetStr60);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModeUserNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModeTelephoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewMode.description
        flag 1 (0x2L): viewMode.userName
        flag 2 (0x4L): viewMode.descriptionNum
        flag 3 (0x8L): viewMode.telephone
        flag 4 (0x10L): viewMode.slogan
        flag 5 (0x20L): viewMode.sloganNum
        flag 6 (0x40L): viewMode
        flag 7 (0x80L): null
    flag mapping end*/
}
