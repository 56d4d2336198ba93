/*
 * Builds and immediately shows a centered dialog with a six-box voucher code and two buttons. The
 * caller fills it with setVoucherCode and passes the confirm handler through
 * setVerifyConfirmListener. If setup throws, the exception is ignored and the fields stay null.
 * Every public method null-checks its field, so a failed setup turns later calls into no-ops.
 */
package com.torbevan.fusepro.widget;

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

public class VerifyVoucherDialog {
	private Button btn_no,btn_ok;
	private CouponTipsAdapter adapter;
	private RecyclerView lv_tips;
	private AlertDialog dialog;
	private TextView tv_title, tv_content;
	private ImageView img_icon;
	private VoucherCodeView voucherCodeView;


	public VerifyVoucherDialog(Context context) {
		this(context, false);
	}

	public VerifyVoucherDialog(Context context, boolean isSingle) {
		dialog = new AlertDialog.Builder(context).create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		try {
			// Shown first so the layout set below replaces the default alert content.
			dialog.show();
			Window window = dialog.getWindow();
			window.setGravity(Gravity.CENTER);
			// 去除圆角部分背景黑框
			window.setBackgroundDrawableResource(android.R.color.transparent);
			// 设置dialog布局
			window.setContentView(R.layout.dialog_verify_voucher);

			btn_no = (Button) window.findViewById(R.id.dialog_cancel);
			img_icon = (ImageView) window.findViewById(R.id.img_icon);
			voucherCodeView = (VoucherCodeView)window.findViewById(R.id.voucher_code);
			btn_ok = (Button) window.findViewById(R.id.dialog_ok);
			// The dialog_ok button only closes the dialog.
			btn_ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		} catch (Exception e) {

		}
	}

	/**
	 * Lets a handler passed to setVerifyConfirmListener close the dialog itself.
	 */
	public void dismiss() {
		if (dialog != null)
			dialog.dismiss();
	}

	public void setVoucherCode(String code) {
		if (voucherCodeView != null) {
			voucherCodeView.setCode(code);
		}
	}

	/**
	 * The listener goes on the dialog_cancel button and replaces any listener set before.
	 * Dismissing the dialog is up to the listener.
	 */
	public void setVerifyConfirmListener(View.OnClickListener listener) {
		if (btn_no != null) {
			btn_no.setOnClickListener(listener);
		}
	}
}
