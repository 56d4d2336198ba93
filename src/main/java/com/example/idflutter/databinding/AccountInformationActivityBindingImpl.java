/*
 * Binds the account-information screen to an AccountInformationMode model. It shows the model's
 * fuse id, formatted through the fuse_id_content string resource, in ftvFuseId and the nickname in
 * ftvNickname, and it writes nickname edits back into the model. Views are located once, at
 * construction, through an id-to-slot table and handed to the base class as fields. setModel, the
 * observable-field callbacks and invalidateAll each set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * bits were set.
 */
package com.example.idflutter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.AccountInformationMode;

public class AccountInformationActivityBindingImpl extends AccountInformationActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slots 0 to 2
        // (root, ftvNickname, ftvFuseId) are not listed here, and the constructor clears their
        // tags once they are mapped.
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
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // Two-way binding: pushes text edited in ftvNickname back into model.nickname
    private InverseBindingListener ftvNicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when ftvNickname's text changes, through the watcher attached in
            // executeBindings.
            String nicknameText = TextViewBindingAdapter.getTextString(ftvNickname);
            AccountInformationMode Model = mModel;
            // If no model is set, or its nickname field is null, the edit is dropped and the view
            // keeps text that the model does not hold.
            if (Model != null) {
                ObservableField<String> ModelNickname = Model.getNickname();
                if (ModelNickname != null) {
                    // Setting the field notifies the registration at local id 1, which marks bit
                    // 0x2 and schedules a rebind that writes this same text back to ftvNickname.
                    ModelNickname.set(nicknameText);
                }
            }
        }
    };

    public AccountInformationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the size of the bindings array, covering slots 0 to 30, where 30 is the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private AccountInformationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields, ids 0 (fuseId) and 1 (nickname), used by
        // updateRegistration and onFieldChange; the casts follow the base constructor's parameter
        // order, not slot order.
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
            , (View) bindings[5]
            );
        this.ftvFuseId.setTag(null);
        this.ftvNickname.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view find it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x8; the first pass then refreshes both texts and
        // attaches the nickname watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask that executeBindings tests (0xd, 0xe and 0x8), so a
                // full invalidate refreshes both texts and reattaches the watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that every writer of mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 65 returns false, so the caller knows the variable was not taken; a
        // value of another type fails the cast.
        boolean variableSet = true;
        // 65 is the generated id of the "model" variable
        if (65 == variableId) {
            setModel((com.torbevan.fusepro.common.model.AccountInformationMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.torbevan.fusepro.common.model.AccountInformationMode Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is inside both masks 0xd and 0xe, so a new model re-reads both fields and
            // moves both listener registrations to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for fuseId, 1 for nickname; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFuseId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFuseId(androidx.databinding.ObservableField<java.lang.String> ModelFuseId, int fieldId) {
        // ObservableField reports a new value with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNickname(androidx.databinding.ObservableField<java.lang.String> ModelNickname, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torbevan.fusepro.common.model.AccountInformationMode Model = mModel;
        java.lang.String ModelFuseIdGet = null;
        java.lang.String fuseIdGetModelFuseIdGetFtvFuseIdAndroidStringFuseIdContent = null;
        java.lang.String ModelNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ModelFuseId = null;
        androidx.databinding.ObservableField<java.lang.String> ModelNickname = null;

        // 0xf covers all four flag bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is fuseId, model or invalidate; for example, a nickname-only edit gives
                // flags 0x2, and 0x2 & 0xd is 0, so the fuse id is skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Model != null) {
                            // read Model.fuseId
                            ModelFuseId = Model.getFuseId();
                        }
                        // Called even when ModelFuseId is null, so the listener on a previous
                        // model's field is released.
                        updateRegistration(0, ModelFuseId);


                        if (ModelFuseId != null) {
                            // read Model.fuseId.get()
                            ModelFuseIdGet = ModelFuseId.get();
                        }


                        // read ftvFuseId.getResources().getString(R.string.fuse_id_content, fuseId:Model.fuseId.get())
                        fuseIdGetModelFuseIdGetFtvFuseIdAndroidStringFuseIdContent = ftvFuseId.getResources().getString(R.string.fuse_id_content, ModelFuseIdGet);
                }
                // 0xe is nickname, model or invalidate; flags 0x2 from an edit give 0x2 & 0xe =
                // 0x2, so the nickname is re-read.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Model != null) {
                            // read Model.nickname
                            ModelNickname = Model.getNickname();
                        }
                        // As with fuseId, registering with null drops the listener on an old
                        // nickname field.
                        updateRegistration(1, ModelNickname);


                        if (ModelNickname != null) {
                            // read Model.nickname.get()
                            ModelNicknameGet = ModelNickname.get();
                        }
                }
        }
        // Views are written only after all reads, and only for the flag groups that were read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvFuseId, fuseIdGetModelFuseIdGetFtvFuseIdAndroidStringFuseIdContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no nickname, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ftvNickname, ModelNicknameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change listener is given; it is attached only when 0x8 is set, so
            // setModel alone does not attach it again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ftvNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ftvNicknameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.fuseId
        flag 1 (0x2L): model.nickname
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
