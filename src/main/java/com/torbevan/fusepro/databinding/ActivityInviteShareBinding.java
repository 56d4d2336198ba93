/*
 * Declares the typed handle for the invite-share layout: one final field per view that the binding
 * layer locates, plus a nullable InviteViewModel slot. A concrete subclass passes the located
 * views into the protected constructor and implements setViewMode, which is where changes to the
 * view model become view updates. This class only stores the views and returns the current view
 * model. tvLink is the one view whose content comes from the view model; the other fields are
 * references for screen code to use directly.
 */
package com.torbevan.fusepro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torbevan.fusepro.common.invite.InviteViewModel;

/**
 * The binding of layout activity_invite_share (the invite-friends screen): its views, and the
 * screen's view model, whose customer link tvLink shows.
 */
public abstract class ActivityInviteShareBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so a binding points at the
     * same views for its whole life.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvLink;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout llScrollContent;
    @NonNull
    public final android.widget.LinearLayout llCantInviteHead;
    @NonNull
    public final android.widget.LinearLayout llInviteHead;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvInviteSubtitle;
    @NonNull
    public final android.widget.LinearLayout llCantInviteContent;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCall;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvContactWhatsapp;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvEmail;
    @NonNull
    public final android.widget.LinearLayout llInviteContent;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCopyUrl;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvFacebook;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvShareWhatsapp;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvQRcode;
    @NonNull
    public final android.widget.LinearLayout llQRCode;
    @NonNull
    public final android.widget.ImageView ivSQCode;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSaveQRCode;
    @NonNull
    public final android.view.View vBlank;

    /**
     * Stays null until setViewMode is called; the subclass writes it there.
     */
    @Nullable
    protected InviteViewModel mViewMode;

    /**
     * The parameters are positional and must match the binding indices the subclass casts in its
     * call to this constructor. Moving one parameter without changing those indices would put a
     * view in the wrong field or fail with a ClassCastException. _localFieldCount tells the base
     * class how many observables the subclass may watch.
     */
    protected ActivityInviteShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.example.baselibrary.widget.FontTextView tvLink,
            com.example.baselibrary.widget.MytitleBar mytitle,
            android.widget.ScrollView scrollView,
            android.widget.LinearLayout llScrollContent,
            android.widget.LinearLayout llCantInviteHead,
            android.widget.LinearLayout llInviteHead,
            com.example.baselibrary.widget.FontTextView tvInviteSubtitle,
            android.widget.LinearLayout llCantInviteContent,
            com.example.baselibrary.widget.FontTextView tvCall,
            com.example.baselibrary.widget.FontTextView tvContactWhatsapp,
            com.example.baselibrary.widget.FontTextView tvEmail,
            android.widget.LinearLayout llInviteContent,
            com.example.baselibrary.widget.FontTextView tvCopyUrl,
            com.example.baselibrary.widget.FontTextView tvFacebook,
            com.example.baselibrary.widget.FontTextView tvShareWhatsapp,
            com.example.baselibrary.widget.FontTextView tvQRcode,
            android.widget.LinearLayout llQRCode,
            android.widget.ImageView ivSQCode,
            com.example.baselibrary.widget.FontTextView tvSaveQRCode,
            android.view.View vBlank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLink = tvLink;
        this.mytitle = mytitle;
        this.scrollView = scrollView;
        this.llScrollContent = llScrollContent;
        this.llCantInviteHead = llCantInviteHead;
        this.llInviteHead = llInviteHead;
        this.tvInviteSubtitle = tvInviteSubtitle;
        this.llCantInviteContent = llCantInviteContent;
        this.tvCall = tvCall;
        this.tvContactWhatsapp = tvContactWhatsapp;
        this.tvEmail = tvEmail;
        this.llInviteContent = llInviteContent;
        this.tvCopyUrl = tvCopyUrl;
        this.tvFacebook = tvFacebook;
        this.tvShareWhatsapp = tvShareWhatsapp;
        this.tvQRcode = tvQRcode;
        this.llQRCode = llQRCode;
        this.ivSQCode = ivSQCode;
        this.tvSaveQRCode = tvSaveQRCode;
        this.vBlank = vBlank;
    }

    /**
     * Returns whatever was last passed to setViewMode, which may be null.
     */
    @Nullable
    public InviteViewModel getViewMode() {
        return mViewMode;
    }

    /**
     * Implementations store the model and schedule a rebind so the bound views catch up.
     */
    public abstract void setViewMode(@Nullable InviteViewModel viewMode);
}
