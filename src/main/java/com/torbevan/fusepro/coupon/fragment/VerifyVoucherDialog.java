/*
 * Builds and immediately shows a centered, untitled dialog with a transparent background, whose
 * content comes from a custom layout holding a voucher code view and two buttons. The constructor
 * does all the setup and looks up the child views. The public methods then push a code into the
 * code view, attach a caller's listener to the cancel-id button, or dismiss the dialog. The OK
 * button only dismisses.
 */
package com.torbevan.fusepro.coupon.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.adapter.CouponTipsAdapter;
import com.torbevan.fusepro.widget.VoucherCodeView;

public class VerifyVoucherDialog {

    private AlertDialog dialog;

    private ImageView img_icon;
    private Button btn_no;
    private Button btn_ok;

    private TextView tv_title;
    private VoucherCodeView voucherCodeView;
    private TextView tv_content;

    private CouponTipsAdapter adapter;
    private RecyclerView lv_tips;

    public VerifyVoucherDialog(Context context) {
        this(context, false);
    }

    public VerifyVoucherDialog(Context context, boolean canceledOnTouchOutside) {
        dialog = new AlertDialog.Builder(context).create();
        // The no-title feature must be requested before content is installed, so it comes ahead of
        // show and setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any exception while showing or looking up views is swallowed, which leaves later view
        // fields null. The null checks in the setters below cover that case.
        try {
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            window.setContentView(R.layout.dialog_verify_voucher);

            btn_no = (Button) window.findViewById(R.id.dialog_cancel);
            img_icon = (ImageView) window.findViewById(R.id.img_icon);
            voucherCodeView = (VoucherCodeView) window.findViewById(R.id.voucher_code);
            btn_ok = (Button) window.findViewById(R.id.dialog_ok);
            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void setVoucherCode(String code) {
        if (voucherCodeView != null) {
            voucherCodeView.setCode(code);
        }
    }

    /**
     * The listener goes onto the view with the dialog_cancel id and replaces any earlier one.
     * Nothing here dismisses on that click, so the listener must call dismiss if the dialog should
     * close.
     */
    public void setVerifyConfirmListener(View.OnClickListener listener) {
        if (btn_no != null) {
            btn_no.setOnClickListener(listener);
        }
    }
}
