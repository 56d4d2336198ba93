/*
 * Shows a customer-service chat page in a web view. initData binds the inflated layout and reads
 * the page address from the launching intent, then initView wires the bar buttons and loads that
 * page. Back steps through the web history before it closes the screen, and the page's own title
 * fills the bar.
 */
package com.torbevan.fusepro.common.cs;

import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.example.buriedPoint.BpPageInfor;
import com.example.idflutter.databinding.ActivityLive800ChattingBinding;
import com.torbevan.fusepro.R;
import com.torbevan.fusepro.common.base.BaseActivity;

/**
 * The online customer-service chat (route /common/Live800ChattingActivity; the staff hub's live
 * chat and service buttons): the chat page named by the "loadUrl" extra, in the app's web view,
 * with back (a page back in the chat, else close), close, the page's title and reload.
 */
public class Live800ChattingActivity extends BaseActivity {
    ActivityLive800ChattingBinding binding;
    String loadUrl = "";

    @Override
    protected int contentView() {
        return R.layout.activity_live800_chatting;
    }

    @Override
    protected BpPageInfor setThisPage() {
        return new BpPageInfor("");
    }

    @Override
    protected void initData(Intent intent) {
        // initData runs after setContentView, so the root view already exists and the binding
        // wraps that layout rather than inflating a new one.
        binding = DataBindingUtil.bind(getView(R.id.root));
        if (intent.getExtras() != null && intent.getExtras().getString("loadUrl") != null) {
            loadUrl = intent.getExtras().getString("loadUrl");
        }
    }

    @Override
    protected void initView() {
        binding.webBackIv.setOnClickListener(this);
        binding.webCloseIv.setOnClickListener(this);
        binding.webRefreshTv.setOnClickListener(this);
        // A plain WebViewClient keeps link taps inside this web view instead of handing them to an
        // outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.webTitleTv.setText(title);
            }
        });
        binding.webView.loadUrl(loadUrl);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.web_back_iv) {
            onBackPressed();
        } else if (v.getId() == R.id.web_close_iv) {
            finish();
        } else if (v.getId() == R.id.web_refresh_tv) {
            binding.webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Both the back arrow and the system back key come here, so a chat that has moved across
        // pages steps back one page at a time.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }
}
