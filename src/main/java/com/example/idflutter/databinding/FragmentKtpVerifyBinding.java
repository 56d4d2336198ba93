/*
 * Exposes typed, final references to the views of the fragment_ktp_verify layout, so callers can
 * reach them without findViewById. It declares no bindable fields and no setters, so it works
 * purely as a view holder. The static inflate and bind methods pass this layout's id to
 * ViewDataBinding, which constructs the concrete subclass. That subclass supplies the views to the
 * protected constructor, which stores each one in its field.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class FragmentKtpVerifyBinding extends ViewDataBinding {

    /**
     * ImgFace is a plain ImageView, while the three Img fields that follow are SimpleDraweeView,
     * which loads images by URI. Code that sets an image must use the API of the declared type.
     */
    public final android.widget.ImageView ImgFace;

    public final com.facebook.drawee.view.SimpleDraweeView ImgKtp;

    public final com.facebook.drawee.view.SimpleDraweeView ImgSelfKtp;

    public final com.facebook.drawee.view.SimpleDraweeView ImgSelfie;

    /**
     * btnResubmit and btnSkip are FontButton, but btnSubmit is a FontTextView. Field types follow
     * the layout's elements, not the names, so casting btnSubmit to a button type elsewhere would
     * fail.
     */
    public final FontButton btnResubmit;

    public final FontButton btnSkip;

    public final FontTextView btnSubmit;

    /**
     * Two ConstraintLayout containers, referenced by fully qualified class name rather than an
     * import.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clSelfKtp;

    public final androidx.constraintlayout.widget.ConstraintLayout clSelfie;

    /**
     * The three input fields are FontEditText, so their current text must be read from the views
     * directly; nothing in this binding copies it into a variable.
     */
    public final FontEditText edFullName;

    public final FontEditText edKtp;

    public final FontEditText edPob;

    /**
     * Image views that are all plain ImageView, so drawables or bitmaps are set on them directly.
     */
    public final ImageView identityImgKtpphoto;

    public final ImageView identityImgSelfKtpphoto;

    public final ImageView imgFaceComplete;

    public final ImageView imgIdentityIcon;

    public final ImageView imgKtpComplete;

    public final ImageView imgSelfKtpComplete;

    public final ImageView imgSelfieComplete;

    /**
     * LinearLayout containers whose visibility or children callers may change; this class itself
     * never alters them.
     */
    public final LinearLayout llChoosedKtpView;

    public final LinearLayout llDob;

    public final LinearLayout llProcess;

    public final LinearLayout llResubmit;

    public final LinearLayout llResult;

    public final LinearLayout llSelfInfo;

    /**
     * Every field from here through tvUploadSelfie is a FontTextView, including the error and
     * title labels. This class assigns none of them text or a listener.
     */
    public final FontTextView tvAttempts;

    public final FontTextView tvDob;

    public final FontTextView tvDobTitle;

    public final FontTextView tvFaceDes;

    public final FontTextView tvFaceErr;

    public final FontTextView tvFaceTitle;

    public final FontTextView tvFailureReason;

    public final FontTextView tvFullNameErr;

    public final FontTextView tvFullNameTitle;

    public final FontTextView tvIdentityStatus;

    public final FontTextView tvInputKtpTitle;

    public final FontTextView tvItem2Title;

    public final FontTextView tvItem3Title;

    public final FontTextView tvKtpDes;

    public final FontTextView tvKtpErr;

    public final FontTextView tvKtpFotoErr;

    public final FontTextView tvKtpHelp;

    public final FontTextView tvKtpNumber;

    public final FontTextView tvKtpTitle;

    public final FontTextView tvKtpViewTitle;

    public final FontTextView tvName;

    public final FontTextView tvPobTitle;

    public final FontTextView tvResubHint;

    public final FontTextView tvSelfKtpDes;

    public final FontTextView tvSelfKtpFotoErr;

    public final FontTextView tvSelfKtpTitle;

    public final FontTextView tvSelfieDes;

    public final FontTextView tvSelfieFotoErr;

    public final FontTextView tvSelfieTitle;

    public final FontTextView tvStart;

    public final FontTextView tvTopDes;

    public final FontTextView tvUpload;

    public final FontTextView tvUploadSelf;

    public final FontTextView tvUploadSelfie;

    /**
     * Parameters are positional and mirror the field declarations one for one. Any subclass must
     * pass views in exactly this order, so inserting or reordering a parameter requires matching
     * changes to its casts.
     */
    protected FragmentKtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.ImageView ImgFace, com.facebook.drawee.view.SimpleDraweeView ImgKtp, com.facebook.drawee.view.SimpleDraweeView ImgSelfKtp, com.facebook.drawee.view.SimpleDraweeView ImgSelfie,
                                       FontButton btnResubmit, FontButton btnSkip, FontTextView btnSubmit,
                                       androidx.constraintlayout.widget.ConstraintLayout clSelfKtp, androidx.constraintlayout.widget.ConstraintLayout clSelfie, FontEditText edFullName,
                                       FontEditText edKtp, FontEditText edPob,
                                       ImageView identityImgKtpphoto, ImageView identityImgSelfKtpphoto,
                                       ImageView imgFaceComplete, ImageView imgIdentityIcon,
                                       ImageView imgKtpComplete, ImageView imgSelfKtpComplete, ImageView imgSelfieComplete,
                                       LinearLayout llChoosedKtpView, LinearLayout llDob,
                                       LinearLayout llProcess, LinearLayout llResubmit, LinearLayout llResult, LinearLayout llSelfInfo,
                                       FontTextView tvAttempts, FontTextView tvDob,
                                       FontTextView tvDobTitle, FontTextView tvFaceDes,
                                       FontTextView tvFaceErr, FontTextView tvFaceTitle,
                                       FontTextView tvFailureReason, FontTextView tvFullNameErr, FontTextView tvFullNameTitle,
                                       FontTextView tvIdentityStatus, FontTextView tvInputKtpTitle,
                                       FontTextView tvItem2Title, FontTextView tvItem3Title, FontTextView tvKtpDes,
                                       FontTextView tvKtpErr, FontTextView tvKtpFotoErr, FontTextView tvKtpHelp, FontTextView tvKtpNumber,
                                       FontTextView tvKtpTitle, FontTextView tvKtpViewTitle, FontTextView tvName, FontTextView tvPobTitle,
                                       FontTextView tvResubHint, FontTextView tvSelfKtpDes, FontTextView tvSelfKtpFotoErr, FontTextView tvSelfKtpTitle,
                                       FontTextView tvSelfieDes, FontTextView tvSelfieFotoErr, FontTextView tvSelfieTitle, FontTextView tvStart, FontTextView tvTopDes,
                                       FontTextView tvUpload, FontTextView tvUploadSelf, FontTextView tvUploadSelfie) {
        // The base records the root view and local field count before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned exactly once here and is final, so the reference stays fixed for
        // the life of the binding even if the view is later removed from the hierarchy.
        this.ImgFace = ImgFace;

        this.ImgKtp = ImgKtp;

        this.ImgSelfKtp = ImgSelfKtp;

        this.ImgSelfie = ImgSelfie;

        this.btnResubmit = btnResubmit;

        this.btnSkip = btnSkip;

        this.btnSubmit = btnSubmit;

        this.clSelfKtp = clSelfKtp;

        this.clSelfie = clSelfie;

        this.edFullName = edFullName;

        this.edKtp = edKtp;

        this.edPob = edPob;

        this.identityImgKtpphoto = identityImgKtpphoto;

        this.identityImgSelfKtpphoto = identityImgSelfKtpphoto;

        this.imgFaceComplete = imgFaceComplete;

        this.imgIdentityIcon = imgIdentityIcon;

        this.imgKtpComplete = imgKtpComplete;

        this.imgSelfKtpComplete = imgSelfKtpComplete;

        this.imgSelfieComplete = imgSelfieComplete;

        this.llChoosedKtpView = llChoosedKtpView;

        this.llDob = llDob;

        this.llProcess = llProcess;

        this.llResubmit = llResubmit;

        this.llResult = llResult;

        this.llSelfInfo = llSelfInfo;

        this.tvAttempts = tvAttempts;

        this.tvDob = tvDob;

        this.tvDobTitle = tvDobTitle;

        this.tvFaceDes = tvFaceDes;

        this.tvFaceErr = tvFaceErr;

        this.tvFaceTitle = tvFaceTitle;

        this.tvFailureReason = tvFailureReason;

        this.tvFullNameErr = tvFullNameErr;

        this.tvFullNameTitle = tvFullNameTitle;

        this.tvIdentityStatus = tvIdentityStatus;

        this.tvInputKtpTitle = tvInputKtpTitle;

        this.tvItem2Title = tvItem2Title;

        this.tvItem3Title = tvItem3Title;

        this.tvKtpDes = tvKtpDes;

        this.tvKtpErr = tvKtpErr;

        this.tvKtpFotoErr = tvKtpFotoErr;

        this.tvKtpHelp = tvKtpHelp;

        this.tvKtpNumber = tvKtpNumber;

        this.tvKtpTitle = tvKtpTitle;

        this.tvKtpViewTitle = tvKtpViewTitle;

        this.tvName = tvName;

        this.tvPobTitle = tvPobTitle;

        this.tvResubHint = tvResubHint;

        this.tvSelfKtpDes = tvSelfKtpDes;

        this.tvSelfKtpFotoErr = tvSelfKtpFotoErr;

        this.tvSelfKtpTitle = tvSelfKtpTitle;

        this.tvSelfieDes = tvSelfieDes;

        this.tvSelfieFotoErr = tvSelfieFotoErr;

        this.tvSelfieTitle = tvSelfieTitle;

        this.tvStart = tvStart;

        this.tvTopDes = tvTopDes;

        this.tvUpload = tvUpload;

        this.tvUploadSelf = tvUploadSelf;

        this.tvUploadSelfie = tvUploadSelfie;
    }

    /**
     * Inflates into root when attachToRoot is true; with false, root still lends layout
     * parameters. The default component is used.
     */
    @NonNull
    public static FragmentKtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentKtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding the library builds for R.layout.fragment_ktp_verify; the
        // type argument fixes the return type.
        return ViewDataBinding.<FragmentKtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_ktp_verify, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentKtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the deprecated overload it reaches passes null and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentKtpVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout parameters on the layout's root element are not applied.
        return ViewDataBinding.<FragmentKtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_ktp_verify, null, false, component);
    }

    /**
     * For a view already inflated from fragment_ktp_verify, such as a fragment's existing root;
     * other views do not match this layout id.
     */
    public static FragmentKtpVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentKtpVerifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is sound because the lookup is keyed by this class's own layout id.
        return (FragmentKtpVerifyBinding) bind(component, view, R.layout.fragment_ktp_verify);
    }
}
