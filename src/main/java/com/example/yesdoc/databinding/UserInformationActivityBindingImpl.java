/*
 * Concrete binding for user_information_activity that keeps five FormOperationView fields and a
 * CreateOrder model in step in both directions. setCreate registers the model in observable slot
 * 0, so its property changes arrive through onFieldChange and onChangeCreate, which set one dirty
 * bit per property. executeBindings then snapshots and clears those bits and copies only the
 * affected getters into the views. In the other direction, the five InverseBindingListener fields,
 * which the first pass attaches, read a view's text and write it into the current model.
 */
package com.example.yesdoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.example.yesdoc.BR;
import com.example.yesdoc.R;

public class UserInformationActivityBindingImpl extends UserInformationActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views without a binding expression get an entry here; they take slots 6 to 14. Slots 1
     * to 5 hold the five bound FormOperationViews, and slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 6);
        sViewsWithIds.put(R.id.fovMobile, 7);
        sViewsWithIds.put(R.id.fyvLanguage, 8);
        sViewsWithIds.put(R.id.ftvInpatient, 9);
        sViewsWithIds.put(R.id.ftvOutpatient, 10);
        sViewsWithIds.put(R.id.ftvMale, 11);
        sViewsWithIds.put(R.id.ftvFemale, 12);
        sViewsWithIds.put(R.id.mrlNext, 13);
        sViewsWithIds.put(R.id.ftvBnt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserInformationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the five bound views and the nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private UserInformationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setCreate uses to register the CreateOrder.
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FormOperationView) bindings[5]
            , (com.example.baselibrary.widget.FormOperationView) bindings[3]
            , (com.example.baselibrary.widget.FormOperationView) bindings[1]
            , (com.example.baselibrary.widget.FormOperationView) bindings[2]
            , (com.example.baselibrary.widget.FormOperationView) bindings[4]
            , (com.example.baselibrary.widget.FormOperationView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[13]
            , (com.example.baselibrary.widget.MytitleBar) bindings[6]
            );
        this.fovBirthday.setTag(null);
        this.fovEmail.setTag(null);
        this.fovFirstName.setTag(null);
        this.fovLastName.setTag(null);
        this.fovMaritalStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last; the listener field initialisers have run by then, since they execute right
        // after super returns, so the first pass can attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6 (0x40), replacing the initial all-ones value. Every mask in
                // executeBindings includes 0x40, so a full invalidation both reattaches the
                // listeners and rewrites all five texts.
                mDirtyFlags = 0x40L;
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
        if (BR.create == variableId) {
            setCreate((com.example.yesdoc.json.CreateOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreate(@Nullable com.example.yesdoc.json.CreateOrder Create) {
        // Moves observable slot 0 onto the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Create);
        this.mCreate = Create;
        synchronized(this) {
            // Bit 0x1 alone matches every field mask in executeBindings, so all five texts are
            // reread from the new model, or set from null if it is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding about the new variable; requestRebind then schedules
        // the pass that applies bit 0x1.
        notifyPropertyChanged(BR.create);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreate((com.example.yesdoc.json.CreateOrder) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class the binding is now dirty; an unrecognised fieldId
     * returns false and leaves the flags untouched. Each property owns one bit, so a firstName
     * change ORs in 0x2. BR._all means the whole model changed, so it sets the model bit 0x1,
     * which makes all five fields refresh.
     */
    private boolean onChangeCreate(com.example.yesdoc.json.CreateOrder Create, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.firstName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.lastName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.maritalStatuss) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.birthdays) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCreate is read once into a local, so every getter in this pass uses the same model even
        // if setCreate runs meanwhile.
        com.example.yesdoc.json.CreateOrder create = mCreate;
        java.lang.String createBirthdays = null;
        java.lang.String createEmail = null;
        java.lang.String createFirstName = null;
        java.lang.String createLastName = null;
        java.lang.String createMaritalStatuss = null;

        // 0x7f covers all seven flags. Each string stays null when its bits are clear or create is
        // null.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x40; 0x49 is email 0x8, model 0x1
            // and full invalidation 0x40. A lone firstName change leaves dirtyFlags at 0x2, which
            // matches only 0x43, so only the first name is read and written.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (create != null) {
                        // read create.email
                        createEmail = create.getEmail();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (create != null) {
                        // read create.firstName
                        createFirstName = create.getFirstName();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (create != null) {
                        // read create.lastName
                        createLastName = create.getLastName();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (create != null) {
                        // read create.maritalStatuss
                        createMaritalStatuss = create.getMaritalStatuss();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (create != null) {
                        // read create.birthdays
                        createBirthdays = create.getBirthdays();
                    }
            }
        }
        // 0x61 is birthdays 0x20 together with the model and full-invalidation bits.
        if ((dirtyFlags & 0x61L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovBirthday, createBirthdays);
        }
        // Only a full invalidation attaches the five change listeners, so they are set once per
        // invalidateAll rather than on every property change; fovMobile gets none.
        if ((dirtyFlags & 0x40L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovBirthday, fovBirthdayfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovEmail, fovEmailfoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovFirstName, fovFirstNamefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovLastName, fovLastNamefoTextAttrChanged);
            com.example.baselibrary.widget.FormOperationView.setFoText(this.fovMaritalStatus, fovMaritalStatusfoTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovEmail, createEmail);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovFirstName, createFirstName);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            com.example.baselibrary.widget.FormOperationView.setText(this.fovLastName, createLastName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // FormOperationView.setText is called with null whenever create is null, so replacing
            // the model with null pushes null into all five fields.
            com.example.baselibrary.widget.FormOperationView.setText(this.fovMaritalStatus, createMaritalStatuss);
        }
    }
	// Listener Stub Implementations
    private InverseBindingListener fovBirthdayfoTextAttrChanged = new InverseBindingListener() {
        // Reads the view's text and writes it into whichever model is current when the change
        // fires; with mCreate null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of create.birthdays
            //         is create.setBirthdays((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovBirthday);
            // localize variables for thread safety
            // create != null
            boolean createJavaLangObjectNull = false;
            // create
            com.example.yesdoc.json.CreateOrder create = mCreate;

            createJavaLangObjectNull = (create) != (null);
            if (createJavaLangObjectNull) {

                create.setBirthdays(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for email: the edited text goes to setEmail on the current model, or nowhere if
     * none is set.
     */
    private InverseBindingListener fovEmailfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.email
            //         is create.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovEmail);
            // localize variables for thread safety
            // create != null
            boolean createJavaLangObjectNull = false;
            // create
            com.example.yesdoc.json.CreateOrder create = mCreate;

            createJavaLangObjectNull = (create) != (null);
            if (createJavaLangObjectNull) {

                create.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited first-name text into the current model through setFirstName, skipping the
     * write when there is no model.
     */
    private InverseBindingListener fovFirstNamefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.firstName
            //         is create.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovFirstName);
            // localize variables for thread safety
            // create != null
            boolean createJavaLangObjectNull = false;
            // create
            com.example.yesdoc.json.CreateOrder create = mCreate;

            createJavaLangObjectNull = (create) != (null);
            if (createJavaLangObjectNull) {

                create.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited last-name text into the current model through setLastName, skipping the write
     * when there is no model.
     */
    private InverseBindingListener fovLastNamefoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.lastName
            //         is create.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovLastName);
            // localize variables for thread safety
            // create != null
            boolean createJavaLangObjectNull = false;
            // create
            com.example.yesdoc.json.CreateOrder create = mCreate;

            createJavaLangObjectNull = (create) != (null);
            if (createJavaLangObjectNull) {

                create.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies edited marital-status text into the current model through setMaritalStatuss; a null
     * model discards it.
     */
    private InverseBindingListener fovMaritalStatusfoTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.maritalStatuss
            //         is create.setMaritalStatuss((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.example.baselibrary.widget.FormOperationView.getText(fovMaritalStatus);
            // localize variables for thread safety
            // create
            com.example.yesdoc.json.CreateOrder create = mCreate;
            // create != null
            boolean createJavaLangObjectNull = false;

            createJavaLangObjectNull = (create) != (null);
            if (createJavaLangObjectNull) {

                create.setMaritalStatuss(((java.lang.String) (callbackArg_0)));
            }
        }
    };
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): create
        flag 1 (0x2L): create.firstName
        flag 2 (0x4L): create.lastName
        flag 3 (0x8L): create.email
        flag 4 (0x10L): create.maritalStatuss
        flag 5 (0x20L): create.birthdays
        flag 6 (0x40L): null
    flag mapping end*/
}
