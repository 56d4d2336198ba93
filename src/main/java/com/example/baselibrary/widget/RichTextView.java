/*
 * Shows rich text in a web view by loading a local HTML page and passing the text, Base64-encoded,
 * to the page's edit64Content JavaScript function. Two flags cover the race between the page
 * finishing and the text arriving: whichever of onPageFinished or setRichText happens second
 * pushes the text. init must be called to install the client and start the load.
 */
package com.example.baselibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.baselibrary.cs.X5WebView;
import com.example.baselibrary.utils.Logger;

public class RichTextView extends X5WebView {
    private String mText;
    private boolean hasDataSet;
    private boolean hasPageFinished;

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichTextView(Context context) {
        super(context);
    }

    public void init(Context context) {
        Logger.e("Language", "RichTextView init ," +
                " currentLanguage " + context.getResources().getConfiguration().locale);
        setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                //当加载完成才回调
                hasPageFinished = true;
                if (!TextUtils.isEmpty(mText) && hasDataSet) {
                    // NO_WRAP Base64 output is a single line made of letters, digits, plus, slash
                    // and equals signs, so it fits inside the single-quoted JavaScript string.
                    view.loadUrl("javascript:edit64Content('" + Base64.encodeToString(mText.getBytes(), Base64.NO_WRAP) + "')");
                }
            }
        });

        loadUrl("file:///android_asset/localContent.html");
    }

    public void setRichText(String text) {
        mText = text;
        hasDataSet = true;
        if (hasPageFinished && !TextUtils.isEmpty(mText)){
            loadUrl("javascript:edit64Content('" + Base64.encodeToString(mText.getBytes(), Base64.NO_WRAP) + "')");
        }
    }
}
