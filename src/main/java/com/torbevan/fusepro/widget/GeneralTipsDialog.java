/*
 * Builds and shows, as soon as it is constructed, a centred no-title dialog that lists tip strings
 * in a vertical RecyclerView, with a title and a cancel button that closes it. The setters change
 * the already visible dialog: setTitle and setCancelText write to the looked-up views, and both
 * setTips overloads hand the list to the adapter. Each instance owns its own dialog, so separate
 * instances show separate dialogs.
 */
package com.torbevan.fusepro.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.utils.TextUtil;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.coupon.adapter.CouponTipsAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 通用提示dialog
 */

public class GeneralTipsDialog {
    private AlertDialog dialog;
    private Button btn_no;
    private Button btn_ok;
    private ImageView img_icon;
    private TextView tv_content;
    private RecyclerView lv_tips;
    private TextView tv_title;
    private CouponTipsAdapter adapter;


    public GeneralTipsDialog(final Context context) {
        // Same as the two-argument constructor with false.
        this(context, false);
    }

    public GeneralTipsDialog(final Context context, boolean show_no_btn) {

        dialog = new AlertDialog.Builder(context).create();
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        // Any exception here is logged and the dialog dismissed, which can leave later fields null;
        // setTitle, setCancelText and setTips check for that.
        try {
            // The dialog is shown before its window content is set, so the layout set below
            // replaces the one AlertDialog installs when it is first shown.
            dialog.show();
            Window window = dialog.getWindow();
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // 90% of the screen width, e.g. 972 for a 1080 px screen.
            p.width = (int) (ScreenUtil.getScreenWidth(context) * 0.9);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setContentView(R.layout.dialog_tips_dialog);
            lv_tips = (RecyclerView) window.findViewById(R.id.lv_tips);
            // A RecyclerView needs a layout manager to show any rows; this one lists the tips top
            // to bottom.
            lv_tips.setLayoutManager(new LinearLayoutManager(context));
            adapter = new CouponTipsAdapter(context, R.layout.item_tips);
            lv_tips.setAdapter(adapter);
            btn_no = (Button) window.findViewById(R.id.show_dis_btn_cancel);
            btn_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes only this instance's dialog.
                    dialog.dismiss();
                }
            });
            img_icon = (ImageView) window.findViewById(R.id.img_icon);
            tv_title = (TextView) window.findViewById(R.id.tv_msg_title);
        } catch (Exception e) {
            Log.e("GeneralTipsDialog", "dialog setup failed", e);
            dialog.dismiss();
        }
    }

    public void setTitle(String title) {
        if (tv_title != null) {
            tv_title.setText(TextUtil.checkNull(title));
        }
    }

    /**
     * 设置取消按钮显示的text
     */
    public void setCancelText(String info) {
        if (btn_no != null) {
            btn_no.setText(TextUtil.checkNull(info));
        }
    }

    /**
     * 设置提示的内容
     */
    public void setTips(String[] tips) {
        if (adapter != null) {
            // A null array throws NullPointerException here, from Arrays.asList.
            adapter.setData(Arrays.asList(tips));
        }
    }

    public void setTips(List<String> tips) {
        if (adapter != null) {
            adapter.setData(tips);
        }
    }

}
