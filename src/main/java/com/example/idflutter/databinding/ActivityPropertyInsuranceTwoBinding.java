/*
 * Declares the views and bindable state for the activity_property_insurance_two layout: three
 * FormOperationView rows, a MytitleBar and three text views, each held in a public final field set
 * once by the constructor. It keeps two bindable values, a PropertyMultiyearParam stored as mBean
 * and a click listener, written only through abstract setters that a subclass supplies and read
 * through getters. The static inflate and bind overloads go through ViewDataBinding with that
 * layout id, and those without a component use DataBindingUtil.getDefaultComponent.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FormOperationView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;
import com.torbevan.fusepro.otherIns.entity.PropertyMultiyearParam;

public abstract class ActivityPropertyInsuranceTwoBinding extends ViewDataBinding {
    @NonNull
    public final FormOperationView foDate;
    @NonNull
    public final FormOperationView foPeriod;
    @NonNull
    public final FormOperationView foTotal;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final TextView nextStep;
    @NonNull
    public final TextView tvStep;
    @NonNull
    public final TextView tvTitles;
    /**
     * Its type is PropertyMultiyearParam even though it is called bean, and setBean and getBean
     * are its only accessors here.
     */
    @Bindable
    protected PropertyMultiyearParam mBean;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivityPropertyInsuranceTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FormOperationView foDate, FormOperationView foPeriod, FormOperationView foTotal, MytitleBar mytitle,
        TextView nextStep, TextView tvStep, TextView tvTitles) {
        // _localFieldCount sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.foDate = foDate;
        this.foPeriod = foPeriod;
        this.foTotal = foTotal;
        this.mytitle = mytitle;
        this.nextStep = nextStep;
        this.tvStep = tvStep;
        this.tvTitles = tvTitles;
    }

    /**
     * Abstract, so the subclass decides whether a new bean or listener sets dirty bits or
     * schedules a rebind.
     */
    public abstract void setBean(@Nullable PropertyMultiyearParam Bean);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    @Nullable
    public PropertyMultiyearParam getBean() {
        return mBean;
    }

    @NonNull
    public static ActivityPropertyInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Looks up the binding by layout id; when attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityPropertyInsuranceTwoBinding>inflateInternal(inflater, R.layout.activity_property_insurance_two, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPropertyInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyInsuranceTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view gets no layout parameters from a parent.
        return ViewDataBinding.<ActivityPropertyInsuranceTwoBinding>inflateInternal(inflater, R.layout.activity_property_insurance_two, null, false, component);
    }
    public static ActivityPropertyInsuranceTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertyInsuranceTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_property_insurance_two.
        return (ActivityPropertyInsuranceTwoBinding)bind(component, view, R.layout.activity_property_insurance_two);
    }
}
