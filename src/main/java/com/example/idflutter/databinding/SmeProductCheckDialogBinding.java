/*
 * Exposes the five views of the sme_product_check_dialog layout as public final fields: a content
 * text, two MaterialRippleLayout wrappers and their cancel and submit texts. Static inflate and
 * bind factories create the binding. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which ask ViewDataBinding to build the generated
 * subclass for R.layout.sme_product_check_dialog.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class SmeProductCheckDialogBinding extends ViewDataBinding {
	@NonNull
	public final com.example.baselibrary.widget.FontTextView ftvContent;
	@NonNull
	public final com.example.baselibrary.widget.MaterialRippleLayout rmCancel;
	@NonNull
	public final com.example.baselibrary.widget.MaterialRippleLayout rmSubmit;
	@NonNull
	public final com.example.baselibrary.widget.FontTextView tvCancel;
	@NonNull
	public final com.example.baselibrary.widget.FontTextView tvSubmit;

	/**
	 * Receives views already cast by the subclass; the base class only stores them and reserves
	 * _localFieldCount observer slots.
	 */
	protected SmeProductCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.example.baselibrary.widget.FontTextView ftvContent
		, com.example.baselibrary.widget.MaterialRippleLayout rmCancel
		, com.example.baselibrary.widget.MaterialRippleLayout rmSubmit
		, com.example.baselibrary.widget.FontTextView tvCancel
		, com.example.baselibrary.widget.FontTextView tvSubmit
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ftvContent = ftvContent;
		this.rmCancel = rmCancel;
		this.rmSubmit = rmSubmit;
		this.tvCancel = tvCancel;
		this.tvSubmit = tvSubmit;
	}

	@NonNull
	public static SmeProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component; the other arguments pass through unchanged.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SmeProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// A non-null root supplies layout params; the view is added to root only when attachToRoot
		// is true.
		return ViewDataBinding.<SmeProductCheckDialogBinding>inflateInternal(inflater, R.layout.sme_product_check_dialog, root, attachToRoot, component);
	}
	@NonNull
	public static SmeProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SmeProductCheckDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// With a null parent the inflated root keeps the layout params from its own XML only.
		return ViewDataBinding.<SmeProductCheckDialogBinding>inflateInternal(inflater, R.layout.sme_product_check_dialog, null, false, component);
	}
	public static SmeProductCheckDialogBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static SmeProductCheckDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// Looks the binding up by the sme_product_check_dialog layout id, so the view must come
		// from that layout for the cast to hold.
		return (SmeProductCheckDialogBinding)bind(component, view, R.layout.sme_product_check_dialog);
	}
}
