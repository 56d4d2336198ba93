/*
 * Shows a titled text page whose content comes from Intent extras, with an optional agree button.
 * The tag extra picks the mode. "read_terms" shows the button and plain text, and "default" shows
 * plain text. Any other tag strips newlines and tabs and renders the content with RichTextUtil.
 * Missing extras or empty content reveal the no-data view, and tapping agree returns RESULT_OK to
 * the caller and closes the screen.
 */
package com.torbevan.fusepro.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.RichTextUtil;
import com.example.baselibrary.widget.MytitleBar;
import com.example.buriedPoint.BpPageInfor;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

public class ActivityText extends BaseActivity {

    TextView tv_content, tv_default;
    MytitleBar mytitleBar;
    View ll_nodata, llDefault;
    Button btnAgree;

    @Override
    protected void initView() {
        super.initView();
        // btnAgree is looked up in initData, which has to run before this for the listener to
        // attach.
        MyRxView.getInstance().setRxViews(btnAgree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Puts no tag in the Bundle, so the content is cleaned and rendered as rich text.
     */
    public static void launch(BaseActivity activity, String title, String context) {
        Bundle bundle = new Bundle();
        bundle.putString("viewTitle", title);
        bundle.putString("tv_content", context);
        activity.startActivity(ActivityText.class, false, bundle);
    }

    @Override
    protected void initData(Intent intent) {
        tv_content = getView(R.id.text_tv_content);
        mytitleBar = getView(R.id.twxt_titlebar);
        tv_default = getView(R.id.tv_default);
        ll_nodata = getView(R.id.ll_nodata);
        llDefault = getView(R.id.llDefault);
        btnAgree = getView(R.id.btnAgree);
        if (intent != null && intent.getExtras() != null) {
            String viewTitle = intent.getExtras().getString("viewTitle");
            if (viewTitle != null) {
                mytitleBar.setTitleText(viewTitle);
            }
            String content = intent.getExtras().getString("tv_content");
            String tag = intent.getExtras().getString("tag");
            // The button keeps its layout visibility unless the tag is read_terms.
            if ("read_terms".equals(tag)) {
                btnAgree.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(content)) {
                if ("default".equals(tag) || "read_terms".equals(tag)) {
                    tv_content.setText(content);
                } else {
                    content = HTMLTagClean(content);
                    RichTextUtil.showRichText(content, tv_content);
                }
            } else {
                ll_nodata.setVisibility(View.VISIBLE);
            }
        } else {
            ll_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes every newline and tab, so "a\n\tb" becomes "ab".
     */
    private String HTMLTagClean(String content){
        return content.replaceAll("\n","").replaceAll("\t","");
    }


    @Override
    protected int contentView() {
        return R.layout.activity_text;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }
}
