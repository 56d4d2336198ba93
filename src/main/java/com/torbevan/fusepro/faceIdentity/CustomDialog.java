/*
 * Wraps an AlertDialog that is built lazily. The setters only record text and the listener; the
 * first show() builds a non-cancelable dialog from them, and later calls reuse that dialog.
 */
package com.torbevan.fusepro.faceIdentity;

import android.app.AlertDialog;
import android.content.Context;

/** A message with one button (the positive one) and an optional title; the listener hears which button was pressed. */
public class CustomDialog {
    private final Context context;
    /**
     * The defaults are empty strings, so the builder never receives null for text that was never
     * set.
     */
    private String title = "";
    private String tips = "";
    private String positiveText = "";
    private DialogListener listener;
    private AlertDialog dialog;

    public interface DialogListener {
        void onYesClick();

        void onNoClick();
    }

    public CustomDialog(Context context) {
        this.context = context;
    }

    public CustomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialog setTips(String tips) {
        this.tips = tips;
        return this;
    }

    public CustomDialog setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        return this;
    }

    public void setOnClickListener(DialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The dialog is built once, so setTitle, setTips or setPositiveText called after the first
        // show() no longer change what appears.
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(tips).setCancelable(false)
                    .setPositiveButton(positiveText, (d, which) -> {
                        // The listener is read when the button is clicked, so one set after show()
                        // is still called; with none set, the click only closes the dialog.
                        if (listener != null) {
                            listener.onYesClick();
                        }
                    });
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            dialog = builder.create();
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
