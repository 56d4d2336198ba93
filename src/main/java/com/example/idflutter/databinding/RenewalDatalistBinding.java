/*
 * Base binding for renewal_datalist, a layout whose views carry no ids. It exposes no view fields
 * and holds no variable, so callers reach the content only through getRoot(). The overloads
 * without a component forward to the deprecated ones, passing the default binding component. Those
 * call the library's inflateInternal or bind with this layout's id.
 */
package com.example.idflutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RenewalDatalistBinding extends androidx.databinding.ViewDataBinding {

    /**
     * No view arguments follow the library's three; the field count is zero because nothing is
     * observed.
     */
    protected RenewalDatalistBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static RenewalDatalistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; pass attachToRoot false when a container such as a
        // RecyclerView attaches the view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalDatalistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit cast replaces the generic type argument used elsewhere. It only fails if
        // the library maps this layout id to a binding of another class.
        return (RenewalDatalistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.renewal_datalist, root, attachToRoot, component);
    }
    @NonNull
    public static RenewalDatalistBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the root keeps its XML layout parameters unresolved until the caller adds
        // it to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RenewalDatalistBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (RenewalDatalistBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.example.idflutter.R.layout.renewal_datalist, null, false, component);
    }
    public static RenewalDatalistBinding bind(@NonNull android.view.View view) {
        // The view must be the root of a renewal_datalist for the layout-id lookup to match.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RenewalDatalistBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RenewalDatalistBinding)bind(component, view, com.example.idflutter.R.layout.renewal_datalist);
    }
}
