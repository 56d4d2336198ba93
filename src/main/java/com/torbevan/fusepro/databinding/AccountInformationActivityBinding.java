/*
 * Typed view holder for the account_information_activity layout. It exposes each id-bearing view
 * as a public final field, plus one bindable AccountInformationMode model. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, then
 * casts the result to this type. The protected constructor only stores the view references it is
 * given. setModel is abstract, so the concrete subclass decides how a new model marks state dirty
 * and schedules a rebind. getModel simply returns the last model stored, which is null until one
 * is set.
 */
package com.torbevan.fusepro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.MytitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.model.AccountInformationMode;

/**
 * Callers cannot construct this class directly: the constructor is protected and setModel is
 * abstract, so instances come only from the static factories below.
 */
public abstract class AccountInformationActivityBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView ftvCopy;
    @NonNull
    public final FontTextView ftvEdit;
    @NonNull
    public final FontTextView ftvEmailContent;
    @NonNull
    public final FontTextView ftvEmailState;
    @NonNull
    public final FontTextView ftvEmailTitle;
    @NonNull
    public final FontTextView ftvFuseId;
    @NonNull
    public final FontTextView ftvKtpState;
    @NonNull
    public final FontTextView ftvKtpTitle;
    @NonNull
    public final FontTextView ftvNPWPState;
    @NonNull
    public final FontTextView ftvNPWPTitle;
    @NonNull
    public final FontTextView ftvNameCardState;
    @NonNull
    public final FontTextView ftvNameCardTitle;
    @NonNull
    public final FontTextView ftvNickname;
    @NonNull
    public final FontTextView ftvPhone;
    @NonNull
    public final FontTextView ftvTryEmail;
    @NonNull
    public final FontTextView ftvvKtpContent;
    @NonNull
    public final FontTextView ftvvNPWPContent;
    @NonNull
    public final FontTextView ftvvNameCardContent;
    @NonNull
    public final MaterialRippleLayout mlrNPWP;
    @NonNull
    public final MaterialRippleLayout mlrNameCard;
    @NonNull
    public final MaterialRippleLayout mrlChangePwd;
    @NonNull
    public final MaterialRippleLayout mrlContract;
    @NonNull
    public final MaterialRippleLayout mrlEditProfile;
    @NonNull
    public final MaterialRippleLayout mrlKtp;
    @NonNull
    public final MaterialRippleLayout mrlMobileNum;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final MaterialRippleLayout rmlEmail;
    @NonNull
    public final FontTextView tvContactStatus;
    @NonNull
    public final View vcustomize;
    /**
     * Written by the subclass's setModel and read again by its executeBindings and its inverse
     * text listener. It may be null at any time, and every reader checks for that.
     */
    @Bindable
    protected AccountInformationMode mModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track. The concrete
     * subclass passes 2: one for model.fuseId and one for model.nickname.
     */
    protected AccountInformationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                FontTextView ftvCopy, FontTextView ftvEdit, FontTextView ftvEmailContent, FontTextView ftvEmailState, FontTextView ftvEmailTitle, FontTextView ftvFuseId, FontTextView ftvKtpState, FontTextView ftvKtpTitle, FontTextView ftvNPWPState, FontTextView ftvNPWPTitle, FontTextView ftvNameCardState, FontTextView ftvNameCardTitle, FontTextView ftvNickname, FontTextView ftvPhone, FontTextView ftvTryEmail, FontTextView ftvvKtpContent, FontTextView ftvvNPWPContent, FontTextView ftvvNameCardContent, MaterialRippleLayout mlrNPWP, MaterialRippleLayout mlrNameCard, MaterialRippleLayout mrlChangePwd, MaterialRippleLayout mrlContract, MaterialRippleLayout mrlEditProfile, MaterialRippleLayout mrlKtp, MaterialRippleLayout mrlMobileNum, MytitleBar mytitle, SmartRefreshLayout refreshLayout, MaterialRippleLayout rmlEmail, FontTextView tvContactStatus, View vcustomize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvCopy = ftvCopy;
        this.ftvEdit = ftvEdit;
        this.ftvEmailContent = ftvEmailContent;
        this.ftvEmailState = ftvEmailState;
        this.ftvEmailTitle = ftvEmailTitle;
        this.ftvFuseId = ftvFuseId;
        this.ftvKtpState = ftvKtpState;
        this.ftvKtpTitle = ftvKtpTitle;
        this.ftvNPWPState = ftvNPWPState;
        this.ftvNPWPTitle = ftvNPWPTitle;
        this.ftvNameCardState = ftvNameCardState;
        this.ftvNameCardTitle = ftvNameCardTitle;
        this.ftvNickname = ftvNickname;
        this.ftvPhone = ftvPhone;
        this.ftvTryEmail = ftvTryEmail;
        this.ftvvKtpContent = ftvvKtpContent;
        this.ftvvNPWPContent = ftvvNPWPContent;
        this.ftvvNameCardContent = ftvvNameCardContent;
        this.mlrNPWP = mlrNPWP;
        this.mlrNameCard = mlrNameCard;
        this.mrlChangePwd = mrlChangePwd;
        this.mrlContract = mrlContract;
        this.mrlEditProfile = mrlEditProfile;
        this.mrlKtp = mrlKtp;
        this.mrlMobileNum = mrlMobileNum;
        this.mytitle = mytitle;
        this.refreshLayout = refreshLayout;
        this.rmlEmail = rmlEmail;
        this.tvContactStatus = tvContactStatus;
        this.vcustomize = vcustomize;
    }

    /**
     * Implementations must store the model and request a rebind; otherwise the views keep showing
     * the previous model's values.
     */
    public abstract void setModel(@Nullable AccountInformationMode model);

    @Nullable
    public AccountInformationMode getModel() {
        return mModel;
    }

    /**
     * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true, the
     * inflated layout is also added to root.
     */
    @NonNull
    public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding class registered for
        // account_information_activity, which is this class's concrete subclass.
        return (AccountInformationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_information_activity, root, attachToRoot, component);
    }

    @NonNull
    public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Variant without a parent; it delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy.
        return (AccountInformationActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.account_information_activity, null, false, component);
    }

    /**
     * For a view that is already inflated; it reuses the default component.
     */
    public static AccountInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountInformationActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from account_information_activity: bind looks up the binding for that
        // layout id, and a view from another layout would not map to this type.
        return (AccountInformationActivityBinding)bind(component, view, R.layout.account_information_activity);
    }
}
