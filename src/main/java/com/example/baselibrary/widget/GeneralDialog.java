/*
 * Wraps an AlertDialog that is shown as soon as it is constructed, using one of two custom
 * layouts: a message with OK and cancel buttons, or the same with a title. The constructors create
 * and show the window and look up its views; the setters then fill in text and click listeners on
 * the already visible dialog. If setup throws, the exception is swallowed and view fields stay
 * null, which is why every setter checks for null first.
 */
package com.example.baselibrary.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibrary.R;

public class GeneralDialog {
    private TextView tv_content;
    private Button btn_no, btn_ok;
    private AlertDialog dialog;


    /**
     * 显示两个按钮的模式，一个确定,一个是取消
     */
    public GeneralDialog(Context context) {
        this(context, false);
    }


    /**
     * Only has an effect when the dialog exists; a later call replaces the earlier listener.
     */
    public void setOnDialogDismissListener(DialogInterface.OnDismissListener onDialogDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDialogDismissListener);
        }
    }

    /**
     * @param one     是否是单独的一个确定的按钮
     */
    public GeneralDialog(Context context, boolean one) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back key and outside taps do not close it; only the buttons or dismiss() do.
        dialog.setCancelable(false);
        try {
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The content is set after show() so it replaces the layout AlertDialog installs when
            // it is first shown.
            window.setContentView(R.layout.dialog_call_phone);
            tv_content = (TextView) window.findViewById(R.id.tv_content);
            btn_no = (Button) window.findViewById(R.id.btn_no);
            // Cancel dismisses by default; setCancelButtonOnClickListener replaces this, after
            // which cancel closes the dialog only if the new listener does so.
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_ok = (Button) window.findViewById(R.id.btn_ok);
            View ll_cancel = window.findViewById(R.id.ll_cancel);
            // Single-button mode hides the cancel row and makes OK dismiss; in two-button mode OK
            // does nothing until a listener is set.
            if (one) {
                ll_cancel.setVisibility(View.GONE);
                setOkButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
        } catch (Exception e) {

        }
    }


    /**
     * 带标题
     * 默认是显示两个按钮
     *
     * @param title   标题
     */
    public GeneralDialog(Context context, String title) {
        this(context, title, false);
    }

    public GeneralDialog(Context context, String title, boolean haveback) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        try {

            dialog.show();
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_hastitle);

            tv_content = (TextView) window.findViewById(R.id.tv_content);
            btn_no = (Button) window.findViewById(R.id.btn_no);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            btn_ok = (Button) window.findViewById(R.id.btn_ok);
            TextView tv_dialog_title = window.findViewById(R.id.tv_dialog_title);
            // A null title keeps the layout's own text.
            if (title != null) {
                tv_dialog_title.setText(title);
            }
            // When true, the divider and the cancel button are hidden, leaving only OK; the cancel
            // listener stays attached to the hidden button.
            if (haveback) {
                View ll_diver = window.findViewById(R.id.ll_diver);
                ll_diver.setVisibility(View.GONE);
                btn_no.setVisibility(View.GONE);

            }

        } catch (Exception e) {

        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setOkButtonOnClickListener(View.OnClickListener onClickListener) {
        if (btn_ok != null)
            btn_ok.setOnClickListener(onClickListener);
    }

    public void setCancelButtonOnClickListener(View.OnClickListener onClickListener) {
        if (btn_no != null)
            btn_no.setOnClickListener(onClickListener);
    }


    public void setMsg(String msg) {
        if (tv_content != null)
            tv_content.setText(msg);
    }

    public void setCancleMsg(String message) {
        if (btn_no != null)
            btn_no.setText(message);

    }

    public void setBtn_okText(String btn_okText) {
        if (btn_ok != null)
            btn_ok.setText(btn_okText);
    }


}
