/*
 * Base binding type for the ktp_confirm_dialog layout, holding typed references to fourteen child
 * views: ten FontTextViews, one HighlightTextView, two ImageViews and a MaterialRippleLayout. The
 * constructor stores the views it receives and passes the binding component, root and
 * observed-field count to ViewDataBinding. The static inflate overloads create the layout's views,
 * and the bind overloads wrap an existing view. The overloads that take no component fill in
 * DataBindingUtil's default before reaching ViewDataBinding.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class KtpConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.example.baselibrary.widget.FontTextView edDob;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView edKtp;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView edName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView edPob;
    /**
     * Typed as HighlightTextView rather than FontTextView, so callers reach its own API without a
     * cast.
     */
    @NonNull
    public final com.example.baselibrary.widget.HighlightTextView ftvContent;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTitle;
    @NonNull
    public final android.widget.ImageView imgShownIcon;
    @NonNull
    public final android.widget.ImageView ivSrcs;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout rmSubmit;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDobTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvKtpTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvNameTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvPobTitle;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSubmit;

    /**
     * Parameters follow field order, not the layout's order, and KtpConfirmDialogBindingImpl maps
     * each one from its own slot. For example, edDob comes from slot 11 and ftvTitle from slot 1,
     * so a new view must be added in both places.
     */
    protected KtpConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView edDob
        , com.example.baselibrary.widget.FontTextView edKtp
        , com.example.baselibrary.widget.FontTextView edName
        , com.example.baselibrary.widget.FontTextView edPob
        , com.example.baselibrary.widget.HighlightTextView ftvContent
        , com.example.baselibrary.widget.FontTextView ftvTitle
        , android.widget.ImageView imgShownIcon
        , android.widget.ImageView ivSrcs
        , com.example.baselibrary.widget.MaterialRippleLayout rmSubmit
        , com.example.baselibrary.widget.FontTextView tvDobTitle
        , com.example.baselibrary.widget.FontTextView tvKtpTitle
        , com.example.baselibrary.widget.FontTextView tvNameTitle
        , com.example.baselibrary.widget.FontTextView tvPobTitle
        , com.example.baselibrary.widget.FontTextView tvSubmit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edDob = edDob;
        this.edKtp = edKtp;
        this.edName = edName;
        this.edPob = edPob;
        this.ftvContent = ftvContent;
        this.ftvTitle = ftvTitle;
        this.imgShownIcon = imgShownIcon;
        this.ivSrcs = ivSrcs;
        this.rmSubmit = rmSubmit;
        this.tvDobTitle = tvDobTitle;
        this.tvKtpTitle = tvKtpTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPobTitle = tvPobTitle;
        this.tvSubmit = tvSubmit;
    }
    @NonNull
    public static KtpConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root is used only for
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtpConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates ktp_confirm_dialog and returns the binding made for it, cast to
        // this type.
        return (KtpConfirmDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.ktp_confirm_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static KtpConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static KtpConfirmDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: there is no parent, so the caller must attach the returned root
        // itself.
        return (KtpConfirmDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.ktp_confirm_dialog, null, false, component);
    }
    public static KtpConfirmDialogBinding bind(@NonNull android.view.View view) {
        // Non-deprecated entry point for binding an existing view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static KtpConfirmDialogBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps an already inflated ktp_confirm_dialog view without creating new views.
        return (KtpConfirmDialogBinding)bind(component, view, com.example.idflutter.R.layout.ktp_confirm_dialog);
    }
}
