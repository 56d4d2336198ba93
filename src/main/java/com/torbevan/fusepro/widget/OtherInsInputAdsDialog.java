/*
 * A non-cancelable dialog that collects an email and an address, prefilled from the constructor
 * arguments. onCreate inflates the layout, wires the views through initView, sizes the window and
 * marks both titles as required. A shared TextWatcher shows a warning under either field while it
 * is empty. Save runs checkData, which also checks the email format, before passing both trimmed
 * values to the listener. The other button dismisses and reports to the listener instead.
 */
package com.torbevan.fusepro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.hubert.guide.util.ScreenUtils;
import com.example.baselibrary.utils.TextUtil;
import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontEditText;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

public class OtherInsInputAdsDialog extends Dialog implements View.OnClickListener {
    FontTextView tvTitleEmail;
    FontEditText etEmail;
    FontTextView tvWrongEmail;
    FontTextView tvTitleAds;
    FontEditText etAds;
    FontTextView tvHintAds;
    FontButton btnAnotherTime;
    FontButton btnSave;

    private Context context;
    private String email;
    private String address;
    /**
     * Must be set through setListener before either button is clicked, as onClick calls it
     * directly.
     */
    private onBtnClickListener listener;

    public void setListener(onBtnClickListener listener) {
        this.listener = listener;
    }

    public OtherInsInputAdsDialog(Context context, String email, String address) {
        // Uses the dialog_soft_input style; the strings are only stored here and applied in
        // onCreate.
        super(context, R.style.dialog_soft_input);
        this.context = context;
        this.address = address;
        this.email = email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_email);
        // initView must run before setMustInput and the prefill below, which use the views it
        // looks up.
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is nine tenths of the screen, divided first: 1085 px gives 1085 / 10 = 108, times
        // 9 = 972.
        p.width = ScreenUtils.getScreenWidth(context) / 10 * 9;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        dialogWindow.setAttributes(p);
        setMustInput(tvTitleEmail);
        setMustInput(tvTitleAds);
        // Only non-empty values are prefilled; setText here also fires the TextWatcher added in
        // initView, which updates both warnings.
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        }
        if (!TextUtils.isEmpty(address)) {
            etAds.setText(address);
        }
    }

    private void initView() {
        tvTitleEmail = findViewById(R.id.tv_title_email);
        etEmail = findViewById(R.id.et_email);
        tvWrongEmail = findViewById(R.id.tv_wrong_email);
        tvTitleAds = findViewById(R.id.tv_title_ads);
        etAds = findViewById(R.id.et_ads);
        tvHintAds = findViewById(R.id.tv_hint_ads);
        btnAnotherTime = findViewById(R.id.btn_another_time);
        btnSave = findViewById(R.id.btn_save);
        btnAnotherTime.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // One watcher serves both fields, so an edit in either re-evaluates both warnings; it
        // checks only emptiness, and format is left to checkData.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(getText(etEmail))) {
                    tvWrongEmail.setVisibility(View.VISIBLE);
                } else {
                    tvWrongEmail.setVisibility(View.GONE);
                }
                if (TextUtils.isEmpty(getText(etAds))) {
                    tvHintAds.setVisibility(View.VISIBLE);
                } else {
                    tvHintAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etEmail.addTextChangedListener(textWatcher);
        etAds.addTextChangedListener(textWatcher);
    }

    /**
     * 设置文本左侧为必填
     *
     * @param textView 要设置的textView
     */
    protected void setMustInput(TextView textView) {
        // For "Email", the builder is "* Email" (7 chars). The black span covers 2–7 and the red
        // span covers the star at 0–1.
        String text = textView.getText().toString().trim();
        SpannableStringBuilder builder = new SpannableStringBuilder("* " + text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.base_black));
        ForegroundColorSpan redSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.background_red));
        // The start offset is always 2, the length of the "* " prefix, whatever the title length.
        builder.setSpan(colorSpan, builder.length() - text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(redSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * Set after the superclass dismiss, so it is already true when the cancel button reports it.
     */
    private boolean isDisMiss = false;

    @Override
    public void dismiss() {
        super.dismiss();
        isDisMiss = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_another_time:
                dismiss();
                // Dismiss runs first, so the listener always receives true here.
                listener.disMiss(isDisMiss);
                break;
            case R.id.btn_save:
                if (checkData()) {
                    // The listener receives trimmed values before the dialog closes.
                    listener.getData(getText(etEmail), getText(etAds));
                    dismiss();
                }
                break;
        }
    }

    private String getText(EditText editTxt) {
        return editTxt.getText().toString().trim();
    }

    /**
     * Both checks always run, so both warnings reflect the current input. Returns true only when
     * the address is non-empty and the email is non-empty and accepted by TextUtil.complileEmail;
     * an empty email shows the same warning as a malformed one.
     */
    private boolean checkData() {
        boolean isEmailOk = false;
        if (TextUtils.isEmpty(getText(etEmail))) {
            tvWrongEmail.setVisibility(View.VISIBLE);
        } else if (!TextUtil.complileEmail(getText(etEmail))) {
            tvWrongEmail.setVisibility(View.VISIBLE);
        } else {
            tvWrongEmail.setVisibility(View.GONE);
            isEmailOk = true;
        }
        if (TextUtils.isEmpty(getText(etAds))) {
            tvHintAds.setVisibility(View.VISIBLE);
        } else {
            tvHintAds.setVisibility(View.GONE);
            return isEmailOk;
        }
        return false;
    }

    /**
     * getData receives the saved email and address; disMiss is called only from the cancel button.
     */
    public interface onBtnClickListener {
        void getData(String email, String address);

        void disMiss(boolean dismiss);
    }
}
