/*
 * Holds typed, final references to the views of the fragment_home_page_staff_new layout and one
 * bindable click listener, and leaves the listener setter to a concrete subclass. Every static
 * inflate and bind method funnels into ViewDataBinding, which builds the subclass instance for
 * this layout id. That instance calls the protected constructor, which stores each view once.
 * Callers then set the listener, and the subclass pushes it onto the clickable views on its next
 * binding pass.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.FontTextView;
import com.example.idflutter.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentHomePageStaffNewBinding extends ViewDataBinding {

    /**
     * Bindable listener shared by the clickable views. It is written only through the abstract
     * setter, so the subclass can mark it dirty, and getClickListener returns null until one is
     * set.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Each view field is final and assigned once in the constructor. Its declared type must match
     * the element in the layout, because the subclass casts array entries to these types.
     */
    public final FontTextView btnDownLine;

    public final FontTextView btnInvite;

    public final FontTextView btnLiveChat;

    public final FontTextView btnSummary;

    public final androidx.recyclerview.widget.RecyclerView homeGrid;

    public final FontTextView homeTvBonus;

    public final ImageView ivPic;

    public final FontTextView llCrm;

    public final RelativeLayout llFloat;

    public final LinearLayout llHightBonus;

    public final LinearLayout llHightPoints;

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public final RelativeLayout rlWindowCou;
    public final SimpleDraweeView sdvFloatImg;
    public final FontTextView tvFloat;
    public final FontTextView tvIntroduce;
    public final FontTextView tvNum;
    public final FontTextView tvPoints;

    /**
     * Parameters come in a fixed order that any subclass must follow by position when it casts its
     * bindings array. Reordering them without changing those casts would put views in the wrong
     * fields or throw ClassCastException.
     */
    protected FragmentHomePageStaffNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              FontTextView btnDownLine, FontTextView btnInvite, FontTextView btnLiveChat, FontTextView btnSummary,
                                              androidx.recyclerview.widget.RecyclerView homeGrid, FontTextView homeTvBonus,
                                              ImageView ivPic, FontTextView llCrm,
                                              RelativeLayout llFloat,
                                              LinearLayout llHightBonus,
                                              LinearLayout llHightPoints,
                                              com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
                                              RelativeLayout rlWindowCou,
                                              SimpleDraweeView sdvFloatImg, FontTextView tvFloat, FontTextView tvIntroduce,
                                              FontTextView tvNum, FontTextView tvPoints) {
        // The base class receives the root view and the count of observed local fields before any
        // view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDownLine = btnDownLine;

        this.btnInvite = btnInvite;

        this.btnLiveChat = btnLiveChat;

        this.btnSummary = btnSummary;

        this.homeGrid = homeGrid;

        this.homeTvBonus = homeTvBonus;

        this.ivPic = ivPic;

        this.llCrm = llCrm;

        this.llFloat = llFloat;

        this.llHightBonus = llHightBonus;

        this.llHightPoints = llHightPoints;

        this.refreshLayout = refreshLayout;

        this.rlWindowCou = rlWindowCou;
        this.sdvFloatImg = sdvFloatImg;
        this.tvFloat = tvFloat;
        this.tvIntroduce = tvIntroduce;
        this.tvNum = tvNum;
        this.tvPoints = tvPoints;
    }

    /**
     * Implemented by the subclass, which stores the listener, marks it dirty and requests a
     * rebind; passing null detaches the listener from the views at that pass.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters. Uses the default binding component.
     */
    @NonNull
    public static FragmentHomePageStaffNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageStaffNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by its id and returns the binding the library creates for it.
        return ViewDataBinding.<FragmentHomePageStaffNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_staff_new, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomePageStaffNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters; the deprecated overload passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     */
    @NonNull
    @Deprecated
    public static FragmentHomePageStaffNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomePageStaffNewBinding>inflateInternal(inflater, R.layout.fragment_home_page_staff_new, null, false, component);
    }

    /**
     * Binds an already inflated view, which must be the root of fragment_home_page_staff_new,
     * since the lookup is keyed by that layout id.
     */
    public static FragmentHomePageStaffNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentHomePageStaffNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed is this class's own layout.
        return (FragmentHomePageStaffNewBinding) bind(component, view, R.layout.fragment_home_page_staff_new);
    }
}
