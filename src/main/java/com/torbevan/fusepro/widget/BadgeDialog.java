/*
 * Shows a badge dialog: a tier number from 1 to 5 picks the badge image and name, and a display
 * mode, level-up or new-member, picks the subtitle, the button text and whether the dialog can be
 * cancelled. Both values are fixed by the constructor and applied once in onCreate, after the
 * views are bound. The OK button only passes the display mode to a registered listener and does
 * not dismiss the dialog itself.
 */
package com.torbevan.fusepro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.widget.FontButton;
import com.example.baselibrary.widget.FontTextView;
import com.torbevan.fusepro.R;

/**
 * grade up success dialog or new member dialog
 */
public class BadgeDialog extends Dialog {
    public static final int LEVEL_UP = 1;
    public static final int NEW_MEMBER = 2;
    ImageView ivGrade;
    FontTextView tvBadgeType;
    FontButton btnOk;
    TextView tv_subtitle;
    TextView tv_detail;
    private Context context;
    /**
     * Badge tier read by initBadgeType; values outside 1 to 5 leave the layout's own image and
     * text in place.
     */
    private int type = 1;
    /**
     * Display mode, LEVEL_UP or NEW_MEMBER; it picks the texts in initShowStyle and is handed back
     * to the listener when OK is pressed.
     */
    private int showType;
    private int proDays;


    /**
     * May stay null, in which case OK does nothing; the click handler reads it at press time, so
     * it can be set before or after the dialog is shown.
     */
    private onOkClickListener listener;

    public BadgeDialog(Context context, int type, int showType) {
        super(context, R.style.BadgeDialogStyle);
        this.context = context;
        this.type = type;
        this.showType = showType;
    }

    public BadgeDialog(Context context, int type, int showType, int proDays) {
        super(context, R.style.BadgeDialogStyle);
        this.context = context;
        this.type = type;
        this.showType = showType;
        this.proDays = proDays;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_badge_grade);
        // The views must be bound here first, because initBadgeType and initShowStyle write to
        // them.
        initView();
        setCanceledOnTouchOutside(false);
        // This must run before initShowStyle, which switches cancelling off for NEW_MEMBER; in the
        // reverse order the back key could close a new-member dialog.
        setCancelable(true);
        initBadgeType();
        initShowStyle(showType);

    }

    private void initView() {
        ivGrade = (ImageView) findViewById(R.id.iv_grade);
        tvBadgeType = (FontTextView) findViewById(R.id.tv_badge_type);
        btnOk = (FontButton) findViewById(R.id.btn_ok);
        tv_subtitle = (TextView) findViewById(R.id.tv_subtitle);
        tv_detail = (TextView) findViewById(R.id.detail);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onOkClick(showType);
                }
            }
        });
    }

    /**
     * Both known modes hide the detail line; any other mode keeps the layout's texts and the
     * dialog stays cancelable.
     */
    private void initShowStyle(int showType) {
        switch (showType) {
            case LEVEL_UP:
                tv_subtitle.setText(context.getString(R.string.badge_lv_up));
                btnOk.setText(context.getString(R.string.title_badge));
                tv_detail.setVisibility(View.GONE);
                break;
            case NEW_MEMBER:
                tv_subtitle.setText(context.getString(R.string.congrats_content));
                tv_detail.setVisibility(View.GONE);
                btnOk.setText(context.getString(R.string.details));
                setCancelable(false);
                break;

            default:
                break;
        }


    }

    private void setProDays(int proDays) {
        if (showType == LEVEL_UP) {
            tv_detail.setText(context.getString(R.string.badge_lv_up_bottom_des, proDays));
        }

    }

    /**
     * Each tier sets a matching image resource and name string, for example tier 3 shows the
     * silver badge and the silver label.
     */
    private void initBadgeType() {
        switch (type) {
            case 1:
                ivGrade.setBackgroundResource(R.mipmap.badge_starter);
                tvBadgeType.setText(R.string.starter);
                break;
            case 2:
                ivGrade.setBackgroundResource(R.mipmap.badge_bronze);
                tvBadgeType.setText(R.string.bronze);
                break;
            case 3:
                ivGrade.setBackgroundResource(R.mipmap.badge_silver);
                tvBadgeType.setText(R.string.silver);
                break;
            case 4:
                ivGrade.setBackgroundResource(R.mipmap.badge_gold);
                tvBadgeType.setText(R.string.gold);
                break;
            case 5:
                ivGrade.setBackgroundResource(R.mipmap.badge_platinum);
                tvBadgeType.setText(R.string.platinum);
                break;

            default:
                break;
        }

    }

    /**
     * Replaces any earlier listener; passing null makes OK do nothing.
     */
    public void setListener(BadgeDialog.onOkClickListener listener) {
        this.listener = listener;
    }

    public interface onOkClickListener {
        void onOkClick(int showType);
    }

}
