/*
 * Holds non-null references to the thirty-two id-bearing views of the activity_automatesp1 layout
 * and offers static factories that inflate that layout or bind an existing tree built from it.
 * Both paths call ViewDataBinding (inflateInternal or bind) with the layout id and cast the result
 * to this type. A subclass locates the views and passes them to the protected constructor, which
 * stores them in public final fields. Callers then use fields such as bs1BtnNext or edPlateCode
 * directly instead of looking views up by id.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAutomatesp1Binding extends ViewDataBinding {
    /**
     * Every field is set once in the constructor and never reassigned, so a reference stays tied
     * to the same view for the binding's life.
     */
    @NonNull
    public final FontButton bs1BtnNext;
    @NonNull
    public final FontTextView buyspSubTitle;
    @NonNull
    public final FontTextView buyspSubTitle2;
    @NonNull
    public final FontTextView carSp1TvAutotype;
    @NonNull
    public final FontTextView carSp1TvBrand;
    @NonNull
    public final FontTextView carSp1TvPlate;
    @NonNull
    public final FontTextView carSp1TvSeries;
    @NonNull
    public final FontTextView carSp1TvType;
    @NonNull
    public final FontTextView carSp1TvYear;
    /**
     * cbNew and cbOld are the only RadioButton fields; this class reads and changes no checked
     * state.
     */
    @NonNull
    public final RadioButton cbNew;
    @NonNull
    public final RadioButton cbOld;
    /**
     * The six FontEditText fields are the input views; the binding keeps no text and sets no
     * listeners, so input is read from these views themselves.
     */
    @NonNull
    public final FontEditText edAutoType;
    @NonNull
    public final FontEditText edPlateCode;
    @NonNull
    public final FontEditText edSeries;
    @NonNull
    public final FontEditText edType;
    @NonNull
    public final FontEditText edbrabd;
    @NonNull
    public final FontEditText edyear;
    /**
     * The six LinearLayout fields are containers, and nothing in this class changes them.
     */
    @NonNull
    public final LinearLayout llCantfind;
    @NonNull
    public final LinearLayout llNew;
    @NonNull
    public final LinearLayout llOld;
    @NonNull
    public final LinearLayout llSeries;
    @NonNull
    public final LinearLayout llType;
    @NonNull
    public final LinearLayout llYear;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final FontTextView tvAreaTitle;
    @NonNull
    public final FontTextView tvBrandTitle;
    @NonNull
    public final FontTextView tvSeriesTitle;
    @NonNull
    public final FontTextView tvTypeTitle;
    @NonNull
    public final FontTextView tvUseNow;
    @NonNull
    public final FontTextView tvVehicleConditionTitle;
    @NonNull
    public final FontTextView tvVehicleTitle;
    @NonNull
    public final FontTextView tvYearTitle;
    /**
     * Parameter order matches field order, and a subclass must pass views in exactly this order.
     * Many neighbouring parameters are FontTextView or FontEditText, so a swap still compiles and
     * only shows as the wrong view behind a field.
     */
    protected ActivityAutomatesp1Binding(Object _bindingComponent, View _root,
        int _localFieldCount, FontButton bs1BtnNext, FontTextView buyspSubTitle,
        FontTextView buyspSubTitle2, FontTextView carSp1TvAutotype, FontTextView carSp1TvBrand,
        FontTextView carSp1TvPlate, FontTextView carSp1TvSeries, FontTextView carSp1TvType,
        FontTextView carSp1TvYear, RadioButton cbNew, RadioButton cbOld,
        FontEditText edAutoType, FontEditText edPlateCode, FontEditText edSeries,
        FontEditText edType, FontEditText edbrabd, FontEditText edyear, LinearLayout llCantfind,
        LinearLayout llNew, LinearLayout llOld, LinearLayout llSeries, LinearLayout llType,
        LinearLayout llYear, MytitleBar mytitle, FontTextView tvAreaTitle,
        FontTextView tvBrandTitle, FontTextView tvSeriesTitle, FontTextView tvTypeTitle,
        FontTextView tvUseNow, FontTextView tvVehicleConditionTitle, FontTextView tvVehicleTitle,
        FontTextView tvYearTitle) {
        // The superclass call must come first, so root, component and local field count are
        // recorded before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.bs1BtnNext = bs1BtnNext;
        this.buyspSubTitle = buyspSubTitle;
        this.buyspSubTitle2 = buyspSubTitle2;
        this.carSp1TvAutotype = carSp1TvAutotype;
        this.carSp1TvBrand = carSp1TvBrand;
        this.carSp1TvPlate = carSp1TvPlate;
        this.carSp1TvSeries = carSp1TvSeries;
        this.carSp1TvType = carSp1TvType;
        this.carSp1TvYear = carSp1TvYear;
        this.cbNew = cbNew;
        this.cbOld = cbOld;
        this.edAutoType = edAutoType;
        this.edPlateCode = edPlateCode;
        this.edSeries = edSeries;
        this.edType = edType;
        this.edbrabd = edbrabd;
        this.edyear = edyear;
        this.llCantfind = llCantfind;
        this.llNew = llNew;
        this.llOld = llOld;
        this.llSeries = llSeries;
        this.llType = llType;
        this.llYear = llYear;
        this.mytitle = mytitle;
        this.tvAreaTitle = tvAreaTitle;
        this.tvBrandTitle = tvBrandTitle;
        this.tvSeriesTitle = tvSeriesTitle;
        this.tvTypeTitle = tvTypeTitle;
        this.tvUseNow = tvUseNow;
        this.tvVehicleConditionTitle = tvVehicleConditionTitle;
        this.tvVehicleTitle = tvVehicleTitle;
        this.tvYearTitle = tvYearTitle;
    }
    @NonNull
    public static ActivityAutomatesp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null if none was
        // set. With root null, attachToRoot has no effect and no parent supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomatesp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_automatesp1 and returns its binding; the cast
        // relies on that id resolving to a binding of this type.
        return (ActivityAutomatesp1Binding)inflateInternal(inflater, R.layout.activity_automatesp1, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root gets parent layout params only once it is added to a
     * container.
     */
    @NonNull
    public static ActivityAutomatesp1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomatesp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (ActivityAutomatesp1Binding)inflateInternal(inflater, R.layout.activity_automatesp1, null, false, component);
    }
    /**
     * Wraps a tree that is already inflated; view is expected to be the root built from
     * activity_automatesp1, and nothing new is inflated.
     */
    public static ActivityAutomatesp1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomatesp1Binding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding by layout id; the cast depends on
        // that id.
        return (ActivityAutomatesp1Binding)bind(component, view, R.layout.activity_automatesp1);
    }
}
