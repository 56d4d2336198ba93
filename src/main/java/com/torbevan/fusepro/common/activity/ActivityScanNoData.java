/*
 * Shows a titled text page built from Intent extras. viewTitle replaces the title bar text when
 * present. tv_content is shown as plain text when tag equals "default", and is rendered through
 * RichText for any other tag or no tag. With no extras, the views keep their inflated state.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;
import com.zzhoujay.richtext.RichText;

public class ActivityScanNoData extends BaseActivity {
    MytitleBar mytitleBar;
    TextView tv_content;

    @Override
    protected void initData(Intent intent) {
        mytitleBar = getView(R.id.twxt_titlebar);
        tv_content = getView(R.id.text_tv_content);
        if (intent != null && intent.getExtras() != null) {
            String viewTitle = intent.getExtras().getString("viewTitle");
            if (viewTitle != null) {
                mytitleBar.setTitleText(viewTitle);
            }
            String content = intent.getExtras().getString("tv_content");
            String tag = intent.getExtras().getString("tag");

            // Null or empty content leaves tv_content as inflated, whatever the tag says.
            if (!TextUtils.isEmpty(content)) {
                if (tag != null && tag.equals("default")) {
                    tv_content.setText(content);
                } else {
                    RichText.from(content).into(tv_content);
                }

            }
        }
    }


    @Override
    protected int contentView() {
        return R.layout.activity_scan_no_data;
    }

    @Override
    protected BpPageInfor setThisPage() {
        // Returns null, so this screen supplies no page information to the base class.
        return null;
    }
}
