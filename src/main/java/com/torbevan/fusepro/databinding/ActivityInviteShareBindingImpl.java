/*
 * Connects the invite-share layout to InviteViewModel through dirty-flag bits. Bit 0x1 means the
 * observed customerLink field changed, 0x2 means a view model was set, and 0x4 means invalidateAll
 * ran. Any of these bits makes executeBindings copy the customer link into tvLink. Flags are read
 * and written in synchronized blocks, so a bit set by one caller is not lost while another caller
 * reads and clears the flags.
 */
package com.torbevan.fusepro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.example.idflutter.BR;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.invite.InviteViewModel;

public class ActivityInviteShareBindingImpl extends ActivityInviteShareBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
     * tvLink, which is found without an entry here, so the numbers start at 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mytitle, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llScrollContent, 4);
        sViewsWithIds.put(R.id.llCantInviteHead, 5);
        sViewsWithIds.put(R.id.llInviteHead, 6);
        sViewsWithIds.put(R.id.tvInviteSubtitle, 7);
        sViewsWithIds.put(R.id.llCantInviteContent, 8);
        sViewsWithIds.put(R.id.tvCall, 9);
        sViewsWithIds.put(R.id.tvContactWhatsapp, 10);
        sViewsWithIds.put(R.id.tvEmail, 11);
        sViewsWithIds.put(R.id.llInviteContent, 12);
        sViewsWithIds.put(R.id.tvCopyUrl, 13);
        sViewsWithIds.put(R.id.tvFacebook, 14);
        sViewsWithIds.put(R.id.tvShareWhatsapp, 15);
        sViewsWithIds.put(R.id.tvQRcode, 16);
        sViewsWithIds.put(R.id.llQRCode, 17);
        sViewsWithIds.put(R.id.ivSQCode, 18);
        sViewsWithIds.put(R.id.tvSaveQRCode, 19);
        sViewsWithIds.put(R.id.vBlank, 20);
    }

    public ActivityInviteShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the slot count: the root, tvLink and the 19 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityInviteShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.baselibrary.widget.FontTextView) bindings[1]
            , (com.example.baselibrary.widget.MytitleBar) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.baselibrary.widget.FontTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.baselibrary.widget.FontTextView) bindings[9]
            , (com.example.baselibrary.widget.FontTextView) bindings[10]
            , (com.example.baselibrary.widget.FontTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.example.baselibrary.widget.FontTextView) bindings[13]
            , (com.example.baselibrary.widget.FontTextView) bindings[14]
            , (com.example.baselibrary.widget.FontTextView) bindings[15]
            , (com.example.baselibrary.widget.FontTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.example.baselibrary.widget.FontTextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Clears the tag that let mapBindings find tvLink, so the view's tag is free for other
        // uses.
        this.tvLink.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings fills tvLink even before a view model arrives;
        // with no model, the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewMode == variableId) {
            setViewMode((InviteViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewMode(@Nullable InviteViewModel viewMode) {
        this.mViewMode = viewMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewMode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and an ObservableField reports changes as BR._all. This
        // catches customerLink.set(...) and returns true to request a rebind; any other ids return
        // false and change nothing.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a bit set during the view update stays for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, setViewMode(vm) sets 0x2; 0x2 & 0x7 is nonzero, so vm's customer link is
        // read, registered and shown.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> customerLink = mViewMode == null ? null : mViewMode.getCustomerLink();
            // Re-registers slot 0 on the current field and drops any listener on a previous
            // model's field; passing null only unregisters.
            updateRegistration(0, customerLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink,
                    customerLink == null ? null : customerLink.get());
        }
    }

    /**
     * Starts with all bits set, until invalidateAll in the constructor replaces the value with
     * 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
