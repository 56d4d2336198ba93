/*
 * Gives typed, non-null access to the views of the my_online_store_activity layout and holds the
 * store view model bound to it. The views include edit fields, text views, images, two lists, a
 * refresh container and several ripple wrappers. Views are passed into the constructor and fixed
 * there, so callers use the fields directly instead of searching the view tree. The inflate
 * overloads create the layout together with its binding, and the bind overloads wrap a view tree
 * that already exists. Each default-component overload forwards to an explicit-component one, and
 * getViewMode reads only mViewMode.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.example.baselibrary.widget.MaterialRippleLayout;
import com.example.baselibrary.widget.RoundImageView;
import com.example.idflutter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.torbevan.fusepro.microShop.mode.MyOnlineStoreMode;

/**
 * Abstract because setViewMode has no body here; only a concrete subclass can be created.
 */
public abstract class MyOnlineStoreActivityBinding extends ViewDataBinding {

    /**
     * Each view field is final and marked non-null; it is set once by the constructor and never
     * reassigned.
     */
    @NonNull
    public final FontEditText fetDescription;

    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final FontEditText ftvEmal;

    @NonNull
    public final FontTextView ftvFirstEdit;

    @NonNull
    public final FontTextView ftvFirstPreview;

    @NonNull
    public final FontTextView ftvFirstSave;

    @NonNull
    public final FontTextView ftvNews;

    @NonNull
    public final FontTextView ftvNoDescription;

    @NonNull
    public final FontTextView ftvNoEmail;

    @NonNull
    public final FontTextView ftvNoMyExpertise;

    @NonNull
    public final FontTextView ftvNoName;

    @NonNull
    public final FontTextView ftvNums;

    @NonNull
    public final FontTextView ftvPractingYear;

    @NonNull
    public final FontTextView ftvPreview;

    @NonNull
    public final FontEditText ftvTel;

    @NonNull
    public final FontEditText ftvUserName;

    @NonNull
    public final FontTextView ftvViewExample;

    @NonNull
    public final FontTextView ftvViewExample2;

    @NonNull
    public final FontTextView ftvViewExample3;

    /**
     * Declared with its concrete widget type, so callers can use its methods without a cast.
     */
    @NonNull
    public final ImageButton ibEdit;

    @NonNull
    public final ImageView ivBgs;

    @NonNull
    public final RoundImageView ivHeadUrl;

    /**
     * This is one of two list views in the layout; each needs its own adapter and layout manager
     * before it shows items.
     */
    @NonNull
    public final RecyclerView listTrait;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final LinearLayout llFirstVSiew;

    @NonNull
    public final LinearLayout llPreview;

    @NonNull
    public final MaterialRippleLayout mrlSave;

    /**
     * Typed as the refresh library's layout, so refresh listeners can be set on it directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MaterialRippleLayout rmlEdit;

    @NonNull
    public final MaterialRippleLayout rmlPreview;

    @NonNull
    public final MaterialRippleLayout rmlSave;

    @NonNull
    public final MaterialRippleLayout rmlShare;

    @NonNull
    public final RecyclerView rvProductList;

    /**
     * Null until a model is set; getViewMode returns it unchanged.
     */
    @Bindable
    protected MyOnlineStoreMode mViewMode;

    /**
     * Parameters follow the field order, which is alphabetical by name, so views must be passed in
     * exactly this order. Swapping two views of the same type would still compile but would bind
     * the wrong view to the field.
     */
    protected MyOnlineStoreActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FontEditText fetDescription, FrameLayout flPreview,
        FontEditText ftvEmal, FontTextView ftvFirstEdit, FontTextView ftvFirstPreview,
        FontTextView ftvFirstSave, FontTextView ftvNews, FontTextView ftvNoDescription,
        FontTextView ftvNoEmail, FontTextView ftvNoMyExpertise, FontTextView ftvNoName,
        FontTextView ftvNums, FontTextView ftvPractingYear, FontTextView ftvPreview,
        FontEditText ftvTel, FontEditText ftvUserName, FontTextView ftvViewExample,
        FontTextView ftvViewExample2, FontTextView ftvViewExample3, ImageButton ibEdit,
        ImageView ivBgs, RoundImageView ivHeadUrl, RecyclerView listTrait, LinearLayout llEdit,
        LinearLayout llFirstVSiew, LinearLayout llPreview, MaterialRippleLayout mrlSave,
        SmartRefreshLayout refreshLayout, MaterialRippleLayout rmlEdit,
        MaterialRippleLayout rmlPreview, MaterialRippleLayout rmlSave,
        MaterialRippleLayout rmlShare, RecyclerView rvProductList) {
        // The local field count reaches the base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.fetDescription = fetDescription;
        this.flPreview = flPreview;
        this.ftvEmal = ftvEmal;
        this.ftvFirstEdit = ftvFirstEdit;
        this.ftvFirstPreview = ftvFirstPreview;
        this.ftvFirstSave = ftvFirstSave;
        this.ftvNews = ftvNews;
        this.ftvNoDescription = ftvNoDescription;
        this.ftvNoEmail = ftvNoEmail;
        this.ftvNoMyExpertise = ftvNoMyExpertise;
        this.ftvNoName = ftvNoName;
        this.ftvNums = ftvNums;
        this.ftvPractingYear = ftvPractingYear;
        this.ftvPreview = ftvPreview;
        this.ftvTel = ftvTel;
        this.ftvUserName = ftvUserName;
        this.ftvViewExample = ftvViewExample;
        this.ftvViewExample2 = ftvViewExample2;
        this.ftvViewExample3 = ftvViewExample3;
        this.ibEdit = ibEdit;
        this.ivBgs = ivBgs;
        this.ivHeadUrl = ivHeadUrl;
        this.listTrait = listTrait;
        this.llEdit = llEdit;
        this.llFirstVSiew = llFirstVSiew;
        this.llPreview = llPreview;
        this.mrlSave = mrlSave;
        this.refreshLayout = refreshLayout;
        this.rmlEdit = rmlEdit;
        this.rmlPreview = rmlPreview;
        this.rmlSave = rmlSave;
        this.rmlShare = rmlShare;
        this.rvProductList = rvProductList;
    }

    /**
     * An implementation must write mViewMode, because the getter below reads nothing else.
     */
    public abstract void setViewMode(@Nullable MyOnlineStoreMode viewMode);

    @Nullable
    public MyOnlineStoreMode getViewMode() {
        return mViewMode;
    }

    @NonNull
    public static MyOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true and a non-null root, the
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates my_online_store_activity, so the returned binding can only be this type.
        return ViewDataBinding.<MyOnlineStoreActivityBinding>inflateInternal(inflater, R.layout.my_online_store_activity, root, attachToRoot, component);
    }

    @NonNull
    public static MyOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the detached form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyOnlineStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the layout is created detached and is not added to any view
        // group.
        return ViewDataBinding.<MyOnlineStoreActivityBinding>inflateInternal(inflater, R.layout.my_online_store_activity, null, false, component);
    }

    public static MyOnlineStoreActivityBinding bind(@NonNull View view) {
        // Uses the default component; the view passed in must be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyOnlineStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from my_online_store_activity; the layout
        // id lets the base class pick the matching binding.
        return (MyOnlineStoreActivityBinding)bind(component, view, R.layout.my_online_store_activity);
    }
}
