/*
 * Declares non-null references to the nineteen id-bearing views of the
 * activity_automateprice_detail layout, plus static entry points that create or attach a binding
 * for it. The inflate overloads build that layout through inflateInternal, and the bind overloads
 * wrap a view tree already built from it; both cast the result to this type. A subclass locates
 * the views and passes them to the protected constructor, which stores each one in a public final
 * field. Callers can then read views directly, as binding.tvTopTotal, without looking them up by
 * id.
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

import com.example.idflutter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityAutomatepriceDetailBinding extends ViewDataBinding {
    /**
     * Every field is assigned exactly once, in the constructor, so a reference taken from the
     * binding keeps pointing at the same view.
     */
    @NonNull
    public final LinearLayout carPriceDetailLlDiscount;
    /**
     * cmplogo is a Fresco SimpleDraweeView; apart from it and the two LinearLayout containers, all
     * fields are FontTextView.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cmplogo;
    @NonNull
    public final LinearLayout llVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvAdminFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBasePrice;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBasetotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvBottomtotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvChoosedVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvCmpName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvDiscountFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvExpireDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvProductName;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvServiceFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvStartDate;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSubTotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvSubtotalVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTopTotal;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvTotalVipFee;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView tvVipServiceName;
    /**
     * Parameters follow field order, and a subclass must pass views in exactly that order.
     * Seventeen FontTextView parameters share one type, so a swap still compiles and only shows as
     * the wrong view behind a field. _localFieldCount sizes observable-field tracking in
     * ViewDataBinding.
     */
    protected ActivityAutomatepriceDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout carPriceDetailLlDiscount,
        com.facebook.drawee.view.SimpleDraweeView cmplogo, LinearLayout llVipFee,
        com.example.baselibrary.widget.FontTextView tvAdminFee,
        com.example.baselibrary.widget.FontTextView tvBasePrice,
        com.example.baselibrary.widget.FontTextView tvBasetotal,
        com.example.baselibrary.widget.FontTextView tvBottomtotal,
        com.example.baselibrary.widget.FontTextView tvChoosedVipFee,
        com.example.baselibrary.widget.FontTextView tvCmpName,
        com.example.baselibrary.widget.FontTextView tvDiscountFee,
        com.example.baselibrary.widget.FontTextView tvExpireDate,
        com.example.baselibrary.widget.FontTextView tvProductName,
        com.example.baselibrary.widget.FontTextView tvServiceFee,
        com.example.baselibrary.widget.FontTextView tvStartDate,
        com.example.baselibrary.widget.FontTextView tvSubTotal,
        com.example.baselibrary.widget.FontTextView tvSubtotalVipFee,
        com.example.baselibrary.widget.FontTextView tvTopTotal,
        com.example.baselibrary.widget.FontTextView tvTotalVipFee,
        com.example.baselibrary.widget.FontTextView tvVipServiceName) {
        // The superclass call must come first, so root, component and field count are recorded
        // before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.carPriceDetailLlDiscount = carPriceDetailLlDiscount;
        this.cmplogo = cmplogo;
        this.llVipFee = llVipFee;
        this.tvAdminFee = tvAdminFee;
        this.tvBasePrice = tvBasePrice;
        this.tvBasetotal = tvBasetotal;
        this.tvBottomtotal = tvBottomtotal;
        this.tvChoosedVipFee = tvChoosedVipFee;
        this.tvCmpName = tvCmpName;
        this.tvDiscountFee = tvDiscountFee;
        this.tvExpireDate = tvExpireDate;
        this.tvProductName = tvProductName;
        this.tvServiceFee = tvServiceFee;
        this.tvStartDate = tvStartDate;
        this.tvSubTotal = tvSubTotal;
        this.tvSubtotalVipFee = tvSubtotalVipFee;
        this.tvTopTotal = tvTopTotal;
        this.tvTotalVipFee = tvTotalVipFee;
        this.tvVipServiceName = tvVipServiceName;
    }
    @NonNull
    public static ActivityAutomatepriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomatepriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_automateprice_detail and returns its binding;
        // the cast relies on that layout id resolving to a binding of this type.
        return (ActivityAutomatepriceDetailBinding)inflateInternal(inflater, R.layout.activity_automateprice_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets parent layout params only
     * when it is later added to a container.
     */
    @NonNull
    public static ActivityAutomatepriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAutomatepriceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with root null and attachToRoot false.
        return (ActivityAutomatepriceDetailBinding)inflateInternal(inflater, R.layout.activity_automateprice_detail, null, false, component);
    }
    /**
     * Binds a view tree that already exists instead of inflating a new one; view is expected to be
     * the root built from activity_automateprice_detail.
     */
    public static ActivityAutomatepriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAutomatepriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind resolves the binding by the layout id, and the cast
        // depends on that id.
        return (ActivityAutomatepriceDetailBinding)bind(component, view, R.layout.activity_automateprice_detail);
    }
}
