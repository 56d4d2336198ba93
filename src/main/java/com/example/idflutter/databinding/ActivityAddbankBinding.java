/*
 * Gives typed access to the views of the activity_addbank layout, together with a view-model
 * property, and offers the same inflate and bind entry points as the other bindings. Each entry
 * point resolves to the concrete subclass for R.layout.activity_addbank. setViewModel is left to
 * that subclass, while getViewModel returns whatever mViewModel holds.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.common.model.AddBankViewModel;

public abstract class ActivityAddbankBinding extends ViewDataBinding {
    public final FontButton btnSubmit;

    public final FontEditText edAccountName;

    public final FontEditText edAccountNum;

    public final FontEditText edBranchName;

    public final ImageView ivPhoto;

    public final ImageView ivPhotoDel;

    public final ImageView ivScan;

    public final LinearLayout llChooseBank;

    public final MytitleBar myTitle;

    public final FontTextView tvBankName;

    @Bindable
    protected AddBankViewModel mViewModel;

    protected ActivityAddbankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FontButton btnSubmit, FontEditText edAccountName, FontEditText edAccountNum,
            FontEditText edBranchName, ImageView ivPhoto, ImageView ivPhotoDel, ImageView ivScan,
            LinearLayout llChooseBank, MytitleBar myTitle, FontTextView tvBankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edAccountName = edAccountName;
        this.edAccountNum = edAccountNum;
        this.edBranchName = edBranchName;
        this.ivPhoto = ivPhoto;
        this.ivPhotoDel = ivPhotoDel;
        this.ivScan = ivScan;
        this.llChooseBank = llChooseBank;
        this.myTitle = myTitle;
        this.tvBankName = tvBankName;
    }

    public abstract void setViewModel(@Nullable AddBankViewModel viewModel);

    @Nullable
    public AddBankViewModel getViewModel() {
        // Returns null when no model has been stored.
        return mViewModel;
    }

    @NonNull
    public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the views from R.layout.activity_addbank and returns their
        // binding, as in the other inflate overloads.
        return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddbankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false for attachToRoot mean the views come back unattached to any
        // parent.
        return ViewDataBinding.<ActivityAddbankBinding>inflateInternal(inflater, R.layout.activity_addbank, null, false, component);
    }

    public static ActivityAddbankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddbankBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the static ViewDataBinding.bind choose the right subclass; its result
        // has the base type, so it is cast here.
        return (ActivityAddbankBinding)bind(component, view, R.layout.activity_addbank);
    }
}
