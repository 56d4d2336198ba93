/*
 * Keeps seven text views of a form in two-way sync with seven ObservableField<String> values of a
 * MoreInforModel. From model to view, setModel or a field change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads only the dirty fields, moves the listener
 * registration onto them and pushes their text into the views. From view to model, one
 * InverseBindingListener per view is attached as a text watcher on a full invalidation and copies
 * the view's current text back into the matching field. mDirtyFlags is shared by both paths and
 * the rebind pass, so every read and write of it happens under the object's lock.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class ActivityMoreInforBindingImpl extends ActivityMoreInforBinding {

    /**
     * No included layouts are used, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have an id but no bound value the binding slots 8 to 18. bindings[0] is
        // the root LinearLayout, and slots 1 to 7 hold the remaining views handed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ftvCancel, 8);
        sViewsWithIds.put(R.id.mytitle, 9);
        sViewsWithIds.put(R.id.ftvInfor, 10);
        sViewsWithIds.put(R.id.ftvEmailCodeErr, 11);
        sViewsWithIds.put(R.id.ftvLoactionErr, 12);
        sViewsWithIds.put(R.id.ftvMailingAdsErr, 13);
        sViewsWithIds.put(R.id.ftvEmailErr, 14);
        sViewsWithIds.put(R.id.llEmailCodeContent, 15);
        sViewsWithIds.put(R.id.ftvSend, 16);
        sViewsWithIds.put(R.id.mrlNext, 17);
        sViewsWithIds.put(R.id.ll_input_other, 18);
    }
    /**
     * The root LinearLayout is kept here because the superclass constructor does not take it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fires once setTextWatcher has attached it and fetEmail's text changes. It reads the text as
     * a String and stores it in model.email. If mModel is null or getEmail() returns null, the
     * typed text is dropped and the model is not touched. Setting the field reports a change on
     * registration slot 1, so a later pass writes the same text back to fetEmail.
     */
    private InverseBindingListener fetEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.email.get()
            //         is model.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetEmail);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.email != null
            boolean modelEmailJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;
            // model.email
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;

            // The null tests use the local copy of mModel, so a setModel call made meanwhile
            // cannot change which model is checked and then written.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEmail = model.getEmail();

                modelEmailJavaLangObjectNull = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull) {

                    modelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fetEmailCode: the text goes to model.emailCode, which is watched in slot 5
     * with dirty bit 0x20.
     */
    private InverseBindingListener fetEmailCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.emailCode.get()
            //         is model.emailCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetEmailCode);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;
            // model.emailCode != null
            boolean modelEmailCodeJavaLangObjectNull = false;
            // model.emailCode
            androidx.databinding.ObservableField<java.lang.String> modelEmailCode = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelEmailCode = model.getEmailCode();

                modelEmailCodeJavaLangObjectNull = (modelEmailCode) != (null);
                if (modelEmailCodeJavaLangObjectNull) {

                    modelEmailCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fetLocation: the text goes to model.location, which is watched in slot 3
     * with dirty bit 0x8.
     */
    private InverseBindingListener fetLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.location.get()
            //         is model.location.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetLocation);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.location != null
            boolean modelLocationJavaLangObjectNull = false;
            // model.location
            androidx.databinding.ObservableField<java.lang.String> modelLocation = null;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelLocation = model.getLocation();

                modelLocationJavaLangObjectNull = (modelLocation) != (null);
                if (modelLocationJavaLangObjectNull) {

                    modelLocation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fetMailingAds: the text goes to model.mailingAds, which is watched in slot
     * 2 with dirty bit 0x4.
     */
    private InverseBindingListener fetMailingAdsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mailingAds.get()
            //         is model.mailingAds.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetMailingAds);
            // model.mailingAds != null
            boolean modelMailingAdsJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.mailingAds
            androidx.databinding.ObservableField<java.lang.String> modelMailingAds = null;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelMailingAds = model.getMailingAds();

                modelMailingAdsJavaLangObjectNull = (modelMailingAds) != (null);
                if (modelMailingAdsJavaLangObjectNull) {

                    modelMailingAds.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for fetNickname: the text goes to model.nickname, which is watched in slot 4
     * with dirty bit 0x10.
     */
    private InverseBindingListener fetNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.nickname.get()
            //         is model.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetNickname);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;
            // model.nickname != null
            boolean modelNicknameJavaLangObjectNull = false;
            // model.nickname
            androidx.databinding.ObservableField<java.lang.String> modelNickname = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelNickname = model.getNickname();

                modelNicknameJavaLangObjectNull = (modelNickname) != (null);
                if (modelNicknameJavaLangObjectNull) {

                    modelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * fetOccupation writes model.occupationContent, not model.occupation. That field is watched in
     * slot 0 with dirty bit 0x1.
     */
    private InverseBindingListener fetOccupationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.occupationContent.get()
            //         is model.occupationContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetOccupation);
            // model.occupationContent != null
            boolean modelOccupationContentJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.occupationContent
            androidx.databinding.ObservableField<java.lang.String> modelOccupationContent = null;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOccupationContent = model.getOccupationContent();

                modelOccupationContentJavaLangObjectNull = (modelOccupationContent) != (null);
                if (modelOccupationContentJavaLangObjectNull) {

                    modelOccupationContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * ftvOccupation is a text view, not an edit field, yet it is watched the same way. Its text
     * goes to model.occupation in slot 6 with dirty bit 0x40.
     */
    private InverseBindingListener ftvOccupationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.occupation.get()
            //         is model.occupation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvOccupation);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.occupation != null
            boolean modelOccupationJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.MoreInforModel model = mModel;
            // model.occupation
            androidx.databinding.ObservableField<java.lang.String> modelOccupation = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelOccupation = model.getOccupation();

                modelOccupationJavaLangObjectNull = (modelOccupation) != (null);
                if (modelOccupationJavaLangObjectNull) {

                    modelOccupation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with all bits set and is replaced by 0x100 when the constructor calls invalidateAll.
     * Zero means no pass is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityMoreInforBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of binding slots, 0 to 18. It must be one more than the highest index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the views found by mapBindings. It passes the superclass the local field count 7,
     * which covers registration slots 0 to 6 used by updateRegistration, along with the views in
     * the order that constructor expects.
     */
    private ActivityMoreInforBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.example.baselibrary.widget.FontEditText) bindings[6]
            , (com.example.baselibrary.widget.FontEditText) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontEditText) bindings[1]
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.HighlightTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[17]
            , (com.example.baselibrary.widget.MytitleBar) bindings[9]
            );
        // Clears the tags on the seven bound views and the root; the code reaches these views
        // through the fields from here on.
        this.fetEmail.setTag(null);
        this.fetEmailCode.setTag(null);
        this.fetLocation.setTag(null);
        this.fetMailingAds.setTag(null);
        this.fetNickname.setTag(null);
        this.fetOccupation.setTag(null);
        this.ftvOccupation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Sets bit 0x100, so the first executeBindings fills all seven views and also attaches the
        // seven text watchers.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of OR-ing into them. Every field mask includes 0x100, so this one
     * bit re-reads all seven fields, and it is the only bit that reattaches the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set. There are no child bindings to consult.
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

    /**
     * Only variable id 65, the id setModel also announces, is accepted. Any other id returns false
     * and changes nothing. A non-MoreInforModel value under id 65 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setModel((com.torbevan.fusepro.common.model.MoreInforModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, which may be null, and sets bit 0x80. Every field mask contains 0x80, so
     * the next pass re-reads all seven fields from the new model and moves each registration to
     * the new model's fields. Example: switching from model A to model B where B.email holds "x"
     * enters the 0x182 block, updateRegistration(1, ...) stops watching A's email and starts
     * watching B's, and fetEmail shows "x". The watchers are not reattached, and they keep writing
     * to whatever mModel is current.
     */
    @Override
    public void setModel(@Nullable com.torbevan.fusepro.common.model.MoreInforModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is
     * occupationContent, continuing through 6 for occupation. Returning true marks the binding
     * changed so a rebind follows. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelOccupationContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelMailingAds((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelEmailCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelOccupation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1. Any
     * other id is ignored and returns false.
     */
    private boolean onChangeModelOccupationContent(androidx.databinding.ObservableField<java.lang.String> ModelOccupationContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for email, marking bit 0x2.
     */
    private boolean onChangeModelEmail(androidx.databinding.ObservableField<java.lang.String> ModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for mailingAds, marking bit 0x4.
     */
    private boolean onChangeModelMailingAds(androidx.databinding.ObservableField<java.lang.String> ModelMailingAds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for location, marking bit 0x8.
     */
    private boolean onChangeModelLocation(androidx.databinding.ObservableField<java.lang.String> ModelLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for nickname, marking bit 0x10.
     */
    private boolean onChangeModelNickname(androidx.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for emailCode, marking bit 0x20.
     */
    private boolean onChangeModelEmailCode(androidx.databinding.ObservableField<java.lang.String> ModelEmailCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for occupation, marking bit 0x40.
     */
    private boolean onChangeModelOccupation(androidx.databinding.ObservableField<java.lang.String> ModelOccupation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * One rebind pass. It reads each field whose mask matches the dirty bits, refreshes that
     * field's registration and writes its text to the matching view. On a full invalidation it
     * also attaches all seven text watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. With a null model every string stays null, each registration is
        // given null, and the views touched in this pass receive null text.
        com.torbevan.fusepro.common.model.MoreInforModel model = mModel;
        java.lang.String modelOccupationContentGet = null;
        java.lang.String modelEmailGet = null;
        java.lang.String modelMailingAdsGet = null;
        java.lang.String modelLocationGet = null;
        java.lang.String modelNicknameGet = null;
        java.lang.String modelEmailCodeGet = null;
        java.lang.String modelOccupationGet = null;

        // 0x1ff covers all nine bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each field's mask combines its own bit, 0x80 for a model swap and 0x100 for a full
            // invalidation; for example, 0x181 = 0x100 | 0x80 | 0x1. An edit that only changed
            // email sets 0x2, skips this block and leaves fetOccupation as it is.
            if ((dirtyFlags & 0x181L) != 0) {
                // read model.occupationContent
                final androidx.databinding.ObservableField<java.lang.String> ModelOccupationContent = model != null ? model.getOccupationContent() : null;
                // The registration is refreshed whenever the field is read, because a new model
                // brings different ObservableField objects. Slot 0 here is the localFieldId that
                // onFieldChange later receives.
                updateRegistration(0, ModelOccupationContent);
                // read model.occupationContent.get()
                if (ModelOccupationContent != null) {
                    modelOccupationContentGet = ModelOccupationContent.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read model.email
                final androidx.databinding.ObservableField<java.lang.String> ModelEmail = model != null ? model.getEmail() : null;
                updateRegistration(1, ModelEmail);
                // read model.email.get()
                if (ModelEmail != null) {
                    modelEmailGet = ModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read model.mailingAds
                final androidx.databinding.ObservableField<java.lang.String> ModelMailingAds = model != null ? model.getMailingAds() : null;
                updateRegistration(2, ModelMailingAds);
                // read model.mailingAds.get()
                if (ModelMailingAds != null) {
                    modelMailingAdsGet = ModelMailingAds.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read model.location
                final androidx.databinding.ObservableField<java.lang.String> ModelLocation = model != null ? model.getLocation() : null;
                updateRegistration(3, ModelLocation);
                // read model.location.get()
                if (ModelLocation != null) {
                    modelLocationGet = ModelLocation.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read model.nickname
                final androidx.databinding.ObservableField<java.lang.String> ModelNickname = model != null ? model.getNickname() : null;
                updateRegistration(4, ModelNickname);
                // read model.nickname.get()
                if (ModelNickname != null) {
                    modelNicknameGet = ModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read model.emailCode
                final androidx.databinding.ObservableField<java.lang.String> ModelEmailCode = model != null ? model.getEmailCode() : null;
                updateRegistration(5, ModelEmailCode);
                // read model.emailCode.get()
                if (ModelEmailCode != null) {
                    modelEmailCodeGet = ModelEmailCode.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read model.occupation
                final androidx.databinding.ObservableField<java.lang.String> ModelOccupation = model != null ? model.getOccupation() : null;
                updateRegistration(6, ModelOccupation);
                // read model.occupation.get()
                if (ModelOccupation != null) {
                    modelOccupationGet = ModelOccupation.get();
                }
            }
        }
        // View writes use the same masks as the reads, so a view is set only when its string was
        // just read. Otherwise the null default would wipe a view whose field did not change.
        if ((dirtyFlags & 0x182L) != 0) {

            // Example: typing "a@b" in fetEmail makes its watcher set model.email.
            // onChangeModelEmail then sets 0x2, this pass reads "a@b" in the 0x182 block, and that
            // text is set on fetEmail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetEmail, modelEmailGet);
        }
        // Watchers are attached only on bit 0x100, that is after invalidateAll, so a model swap or
        // field change does not attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetEmailCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetEmailCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetLocation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetLocationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetMailingAds, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetMailingAdsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetNicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fetOccupationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvOccupation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvOccupationandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetEmailCode, modelEmailCodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetLocation, modelLocationGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetMailingAds, modelMailingAdsGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetNickname, modelNicknameGet);
        }
        // fetOccupation shows occupationContent while ftvOccupation shows occupation; they are
        // separate fields with separate bits.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetOccupation, modelOccupationContentGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvOccupation, modelOccupationGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.occupationContent
        flag 1 (0x2L): model.email
        flag 2 (0x4L): model.mailingAds
        flag 3 (0x8L): model.location
        flag 4 (0x10L): model.nickname
        flag 5 (0x20L): model.emailCode
        flag 6 (0x40L): model.occupation
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
