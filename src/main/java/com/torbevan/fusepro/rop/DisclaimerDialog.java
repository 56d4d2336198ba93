/*
 * Shows a centered modal dialog with the supplied text and two buttons, and reports the user's
 * choice to an OnBtnClickListener. The text is kept from the constructor and written to the view
 * in onCreate, after the layout is inflated. Back presses and outside touches cannot close the
 * dialog, so the listener gets each OK or No click and decides what happens next.
 */
package com.torbevan.fusepro.rop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.example.baselibrary.utils.MyRxView;
import com.torbevan.fusepro.R;

public class DisclaimerDialog extends Dialog implements View.OnClickListener {

    TextView tvContent;

    Button btnOk;
    Button btnNo;

    String content;
    /**
     * Should be set before the dialog is shown; onClick calls it directly.
     */
    OnBtnClickListener onBtnClickListener;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public DisclaimerDialog(Context context, String string) {
        super(context, R.style.MychooseDialog);
        this.content = string;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.disclaimer_dialog_layout);
        tvContent = findViewById(R.id.tvContent);
        btnOk = findViewById(R.id.btnOk);
        btnNo = findViewById(R.id.btnNo);

        tvContent.setText(content);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 90% of the screen width, so a 1080 px screen gives 972 px; the height
        // follows the content.
        params.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.9);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // Together these keep the dialog open until code dismisses it, and neither button
        // dismisses it here.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        // Clicks on both buttons reach onClick through MyRxView.
        MyRxView.getInstance().setRxViews(btnOk, this);
        MyRxView.getInstance().setRxViews(btnNo, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnOk){
            onBtnClickListener.onOKClicked();
        }else if (view.getId() == R.id.btnNo){
            onBtnClickListener.onNoClicked();
        }
    }

    public interface OnBtnClickListener{
        void onOKClicked();
        void onNoClicked();
    }
}
