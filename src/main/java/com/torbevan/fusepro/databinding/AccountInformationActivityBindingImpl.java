/*
 * Concrete binding for the account information layout. mapBindings fills a 31-slot array, using
 * sViewsWithIds for plain id views and layout tags for slots 0 to 2. All state changes go through
 * mDirtyFlags, a bitmask guarded by synchronized(this). setModel, invalidateAll and field-change
 * callbacks set bits and request a rebind. executeBindings then snapshots and clears the bits,
 * re-reads model.fuseId and model.nickname, moves the observers onto those fields and writes the
 * text. A two-way listener on the nickname view copies user edits back into model.nickname.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.model.AccountInformationMode;

public class AccountInformationActivityBindingImpl extends AccountInformationActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are not listed: they hold the nickname and Fuse ID views, which the
        // constructor takes from bindings[1] and bindings[2] and whose tags it later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.vcustomize, 5);
        sViewsWithIds.put(R.id.ftvCopy, 6);
        sViewsWithIds.put(R.id.ftvEdit, 7);
        sViewsWithIds.put(R.id.mrlEditProfile, 8);
        sViewsWithIds.put(R.id.mrlChangePwd, 9);
        sViewsWithIds.put(R.id.mrlMobileNum, 10);
        sViewsWithIds.put(R.id.ftvPhone, 11);
        sViewsWithIds.put(R.id.mrlKtp, 12);
        sViewsWithIds.put(R.id.ftvKtpTitle, 13);
        sViewsWithIds.put(R.id.ftvvKtpContent, 14);
        sViewsWithIds.put(R.id.ftvKtpState, 15);
        sViewsWithIds.put(R.id.mlrNPWP, 16);
        sViewsWithIds.put(R.id.ftvNPWPTitle, 17);
        sViewsWithIds.put(R.id.ftvvNPWPContent, 18);
        sViewsWithIds.put(R.id.ftvNPWPState, 19);
        sViewsWithIds.put(R.id.mlrNameCard, 20);
        sViewsWithIds.put(R.id.ftvNameCardTitle, 21);
        sViewsWithIds.put(R.id.ftvvNameCardContent, 22);
        sViewsWithIds.put(R.id.ftvNameCardState, 23);
        sViewsWithIds.put(R.id.rmlEmail, 24);
        sViewsWithIds.put(R.id.ftvEmailTitle, 25);
        sViewsWithIds.put(R.id.ftvEmailContent, 26);
        sViewsWithIds.put(R.id.ftvEmailState, 27);
        sViewsWithIds.put(R.id.ftvTryEmail, 28);
        sViewsWithIds.put(R.id.mrlContract, 29);
        sViewsWithIds.put(R.id.tvContactStatus, 30);
    }

    /**
     * The layout's root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // field value invalidation tracking
    private long mDirtyFlags = -1L;

    public AccountInformationActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size that mapBindings fills: slots 0 to 30, matching the highest id
        // entry (30) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private AccountInformationActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots (0 for model.fuseId, 1 for model.nickname), matching
        // onFieldChange. The arguments follow the superclass parameter order, not slot order; for
        // example, ftvEmailContent comes from slot 26 and ftvFuseId from slot 2.
        super(bindingComponent, root, 2
                , (com.example.baselibrary.widget.FontTextView) bindings[6]
                , (com.example.baselibrary.widget.FontTextView) bindings[7]
                , (com.example.baselibrary.widget.FontTextView) bindings[26]
                , (com.example.baselibrary.widget.FontTextView) bindings[27]
                , (com.example.baselibrary.widget.FontTextView) bindings[25]
                , (com.example.baselibrary.widget.FontTextView) bindings[2]
                , (com.example.baselibrary.widget.FontTextView) bindings[15]
                , (com.example.baselibrary.widget.FontTextView) bindings[13]
                , (com.example.baselibrary.widget.FontTextView) bindings[19]
                , (com.example.baselibrary.widget.FontTextView) bindings[17]
                , (com.example.baselibrary.widget.FontTextView) bindings[23]
                , (com.example.baselibrary.widget.FontTextView) bindings[21]
                , (com.example.baselibrary.widget.FontTextView) bindings[1]
                , (com.example.baselibrary.widget.FontTextView) bindings[11]
                , (com.example.baselibrary.widget.FontTextView) bindings[28]
                , (com.example.baselibrary.widget.FontTextView) bindings[14]
                , (com.example.baselibrary.widget.FontTextView) bindings[18]
                , (com.example.baselibrary.widget.FontTextView) bindings[22]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[16]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[20]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[9]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[29]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[8]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[12]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[10]
                , (com.example.baselibrary.widget.MytitleBar) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (com.example.baselibrary.widget.MaterialRippleLayout) bindings[24]
                , (com.example.baselibrary.widget.FontTextView) bindings[30]
                , (android.view.View) bindings[5]
        );
        // These views were located through layout tags, so the tags are reset once their
        // references are held.
        this.ftvFuseId.setTag(null);
        this.ftvNickname.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so that a later lookup or bind on the same view returns
        // this instance.
        setRootTag(root);
        // Forces a complete first pass so both texts and the text watcher are set before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but every mask in executeBindings includes it. For example,
                // 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so a full invalidation refreshes both texts
                // and also attaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone field-change bit that has not yet
            // run through executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 79 (model) is recognised. Any other id returns false, so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        // 79 is the binding id of the "model" variable
        if (79 == variableId) {
            setModel((com.torbevan.fusepro.common.model.AccountInformationMode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.torbevan.fusepro.common.model.AccountInformationMode Model) {
        // Sets 0x4, which passes both masks: 0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4. Both texts
        // therefore refresh, but the watcher is not attached again because 0x8 stays clear.
        // notifyPropertyChanged(79) lets observers of this binding learn that the model changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for the Fuse
        // ID field and 1 for the nickname field. Returning true marks a change that needs another
        // binding pass.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFuseId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFuseId(androidx.databinding.ObservableField<java.lang.String> ModelFuseId, int fieldId) {
        // ObservableField reports a new value with field id 0, and other ids are ignored. Bit 0x1
        // passes only the Fuse ID mask: 0x1 & 0xd = 1, while 0x1 & 0xe = 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickname(androidx.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
        // Bit 0x2 refreshes only the nickname: 0x2 & 0xe = 2, while 0x2 & 0xd = 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock together. A change that arrives while binding
        // sets fresh bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFuseIdGet = null;
        java.lang.String ftvFuseIdAndroidStringFuseIdContentModelFuseId = null;
        com.torbevan.fusepro.common.model.AccountInformationMode model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelNickname = null;
        java.lang.String modelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFuseId = null;

        // 0xf covers all four flags. With no bits set, the method makes no view writes.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8: the Fuse ID field changed, the model was replaced, or
                // everything was invalidated. If the model or its field is null, the string
                // resource is formatted with null as its argument.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (model != null) {
                            // read model.fuseId
                            modelFuseId = model.getFuseId();
                        }
                        // Moves slot 0's observer onto the current fuseId field, or drops it when
                        // the field is null, so a replaced model's old field no longer triggers
                        // rebinds.
                        updateRegistration(0, modelFuseId);


                        if (modelFuseId != null) {
                            // read model.fuseId.get()
                            modelFuseIdGet = modelFuseId.get();
                        }


                        // read @string/fuse_id_content(modelFuseIdGet)
                        ftvFuseIdAndroidStringFuseIdContentModelFuseId = ftvFuseId.getResources().getString(R.string.fuse_id_content, modelFuseIdGet);
                }
                // 0xe = 0x2 | 0x4 | 0x8, the nickname counterpart of the mask above. With a null
                // model or field, the view is given null text.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (model != null) {
                            // read model.nickname
                            modelNickname = model.getNickname();
                        }
                        // Re-targets slot 1's observer to the current nickname field, which keeps
                        // onChangeModelNickname tied to the live model.
                        updateRegistration(1, modelNickname);


                        if (modelNickname != null) {
                            // read model.nickname.get()
                            modelNicknameGet = modelNickname.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvFuseId, ftvFuseIdAndroidStringFuseIdContentModelFuseId);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged. This breaks the loop that would otherwise run: edit, write back to the model,
        // rebind, set text.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNickname, modelNicknameGet);
        }
        // Runs only when 0x8 is set, which only invalidateAll does. In the code shown that means
        // the construction pass, since setModel and the field callbacks never set 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvNicknameandroidTextAttrChanged);
        }
    }
    //inverse binding listener fields
    private androidx.databinding.InverseBindingListener ftvNicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires after the user edits the nickname view. It copies the view's current text into
        // model.nickname, which in turn sets 0x2 through onChangeModelNickname and schedules a
        // rebind.
        @Override
        public void onChange() {
            // Inverse of model.nickname.get()
            //is model.nickname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ftvNickname);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.nickname.set((java.lang.String) callbackArg_0)
            androidx.databinding.ObservableField modelNickname = null;
            // model.nickname != null
            boolean modelNicknameJavaLangObjectNull = false;
            // model
            com.torbevan.fusepro.common.model.AccountInformationMode model = mModel;
            // model != null
            modelJavaLangObjectNull = (model) != (null);



            // With no model bound, the edit is not stored anywhere and the listener does nothing.
            if (modelJavaLangObjectNull) {


                // model.nickname
                modelNickname = model.getNickname();
                // model.nickname != null
                modelNicknameJavaLangObjectNull = (modelNickname) != (null);
                if (modelNicknameJavaLangObjectNull) {




                    // If the model exists but has no nickname field, this line is skipped, so only
                    // an existing ObservableField receives the edit.
                    modelNickname.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): model.fuseId
        flag 1 (0x2L): model.nickname
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
