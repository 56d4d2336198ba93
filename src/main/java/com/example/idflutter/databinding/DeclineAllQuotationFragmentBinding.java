/*
 * Gives typed access to the views of decline_all_quotation_fragment and to one bindable details
 * model, while a concrete subclass implements setDetails and writes the model's text into the
 * views. Callers get an instance in one of two ways. inflate builds a new view tree from the
 * layout, and bind wraps a root that was already inflated from it. Both paths hand the same layout
 * id to the base class, which builds the binding.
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

/**
 * The "all quotations declined" section: the reason, the first comment and its time, bound to the details model, and the edit action.
 */
public abstract class DeclineAllQuotationFragmentBinding extends ViewDataBinding {
    /**
     * Root of the layout. The subclass passes binding slot 0 here.
     */
    @NonNull
    public final android.widget.LinearLayout flContent;
    @NonNull
    public final com.example.baselibrary.widget.FontTextView ftvEdit;
    @NonNull
    public final android.widget.LinearLayout llContent;
    /**
     * getDetails returns this field as it stands, so it is null until a model is set.
     */
    @Bindable
    protected com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode mDetails;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views arrive
     * already cast to their types.
     */
    protected DeclineAllQuotationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout flContent,
        com.example.baselibrary.widget.FontTextView ftvEdit,
        android.widget.LinearLayout llContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ftvEdit = ftvEdit;
        this.llContent = llContent;
    }

    public com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode getDetails() {
        return mDetails;
    }

    public abstract void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.DeclineAllQuotationMode details);

    @NonNull
    public static DeclineAllQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclineAllQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeclineAllQuotationFragmentBinding>inflateInternal(inflater, R.layout.decline_all_quotation_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static DeclineAllQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DeclineAllQuotationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DeclineAllQuotationFragmentBinding>inflateInternal(inflater, R.layout.decline_all_quotation_fragment, null, false, component);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one. The view must be a root inflated
     * from this layout.
     */
    public static DeclineAllQuotationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeclineAllQuotationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (DeclineAllQuotationFragmentBinding) bind(component, view, R.layout.decline_all_quotation_fragment);
    }
}
