/*
 * Declares the typed binding for the change_email_two_activity layout: nine public view handles,
 * among them two edit texts for the email and its code, error and step text views, a save ripple
 * layout and the title bar, plus a bindable ChangeEmailModeStepTwo model and static factories.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and bind
 * looks up the binding of an existing view of that layout. A subclass provides the views through
 * the constructor and implements setModel.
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
import com.torbevan.fusepro.common.model.ChangeEmailModeStepTwo;

public abstract class ChangeEmailTwoActivityBinding extends ViewDataBinding {
    /**
     * Edit text for the code; unlike the first step's phone field it is typed as an editable view.
     */
    @NonNull
    public final com.example.baselibrary.widget.FontEditText fetEmailCode;
    @NonNull
    public final com.example.baselibrary.widget.FontEditText fetEmails;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvCodeErr;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvEmailErr;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvSend;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvStepTwo;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvTItle1;
    @NonNull
    public final com.example.baselibrary.widget.MaterialRippleLayout mrlSave;
    @NonNull
    public final com.example.baselibrary.widget.MytitleBar mytitle;
    /**
     * Exposed through getModel; this abstract class never assigns it, leaving that to a subclass's
     * setModel.
     */
    @Bindable
    protected ChangeEmailModeStepTwo mModel;

    /**
     * _localFieldCount sizes the observable slots a subclass tracks; the views come in the order
     * listed and are stored unchanged, so a subclass must pass them in that order.
     */
    protected ChangeEmailTwoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.baselibrary.widget.FontEditText fetEmailCode
        , com.example.baselibrary.widget.FontEditText fetEmails
        , com.example.baselibrary.widget.FontTextView ftvCodeErr
        , com.example.baselibrary.widget.FontTextView ftvEmailErr
        , com.example.baselibrary.widget.FontTextView ftvSend
        , com.example.baselibrary.widget.FontTextView ftvStepTwo
        , com.example.baselibrary.widget.FontTextView ftvTItle1
        , com.example.baselibrary.widget.MaterialRippleLayout mrlSave
        , com.example.baselibrary.widget.MytitleBar mytitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fetEmailCode = fetEmailCode;
        this.fetEmails = fetEmails;
        this.ftvCodeErr = ftvCodeErr;
        this.ftvEmailErr = ftvEmailErr;
        this.ftvSend = ftvSend;
        this.ftvStepTwo = ftvStepTwo;
        this.ftvTItle1 = ftvTItle1;
        this.mrlSave = mrlSave;
        this.mytitle = mytitle;
    }
    /**
     * Implementations decide how a new model reaches the views.
     */
    public abstract void setModel(@Nullable ChangeEmailModeStepTwo model);
    @Nullable
    public ChangeEmailModeStepTwo getModel() {
        return mModel;
    }

    @NonNull
    public static ChangeEmailTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component; a parent supplies layout params and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeEmailTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component; the others pass the default one.
        return ViewDataBinding.<ChangeEmailTwoActivityBinding>inflateInternal(inflater, R.layout.change_email_two_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ChangeEmailTwoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeEmailTwoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is not attached and no container layout params are
        // applied.
        return ViewDataBinding.<ChangeEmailTwoActivityBinding>inflateInternal(inflater, R.layout.change_email_two_activity, null, false, component);
    }

    /**
     * For a view that already holds change_email_two_activity; the cast in the deprecated overload
     * expects that layout.
     */
    public static ChangeEmailTwoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChangeEmailTwoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChangeEmailTwoActivityBinding)bind(component, view, R.layout.change_email_two_activity);
    }
}
