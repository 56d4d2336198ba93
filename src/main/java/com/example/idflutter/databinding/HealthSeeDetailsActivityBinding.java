/*
 * Exposes the views of the health_see_details_activity layout as typed final fields and holds one
 * bindable HealthSeeDetailsMode variable. Callers get an instance in one of two ways. The static
 * inflate methods inflate the layout, and bind wraps a view that is already inflated. Both routes
 * go through ViewDataBinding and return the concrete subclass for that layout, which supplies
 * setViewMode. getViewMode reads the shared protected field that this setter writes. The view
 * fields are filled once in the constructor and never reassigned afterwards.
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

import com.example.baselibrary.widget.FontTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.healthSME.mode.HealthSeeDetailsMode;

public abstract class HealthSeeDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgShowDialog;
    @NonNull
    public final LinearLayout llAdditionDay;
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final FontTextView norPriceDetailTvAddtionDayAmount;
    @NonNull
    public final FontTextView norPriceDetailTvAdmfee;
    @NonNull
    public final FontTextView norPriceDetailTvBasetotal;
    @NonNull
    public final FontTextView norPriceDetailTvBottomtotal;
    @NonNull
    public final FontTextView norPriceDetailTvBuynum;
    @NonNull
    public final FontTextView norPriceDetailTvCmpname;
    @NonNull
    public final FontTextView norPriceDetailTvDiscountfee;
    @NonNull
    public final FontTextView norPriceDetailTvEnddate;
    @NonNull
    public final FontTextView norPriceDetailTvProname;
    @NonNull
    public final FontTextView norPriceDetailTvProprice;
    @NonNull
    public final FontTextView norPriceDetailTvServicefee;
    @NonNull
    public final FontTextView norPriceDetailTvStartdate;
    @NonNull
    public final FontTextView norPriceDetailTvSubtotal;
    @NonNull
    public final FontTextView norPriceDetailTvToptotal;
    @NonNull
    public final SimpleDraweeView sdvCmpicon;
    @NonNull
    public final FontTextView tvTagAllyear;
    @Bindable
    protected HealthSeeDetailsMode mViewMode;

    /**
     * Receives each view already found in the inflated hierarchy, in this fixed parameter order,
     * so a subclass must pass its views in exactly this sequence. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields tracked; the subclass in this document
     * passes 0.
     */
    protected HealthSeeDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView imgShowDialog, LinearLayout llAdditionDay, LinearLayout llDiscount,
                                              FontTextView norPriceDetailTvAddtionDayAmount, FontTextView norPriceDetailTvAdmfee,
                                              FontTextView norPriceDetailTvBasetotal, FontTextView norPriceDetailTvBottomtotal,
                                              FontTextView norPriceDetailTvBuynum, FontTextView norPriceDetailTvCmpname,
                                              FontTextView norPriceDetailTvDiscountfee, FontTextView norPriceDetailTvEnddate,
                                              FontTextView norPriceDetailTvProname, FontTextView norPriceDetailTvProprice,
                                              FontTextView norPriceDetailTvServicefee, FontTextView norPriceDetailTvStartdate,
                                              FontTextView norPriceDetailTvSubtotal, FontTextView norPriceDetailTvToptotal,
                                              SimpleDraweeView sdvCmpicon, FontTextView tvTagAllyear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShowDialog = imgShowDialog;
        this.llAdditionDay = llAdditionDay;
        this.llDiscount = llDiscount;
        this.norPriceDetailTvAddtionDayAmount = norPriceDetailTvAddtionDayAmount;
        this.norPriceDetailTvAdmfee = norPriceDetailTvAdmfee;
        this.norPriceDetailTvBasetotal = norPriceDetailTvBasetotal;
        this.norPriceDetailTvBottomtotal = norPriceDetailTvBottomtotal;
        this.norPriceDetailTvBuynum = norPriceDetailTvBuynum;
        this.norPriceDetailTvCmpname = norPriceDetailTvCmpname;
        this.norPriceDetailTvDiscountfee = norPriceDetailTvDiscountfee;
        this.norPriceDetailTvEnddate = norPriceDetailTvEnddate;
        this.norPriceDetailTvProname = norPriceDetailTvProname;
        this.norPriceDetailTvProprice = norPriceDetailTvProprice;
        this.norPriceDetailTvServicefee = norPriceDetailTvServicefee;
        this.norPriceDetailTvStartdate = norPriceDetailTvStartdate;
        this.norPriceDetailTvSubtotal = norPriceDetailTvSubtotal;
        this.norPriceDetailTvToptotal = norPriceDetailTvToptotal;
        this.sdvCmpicon = sdvCmpicon;
        this.tvTagAllyear = tvTagAllyear;
    }

    /**
     * Left abstract so the concrete binding decides what an assignment does. getViewMode then
     * returns whatever was last passed, including null.
     */
    public abstract void setViewMode(@Nullable HealthSeeDetailsMode viewMode);

    @Nullable
    public HealthSeeDetailsMode getViewMode() {
        return mViewMode;
    }

    /**
     * Uses the default binding component. When attachToRoot is true the inflated layout is added
     * to root, and a non-null root also supplies the layout parameters, following LayoutInflater
     * rules.
     */
    @NonNull
    public static HealthSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component in place of the default. inflateInternal inflates
     * R.layout.health_see_details_activity and returns the binding built for its root.
     */
    @NonNull
    @Deprecated
    public static HealthSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HealthSeeDetailsActivityBinding>inflateInternal(inflater, R.layout.health_see_details_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout parameters.
     * The caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static HealthSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false here is what keeps the new hierarchy detached.
        return ViewDataBinding.<HealthSeeDetailsActivityBinding>inflateInternal(inflater, R.layout.health_see_details_activity, null, false, component);
    }

    /**
     * The view must come from this layout, because the lookup is keyed by
     * R.layout.health_see_details_activity and the result is cast to this type.
     */
    public static HealthSeeDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HealthSeeDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's bind with the explicit component and the same layout id
        // used by inflate.
        return (HealthSeeDetailsActivityBinding)bind(component, view, R.layout.health_see_details_activity);
    }
}
