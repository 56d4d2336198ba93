/*
 * Shows a dialog fragment whose layout, style, size and cancel rules come from a Builder that
 * show() hands to a new fragment just before showing it. The lifecycle reads that builder in
 * order: onCreate applies the style and cancelable flag, onCreateDialog drops the title and sets
 * outside-touch cancelling, onCreateView inflates the layout and passes the root to the listener
 * to fill, and onStart sizes the window. The builder lives only in a field, so a fragment rebuilt
 * by the system has none and dismisses itself.
 */
package com.example.baselibrary.widget.dialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A dialog of a given layout, built with its Builder: size, style and cancel behaviour; the
 * screen fills the layout's views when the OnRootViewReadyListener gets the root view.
 */
public class CustomDialogFragment extends DialogFragment {
    /**
     * Set only by Builder.show before show() is called; every lifecycle method below checks it for
     * null.
     */
    private Builder builder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // recreated by the system without its builder: nothing to show
            dismissAllowingStateLoss();
            return;
        }
        // A style id of 0 keeps the default dialog theme; any other id is applied together with
        // STYLE_NO_TITLE.
        if (builder.styleId != 0) {
            setStyle(STYLE_NO_TITLE, builder.styleId);
        }
        setCancelable(builder.cancelable);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (builder == null) {
            return null;
        }
        // Inflated against the container without attaching, because the fragment adds the returned
        // root itself; setResId must have been called, since resId starts at 0.
        View root = inflater.inflate(builder.resId, container, false);
        if (builder.listener != null) {
            // The listener fills the views before the root is returned; getArguments() is null
            // unless arguments were set on the fragment.
            builder.listener.rootView(root, getArguments(), this);
        }
        return root;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested before any content is set on the dialog, which is when a window feature has to
        // be requested.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder != null) {
            dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (builder != null && dialog != null && dialog.getWindow() != null) {
            // Done in onStart because the window exists only once the dialog is created; width and
            // height take WRAP_CONTENT, MATCH_PARENT or a size in pixels.
            dialog.getWindow().setLayout(builder.width, builder.height);
        }
    }

    public static class Builder {
        private int resId;
        private int styleId;
        /**
         * Both sizes default to WRAP_CONTENT, so the window fits the layout unless a setter
         * changes them.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private OnRootViewReadyListener listener;

        public static Builder getInstance() {
            return new Builder();
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnRootViewReadyListener(OnRootViewReadyListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The fragment keeps a reference to this builder, not a copy, so a setter called after
         * show() still takes effect if the lifecycle has not yet read that field; the tag is the
         * same for every dialog.
         */
        public CustomDialogFragment show(FragmentManager manager) {
            CustomDialogFragment fragment = new CustomDialogFragment();
            fragment.builder = this;
            fragment.show(manager, "CustomDialogFragment");
            return fragment;
        }

        public interface OnRootViewReadyListener {
            void rootView(View rootView, Bundle bundle, DialogFragment dialogFragment);
        }
    }
}
