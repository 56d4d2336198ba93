/*
 * A password entry dialog that inflates its layout when first shown and sizes itself to five
 * sixths of the screen width. On OK, it hands the typed text to the listener set through
 * setListener. The context kept by the constructor is used only for the screen width.
 */
package com.torbevan.fusepro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.torbevan.fusepro.R;

public class InputPwdDialog extends Dialog {

    private onOkClickListener listener;
    private Context context;
    FontEditText etPassword;
    FontButton dialogOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_password);
        initView();
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        // Clearing this flag lets the password field bring up the soft keyboard in this window.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Integer math multiplies first: a 1080 px screen gives 1080 * 5 / 6 = 900.
        dialogWindow.setLayout(ScreenUtil.getScreenWidth(context) * 5 / 6, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    private void initView() {
        etPassword = (FontEditText) findViewById(R.id.et_password);
        dialogOk = (FontButton) findViewById(R.id.dialog_ok);
        dialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setListener must run before OK
                // can be tapped; the dialog stays open after the call.
                listener.onOkClick(etPassword.getText().toString());
            }
        });
    }

    public InputPwdDialog(Context mContext) {
        super(mContext, R.style.MychooseDialog);
        this.context = mContext;
    }

    public void setListener(onOkClickListener listener) {
        this.listener = listener;
    }

    public interface onOkClickListener {
        void onOkClick(String pwd);
    }

}
