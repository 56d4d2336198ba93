/*
 * Declares the typed view fields of the shop_traits_items layout and the static factories that
 * inflate or bind it. Factories called without a component pass the default component from
 * DataBindingUtil, and ViewDataBinding then builds the concrete subclass for that layout.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class ShopTraitsItemsBinding extends ViewDataBinding {
	@NonNull
	public final com.example.baselibrary.widget.FontTextView ftvTraits;
	@NonNull
	public final ImageView ivDelete;

	/**
	 * _localFieldCount tells the base class how many observer slots to reserve; the views arrive
	 * already found by the subclass.
	 */
	protected ShopTraitsItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.example.baselibrary.widget.FontTextView ftvTraits
		, ImageView ivDelete
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ftvTraits = ftvTraits;
		this.ivDelete = ivDelete;
	}

	@NonNull
	public static ShopTraitsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ShopTraitsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When root is non-null its layout params are applied to the row, and attachToRoot decides
		// whether the row is also added to root.
		return ViewDataBinding.<ShopTraitsItemsBinding>inflateInternal(inflater, R.layout.shop_traits_items, root, attachToRoot, component);
	}
	@NonNull
	public static ShopTraitsItemsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ShopTraitsItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and no attach, so the root view gets no parent layout params.
		return ViewDataBinding.<ShopTraitsItemsBinding>inflateInternal(inflater, R.layout.shop_traits_items, null, false, component);
	}
	public static ShopTraitsItemsBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ShopTraitsItemsBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the view having been inflated from shop_traits_items, the layout id
		// passed here.
		return (ShopTraitsItemsBinding)bind(component, view, R.layout.shop_traits_items);
	}
}
