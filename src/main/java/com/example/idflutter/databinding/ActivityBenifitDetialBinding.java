/*
 * Holds typed references to seven views of the benefit-detail layout
 * R.layout.activity_benifit_detial and offers static factories to inflate that layout or bind a
 * view already inflated from it. It declares no bindable variable, so these fields are handles
 * only, and nothing in the binding sets their content. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

public abstract class ActivityBenifitDetialBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llChildIns;

    @NonNull
    public final RecyclerView rvBenefitDetail;

    @NonNull
    public final MytitleBar title;

    @NonNull
    public final FontTextView tvInsAge;

    @NonNull
    public final FontTextView tvInsChildAge;

    @NonNull
    public final FontTextView tvInsCoverage;

    @NonNull
    public final FontTextView tvInsLimit;

    /**
     * _localFieldCount is the number of observable slots; ActivityBenifitDetialBindingImpl passes
     * 0 because it observes nothing.
     */
    protected ActivityBenifitDetialBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llChildIns, RecyclerView rvBenefitDetail,
        MytitleBar title, FontTextView tvInsAge, FontTextView tvInsChildAge,
        FontTextView tvInsCoverage, FontTextView tvInsLimit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChildIns = llChildIns;
        this.rvBenefitDetail = rvBenefitDetail;
        this.title = title;
        this.tvInsAge = tvInsAge;
        this.tvInsChildAge = tvInsChildAge;
        this.tvInsCoverage = tvInsCoverage;
        this.tvInsLimit = tvInsLimit;
    }

    @NonNull
    public static ActivityBenifitDetialBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil as the default, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBenifitDetialBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<ActivityBenifitDetialBinding>inflateInternal(inflater, R.layout.activity_benifit_detial, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBenifitDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBenifitDetialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root's layout parameters are not resolved against a
        // parent.
        return ViewDataBinding.<ActivityBenifitDetialBinding>inflateInternal(inflater, R.layout.activity_benifit_detial, null, false, component);
    }
    public static ActivityBenifitDetialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBenifitDetialBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the runtime for this layout's binding on an already inflated view, so the view is
        // expected to come from activity_benifit_detial.
        return (ActivityBenifitDetialBinding)bind(component, view, R.layout.activity_benifit_detial);
    }
}
