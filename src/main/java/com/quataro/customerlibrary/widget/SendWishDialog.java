/*
 * Shows a centered dialog of three share options and reports the tapped one to a listener as
 * SEND_MESSAGE, SEND_WHATSAPP or SAVE_TO_LOCAL. The listener must be set with
 * setOnBtnClicklistener before any option is tapped. The dialog does not dismiss itself after a
 * choice, so the listener decides whether it closes.
 */
package com.quataro.customerlibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.example.baselibrary.utils.ScreenUtil;
import com.example.customerlibrary.R;

public class SendWishDialog extends Dialog implements View.OnClickListener {
    onBtnClicklistener onBtnClicklistener;

    /**
     * Codes passed as the type argument to the listener, one for each option row.
     */
    public static final int SEND_MESSAGE = 1;
    public static final int SEND_WHATSAPP = 2;
    public static final int SAVE_TO_LOCAL = 3;

    public SendWishDialog(@NonNull Context context) {
        super(context, R.style.MyDialogC);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_with);
        // Tapping outside the dialog or pressing back closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // Width is 11/12 of the screen, e.g. 990 px on a 1080 px screen, and the height wraps the
        // content.
        window.setLayout(ScreenUtil.getScreenWidth(getContext()) * 11 / 12, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        View mLlMessage = findViewById(R.id.llMessage);
        View mLlWhatsApp = findViewById(R.id.llWhatsApp);
        View mLlLocal = findViewById(R.id.llSaveToLocal);
        mLlMessage.setOnClickListener(this);
        mLlWhatsApp.setOnClickListener(this);
        mLlLocal.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each row id maps to its type code. Clicks from any other view are ignored.
        if(v.getId() == R.id.llMessage) {
            onBtnClicklistener.onClick(v, SEND_MESSAGE);
        }else if(v.getId() == R.id.llWhatsApp) {
            onBtnClicklistener.onClick(v, SEND_WHATSAPP);
        }else if(v.getId() == R.id.llSaveToLocal) {
            onBtnClicklistener.onClick(v, SAVE_TO_LOCAL);
        }
    }

    public void setOnBtnClicklistener(onBtnClicklistener onBtnClicklistener) {
        this.onBtnClicklistener = onBtnClicklistener;
    }

    /**
     * Receives the tapped row view and its type code, 1 to 3.
     */
    public interface onBtnClicklistener {
        void onClick(View v, int type);
    }
}
