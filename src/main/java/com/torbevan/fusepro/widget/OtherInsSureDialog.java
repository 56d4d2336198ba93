/*
 * A non-cancelable confirmation dialog showing an insurer name and a formatted premium. onCreate
 * fills the two text lines from the constructor arguments and picks the premium wording by policy
 * type. OK reports true to the listener and closes; No just closes.
 */
package com.torbevan.fusepro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.hubert.guide.util.ScreenUtils;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public class OtherInsSureDialog extends Dialog implements View.OnClickListener {
    FontTextView tvContentOne;
    FontTextView tvContentTwo;
    FontButton btnNo;
    FontButton btnOk;
    /**
     * Compared to "pensionPlanProgram" in onCreate, so it must not be null when the dialog is
     * created.
     */
    String policyTyoe;
    private Context context;
    private String companyName;

    public void setBtnOkClickLister(onBtnOkClickLister lister) {
        this.lister = lister;
    }

    /**
     * Called only from the OK button, which needs it set through setBtnOkClickLister beforehand.
     */
    private onBtnOkClickLister lister;
    private long price;



    public OtherInsSureDialog(Context context, String companyName, long price, String policyTyoe) {
        super(context);
        this.context = context;
        this.companyName=companyName;
        this.price=price;
        this.policyTyoe=policyTyoe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_otherins_sure);
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = ScreenUtils.getScreenWidth(context) / 10 * 9;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        dialogWindow.setAttributes(p);
        // With an empty company name, the first line keeps its layout text.
        if (!TextUtils.isEmpty(companyName)){
            tvContentOne.setText(context.getString(R.string.ins_company_name,companyName));
        }
        // String.valueOf of a long is never empty, so this branch runs for every price, including
        // 0.
        if (!TextUtils.isEmpty(String.valueOf(price))){
            // The pension plan type uses the dplk_premium string and any other type uses premium,
            // both with the amount formatted by TextUtil.addCommaForAmount.
            if (policyTyoe.equals("pensionPlanProgram")){
                tvContentTwo.setText(context.getString(R.string.dplk_premium, TextUtil.addCommaForAmount(price)));
            }else {
                tvContentTwo.setText(context.getString(R.string.premium, TextUtil.addCommaForAmount(price)));
            }
        }
    }


    private void initView() {
        tvContentOne = findViewById(R.id.tv_content_one);
        tvContentTwo = findViewById(R.id.tv_content_two);
        btnNo = findViewById(R.id.btn_no);
        btnOk = findViewById(R.id.btn_ok);
        btnNo.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_no:
                // Closes without notifying the listener, so only OK produces a callback.
                dismiss();
                break;
            case R.id.btn_ok:
                // The listener runs before dismiss, so it sees the dialog still showing.
                lister.onClick(true);
                dismiss();
                break;
        }
    }



    public interface onBtnOkClickLister {
        void onClick(boolean isSure);

    }
}
