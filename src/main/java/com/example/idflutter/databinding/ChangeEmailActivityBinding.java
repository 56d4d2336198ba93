/*
 * Declares the typed binding for the change_email_activity layout: eleven public view handles
 * (text views, the password edit text, a toggle, a ripple layout and the title bar), a bindable
 * ChangeEmailModeStepOne model, and static ways to inflate or bind. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads look up a binding
 * for an existing view of that layout. The subclass supplies each view through the protected
 * constructor and implements setModel, which is where model changes reach the views.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.ChangeEmailModeStepOne;

public abstract class ChangeEmailActivityBinding extends ViewDataBinding {
    /**
     * Typed as a text view although named like an edit field; the subclass pushes model.phone into
     * it and listens to its text.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontTextView fetPhone;
    /**
     * The password input; the subclass writes model.password into it and copies typed text back.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontEditText fetPhonePwd;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvAreacode;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvCodeErr;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvPhonCodeErr;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvPhonErr;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvStepOne;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTItle1;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout mrlNext;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    @NonNull
    public final android.widget.ToggleButton tbPwdLook;
    /**
     * Returned by getModel; the subclass's setModel writes it and marks the views for a refresh.
     */
    @Bindable
    protected ChangeEmailModeStepOne mModel;

    /**
     * The views arrive already cast by the subclass in exactly this parameter order, so any
     * reordering here must be matched in its super call.
     */
    protected ChangeEmailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontTextView fetPhone
        , com.example.baselibrary.widget.FontEditText fetPhonePwd
        , com.example.baselibrary.widget.FontTextView ftvAreacode
        , com.example.baselibrary.widget.FontTextView ftvCodeErr
        , com.example.baselibrary.widget.FontTextView ftvPhonCodeErr
        , com.example.baselibrary.widget.FontTextView ftvPhonErr
        , com.example.baselibrary.widget.FontTextView ftvStepOne
        , com.example.baselibrary.widget.FontTextView ftvTItle1
        , com.example.baselibrary.widget.MaterialRippleLayout mrlNext
        , com.example.baselibrary.widget.MytitleBar mytitle
        , android.widget.ToggleButton tbPwdLook
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetPhone = fetPhone;
        this.fetPhonePwd = fetPhonePwd;
        this.ftvAreacode = ftvAreacode;
        this.ftvCodeErr = ftvCodeErr;
        this.ftvPhonCodeErr = ftvPhonCodeErr;
        this.ftvPhonErr = ftvPhonErr;
        this.ftvStepOne = ftvStepOne;
        this.ftvTItle1 = ftvTItle1;
        this.mrlNext = mrlNext;
        this.mytitle = mytitle;
        this.tbPwdLook = tbPwdLook;
    }
    /**
     * Implementations decide which dirty bits a new model sets and when the views are refreshed.
     */
    public abstract void setModel(@Nullable ChangeEmailModeStepOne model);
    @Nullable
    public ChangeEmailModeStepOne getModel() {
        return mModel;
    }

    /**
     * Passing a parent lets the inflater use its layout params; attachToRoot decides whether the
     * view is added to it.
     */
    @NonNull
    public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangeEmailActivityBinding>inflateInternal(inflater, R.layout.change_email_activity, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, using DataBindingUtil's default component.
     */
    @NonNull
    public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component; the non-deprecated forms pass
     * the default one.
     */
    @NonNull
    @Deprecated
    public static ChangeEmailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChangeEmailActivityBinding>inflateInternal(inflater, R.layout.change_email_activity, null, false, component);
    }

    public static ChangeEmailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view being the root of change_email_activity.
     */
    @Deprecated
    public static ChangeEmailActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeEmailActivityBinding)bind(component, view, R.layout.change_email_activity);
    }
}
