/*
 * A cancelable dialog that asks for a free-text reason under a given title and hands the trimmed
 * text to a listener when OK is pressed. An empty reason keeps the dialog open and shows a toast
 * instead; dismiss cancels that toast if one is still held.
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
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.torbevan.fusepro.R;

public class OtherInsRichTextDialog extends Dialog {
    FontEditText etReason;
    FontButton btnOk;
    TextView tv_title;
    private Context context;

    public void setBtnClickLister(onBtnClickLister lister) {
        this.lister = lister;
    }

    /**
     * Must be set before OK is pressed with a non-empty reason.
     */
    private onBtnClickLister lister;
    /**
     * Holds the most recent toast so dismiss can cancel it; dismiss sets it back to null.
     */
    private MyToast toast = null;
    private String title;

    public OtherInsRichTextDialog(Context context, String title) {
        super(context);
        this.context = context;
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rich_text);
        initView();
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Same nine-tenths width rule as the other dialogs in this package, dividing by 10 before
        // multiplying by 9.
        p.width = ScreenUtils.getScreenWidth(context) / 10 * 9;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        dialogWindow.setAttributes(p);
        // The title passes through TextUtil.checkNull before display.
        tv_title.setText(TextUtil.checkNull(title));
    }


    private void initView() {
        etReason = findViewById(R.id.et_reason);
        btnOk = findViewById(R.id.btn_ok);
        tv_title=findViewById(R.id.tv_title);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
                    // Each empty submission builds a new MyToast and replaces the stored
                    // reference, so dismiss cancels only the latest one.
                    toast = new MyToast(context);
                    toast.show(context.getResources().getString(R.string.input_reason), 10);
                    return;
                }
                lister.onClicked(etReason.getText().toString().trim());
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public interface onBtnClickLister {
        void onClicked(String desc);
    }
}
