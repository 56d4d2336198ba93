/*
 * Shows a centered confirmation dialog with a message and two buttons whose texts come from the
 * constructor. Cancel dismisses it. OK forwards the tap to an optional listener set through
 * setOnRightClickListener and leaves dismissal to that listener.
 */
package com.quataro.customerlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.example.baselibrary.utils.ScreenUtil;
import com.example.customerlibrary.R;

public class CallDialog extends Dialog implements View.OnClickListener {
    /**
     * Texts for the content, OK and Cancel views. Null or empty values keep the layout's own text.
     */
    String msg, btnOkText, cancelText;
    OnRightClickListener OnRightClickListener;

    public CallDialog(Context context, String msg, String btnOkText, String cancelText){
        super(context);
        this.msg = msg;
        this.btnOkText = btnOkText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_layout);
        // Tapping outside does not close the dialog, but the back key does.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = getWindow();
        if(window != null){
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Width is 11/12 of the screen, e.g. 990 px on a 1080 px screen. Multiplying before
        // dividing avoids integer division truncating 11/12 to zero.
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) * 11 / 12,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        initView();
    }

    private void initView(){
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvOk = findViewById(R.id.tvOk);
        // Each text replaces the layout default only when it is non-empty.
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (!TextUtils.isEmpty(btnOkText)) {
            tvOk.setText(btnOkText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvCancel) {
            dismiss();
        } else if (v.getId() == R.id.tvOk) {
            // OK does nothing beyond calling the listener, so the dialog stays open unless the
            // listener dismisses it. With no listener set, the tap is ignored.
            if(OnRightClickListener != null) {
                OnRightClickListener.onClick(v);
            }
        }
    }

    public interface OnRightClickListener {
        void onClick(View v);
    }

    public void setOnRightClickListener(OnRightClickListener OnRightClickListener) {
        this.OnRightClickListener = OnRightClickListener;
    }
}
