/*
 * Exposes the four id'd views of activity_other_list_new as public final fields, with no bindable
 * variables. The inflate and bind overloads without a component forward to their component-taking
 * twins, passing DataBindingUtil's default component. Those twins hand
 * R.layout.activity_other_list_new to ViewDataBinding and cast the result to this type.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MytitleBar;
import com.example.baselibrary.widget.RecyclerViewLoding;
import com.example.idflutter.R;

public abstract class ActivityOtherListNewBinding extends ViewDataBinding {
    @NonNull
    public final FontTextView ftvSearch;
    @NonNull
    public final MytitleBar mytitle;
    @NonNull
    public final RelativeLayout rlSearch;
    @NonNull
    public final RecyclerViewLoding rvlList;

    /**
     * Called only from the implementing class's constructor, with views already pulled out of the
     * inflated layout.
     */
    protected ActivityOtherListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontTextView ftvSearch, MytitleBar mytitle, RelativeLayout rlSearch, RecyclerViewLoding rvlList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftvSearch = ftvSearch;
        this.mytitle = mytitle;
        this.rlSearch = rlSearch;
        this.rvlList = rvlList;
    }
    @NonNull
    public static ActivityOtherListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOtherListNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_list_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOtherListNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no parent layout parameters apply.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOtherListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOtherListNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_other_list_new, null, false, component);
    }
    public static ActivityOtherListNewBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_other_list_new, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOtherListNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the layout id so that ViewDataBinding builds the binding matching this layout
        // before the cast.
        return (ActivityOtherListNewBinding)bind(component, view, R.layout.activity_other_list_new);
    }
}
