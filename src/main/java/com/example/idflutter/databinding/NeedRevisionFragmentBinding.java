/*
 * Typed holder for the need_revision_fragment views and for one bindable value, the details model.
 * Subclasses pass the four views through the protected constructor and implement setDetails.
 * getDetails returns whatever value is currently stored, which is null until a subclass assigns
 * it. The static inflate and bind overloads all end in ViewDataBinding calls with this layout id,
 * and they use DataBindingUtil's default component unless one is passed to a deprecated overload.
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

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;

public abstract class NeedRevisionFragmentBinding extends ViewDataBinding {
    /**
     * In NeedRevisionFragmentBindingImpl this field receives slot 0, the layout's root view.
     */
    @NonNull
    public final LinearLayout flContent;
    @NonNull
    public final FontTextView ftvEdit;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvComments;
    /**
     * Protected so the subclass's setDetails can assign it; getDetails reads it back.
     */
    @Bindable
    protected com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode mDetails;
    /**
     * The views are stored as passed, so a subclass must supply them in parameter order:
     * flContent, ftvEdit, llContent, rvComments.
     */
    protected NeedRevisionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout flContent, FontTextView ftvEdit, LinearLayout llContent,
        RecyclerView rvComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ftvEdit = ftvEdit;
        this.llContent = llContent;
        this.rvComments = rvComments;
    }
    public com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode getDetails() {
        return mDetails;
    }
    /**
     * Takes a nullable model; NeedRevisionFragmentBindingImpl implements it by storing the
     * reference in mDetails.
     */
    public abstract void setDetails(@Nullable com.torbevan.fusepro.otherIns.viewMode.other.NeedRevisionMode details);
    @NonNull
    public static NeedRevisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new view
        // is also added to root.
        return ViewDataBinding.<NeedRevisionFragmentBinding>inflateInternal(inflater, R.layout.need_revision_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static NeedRevisionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NeedRevisionFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must place getRoot() into its
        // hierarchy.
        return ViewDataBinding.<NeedRevisionFragmentBinding>inflateInternal(inflater, R.layout.need_revision_fragment, null, false, component);
    }
    public static NeedRevisionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NeedRevisionFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from need_revision_fragment.
        return (NeedRevisionFragmentBinding)bind(component, view, R.layout.need_revision_fragment);
    }
}
