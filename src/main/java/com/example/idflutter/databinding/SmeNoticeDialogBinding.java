/*
 * Gives typed access to five views of the sme_notice_dialog layout: two HighlightTextView texts, a
 * title, an icon row and a submit view. It also offers static inflate and bind factories. The
 * shorter factories fill in the default component from DataBindingUtil and forward to the
 * deprecated overloads. Those overloads call ViewDataBinding with R.layout.sme_notice_dialog to
 * create the generated subclass. Callers reach the views through public final fields that are set
 * once in the constructor.
 */
package com.example.idflutter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.idflutter.R;

public abstract class SmeNoticeDialogBinding extends ViewDataBinding {
	@NonNull
	public final com.example.baselibrary.widget.HighlightTextView ftvContent;
	@NonNull
	public final com.example.baselibrary.widget.FontTextView ftvTitle;
	@NonNull
	public final LinearLayout llIcons;
	@NonNull
	public final com.example.baselibrary.widget.HighlightTextView tvNoticeSubtitle;
	@NonNull
	public final com.example.baselibrary.widget.FontTextView tvSubmit;

	/**
	 * Parameters come in name order, not layout order; the subclass casts each one from its own
	 * slot in the bindings array.
	 */
	protected SmeNoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.example.baselibrary.widget.HighlightTextView ftvContent
		, com.example.baselibrary.widget.FontTextView ftvTitle
		, LinearLayout llIcons
		, com.example.baselibrary.widget.HighlightTextView tvNoticeSubtitle
		, com.example.baselibrary.widget.FontTextView tvSubmit
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ftvContent = ftvContent;
		this.ftvTitle = ftvTitle;
		this.llIcons = llIcons;
		this.tvNoticeSubtitle = tvNoticeSubtitle;
		this.tvSubmit = tvSubmit;
	}

	@NonNull
	public static SmeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the app-wide default component, which may be null when none was set.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SmeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When root is non-null its layout params are applied to the inflated view, and
		// attachToRoot decides whether the view is also added to root.
		return ViewDataBinding.<SmeNoticeDialogBinding>inflateInternal(inflater, R.layout.sme_notice_dialog, root, attachToRoot, component);
	}
	@NonNull
	public static SmeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static SmeNoticeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent and without attaching, so the caller must place the returned
		// root view itself.
		return ViewDataBinding.<SmeNoticeDialogBinding>inflateInternal(inflater, R.layout.sme_notice_dialog, null, false, component);
	}
	public static SmeNoticeDialogBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static SmeNoticeDialogBinding bind(@NonNull View view, @Nullable Object component) {
		// Works only on a view inflated from sme_notice_dialog; the cast depends on that layout
		// id.
		return (SmeNoticeDialogBinding)bind(component, view, R.layout.sme_notice_dialog);
	}
}
