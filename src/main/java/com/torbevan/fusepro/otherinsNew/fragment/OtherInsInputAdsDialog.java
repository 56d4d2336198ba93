/*
 * Dialog that collects an email and an address, fills in the values passed to the constructor, and
 * marks both titles as required with a leading red asterisk. A single watcher shows a hint under
 * each field while it is empty; Save runs checkData and, only when both fields pass, hands the
 * trimmed values to the listener and dismisses. "Another time" dismisses and then reports to the
 * listener. Back and outside touches can't cancel it, and a listener has to be set through
 * setListener before either button is pressed.
 */
package com.torbevan.fusepro.otherinsNew.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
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

    private onBtnClickListener listener;
    private Context context;


    /**
     * Becomes true once dismiss has run, so the "another time" path always reports true.
     */
    private boolean isDisMiss = false;

    FontTextView tvTitleEmail;
    FontEditText etEmail;
    FontTextView tvWrongEmail;
    FontTextView tvTitleAds;
    FontEditText etAds;
    FontTextView tvHintAds;
    FontButton btnAnotherTime;
    FontButton btnSave;
    private String address;
    private String email;


    /**
     * The values are only stored here; onCreate copies them into the fields once the views exist.
     */
    public OtherInsInputAdsDialog(Context context, String email, String address) {
        super(context, R.style.dialog_soft_input);
        this.context = context;
        this.address = address;
        this.email = email;
    }

    public void setListener(onBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_email);
        initView();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Integer math makes the width nine tenths of the screen, rounded down in steps of nine,
        // e.g. 1080 gives 1080 / 10 * 9 = 972 and 1085 also gives 972.
        lp.width = ScreenUtils.getScreenWidth(context) / 10 * 9;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        setMustInput(tvTitleEmail);
        setMustInput(tvTitleAds);
        // A null or empty value leaves the field blank with its hint showing.
        if (!TextUtils.isEmpty(email)) {
            etEmail.setText(email);
        }
        if (!TextUtils.isEmpty(address)) {
            etAds.setText(address);
        }

    }

    private void initView() {
        tvTitleEmail = (FontTextView) findViewById(R.id.tv_title_email);
        etEmail = (FontEditText) findViewById(R.id.et_email);
        tvWrongEmail = (FontTextView) findViewById(R.id.tv_wrong_email);
        tvTitleAds = (FontTextView) findViewById(R.id.tv_title_ads);
        etAds = (FontEditText) findViewById(R.id.et_ads);
        tvHintAds = (FontTextView) findViewById(R.id.tv_hint_ads);
        btnAnotherTime = (FontButton) findViewById(R.id.btn_another_time);
        btnSave = (FontButton) findViewById(R.id.btn_save);
        btnAnotherTime.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        // Shared by both fields and re-checks both on every keystroke; here the email hint reacts
        // only to emptiness, and the format is checked on Save.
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
     * Prefixes "* " to the trimmed title and colours the asterisk red and the rest black, e.g.
     * "Email" becomes "* Email" with red on index 0 and black on indexes 1 to 6.
     */
    protected void setMustInput(TextView textView) {
        String hint = textView.getText().toString().trim();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("*" + " " + hint);
        ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.base_black));
        ForegroundColorSpan greenColorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.background_red));
        spannableStringBuilder.setSpan(grayColorSpan, 1, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(greenColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableStringBuilder);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isDisMiss = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                if (checkData()) {
                    // Passes the email as the first argument and the address as the second.
                    listener.getData(getText(etEmail), getText(etAds));
                    dismiss();
                }
                break;
            case R.id.btn_another_time:
                // Dismissing first sets isDisMiss, so the listener receives true.
                dismiss();
                listener.disMiss(isDisMiss);
                break;
        }
    }

    private String getText(EditText editText) {
        return editText.getText().toString().trim();
    }


    /**
     * Both checks always run, so each field's hint is updated even when the email already fails;
     * the email must be non-empty and pass TextUtil.complileEmail, and the address must be
     * non-empty.
     */
    private boolean checkData() {

        boolean valid = true;
        if (TextUtils.isEmpty(getText(etEmail)) || !TextUtil.complileEmail(getText(etEmail))) {
            tvWrongEmail.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            tvWrongEmail.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getText(etAds))) {
            tvHintAds.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            tvHintAds.setVisibility(View.GONE);
        }

        return valid;
    }

    /**
     * Callbacks for the two buttons: disMiss for "another time", getData with the email and
     * address after a valid save.
     */
    public interface onBtnClickListener {
        void disMiss(boolean isDisMiss);

        void getData(String content, String title);
    }

}
