/*
 * Binds the online-store screen's views to a MyOnlineStoreMode that holds seven observable
 * strings, and keeps the two in sync in both directions. The 9-bit mask in mDirtyFlags records
 * what changed: bits 0x1 to 0x40 stand for the seven fields in listener slots 0 to 6, 0x80 for a
 * new model and 0x100 for a full invalidation. setViewMode, invalidateAll and the field-change
 * handlers set bits and request a rebind. executeBindings later takes and clears the mask,
 * re-reads only the affected fields, re-registers listeners on them and pushes the strings into
 * the views. Four text views also carry inverse listeners that copy typed text back into their
 * fields.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public class MyOnlineStoreActivityBindingImpl extends MyOnlineStoreActivityBinding  {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. The ids here
        // take slots 8 to 34. Slots 0 to 7 hold the root and the seven text-bound views, which are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.ivBgs, 9);
        sViewsWithIds.put(R.id.ivHeadUrl, 10);
        sViewsWithIds.put(R.id.ftvPreview, 11);
        sViewsWithIds.put(R.id.ibEdit, 12);
        sViewsWithIds.put(R.id.ftvNoName, 13);
        sViewsWithIds.put(R.id.ftvNoEmail, 14);
        sViewsWithIds.put(R.id.ftvNoMyExpertise, 15);
        sViewsWithIds.put(R.id.listTrait, 16);
        sViewsWithIds.put(R.id.ftvNoDescription, 17);
        sViewsWithIds.put(R.id.ftvNews, 18);
        sViewsWithIds.put(R.id.rvProductList, 19);
        sViewsWithIds.put(R.id.flPreview, 20);
        sViewsWithIds.put(R.id.llPreview, 21);
        sViewsWithIds.put(R.id.ftvViewExample3, 22);
        sViewsWithIds.put(R.id.rmlEdit, 23);
        sViewsWithIds.put(R.id.rmlSave, 24);
        sViewsWithIds.put(R.id.rmlShare, 25);
        sViewsWithIds.put(R.id.llFirstVSiew, 26);
        sViewsWithIds.put(R.id.ftvViewExample, 27);
        sViewsWithIds.put(R.id.ftvFirstPreview, 28);
        sViewsWithIds.put(R.id.ftvFirstEdit, 29);
        sViewsWithIds.put(R.id.ftvFirstSave, 30);
        sViewsWithIds.put(R.id.llEdit, 31);
        sViewsWithIds.put(R.id.ftvViewExample2, 32);
        sViewsWithIds.put(R.id.rmlPreview, 33);
        sViewsWithIds.put(R.id.mrlSave, 34);
    }
    /**
     * Root LinearLayout at slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed text view at slot 1 that shows the praiseNum string; it has no watcher, so the
     * binding is one-way.
     */
    @NonNull
    private final com.example.baselibrary.widget.FontTextView mboundView1;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. Each executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public MyOnlineStoreActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 35 as the view count, one more than the highest slot (34) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private MyOnlineStoreActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registrations 0 to 6 in
        // executeBindings. Each later argument is cast from the slot that mapBindings filled for
        // that view.
        super(bindingComponent, root, 7
            , (com.example.baselibrary.widget.FontEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (com.example.baselibrary.widget.FontEditText) bindings[4]
            , (com.example.baselibrary.widget.FontTextView) bindings[29]
            , (com.example.baselibrary.widget.FontTextView) bindings[28]
            , (com.example.baselibrary.widget.FontTextView) bindings[30]
            , (com.example.baselibrary.widget.FontTextView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[17]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (com.example.baselibrary.widget.FontTextView) bindings[5]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (com.example.baselibrary.widget.FontEditText) bindings[3]
            , (com.example.baselibrary.widget.FontEditText) bindings[2]
            , (com.example.baselibrary.widget.FontTextView) bindings[27]
            , (com.example.baselibrary.widget.FontTextView) bindings[32]
            , (com.example.baselibrary.widget.FontTextView) bindings[22]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.example.baselibrary.widget.RoundImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[23]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[33]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[24]
            , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            );
        // Clears the tag of the root and of each view that a binding expression writes to, now
        // that mapBindings has placed those views in the array.
        this.fetDescription.setTag(null);
        this.ftvEmal.setTag(null);
        this.ftvNums.setTag(null);
        this.ftvPractingYear.setTag(null);
        this.ftvTel.setTag(null);
        this.ftvUserName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.baselibrary.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the root as owned by this binding, so a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Schedules the first full pass; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x100 instead of OR-ing into it. Every mask in executeBindings
     * includes 0x100, so the next pass re-reads all seven fields and reattaches the watchers, and
     * finer pending bits need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial all-ones value. The lock pairs with every
     * writer of mDirtyFlags.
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
     * Only variable id 88 is accepted, and its value must be a MyOnlineStoreMode or the cast
     * throws; a null value is stored as is. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (88 == variableId) {
            setViewMode((com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x80, so the next pass re-reads every field from it.
     * Property 88 is then announced and a rebind requested. With null, the next pass registers
     * nothing and sets every bound text to null.
     */
    @Override
    public void setViewMode(@Nullable com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode ViewMode) {
        this.mViewMode = ViewMode;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId fires; the slot decides which
     * handler runs. The cast holds because only ObservableField<String> values are registered in
     * slots 0 to 6. Returning true makes the base class schedule a rebind, while unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModeMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModePractingYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModePraiseNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModeCharacters((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModeEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler reacts only to field id 0, the id a whole-value change carries, and sets
     * its own bit: mobile 0x1, description 0x2, name 0x4, practingYear 0x8, praiseNum 0x10,
     * characters 0x20, email 0x40. Other ids return false, so no rebind follows.
     */
    private boolean onChangeViewModeMobile(androidx.databinding.ObservableField<java.lang.String> ViewModeMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeName(androidx.databinding.ObservableField<java.lang.String> ViewModeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePractingYear(androidx.databinding.ObservableField<java.lang.String> ViewModePractingYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModePraiseNum(androidx.databinding.ObservableField<java.lang.String> ViewModePraiseNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeCharacters(androidx.databinding.ObservableField<java.lang.String> ViewModeCharacters, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModeEmail(androidx.databinding.ObservableField<java.lang.String> ViewModeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a change that arrives mid-pass sets fresh
     * bits for another pass instead of being lost. A block runs when its mask matches: 0x1c0 for
     * email is 0x100 (full) | 0x80 (new model) | 0x40 (email changed). With dirtyFlags 0x40, only
     * the email read and the ftvEmal write run; with 0x100, every block runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPraiseNumGet = null;
        java.lang.String viewModelCharactersGet = null;
        java.lang.String viewModelEmailGet = null;
        // Reads mViewMode once, so the whole pass works on one model even if setViewMode runs
        // meanwhile.
        com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode viewMode = mViewMode;
        androidx.databinding.ObservableField<java.lang.String> viewModeDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModePraiseNum = null;
        java.lang.String viewModelPractingYearGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModePractingYear = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeCharacters = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModeMobile = null;

        // 0x1ff covers all nine bits; when none is set, every read and every write below is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                if (viewMode != null) {
                    // read viewMode.mobile
                    viewModeMobile = viewMode.getMobile();
                }
                // Moves listener slot 0 onto the current mobile field and drops the previous one
                // when the model changed. A null field leaves the slot empty, and the string stays
                // null, so the view is cleared.
                updateRegistration(0, viewModeMobile);
                if (viewModeMobile != null) {
                    // read viewMode.mobile.get()
                    viewModelMobileGet = viewModeMobile.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewMode != null) {
                    // read viewMode.description
                    viewModeDescription = viewMode.getDescription();
                }
                updateRegistration(1, viewModeDescription);
                if ((viewModeDescription) != null) {
                    // read viewModeDescription.get()
                    viewModelDescriptionGet = viewModeDescription.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewMode != null) {
                    // read viewMode.name
                    viewModeName = viewMode.getName();
                }
                updateRegistration(2, viewModeName);
                if ((viewModeName) != null) {
                    // read viewModeName.get()
                    viewModelNameGet = viewModeName.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewMode != null) {
                    // read viewMode.practingYear
                    viewModePractingYear = viewMode.getPractingYear();
                }
                updateRegistration(3, viewModePractingYear);
                if ((viewModePractingYear) != null) {
                    // read viewModePractingYear.get()
                    viewModelPractingYearGet = viewModePractingYear.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewMode != null) {
                    // read viewMode.praiseNum
                    viewModePraiseNum = viewMode.getPraiseNum();
                }
                updateRegistration(4, viewModePraiseNum);
                if ((viewModePraiseNum) != null) {
                    // read viewModePraiseNum.get()
                    viewModelPraiseNumGet = viewModePraiseNum.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewMode != null) {
                    // read viewMode.characters
                    viewModeCharacters = viewMode.getCharacters();
                }
                updateRegistration(5, viewModeCharacters);
                if ((viewModeCharacters) != null) {
                    // read viewModeCharacters.get()
                    viewModelCharactersGet = viewModeCharacters.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewMode != null) {
                    // read viewMode.email
                    viewModeEmail = viewMode.getEmail();
                }
                updateRegistration(6, viewModeEmail);
                if ((viewModeEmail) != null) {
                    // read viewModeEmail.get()
                    viewModelEmailGet = viewModeEmail.get();
                }
            }
        }
        // Writes here run even when the value is null, which clears the view.
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, which
        // keeps the two-way views from looping through their watchers.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fetDescription, viewModelDescriptionGet);
        }
        // This runs only under 0x100, which the constructor's invalidateAll ensures for the first
        // pass. Only the after-text callback is supplied; the other three are passed as null.
        if ((dirtyFlags & 0x100L) != 0) {
            // full rebind: attach the two-way text listeners

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fetDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvEmal, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvPractingYear, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, practingYearChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvUserName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNameChangeListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvEmal, viewModelEmailGet);
        }
        // ftvNums shows the characters field and gets no watcher, so it is one-way, like ftvTel
        // (mobile) and mboundView1 (praiseNum).
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNums, viewModelCharactersGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvPractingYear, viewModelPractingYearGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvTel, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvUserName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPraiseNumGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener descriptionChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs after fetDescription's text changes and stores that text in the model's description
        // field; it does nothing when the model or the field is null. The set fires slot 1 (bit
        // 0x2), and the resulting rebind writes the same text back, which setText ignores.
        @Override
        public void onChange() {
            // Inverse of viewMode.description.get()
            //         is viewMode.description.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fetDescription);
            // viewMode.description != null
            boolean viewModelDescriptionJavaLangObjectNull = false;
            // viewMode.description
            androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
            // viewMode
            com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode viewMode = mViewMode;



            viewModelDescriptionJavaLangObjectNull = (viewMode) != (null);
            if (viewModelDescriptionJavaLangObjectNull) {




                viewModelDescription = viewMode.getDescription();

                // The model may return no description field, so this is checked separately from
                // the model itself.
                viewModelDescriptionJavaLangObjectNull = (viewModelDescription) != (null);
                if (viewModelDescriptionJavaLangObjectNull) {




                    viewModelDescription.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as descriptionChangeListener, for ftvEmal and the email field (slot 6, bit 0x40).
     */
    private androidx.databinding.InverseBindingListener emailChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.email.get()
            //         is viewMode.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvEmal);
            // viewMode.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewMode.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewMode
            com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode viewMode = mViewMode;



            viewModelEmailJavaLangObjectNull = (viewMode) != (null);
            if (viewModelEmailJavaLangObjectNull) {




                viewModelEmail = viewMode.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, for ftvPractingYear and the practingYear field (slot 3, bit 0x8).
     */
    private androidx.databinding.InverseBindingListener practingYearChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.practingYear.get()
            //         is viewMode.practingYear.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvPractingYear);
            // viewMode.practingYear != null
            boolean viewModelPractingYearJavaLangObjectNull = false;
            // viewMode.practingYear
            androidx.databinding.ObservableField<java.lang.String> viewModelPractingYear = null;
            // viewMode
            com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode viewMode = mViewMode;



            viewModelPractingYearJavaLangObjectNull = (viewMode) != (null);
            if (viewModelPractingYearJavaLangObjectNull) {




                viewModelPractingYear = viewMode.getPractingYear();

                viewModelPractingYearJavaLangObjectNull = (viewModelPractingYear) != (null);
                if (viewModelPractingYearJavaLangObjectNull) {




                    viewModelPractingYear.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, for ftvUserName and the name field (slot 2, bit 0x4).
     */
    private androidx.databinding.InverseBindingListener userNameChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewMode.name.get()
            //         is viewMode.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvUserName);
            // viewMode.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewMode.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewMode
            com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode viewMode = mViewMode;



            viewModelNameJavaLangObjectNull = (viewMode) != (null);
            if (viewModelNameJavaLangObjectNull) {




                viewModelName = viewMode.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
