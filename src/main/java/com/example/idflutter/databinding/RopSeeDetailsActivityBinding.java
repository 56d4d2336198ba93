/*
 * Declares the binding type for the details screen layout. It exposes a logo image, a list of
 * entries, a discount row, and text views for names, dates, prices, fees and totals, plus a
 * bindable view model slot. The subclass supplies the views in constructor order and implements
 * setViewMode; getViewMode returns the last stored model or null. Every inflate and bind overload
 * resolves to the rop_see_details_activity layout resource, and the non-deprecated ones use the
 * default binding component.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.idflutter.R;
import com.torbevan.fusepro.rop.viewmode.RopSeeDetailsMode;

public abstract class RopSeeDetailsActivityBinding extends ViewDataBinding {
    /**
     * Exposed as a LinearLayout, unlike the fee and total fields, which are text views.
     */
    @NonNull
    public final LinearLayout llDiscount;
    @NonNull
    public final RecyclerView rvListData;
    /**
     * A Fresco image view; it shows an image from a URI or controller that the caller sets.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sdvLogo;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvAdmFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBasePrice;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBasetotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCmpName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDiscountFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvEndDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProname;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvServiceFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvStartDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTotalService;
    /**
     * Bindable and protected: the subclass writes it, and setVariable reaches it by id.
     */
    @Bindable
    protected RopSeeDetailsMode mViewMode;
    /**
     * The fourteen views arrive in field order, which is alphabetical here and differs from their
     * slot order; the subclass casts each slot to the type expected at that position.
     */
    protected RopSeeDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDiscount
        , RecyclerView rvListData
        , com.facebook.drawee.view.SimpleDraweeView sdvLogo
        , com.example.baselibrary.widget.FontTextView tvAdmFee
        , com.example.baselibrary.widget.FontTextView tvBasePrice
        , com.example.baselibrary.widget.FontTextView tvBasetotal
        , com.example.baselibrary.widget.FontTextView tvCmpName
        , com.example.baselibrary.widget.FontTextView tvDiscountFee
        , com.example.baselibrary.widget.FontTextView tvEndDate
        , com.example.baselibrary.widget.FontTextView tvProname
        , com.example.baselibrary.widget.FontTextView tvServiceFee
        , com.example.baselibrary.widget.FontTextView tvStartDate
        , com.example.baselibrary.widget.FontTextView tvTotal
        , com.example.baselibrary.widget.FontTextView tvTotalService
    ) {
        // _localFieldCount is passed straight through; the subclass gives 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llDiscount = llDiscount;
        this.rvListData = rvListData;
        this.sdvLogo = sdvLogo;
        this.tvAdmFee = tvAdmFee;
        this.tvBasePrice = tvBasePrice;
        this.tvBasetotal = tvBasetotal;
        this.tvCmpName = tvCmpName;
        this.tvDiscountFee = tvDiscountFee;
        this.tvEndDate = tvEndDate;
        this.tvProname = tvProname;
        this.tvServiceFee = tvServiceFee;
        this.tvStartDate = tvStartDate;
        this.tvTotal = tvTotal;
        this.tvTotalService = tvTotalService;
    }
    /**
     * Takes the same model type as RopSeeDetailsItemsBinding.
     */
    public abstract void setViewMode(@Nullable RopSeeDetailsMode viewMode);
    @Nullable
    public RopSeeDetailsMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static RopSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout by resource id and casts the binding that the shared helper returns.
        return (RopSeeDetailsActivityBinding)inflateInternal(inflater, R.layout.rop_see_details_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RopSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RopSeeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation: there is no parent, so the root gets no layout params until it is
        // added to one.
        return (RopSeeDetailsActivityBinding)inflateInternal(inflater, R.layout.rop_see_details_activity, null, false, bindingComponent);
    }
    public static RopSeeDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RopSeeDetailsActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for a view inflated from this layout, using the given component.
        return (RopSeeDetailsActivityBinding)bind(bindingComponent, view, R.layout.rop_see_details_activity);
    }
}
